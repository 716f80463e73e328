/*
 * Shows a web page whose address and heading come from the launching intent's "url" and "title"
 * extras, with a back control that closes the screen. initData builds an AgentWeb browser inside
 * the webView container and keeps it in mAgentWeb. The resume, pause and destroy callbacks then
 * forward to that browser's lifecycle, but only once it exists. Caching is kept off throughout:
 * the disk cache is cleared before loading, the WebView loads without cache, and the cache is
 * cleared again after every finished page and on destroy.
 */
package com.obsarix.butterfly.activity.web;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    LinearLayout webView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    private AgentWeb mAgentWeb;

    @Override
    protected void initView() {
        // Binding must come first, because the annotated view fields, tv_column_title and webView
        // among them, stay null until it has run.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    protected void initData() {
        String netUrl = getIntent().getStringExtra("url");
        String column_title = getIntent().getStringExtra("title");
        tv_column_title.setText(column_title);
        Log.i("当前网页的链接", netUrl);

        //清除webview缓存
        AgentWebConfig.clearDiskCache(this);
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the browser fills
        // webView. The indicator colour has zero alpha, so the progress bar is drawn transparent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor("#00000000"))
                .createAgentWeb()
                .ready()
                .go(netUrl);
        mAgentWeb.getIndicatorController().setProgress(0);

        WebView web = mAgentWeb.getWebCreator().getWebView();
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This client replaces any client set on this WebView before it, so from here on each
        // finished page triggers a cache clear. Passing true also removes the cached files on
        // disk.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //webView加载完成后清除缓存
                view.clearCache(true);
            }
        });
    }

    @OnClick({R.id.rl_back})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                WebViewActivity.this.finish();
                break;

        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAgentWeb stays null until initData has run, so the lifecycle calls are skipped before
        // then.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            // The cache is cleared before the lifecycle destroy call, while the WebView is still
            // usable.
            mAgentWeb.getWebCreator().getWebView().clearCache(true);
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
