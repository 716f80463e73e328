package com.obsarix.butterfly.ui.other.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

/**
 * The H5 recharge page: web addresses load in place; a payment app's address (alipays:, weixin:)
 * goes to that app, and where none is installed the page says so and stays unpaid.
 */
class WapRechargeWebViewClient(private val act: WapRechargeAct) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) return false
        try {
            act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(act, "未安装支付应用", Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
