/*
 * Starts WebViewActivity with a URL and a title passed as intent extras, then checks that the
 * title bar shows the title and that the web view's last loaded URL is exactly the one passed in.
 */
package com.obsarix.butterfly.activity.web;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page: its title in the bar, the page loaded in the web view. */
public class WebViewActivityTest extends AppTestCase {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        // The page lives on the test server, so the URL is built from its base URL and no outside
        // host is reached.
        String url = server.url() + "xieyi/user.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("title", "用户协议");
        // setup() takes the activity through create, start and resume, so the title is set and the
        // load has begun before the assertions run.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_column_title)).getText().toString());
        WebView web = Views.find(activity.findViewById(R.id.web_view), WebView.class);
        // Robolectric's shadow records the URL handed to the web view rather than rendering the
        // page.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
