/*
 * Hosts a ToolDanTrendFragment with type "1" and manages a follow button whose whole look comes
 * from isAttention. init adds the fragment and, only when a user_id is stored, asks MatchRequest
 * for the user's state through ToolDanTrendUserCallback. A "login_refresh" event repeats that
 * request through ToolDanTrendLoginCallback. A share event reveals svShare and waits for its
 * layout.
 */
package com.obsarix.butterfly.ui.tool.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.MatchRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.module.tool.fragment.ToolDanTrendFragment
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.util.AppUtil
import kotlinx.android.synthetic.main.activity_tool_dan_trend.*

class ToolDanTrendAct : BaseAct() {

    // Starts false, so the button shows the unfollowed look until a callback sets it and calls
    // attentionState.
    internal var isAttention = false

    // Text, icon, colour and background all derive from isAttention, so call this after each
    // change to keep them matched.
    internal fun attentionState() {
        tvAttention.text = if (isAttention) "已关注" else "关注"
        imgAttention.visibility = if (isAttention) View.GONE else View.VISIBLE
        // 0xffff_ffff.toInt() is -1 (white); 0xff7f84fe.toInt() packs the unfollowed ARGB colour
        // into an Int.
        tvAttention.setTextColor(if (isAttention) 0xffff_ffff.toInt() else 0xff7f84fe.toInt())
        llAttention.setBackgroundResource(if (isAttention) R.drawable.tool_attention_fouce else R.drawable.tool_attention_share)
    }

    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        when (event.key) {
            "share_tool_dan_trend_screen" -> {
                svShare?.visibility = View.VISIBLE
                svShare.viewTreeObserver.addOnGlobalLayoutListener(ToolDanTrendScrollListener(this))
            }
            "login_refresh" -> {
                // Sent on login without checking user_id, unlike the request in init.
                MatchRequest(getContext())
                        .sendRequest(
                                "1", ToolDanTrendLoginCallback(this))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tool_dan_trend
    }

    override fun init() {
        val fragemt = ToolDanTrendFragment()

        val bundle = Bundle()
        bundle.putString("type", "1")

        fragemt.arguments = bundle

        FragmentUtils.add(supportFragmentManager, fragemt, R.id.frameLayout)

        // With no stored user_id the state request is skipped and the button keeps its default
        // look.
        if (AppUtil.getString("user_id").isNotEmpty())
            MatchRequest(getContext())
                    .sendRequest(
                            "1", ToolDanTrendUserCallback(this))

    }


    override fun onClick() {

        llShare.setOnClickListener(ToolDanTrendShareClickListener(this))

        llAttention.setOnClickListener(ToolDanTrendAttentionClickListener(this))
    }

}
