/*
 * Searches authors by name and lists them with the typed name highlighted. Pressing Enter in the
 * box calls search. Its reply refills the shared list and swaps in a new adapter built with that
 * name. The follow event later marks matching rows as followed on whichever adapter is current.
 */
package com.obsarix.butterfly.ui.author.activity

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.author.adapter.AuthorSearchAda

/** 搜索作者: authors whose nickname holds the typed name (highlighted); Enter searches. */
class AuthorSearchAct : BaseAct() {

    private val list = arrayListOf<AuthorBean.AuthorListBean>()
    /**
     * Starts with an empty keyword; search replaces it, so this field always names the adapter on
     * screen.
     */
    private var adapter = AuthorSearchAda(list, "")

    override fun getLayoutId() = R.layout.activity_author_search

    override fun init() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AuthorSearchAct.adapter
        }
    }

    override fun onClick() {
        findViewById<View>(R.id.tvFinish).setOnClickListener { finish() }
        // Enter sends a key-down and a key-up. Both are consumed, but only the up searches, so one
        // press makes one request. Other keys return false and reach the box as text.
        findViewById<EditText>(R.id.etSearch).setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_ENTER) return@setOnKeyListener false
            val name = findViewById<EditText>(R.id.etSearch).text.toString().trim()
            if (name.isNotEmpty() && event.action == KeyEvent.ACTION_UP) search(name)
            true
        }
    }

    private fun search(name: String) {
        setKey("error_author_search")
        AttentionRequest(this).searchAuthor(name, object : SResultJsonCallback<ArrayList<AuthorBean.AuthorListBean>>(this) {
            override fun onSuccess(t: ArrayList<AuthorBean.AuthorListBean>?) {
                list.clear()
                // A null reply counts as no results, so the empty view shows.
                list.addAll(t ?: arrayListOf())
                // the adapter highlights the name it is given
                adapter = AuthorSearchAda(list, name)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                findViewById<TextView>(R.id.tvEmpty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        if (event.key == "circle_author_attention") {
            // Only follows are handled here; an author id that is not in the list changes nothing.
            list.filter { it.user_id == event.value }.forEach { it.is_concern = "1" }
            adapter.notifyDataSetChanged()
        }
    }
}
