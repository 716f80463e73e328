/*
 * Shows the user's collected posts as a paged list with pull-to-refresh and load-more, and keeps
 * that list in step with events from other screens. init sets up a vertical RecyclerView whose
 * CircleAda adapter wraps the shared list, then requests the first page. getList sends the current
 * page to AttentionRequest with LoadListCallback(this), so the callback is handed this activity.
 * onEventMessage edits entries of list in place and notifies the adapter row by row.
 */
package com.obsarix.butterfly.ui.user.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.circle.adapter.CircleAda
import com.obsarix.butterfly.util.ViewBitmapUtil
import com.obsarix.butterfly.widget.NormalTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 用户收藏列表
 */
class UserCollectAct : BaseAct(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Created in init and null before it, which is why every use goes through ?.
     */
    internal var adapter: CircleAda? = null
    /**
     * Index of the row whose child view was last clicked; the share event captures this row as an
     * image.
     */
    private var position: Int = 0
    /**
     * Page number starting at 1: refresh and logout reset it to 1, and load-more raises it before
     * each request.
     */
    internal var page: Int = 1
    /**
     * This exact list object is handed to CircleAda, so it is only cleared and refilled, never
     * reassigned, and edits show after a notify call.
     */
    internal var list: ArrayList<ListBean> = ArrayList()
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        val key = event.key
        when (key) {
            "share_user_circle_collect" -> {
                // The share area is made visible before the clicked row is captured.
                findViewById<ScrollView>(R.id.svShare)?.visibility = View.VISIBLE
                val imgView = findViewById<ImageView>(R.id.imgShare)
                val viewByPosition =
                    adapter?.getViewByPosition(
                        findViewById<RecyclerView>(R.id.recyclerView),
                        position,
                        R.id.cl_item
                    )
                // If no view is found for that row, bitmap stays null and the share image is
                // cleared.
                var bitmap: Bitmap? = null
                if (viewByPosition != null) {
                    bitmap = ViewBitmapUtil.viewToBitmap(viewByPosition)
                }
                imgView.setImageBitmap(bitmap)
                findViewById<ScrollView>(R.id.svShare)?.viewTreeObserver?.addOnGlobalLayoutListener(
                    GlobalLayoutListener(this)
                )
            }
            "circle_author_attention" -> {
                // The loop does not stop at the first match, so every post by that author is
                // updated; three posts by one user give three notifyItemChanged calls.
                for (i in list.indices) {
                    if (list[i].user_id == event.value) {
                        list[i].is_concern = "1"
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
            "circle_author_cancel_attention" -> {
                for (i in list.indices) {
                    if (list[i].user_id == event.value) {
                        list[i].is_concern = "0"
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
            "circle_comment" -> {
                for (i in list.indices) {
                    if (list[i].community_id == event.value) {
                        // Counts are kept as strings: "4" is parsed, raised by one and stored back
                        // as "5". A non-numeric string makes toInt throw.
                        list[i].comment_num = (list[i].comment_num.toInt() + 1).toString()
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
            "circle_comment_reply" -> {
                for (i in list.indices) {
                    // Matches the id of the comment nested in each item, not the post's
                    // community_id.
                    if (list[i].comment.comment_id == event.value) {
                        list[i].comment.comment_num =
                            (list[i].comment.comment_num.toInt() + 1).toString()
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
            "circle_comment_praise" -> {
                for (i in list.indices) {
                    if (list[i].comment.comment_id == event.value) {
                        list[i].comment.is_comment_praise = "1"
                        list[i].comment.praise_num =
                            (list[i].comment.praise_num.toInt() + 1).toString()
                        adapter?.notifyItemChanged(i)

                    }
                }
            }
            "circle_praise" -> {
                for (i in list.indices) {
                    if (list[i].community_id == event.value) {
                        list[i].is_yt_praise = "1"
                        list[i].praise_num = (list[i].praise_num.toInt() + 1).toString()
                        adapter?.notifyItemChanged(i)
                    }
                }
            }
            "circle_detail_cancel_collect" -> {
                // Builds a copy without the uncollected post, then refills the same list object so
                // the adapter keeps its reference. Here the value is compared after toString().
                val collect = arrayListOf<ListBean>()
                list.forEach {
                    if (it.community_id != event.value.toString()) {
                        collect.add(it)
                    }
                }
                list.clear()
                list.addAll(collect)
                adapter?.notifyDataSetChanged()

                // Once the last post is removed, the adapter gets an empty view with the collect
                // image and a "no collections yet" message.
                if (list.size == 0) {
                    val emptyView = View.inflate(getContext(), R.layout.include_empty, null)
                    emptyView.visibility = View.VISIBLE
                    emptyView.findViewById<ImageView>(R.id.empty_view)
                        .setImageResource(R.mipmap.author_collect_img)
                    emptyView.findViewById<NormalTextView>(R.id.empty_tv).text = "您还没有收藏哦～"
                    adapter?.setEmptyView(emptyView)
                }
            }
            "logout_refresh" -> {
                // After logout the list reloads from page 1 with the loading indicator shown.
                page = 1
                getList(true)
            }
        }

    }

    override fun init() {
        val tvTitle = findViewById<NormalTextView>(R.id.tvTitle)
        tvTitle.text = "我收藏的"
        // This activity handles both refresh and load-more gestures.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        adapter = CircleAda("user_collect", list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Only the first load shows the loading indicator; refresh and load-more pass false.
        getList(true)
        adapter?.setOnItemChildClickListener { _, _, position ->
            this.position = position
        }
    }

    /**
     * Reloads the current page without resetting it.
     */
    override fun reconnect() {
        getList(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_collect
    }


    private fun getList(isShowLoading: Boolean) {
        // Sets this key before each collect-list request.
        setKey("error_collect_list")
        // The page size is passed as the string "15".
        AttentionRequest(getContext()).getCollectList(page, "15", isShowLoading, LoadListCallback(this))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With page 1 loaded, this asks for page 2.
        page++
        getList(false)
    }
}
