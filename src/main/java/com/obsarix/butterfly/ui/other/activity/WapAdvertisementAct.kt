/*
 * Shows a web page from the launching intent in an embedded AgentWeb view, under a title also
 * taken from the intent. init builds the URL, appending client and session query parameters when
 * the type is "1", and loads it into the llWeb container. The resulting agentWeb is then shared
 * with the lifecycle overrides, which pass pause, resume and destroy to its web lifecycle before
 * the activity's own handling. It is also shared with onKeyDown, which turns the back key into
 * in-page history navigation.
 */
package com.obsarix.butterfly.ui.other.activity

import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView
import com.just.agentweb.AgentWeb

class WapAdvertisementAct : BaseAct() {
    /**
     * Null until init runs; the lifecycle and key handlers read it afterwards.
     */
    private var agentWeb: AgentWeb? = null

    override fun getLayoutId(): Int {
        return R.layout.act_ad_detail
    }
    override fun init() {
        val shareGroup = findViewById<LinearLayout>(R.id.shareGroup)
        // INVISIBLE, unlike GONE, keeps the row's space in the layout.
        shareGroup.visibility = View.INVISIBLE
        val titleTv = findViewById<NormalTextView>(R.id.titleTv)
        // Without a "title" extra, a fixed default title is shown.
        titleTv.text = if (intent.hasExtra("title")) intent.getStringExtra("title") else "详情"
        // A missing "type" becomes an empty string, so only an explicit "1" triggers the parameter
        // append.
        val type = if (intent.hasExtra("type")) intent.getStringExtra("type") else ""
        var webUrl = intent.getStringExtra("url")
        // Pages of type "1" get the platform, app version and user session appended as query parameters
        if (type == "1"){
            webUrl += if (webUrl.contains("?")) "&" else "?"
            // The session values are read from the default SPUtils store at the moment the page
            // loads.
            webUrl += "platform=1&version=${AppUtils.getAppVersionName()}&uuid=${SPUtils.getInstance().getString("uuid")}&token=${SPUtils.getInstance().getString("token")}&user_id=${SPUtils.getInstance().getString("user_id")}"
        }
        // -1 is MATCH_PARENT for both width and height, so the web view fills llWeb.
        agentWeb = AgentWeb.with(context)
            .setAgentWebParent(findViewById(R.id.llWeb), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(webUrl)
    }

    override fun onClick() {
        val backGroup = findViewById<LinearLayout>(R.id.backGroup)
        backGroup.setOnClickListener(WapAdvertisementBackClickListener(this))
    }

    override fun onPause() {
        if (agentWeb != null) {
            agentWeb!!.webLifeCycle?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (agentWeb?.webLifeCycle != null) {
            agentWeb?.webLifeCycle?.onResume()
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (agentWeb?.webLifeCycle != null) {
            agentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key navigates inside the web page while it has history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key and keeps the activity open; once the page has no
            // history left, the key goes to the default handling in super.
            if (agentWeb?.webCreator?.webView?.canGoBack()!!) {
                agentWeb?.webCreator?.webView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
