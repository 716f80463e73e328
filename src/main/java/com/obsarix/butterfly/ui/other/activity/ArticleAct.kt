/*
 * Shows one article in a WebView. It builds the detail-page address from the intent's article_id
 * and the saved uuid, token and user_id, puts the intent's title in the title bar, and loads the
 * page with JavaScript and DOM storage turned on.
 */
package com.obsarix.butterfly.ui.other.activity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView
import android.webkit.WebView

class ArticleAct : BaseAct() {
    override fun init() {
        // If the article_id extra is missing, the query gets the text null, because Kotlin string
        // templates print null that way.
        val url = Api.WAP_HOST + "weixin/article/article_detail?article_id=" +
                "${intent.getStringExtra("article_id")}&platform=1&version=${AppUtils.getAppVersionName()}&uuid=${SPUtils.getInstance().getString("uuid")}&token=${SPUtils.getInstance().getString("token")}&user_id=${SPUtils.getInstance().getString("user_id")}"
        findViewById<NormalTextView>(R.id.tvTitle).text = intent.getStringExtra("article_title")
        log(url)
        val webView = findViewById<WebView>(R.id.webView)
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.domStorageEnabled = true
        webView.loadUrl(url)
    }

    override fun getLayoutId() = R.layout.activity_article
}
