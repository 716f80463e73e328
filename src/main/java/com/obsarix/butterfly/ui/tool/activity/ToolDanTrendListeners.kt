package com.obsarix.butterfly.ui.tool.activity

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.AttentionBean
import com.obsarix.butterfly.entity.AttentionSwitchBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.util.AppUtil
import kotlinx.android.synthetic.main.activity_tool_dan_trend.*
import org.greenrobot.eventbus.EventBus

// The listeners and callbacks ToolDanTrendAct hands to its views and requests.

/** The follow state of the tool, asked when the screen opens with a user signed in. */
class ToolDanTrendUserCallback(act: ToolDanTrendAct) : SResultJsonCallback<AttentionBean>(act) {
    override fun onSuccess(t: AttentionBean?) {
        val act = mActivity as ToolDanTrendAct
        act.isAttention = t?.is_concern == "1"
        act.attentionState()
    }
}

/** The follow state of the tool, asked again after a login. */
class ToolDanTrendLoginCallback(act: ToolDanTrendAct) : SResultJsonCallback<AttentionBean>(act) {
    override fun onSuccess(t: AttentionBean?) {
        val act = mActivity as ToolDanTrendAct
        act.isAttention = t?.is_concern == "1"
        act.attentionState()
    }
}

/** Follow or unfollow the tool (tools_id of the intent); signed out, the login screen opens. */
class ToolDanTrendAttentionClickListener(private val act: ToolDanTrendAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtil.getString("user_id").isEmpty()) {
            act.startActivity(Intent(act, LoginAct::class.java))
            return
        }
        val concern = if (act.isAttention) "2" else "1"
        AttentionRequest(act).attention(act.intent.getStringExtra("tools_id"), "3", concern, true,
            object : SResultJsonCallback<AttentionSwitchBean>(act) {
                override fun onSuccess(t: AttentionSwitchBean?) {
                    act.isAttention = concern == "1"
                    act.attentionState()
                    act.setToast(t?.content)
                }
            })
    }
}

/** Share: the screen lays out its share picture (event "share_tool_dan_trend_screen"). */
class ToolDanTrendShareClickListener(private val act: ToolDanTrendAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventBean("share_tool_dan_trend_screen"))
    }
}

/** The share picture is laid out: it is taken and handed to sharing, then hidden again. */
class ToolDanTrendScrollListener(private val act: ToolDanTrendAct) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        act.svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ToolShare.share(act, act.svShare)
    }
}
