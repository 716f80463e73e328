/*
 * Runs one kind of search for this tab and shows the result in a single list. onViewCreated picks
 * the request from the "channel" argument. Each refresh method writes the term back into the
 * arguments, so a later onViewCreated repeats the latest term, and it sends a request only when
 * the view exists. show sets the given adapter and shows tvEmpty when the adapter has no items.
 */
package com.obsarix.butterfly.ui.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.author.adapter.AuthorSearchAda
import com.obsarix.butterfly.ui.circle.adapter.CircleSearchAda
import com.obsarix.butterfly.ui.circle.adapter.SearchListAda

/** One tab of the circle search (argument "channel": 球队, 用户 or 话题) for the argument "search". */
class CircleSearchOtherFra : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_circle_search_other, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        val search = arguments?.getString("search") ?: ""
        // Any other or missing channel value sends no request and leaves the list empty.
        when (arguments?.getString("channel")) {
            "球队" -> refreshTeam(search)
            "用户" -> refreshAuthor(search)
            "话题" -> refreshTopic(search)
        }
    }

    fun refreshTeam(search: String) {
        // Without an arguments bundle, the term is not kept for a later onViewCreated.
        arguments?.putString("search", search)
        // If this is called before the view exists, only the term is stored, and onViewCreated
        // then sends the request.
        if (view == null) return
        // Only page 1 is requested; nothing here loads further pages.
        CirclePostApi(activity).searchTeam(search, 1, object : SResultJsonCallback<ArrayList<ListBean>>(activity) {
            override fun onSuccess(t: ArrayList<ListBean>?) = show(CircleSearchAda(search, t ?: arrayListOf()))
        })
    }

    fun refreshAuthor(search: String) {
        arguments?.putString("search", search)
        if (view == null) return
        CirclePostApi(activity).searchUser(search, 1, object : SResultJsonCallback<ArrayList<AuthorBean.AuthorListBean>>(activity) {
            override fun onSuccess(t: ArrayList<AuthorBean.AuthorListBean>?) = show(AuthorSearchAda(t ?: arrayListOf(), search))
        })
    }

    fun refreshTopic(search: String) {
        arguments?.putString("search", search)
        if (view == null) return
        CirclePostApi(activity).searchTopic(search, false, object : SResultJsonCallback<ArrayList<AuthorBean.AuthorListBean>>(activity) {
            override fun onSuccess(t: ArrayList<AuthorBean.AuthorListBean>?) = show(SearchListAda(t ?: arrayListOf()).apply { setTextColor(search) })
        })
    }

    private fun show(adapter: RecyclerView.Adapter<*>) {
        // A reply that arrives after the view is gone is dropped.
        val root = view ?: return
        root.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // itemCount is read from the new adapter, so a null or empty reply shows tvEmpty.
        root.findViewById<TextView>(R.id.tvEmpty).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
