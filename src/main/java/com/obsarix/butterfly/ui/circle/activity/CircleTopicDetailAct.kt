/*
 * Shows one circle topic and its posts. On start it loads the topic's detail, writes the topic's
 * total count into the header, then loads the first page of posts into a list under a collapsing
 * app bar. Pull-to-refresh, load-more, the hot/new tabs and login changes all share the paging
 * state (page, type), and each resets or advances page before calling getList. Posting goes
 * through an input dialog. The results of posting, commenting, praising and following arrive as
 * events that patch the matching rows of list in place and notify the adapter.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dialog.ErrorDialog
import com.obsarix.butterfly.dialog.InputDialog
import com.obsarix.butterfly.entity.CirCleBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.circle.adapter.CircleAda
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.util.ViewBitmapUtil
import com.obsarix.butterfly.widget.BoldTextView
import com.obsarix.butterfly.widget.CustomLoadMoreView
import com.obsarix.butterfly.widget.NormalTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Screen whose layout, loading indicator, dialogs and event delivery come from BaseAct; init and
 * onClick are its hooks.
 */
class CircleTopicDetailAct : BaseAct() {
    override fun getLayoutId(): Int {
        return R.layout.activity_circle_topic_detail
    }

    /**
     * Chooses the loading label: showInputDialog sets it to true and getDetail sets it back to
     * false.
     */
    private var isPost: Boolean = false

    /**
     * One-based page number for getTopicList; 1 means replace the list, and higher values append
     * to it.
     */
    private var page = 1

    private var type: String = "1"// 1热门 2最新

    /**
     * Adapter index of the row whose child view was last clicked; the share event captures this
     * row.
     */
    private var position: Int = 0

    private var bean: CirCleBean.DataBean = CirCleBean.DataBean()

    private var list: ArrayList<ListBean> = ArrayList()

    /**
     * Adapter built over the initial empty list; getList later hands it new data.
     */
    private val adapter = CircleAda("circle_topic", list)

    override fun init() {
        // Starts the request chain before the views are wired; its callback runs getList.
        getDetail()
        QMUIStatusBarHelper.translucent(this)
        adapter.setLoadMoreView(CustomLoadMoreView())
        AppUtil.setAvatarWithApproveShow(
            context,
            findViewById<ImageView>(R.id.imgAvatarMine),
            findViewById<ImageView>(R.id.imgApproveMine)
        )
        // Sizes the spacer view to the stored "phone_bar_height" pixel value while keeping full
        // width, after the status bar has been made translucent just above.
        findViewById<View>(R.id.vBar).layoutParams =
            RelativeLayout.LayoutParams(findViewById<View>(R.id.vBar).layoutParams).apply {
                width =
                    ViewGroup.LayoutParams.MATCH_PARENT;height =
                SPUtils.getInstance().getInt("phone_bar_height")
            }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Pull-to-refresh always restarts from page 1, so getList replaces the list rather
            // than appending to it.
            setOnRefreshListener {
                page = 1
                getList()
            }
        }
        val loadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
            // Advances page before fetching, e.g. after page 2 has loaded, the next scroll to the
            // end requests page 3.
            page++
            getList()
        }
        adapter.setOnLoadMoreListener(loadMoreListener, findViewById<RecyclerView>(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            setHasFixedSize(true)
            adapter = this@CircleTopicDetailAct.adapter
            (findViewById<RecyclerView>(R.id.recyclerView).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@CircleTopicDetailAct, LinearLayoutManager.VERTICAL, false)
        }
        findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                // 头部完全展开时才允许下拉刷新
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(verticalOffset >= 0)
            }
        )
    }

    override fun onClick() {
        findViewById<NormalTextView>(R.id.tvHot).setOnClickListener { selectTab(true) }
        findViewById<NormalTextView>(R.id.tvNew).setOnClickListener { selectTab(false) }
        // Opening the input dialog requires isLogin() to be true; otherwise the tap does nothing
        // here.
        findViewById<NormalTextView>(R.id.tvComment).setOnClickListener {
            if (isLogin()) showInputDialog()
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            this.position = position
        }
    }

    override fun getLoadTxt(): String {
        return if (isPost) "发布中..." else "加载中..."
    }

    private fun showInputDialog() {
        // Set before the dialog is shown, so the loading shown from onSuccess uses the posting
        // label.
        isPost = true
        val bundle = Bundle()
        val dialog = InputDialog()
        bundle.putString("from", "circle_topic")
        // The dialog receives its source tag and the topic id from this screen's intent.
        bundle.putString("topic_id", intent.getStringExtra("topic_id"))
        showDialog("input", bundle, dialog)
        dialog.setInputCallback(object : InputDialog.InputDialogCallback {
            override fun onSuccess(txt: String) {
                showLoading()
            }

            override fun onCancel(canSave: Boolean, txt: String) {
            }
        })
    }

    /**
     * Retrying reruns the whole chain: detail first, then the list.
     */
    override fun reconnect() {
        getDetail()
    }

    private fun getDetail() {
        // Registers the same error key that getList uses, so failures of either request share one
        // key.
        setKey("error_circle_topic_detail")
        isPost = false
        showLoading()
        CirclePostApi(context).getTopicDetail(intent.getStringExtra("topic_id")) { data ->
            bean = data
            findViewById<BoldTextView>(R.id.tvAllNum).text = bean.total_num
            // 初始化列表数据
            getList()
        }
    }

    private fun getEmptyView(): View {
        val viewEmpty = layoutInflater.inflate(R.layout.include_circle_empty, null)
        viewEmpty.findViewById<ImageView>(R.id.imgEmpty)?.setImageResource(R.mipmap.un_publish_img)
        viewEmpty.findViewById<LinearLayout>(R.id.llEmpty)?.setBackgroundColor(Color.WHITE)
        viewEmpty.findViewById<NormalTextView>(R.id.tvEmpty)?.text = "还没有人发布想法哦~"
        return viewEmpty
    }

    /**
     * Fetches page `page` of the current tab. On page 1 the data replaces list and goes to the
     * adapter along with an empty view; otherwise it is appended and the whole adapter redraws. An
     * empty page ends load-more, e.g. if page 4 returns nothing, scrolling requests no further
     * page; any non-empty page keeps load-more going.
     */
    private fun getList() {
        setKey("error_circle_topic_detail")
        CirclePostApi(context).getTopicList(page, type, intent.getStringExtra("topic_id")) { data ->
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            if (page == 1) {
                list = data
                adapter.setNewData(list)
                // The empty view is set after setNewData, and the adapter shows it when this page
                // has no rows.
                adapter.setEmptyView(getEmptyView())
            } else {
                list.addAll(data)
                adapter.notifyDataSetChanged()
            }
            if (data.isEmpty()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
    }

    private fun selectTab(isHot: Boolean) {
        // Switching tabs restarts paging, e.g. picking the new tab after three hot pages requests
        // page 1 of type "2".
        page = 1
        showLoading()
        type = if (isHot) "1" else "2"
        findViewById<NormalTextView>(R.id.tvHot).setTextColor(if (isHot) Color.WHITE else 0xFF333333.toInt())
        findViewById<NormalTextView>(R.id.tvNew).setTextColor(if (isHot) 0xFF333333.toInt() else Color.WHITE)
        // Resource 0 clears the background, so only the selected tab shows the purple shape.
        findViewById<NormalTextView>(R.id.tvHot).setBackgroundResource(if (isHot) R.drawable.shape_solid_purple_thirty_three_pt else 0)
        findViewById<NormalTextView>(R.id.tvNew).setBackgroundResource(if (isHot) 0 else R.drawable.shape_solid_purple_thirty_three_pt)
        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        getList()
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "share_circle_topic" -> {
                // 截取当前条目作为分享图
                findViewById<ScrollView>(R.id.svShare)?.visibility = View.VISIBLE
                // Takes a screenshot of the cl_item view in row `position`; if that row's view is
                // not available, let yields null and the image is cleared.
                findViewById<ImageView>(R.id.imgShare).setImageBitmap(
                    adapter.getViewByPosition(
                        findViewById<RecyclerView>(R.id.recyclerView),
                        position,
                        R.id.cl_item
                    )?.let { ViewBitmapUtil.getBitmap(it) }
                )
                findViewById<ScrollView>(R.id.svShare)?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            findViewById<ScrollView>(R.id.svShare).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
            }
            "circle_topic_content_error" -> {
                val bundle = Bundle()
                bundle.putString("hint", event.value)
                showDialog("post_error", bundle, ErrorDialog())
            }
            "circle_topic_post_success" -> {
                // Counts are kept as strings, so the total is parsed and rewritten, e.g. "12"
                // becomes "13"; the header text is updated to match below.
                bean.total_num = (bean.total_num.toInt() + 1).toString()
                // The new post arrives as JSON in the event value and is put at the top of list.
                list.add(0, Gson().fromJson(event.value, ListBean::class.java))
                // When the first visible row is 0 the whole list is redrawn; otherwise only an
                // insertion at index 0 is signalled.
                when ((findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                    0 -> adapter.notifyDataSetChanged()
                    else -> adapter.notifyItemInserted(0)
                }
                findViewById<BoldTextView>(R.id.tvAllNum).text = bean.total_num
            }
            "circle_comment",
            "circle_comment_reply" -> {
                // Every row whose id matches is updated, not just the first. circle_comment
                // matches the post's community_id and circle_comment_reply matches the shown
                // comment's comment_id; each adds one to its string count, e.g. "4" becomes "5".
                list.forEachIndexed { index, data ->
                    when (event.key) {
                        "circle_comment" -> if (data.community_id == event.value) {
                            data.comment_num = (data.comment_num.toInt() + 1).toString()
                            adapter.notifyItemChanged(index)
                        }
                        "circle_comment_reply" -> if (data.comment.comment_id == event.value) {
                            data.comment.comment_num = (data.comment.comment_num.toInt() + 1).toString()
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            "circle_praise",
            "circle_comment_praise" -> {
                // Uses the same matching as the comment events, but also marks the post or comment
                // as praised with "1" before adding one to its praise count.
                list.forEachIndexed { index, data ->
                    when (event.key) {
                        "circle_praise" -> if (data.community_id == event.value) {
                            data.is_yt_praise = "1"
                            data.praise_num = (data.praise_num.toInt() + 1).toString()
                            adapter.notifyItemChanged(index)
                        }
                        "circle_comment_praise" -> if (data.comment.comment_id == event.value) {
                            data.comment.is_comment_praise = "1"
                            data.comment.praise_num = (data.comment.praise_num.toInt() + 1).toString()
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            "circle_author_cancel_attention" -> {
                // Follow state is per author, so every row by that user_id is changed: to "0" here
                // and to "1" in the next case.
                list.forEachIndexed { index, data ->
                    if (data.user_id == event.value) {
                        data.is_concern = "0"
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            "circle_author_attention" -> {
                list.forEachIndexed { index, data ->
                    if (data.user_id == event.value) {
                        data.is_concern = "1"
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            "login_refresh", "logout_refresh" -> {
                // A login state change reloads page 1, jumps to the top, collapses the app bar
                // without animation and redraws the current user's avatar and approve badge.
                page = 1
                getList()
                findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                findViewById<AppBarLayout>(R.id.appBar).setExpanded(false, false)
                AppUtil.setAvatarWithApproveShow(
                    context,
                    findViewById<ImageView>(R.id.imgAvatarMine),
                    findViewById<ImageView>(R.id.imgApproveMine)
                )
            }
        }
    }
}
