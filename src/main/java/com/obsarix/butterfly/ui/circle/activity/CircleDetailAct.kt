/*
 * Shows one circle post and its paged comment list, both fetched with the "circle_id" intent
 * extra. init starts both requests: loadDetail replaces bean and calls updateDetailViews to bind
 * the header, while loadCommentList fills the shared list that adapter renders and advances page
 * after each successful page. onEventMessage reacts to bus events by changing bean or list entries
 * in place and refreshing only the affected views. selectTab resets page and sortType before
 * reloading comments, and onClick wires each view to a listener object built with this activity.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dialog.ErrorDialog
import com.obsarix.butterfly.dialog.InputDialog
import com.obsarix.butterfly.dialog.ShareDialog
import com.obsarix.butterfly.entity.CirCleBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.circle.adapter.CircleDetailAda
import com.obsarix.butterfly.ui.circle.adapter.CircleDetailCoverAda
import com.obsarix.butterfly.ui.circle.adapter.CircleTopicUtil
import com.obsarix.butterfly.util.AppUtil
import com.obsarix.butterfly.utils.CircleTransform
import com.obsarix.butterfly.util.ViewBitmapUtil
import com.obsarix.butterfly.widget.CustomLoadMoreView
import com.obsarix.butterfly.widget.NormalTextView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.main.activity_circle_detail.*

@SuppressLint("SetTextI18n")
class CircleDetailAct : BaseAct() {

    companion object {
        /** Opens the post with the comment input (extra "comment" true). */
        const val COMMENT_TYPE = 1

        /** Opens the post circleId; COMMENT_TYPE also opens the comment input. */
        @JvmStatic
        fun actionStart(context: Context, type: Int, circleId: String?) {
            // The id travels only as an extra, and loadDetail and loadCommentList read it back
            // from the intent on every request, so it may be null when a caller passes null.
            val intent = Intent(context, CircleDetailAct::class.java).putExtra("circle_id", circleId)
            // From these launchers "comment" is either true or absent, so the collapse branch in
            // updateDetailViews runs only if another caller puts false explicitly.
            if (type == COMMENT_TYPE) intent.putExtra("comment", true)
            context.startActivity(intent)
        }

        /** Opens the post circleId. */
        @JvmStatic
        fun actionStart(context: Context, circleId: String?) = actionStart(context, 0, circleId)
    }

    // 页数
    internal var page = 1
    // 排序 1最热 2最新
    private var sortType = "1"
    // 详情bean
    internal var bean = CirCleBean.DataBean()

    // The adapter is built from this list once; loading and event code change it in place and then
    // notify the adapter rather than handing over a new list.
    private var list: ArrayList<ListBean> = ArrayList()
    private val adapter = CircleDetailAda(list)

    // A new view is inflated, with no parent, each time a comment load comes back empty while the
    // adapter shows nothing.
    private fun getEmptyView(): View {
        val view = layoutInflater.inflate(R.layout.include_circle_empty_txt, null)
        view.findViewById<NormalTextView>(R.id.tvEmpty).text = "还没有人评论哦~"
        return view
    }

    // Runs after every successful loadDetail, including reloads on login or logout, so one-time
    // setup below is guarded by a null tag that is then set to "" to skip it on later runs.
    private fun updateDetailViews() {
        val q = bean

        tvTime?.text = q.times
        tvNickname?.text = q.nickname
        // A count of "0" shows no number, only the icon.
        tvPraise.text = if (q.praise_num == "0") {
            ""
        } else {
            q.praise_num
        }
        // Verified users get name, age and town; for example, name "Alexandra", age 25 and an
        // empty town give "Ale... | 25岁 | --", while a four-character name is shown whole;
        // everyone else gets only the town.
        tvInfo?.text = if (q.approve_state == "3") {
            "${if (q.name.length < 5) {
                q.name
            } else {
                "${q.name.substring(0,3)}..."
            }} | ${q.age}岁 | ${(if(q.town.isEmpty()) {
                "--"
            } else {
                q.town
            })}"
        } else {
            q.town
        }
        // A deleted post hides its text and cover pictures and shows groupDelete instead; pictures
        // are also hidden when the list is empty.
        tvContent?.visibility = if (q.is_delete == "1") {
            View.GONE
        } else {
            View.VISIBLE
        }
        imgSex?.visibility = if (q.approve_state == "3") {
            View.VISIBLE
        } else {
            View.GONE
        }
        groupDelete?.visibility = if (q.is_delete == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        rvCover?.visibility = if (q.is_delete == "1" || q.picture.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The follow button shows only when the viewer does not follow the poster and the poster
        // is not the user whose id is stored under "user_id"; llAttentionT uses the same rule.
        llAttention?.visibility = if (q.is_concern == "0"
            && q.user_id != SPUtils.getInstance().getString("user_id")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        llAttentionT?.visibility = if (q.is_concern == "0"
            && q.user_id != SPUtils.getInstance().getString("user_id")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        imgSex?.setImageResource(if (q.gender == "1") {
            R.mipmap.icon_circle_male
        } else {
            R.mipmap.icon_circle_female
        })
        imgPraise.setImageResource(if (q.is_yt_praise == "1") {
            R.drawable.btn_circle_praise
        } else {
            R.drawable.btn_circle_un_praise
        })
        // The same avatar goes into imgAvatar and imgAvatarT with a circle crop and the default
        // avatar as both placeholder and error image.
        Glide.with(getContext()).load(q.url_head)
            .apply(RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar).error(R.drawable.icon_circle_default_avatar))
            .into(imgAvatar)
        Glide.with(getContext()).load(q.url_head)
            .apply(RequestOptions.bitmapTransform(CircleTransform())
                .placeholder(R.drawable.icon_circle_default_avatar).error(R.drawable.icon_circle_default_avatar))
            .into(imgAvatarT)
        AppUtil.setApproveIcon(q.user_identity, q.approve_state, imgApprove)
        AppUtil.setApproveIcon(q.user_identity, q.approve_state, imgApproveT)
        // 无话题和标签时直接显示内容
        if (q.topic.isEmpty() && q.topic_label_name.isEmpty()) {
            tvContent.text = q.contents
        }
        if (q.topic.isNotEmpty() || q.topic_label_name.isNotEmpty()) {
            CircleTopicUtil.setTopic(getContext(), q.match_id,
                q.topic_label_id, q.reporter_id, q.type_id, q.topic_label_name, q.topic, q.contents, tvContent)
        }
        // The picture list is set up once, so later detail reloads keep the first adapter and its
        // picture list.
        if (rvCover?.tag == null && q.picture.size != 0) {
            rvCover?.run {
                tag = ""
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = CircleDetailCoverAda(q.picture)
                layoutManager = LinearLayoutManager(this@CircleDetailAct, LinearLayoutManager.VERTICAL, false)
            }
        }
        // 头部隐现滑动判断
        if (appBar.tag == null) {
            appBar.tag = ""
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                groupTop.visibility = if (verticalOffset != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })
        }
        // Handled only on the first bind, after bean holds nickname and community_id that
        // openCommentInput reads, so a later reload does not reopen the input.
        if (tvComment?.tag == null && intent.hasExtra("comment")) {
            tvComment?.tag = ""
            if (intent.getBooleanExtra("comment", false)) {
                openCommentInput()
            } else {
                // 直接收起顶部
                appBar.setExpanded(false, false)
            }
        }
    }

    // Reads from bean, so it gives useful values only once the detail has loaded.
    internal fun openCommentInput() {
        val bundle = Bundle()
        val inputDialog = InputDialog()
        bundle.putString("comment_id", "")
        bundle.putString("from", "circle_detail")
        bundle.putString("nickname", bean.nickname)
        bundle.putString("circle_id", bean.community_id)
        showDialog("input", bundle, inputDialog)
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "login_refresh", "logout_refresh" -> {
                loadDetail(true)
                AppUtil.setMineApprove(getContext(), imgAvatarMine, imgApproveMine)
            }
            "circle_author_attention" -> {
                // is_concern is set first, so the visibility check always resolves to GONE here;
                // llAttentionT is updated only while tvTitle is GONE.
                bean.is_concern = "1"
                llAttention.visibility = if (bean.is_concern == "1") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (tvTitle.visibility == View.GONE) {
                    llAttentionT.visibility = if (bean.is_concern == "1") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            "circle_author_cancel_attention" -> {
                // Mirrors the follow case: is_concern "0" makes both buttons visible again, the
                // second only while tvTitle is GONE.
                bean.is_concern = "0"
                llAttention.visibility = if (bean.is_concern == "1") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (tvTitle.visibility == View.GONE) {
                    llAttentionT.visibility = if (bean.is_concern == "1") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            "circle_praise" -> {
                bean.is_yt_praise = "1"
                // Counts are strings; for example, "0" becomes "1", and a non-numeric value would
                // make toInt throw NumberFormatException.
                bean.praise_num = (bean.praise_num.toInt() + 1).toString()
                imgPraise.setImageResource(R.drawable.btn_circle_praise)
                tvPraise.text = bean.praise_num
            }
            "circle_comment_praise" -> {
                // The loop does not stop at the first hit, so every entry with this comment_id is
                // incremented and rebound by position.
                for (i in list.indices) {
                    if (list[i].comment_id == event.value) {
                        list[i].praise_num = (list[i].praise_num.toInt() + 1).toString()
                        list[i].is_comment_praise = "1"
                        adapter.notifyItemChanged(i)
                    }
                }
            }
            "circle_comment_reply" -> {
                for (i in list.indices) {
                    if (list[i].comment_id == event.value) {
                        // Only the reply count changes; the praise flag is left alone.
                        list[i].comment_num = (list[i].comment_num.toInt() + 1).toString()
                        adapter.notifyItemChanged(i)
                    }
                }
            }
            "circle_comment" -> {
                // After a new comment the newest tab is selected and page 1 is reloaded, replacing
                // the list.
                selectTab(false, true)
            }
            "circle_detail_collect" -> {
                // The collect state is stored on bean only; no view changes here.
                bean.is_yt_concern = "1"
            }
            "circle_detail_cancel_collect" -> {
                bean.is_yt_concern = "0"
            }
            "share_circle_detail" -> {
                // Each share event maps to a dialog tag that shareTo passes on to showDialog.
                shareTo("share_dialog")
            }
            "share_circle_detail_wx" -> {
                shareTo("share_wx")
            }
            "share_circle_detail_wx_circle" -> {
                shareTo("share_wx_circle")
            }
            "share_circle_detail_qq" -> {
                shareTo("share_qq")
            }
            "share_circle_detail_sina" -> {
                shareTo("share_sina")
            }
            "share_circle_detail_qq_zone" -> {
                shareTo("share_qq_zone")
            }
            "circle_detail_content_error" -> {
                // The event value becomes the dialog's hint text, shown under the tag
                // "post_error".
                val bundle = Bundle()
                bundle.putString("hint", event.value)
                showDialog("post_error", bundle, ErrorDialog())
            }
        }
    }

    override fun init() {
        // 加载详情
        loadDetail(true)
        // 加载评论 (hot first, as sortType starts)
        loadCommentList(true)
        // The load-more view is set before the listener and RecyclerView are attached below.
        adapter.setLoadMoreView(CustomLoadMoreView())
        // 顶部头像加载
        AppUtil.setMineApprove(getContext(), imgAvatarMine, imgApproveMine)
        // 软键盘弹出时平移布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 刷新
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        // 加载
        adapter.setOnLoadMoreListener(LoadMoreListener(this), recyclerView)
        // Inside run, adapter refers to the RecyclerView's own property, so the activity's adapter
        // must be named with this@CircleDetailAct.
        recyclerView?.run {
            setHasFixedSize(true)
            adapter = this@CircleDetailAct.adapter
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(this@CircleDetailAct, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onClick() {
        // Every listener gets the activity, so its handlers can call the internal members such as
        // selectTab, shareTo and openCommentInput.
        tvComment.setOnClickListener(CommentClickListener(this))
        tvHot.setOnClickListener(HotClickListener(this))
        tvNew.setOnClickListener(NewClickListener(this))
        vCommentLook.setOnClickListener(CommentLookClickListener(this))
        llShare.setOnClickListener(ShareClickListener(this))
        llQq.setOnClickListener(QqClickListener(this))
        llWx.setOnClickListener(WxClickListener(this))
        llSina.setOnClickListener(SinaClickListener(this))
        llQqZone.setOnClickListener(QqZoneClickListener(this))
        llWxCircle.setOnClickListener(WxCircleClickListener(this))
        vPraise.setOnClickListener(PraiseClickListener(this))
        llFunction.setOnClickListener(FunctionClickListener(this))
        imgAvatar.setOnClickListener(AvatarClickListener(this))
        imgAvatarT.setOnClickListener(AvatarTClickListener(this))
        llAttention.setOnClickListener(AttentionClickListener(this))
        llAttentionT.setOnClickListener(AttentionTClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_circle_detail
    }

    override fun reconnect() {
        // Only the detail is reloaded; comments are left as they are.
        loadDetail(true)
    }

    internal fun loadDetail(show: Boolean) {
        if (show) {
            showLoading()
        }
        // Detail and comment requests both use the key "error_circle_detail".
        setKey("error_circle_detail")
        CirclePostApi(getContext()).getCircleDetail(intent.getStringExtra("circle_id") , object : CirclePostApi.OnEntityCallback<CirCleBean.DataBean> {
            override fun onSuccess(entity: CirCleBean.DataBean) {
                dismissLoading()
                // The whole bean is replaced, so local changes made by events, such as a praise
                // count, give way to the server's values.
                bean = entity
                updateDetailViews()
            }
            override fun onEmptyOrFail(status: Int, msg: String) {
                // Errors are passed to the BaseAct handlers; the loading shown above is not
                // dismissed in this callback.
                failCallDealMsg(msg)
            }
            override fun onFail(e: Throwable) {
                failCallNetWork(e)
            }
        })
    }

    /**
     * 加载评论
     * @param isRefresh 是否刷新
     */
    internal fun loadCommentList(isRefresh: Boolean) {
        // The request uses the current page and sortType; page grows only in onSuccess, so after a
        // failure the next load-more asks for the same page again.
        setKey("error_circle_detail")
        CirclePostApi(getContext()).getCommentList(
            intent.getStringExtra("circle_id"), page,
            sortType, object : CirclePostApi.OnCallback<ListBean> {
            override fun onSuccess(entityList: MutableList<ListBean>) {
                // 三个点位置判断
                for (k in entityList.indices) {
                    // is_mine is filled in only when the server left it empty, by comparing the
                    // comment's user_id with the stored "user_id".
                    if (entityList[k].is_mine.isEmpty()) {
                        entityList[k].is_mine = if (entityList[k].user_id == SPUtils.getInstance().getString("user_id")) {
                            "1"
                        } else {
                            "0"
                        }
                    }
                }
                // A refresh drops old items and resets the no-more state before the new page is
                // added, so the first page replaces the list instead of appending; every page ends
                // the load-more state.
                if (isRefresh) {
                    list.clear()
                    refreshLayout?.setNoMoreData(false)
                }
                list.addAll(entityList)
                adapter.notifyDataSetChanged()
                adapter.loadMoreComplete()
                page++
            }

            // An empty result on refresh clears the old items; the empty view is set only when the
            // adapter holds nothing, and page is not advanced.
            override fun onEmpty() {
                if (isRefresh) {
                    list.clear()
                    adapter.notifyDataSetChanged()
                }
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(getEmptyView())
                }
                // Load-more is ended so no further pages are requested until the next refresh.
                adapter.loadMoreEnd(false)
                refreshLayout?.finishRefresh()
            }

            override fun onEnd() {
                dismissLoading()
                refreshLayout?.finishRefresh()
            }

            override fun onFail(e: Throwable) {
                failCallNetWork(e)
                // Marking load-more as failed lets it be retried with the unchanged page.
                adapter.loadMoreFail()
            }
        })
    }

    // 初始化分享信息
    internal fun shareTo(shareType: String) {
        // The share panel is made visible and a bitmap of clContent is put into imgShare before
        // the dialog opens.
        svShare.visibility = View.VISIBLE
        imgShare.setImageBitmap(ViewBitmapUtil.toBitmap(clContent))
        // The dialog waits for the next layout pass so svShare is measured; the listener removes
        // itself, so each call opens the dialog once.
        svShare?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                showDialog(shareType, Bundle(), ShareDialog())
                svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    internal fun selectTab(isHot: Boolean, isRefresh: Boolean) {
        // Resetting page before the load means the first response is page 1 and onSuccess then
        // moves it to 2.
        page = 1
        showLoading()
        sortType = if (isHot) "1" else "2"
        // For example, isHot false sets sortType "2"; tvNew gets the first color and the purple
        // background, while tvHot gets the other color and background resource 0, which clears its
        // background.
        tvHot.setTextColor(if (isHot) 0xFFFFFFFF.toInt() else 0xFF333333.toInt())
        tvNew.setTextColor(if (isHot) 0xFF333333.toInt() else 0xFFFFFFFF.toInt())
        tvHot.setBackgroundResource(if (isHot) R.drawable.shape_solid_purple_thirty_three_pt else 0)
        tvNew.setBackgroundResource(if (isHot) 0 else R.drawable.shape_solid_purple_thirty_three_pt)
        recyclerView.scrollToPosition(0)
        loadCommentList(isRefresh)
    }
}
