// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): puts a platform WebView with a thin progress
// bar into the given parent and loads the URL. Only the builder chain and accessors the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    private final WebView webView;
    private final ProgressBar bar;
    private final IndicatorController indicator;
    private final WebCreator creator;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(CommonBuilder b) {
        Activity activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            // The indicator here is a platform horizontal ProgressBar about 2dp high, whereas
            // AgentWeb draws its own indicator view.
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (b.color != null) bar.getProgressDrawable().setColorFilter(b.color, PorterDuff.Mode.SRC_IN);
            int h = (int) (2 * activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, Math.max(h, 1)));
        } else {
            bar = null;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
            }
        });
        b.parent.addView(frame, b.lp);
        indicator = progress -> {
            if (bar == null) return;
            bar.setProgress(progress);
            bar.setVisibility(progress > 0 && progress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
        };
        creator = () -> webView;
        lifeCycle = new WebLifeCycle() {
            @Override public void onResume() { webView.onResume(); webView.resumeTimers(); }
            @Override public void onPause() { webView.onPause(); webView.pauseTimers(); }
            @Override public void onDestroy() {
                webView.stopLoading();
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IndicatorController getIndicatorController() { return indicator; }

    public WebCreator getWebCreator() { return creator; }

    public WebLifeCycle getWebLifeCycle() { return lifeCycle; }

    void load(String url) {
        if (url != null) webView.loadUrl(url);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) { this.common = common; }

        public CommonBuilder useDefaultIndicator() {
            common.indicator = true;
            return common;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            common.indicator = true;
            common.color = color;
            return common;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams lp;
        boolean indicator;
        Integer color = Color.parseColor("#1aad19");

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.activity = activity;
            this.parent = parent;
            this.lp = lp;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
