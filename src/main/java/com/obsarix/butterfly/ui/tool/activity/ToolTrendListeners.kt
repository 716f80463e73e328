package com.obsarix.butterfly.ui.tool.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.EventBean
import org.greenrobot.eventbus.EventBus

// The listeners ToolTrendAct hands to its views.

/** Share: the screen lays out its share picture (event "share_tool_trend_screen"). */
class ShareClickListener(private val act: ToolTrendAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EventBean("share_tool_trend_screen"))
    }
}

/** The share picture is laid out: it is taken and handed to sharing, then hidden again. */
class ShareLayoutListener(private val act: ToolTrendAct) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val svShare = act.findViewById<ScrollView>(R.id.svShare)
        svShare.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ToolShare.share(act, svShare)
    }
}
