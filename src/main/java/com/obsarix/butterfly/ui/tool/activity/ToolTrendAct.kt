/*
 * Shows a chart page in a WebView and lets the user share it. init builds the address from an
 * optional type extra and the saved session values, clears the cache and loads the page. onClick
 * hooks the share button to ShareClickListener. A share_tool_trend_screen event shows the share
 * ScrollView and waits for its layout before ShareLayoutListener runs.
 */
package com.obsarix.butterfly.ui.tool.activity

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.util.ApproveStateUtil

class ToolTrendAct:BaseAct() {
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        if (event.key == "share_tool_trend_screen") {
            findViewById<ScrollView>(R.id.svShare)?.visibility = View.VISIBLE
            // wait for the share view to be laid out before using it
            findViewById<ScrollView>(R.id.svShare).viewTreeObserver.addOnGlobalLayoutListener(ShareLayoutListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, not just at first launch, so the approval state
        // is checked again each time.
        ApproveStateUtil.check(arrayOf(25002))
    }

    override fun init() {
        // With no type extra, the type parameter is sent empty instead of being left out.
        val url = Api.WAP_HOST + "wap/chart?type=${if(intent.hasExtra("type")) intent.getStringExtra("type") else ""}" +
                "&platform=1&version=${AppUtils.getAppVersionName()}&uuid=${SPUtils.getInstance().getString("uuid")}&token=${SPUtils.getInstance().getString("token")}&user_id=${SPUtils.getInstance().getString("user_id")}"
        val webView = findViewById<WebView>(R.id.webView)
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        // Passing true also removes disk-cached files, so each time the screen opens the chart is
        // fetched again.
        webView.clearCache(true)
        webView.loadUrl(url)
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener(ShareClickListener(this))
    }

    override fun getLayoutId() = R.layout.activity_tool_trend
}
