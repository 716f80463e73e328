/*
 * Shows an unpaged list of UserDebunkBean.UserDebunk items in a vertical RecyclerView. init binds
 * a DebunkAda over the list and calls getData. reconnect calls getData again. The request is made
 * through ImageUploader, and its result is handled by UserDebunkListCallback, which receives this
 * activity.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.UserDebunkBean
import com.obsarix.butterfly.ui.user.adapter.DebunkAda
import com.obsarix.butterfly.widget.NormalTextView

@SuppressLint("Registered")
class UserDebunkAct :BaseAct(){
    /**
     * The adapter is lateinit and assigned in init, so reading it before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter:DebunkAda
    internal var list = ArrayList<UserDebunkBean.UserDebunk>()
    override fun getLayoutId() = R.layout.debunk_user
    override fun init() {
        val tvTitle:NormalTextView = findViewById(R.id.tvTitle)
        tvTitle.text ="我的吐槽"
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = DebunkAda(list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        getData()
    }
    override fun onClick() {
        // The llFinish row closes this screen.
        val llFinish:LinearLayout = findViewById(R.id.llFinish)
        llFinish.setOnClickListener {
            finish()
        }
    }
    override fun reconnect() {
        getData()
    }
    private fun getData(){
        // The key "error_user_debunk_list" is set before each request.
        setKey("error_user_debunk_list")
        ImageUploader(getActivity()).getUserDebunkList(UserDebunkListCallback(this))
    }
}
