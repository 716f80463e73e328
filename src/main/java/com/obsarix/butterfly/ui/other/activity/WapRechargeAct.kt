/*
 * Loads a recharge page from the intent's "url" extra into an embedded AgentWeb view and titles
 * the screen according to the "type" extra. After loading, init replaces the web view's client
 * with a WapRechargeWebViewClient that receives this activity. The lifecycle overrides pass pause,
 * resume and destroy to the AgentWeb instance before calling super.
 */
package com.obsarix.butterfly.ui.other.activity

import android.widget.LinearLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView
import com.just.agentweb.AgentWeb

class WapRechargeAct: BaseAct()  {

    private var agentWeb: AgentWeb? = null
    private var type = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_wap_recharge
    }

    override fun onDestroy() {
        if (agentWeb?.webLifeCycle != null) {
            agentWeb?.webLifeCycle?.onDestroy()
        }

        super.onDestroy()
    }

    override fun onPause() {
        if (agentWeb != null) {
            agentWeb?.webLifeCycle?.onPause()
        }

        super.onPause()
    }

    override fun onResume() {
        if (agentWeb != null) {
            agentWeb?.webLifeCycle?.onResume()
        }

        super.onResume()
    }

    override fun init() {
        type = intent!!.getStringExtra("type")

        // "1" selects one fixed title; any other value, including an empty one, selects the other.
        findViewById<NormalTextView>(R.id.tvTitle).text = if (type == "1" ) "易宝充值" else "支付宝充值"
        agentWeb = AgentWeb.with(context)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.llWeb), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))

        // This is set after go(), so it replaces whatever client the web view had from creation.
        agentWeb?.webCreator?.webView?.webViewClient = WapRechargeWebViewClient(this)
    }
}
