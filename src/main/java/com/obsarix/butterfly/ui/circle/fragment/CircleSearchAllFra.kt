/*
 * Shows the combined search result as three sections from one CirclePostApi.search reply.
 * refreshSearch records the term and sends a request only once the view exists; onViewCreated then
 * runs the recorded term, or the "search" argument if none was recorded. show builds new adapters
 * each time, hides each empty section and shows tvEmpty only when all three are empty. The 更多
 * links pass a section number to the listener set by the host.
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

/**
 * 全部: a few teams, users and topics matching the search (argument "search"); each section's 更多
 * asks the search screen for its tab (listener: 1 球队, 2 用户, 3 话题).
 */
class CircleSearchAllFra : Fragment() {

    /** The reply of circle/v1/search (the element types the adapters take). */
    class Found(
        val team_search: ArrayList<ListBean>?,
        val author_search: ArrayList<AuthorBean.AuthorListBean>?,
        val topic_search: ArrayList<AuthorBean.AuthorListBean>?
    )

    /**
     * Null until the host calls setListener, so a 更多 tap before that does nothing.
     */
    private var listener: ((Int) -> Unit)? = null
    /**
     * The last term given, kept so that a term set before the view existed is used once the view
     * is created.
     */
    private var search = ""

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_circle_search_all, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (rv in listOf(R.id.rvTeam, R.id.rvUser, R.id.rvTopic)) view.findViewById<RecyclerView>(rv).layoutManager = LinearLayoutManager(context)
        view.findViewById<View>(R.id.tvTeamMore).setOnClickListener { listener?.invoke(1) }
        view.findViewById<View>(R.id.tvUserMore).setOnClickListener { listener?.invoke(2) }
        view.findViewById<View>(R.id.tvTopicMore).setOnClickListener { listener?.invoke(3) }
        // A term from refreshSearch takes precedence over the argument. If both are empty, no
        // request is sent and the layout stays as inflated.
        refreshSearch(search.ifEmpty { arguments?.getString("search") ?: "" })
    }

    fun refreshSearch(search: String) {
        this.search = search
        // Before onViewCreated, only the term is stored. An empty term sends no request and keeps
        // the results already shown.
        if (view == null || search.isEmpty()) return
        CirclePostApi(activity).search(search, object : SResultJsonCallback<Found>(activity) {
            override fun onSuccess(t: Found?) = show(t)
        })
    }

    private fun show(found: Found?) {
        val root = view ?: return
        // A null reply, or a null section, counts as empty, so a null reply hides all three
        // sections and shows tvEmpty.
        val teams = found?.team_search ?: arrayListOf()
        val users = found?.author_search ?: arrayListOf()
        val topics = found?.topic_search ?: arrayListOf()
        // Each section gets a new adapter built with the current value of search.
        root.findViewById<RecyclerView>(R.id.rvTeam).adapter = CircleSearchAda(search, teams)
        root.findViewById<RecyclerView>(R.id.rvUser).adapter = AuthorSearchAda(users, search)
        root.findViewById<RecyclerView>(R.id.rvTopic).adapter = SearchListAda(topics).apply { setTextColor(search) }
        root.findViewById<View>(R.id.groupTeam).visibility = if (teams.isEmpty()) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.groupUser).visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.groupTopic).visibility = if (topics.isEmpty()) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.tvEmpty).visibility =
            if (teams.isEmpty() && users.isEmpty() && topics.isEmpty()) View.VISIBLE else View.GONE
    }
}
