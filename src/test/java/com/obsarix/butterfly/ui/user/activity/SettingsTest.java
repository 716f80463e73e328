/*
 * Checks, under Robolectric, the settings screen opened with a user-info extra. Logging out clears
 * the stored token and user id, posts one bus event and finishes the screen. The profile row
 * starts the profile screen with the same user info, the agreement row opens a titled web page,
 * and the finish row closes the screen.
 */
package com.obsarix.butterfly.ui.user.activity;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.login.AccountTestCase;
import com.obsarix.butterfly.activity.mine.UserInformationActivity;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的's settings row opens the second generation's UserSettingAct, started with the Intent MineFragment builds. */
@Config(application = android.app.Application.class)
public class SettingsTest extends AccountTestCase {
    private static final String PHONE = "13800000001";

    /** Stands where 我的 listens. */
    public static class Events {
        /**
         * Collects each posted event_name in arrival order while this object is registered.
         */
        final List<String> names = new ArrayList<>();

        @Subscribe
        public void on(MessageEventBean bean) {
            names.add(bean.event_name);
        }
    }

    /**
     * The DataBean travels under the "userInfo" extra, the key the screen reads its user from.
     */
    private UserSettingAct openSettings(UserInfoBean.DataBean info) {
        return open(UserSettingAct.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingAct.class).putExtra("userInfo", info));
    }

    @Test
    public void logOutDropsTheTokenAndTellsMine() {
        login(PHONE);
        // Seeding user_id makes the later empty-string check prove the logout cleared it, not that
        // it was never set.
        SPUtils.getInstance().put("user_id", "1");
        Events events = new Events();
        // Registering before the click catches the event posted during logout; the finally block
        // unregisters so the default bus keeps no subscriber into later tests.
        EventBus.getDefault().register(events);
        try {
            UserSettingAct settings = openSettings(new UserInfoBean.DataBean());
            assertEquals("设置", text(settings, R.id.tvTitle));
            click(settings, R.id.exit_login);
            assertEquals("", token());
            assertEquals("", SPUtils.getInstance().getString("user_id"));
            // Comparing the whole list also proves no other event was posted.
            assertEquals(List.of("logout_refresh"), events.names);
            assertTrue(settings.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void profileAndAgreementRows() {
        login(PHONE);
        UserInfoBean.DataBean info = new UserInfoBean.DataBean();
        info.name = "球迷小王";
        UserSettingAct settings = openSettings(info);
        click(settings, R.id.ll_user);
        // Takes the recorded start Intent without launching the profile screen.
        Intent profile = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("球迷小王", ((UserInfoBean.DataBean) profile.getSerializableExtra("userInfoBean")).name);

        click(settings, R.id.user_agree);
        WebViewActivity web = openNext(settings, WebViewActivity.class);
        assertEquals("用户服务协议", text(web, R.id.tv_column_title));
        // The URL is the test server's base plus the page path.
        assertEquals(server.url() + "xieyi/user.html", web.getIntent().getStringExtra("url"));

        click(settings, R.id.llFinish);
        assertTrue(settings.isFinishing());
    }
}
