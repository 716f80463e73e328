/*
 * Robolectric tests that start the expert screens with the same Intent extras their callers add,
 * then wait with idleUntil until the fake server's answers reach the views. They read texts, list
 * rows and started Intents through the Screens helpers. Each test that needs a signed-in user
 * calls login, either before opening a screen or between a tap that started LoginActivity and the
 * same tap again. The server records every request for checks such as last(path).param or header,
 * and its store holds rows that a test seeds or reads back. The pick helper and the uploaded
 * counter share state within one test, so each picked photo maps to a numbered upload.
 */
package com.obsarix.butterfly.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.expert.ExpertSubActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.activity.mine.expert.AllExpertListActivity;
import com.obsarix.butterfly.activity.mine.expert.ExpertApplicationActivity;
import com.obsarix.butterfly.activity.mine.expert.MyAttentionExpertActivity;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoFBSchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoNGSchemeListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.obsarix.butterfly.home.Screens.click;
import static com.obsarix.butterfly.home.Screens.row;
import static com.obsarix.butterfly.home.Screens.rows;
import static com.obsarix.butterfly.home.Screens.started;
import static com.obsarix.butterfly.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Expert pages, following, my followed experts, applying to be an expert, and the older
 * expert page, each started with the Intent its callers build.
 */
@Config(application = android.app.Application.class)
public class ExpertsTest extends AppTestCase {

    /**
     * Builds an Intent against the Robolectric application, adds expert_user_id only for a
     * non-null id, runs create, start and resume through setup() and returns the live activity.
     */
    private static <T extends Activity> T open(Class<T> type, String expertId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Screens that take no expert id are opened with null, so the extra is left out rather
        // than stored with a null value.
        if (expertId != null) intent.putExtra("expert_user_id", expertId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The decor view reaches the whole window, so findViewById finds views in the content and in
     * any toolbar.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Returns the first top-level fragment of that class, or throws an AssertionError naming the
     * class. Callers first wait for the fragment count, so a missing tab fails here rather than
     * with a null.
     */
    private static <T extends Fragment> T page(ExpertHomeActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void expertHomeShowsStatsSchemesAndTheSubscribeCard() {
        // Expert id 3 is opened signed out; the texts asserted below are the ones the server
        // returns for that id.
        ExpertHomeActivity home = open(ExpertHomeActivity.class, "3");
        View v = root(home);
        // The name, the subscribe card's visibility and its title are joined in one condition, so
        // the asserts below run only once all three are on screen.
        idleUntil(() -> "专家张三".equals(text(v, R.id.tv_expert_name)) && v.findViewById(R.id.ll_sub).getVisibility() == View.VISIBLE
                && !text(v, R.id.sub_title).isEmpty());
        assertEquals("1280", text(v, R.id.tv_expert_fans));
        assertEquals("3", text(v, R.id.tv_expert_scheme_num));
        assertEquals("开通专家张三权益卡", text(v, R.id.sub_title));
        assertEquals(View.GONE, v.findViewById(R.id.rl_is_live).getVisibility()); // not live: the avatar without its ring
        Views.assertShown(v.findViewById(R.id.iv_expert_head));
        // Two fragments are expected for this expert; the football scheme list is looked up only
        // after both are attached.
        idleUntil(() -> home.getSupportFragmentManager().getFragments().size() == 2);
        View fb = page(home, ExpertInfoFBSchemeListFragment.class).getView();
        // rows gives -1 until an adapter is set, so waiting for exactly 2 also waits for the
        // adapter.
        idleUntil(() -> rows(fb, R.id.rv_expert_home_scheme_list) == 2);

        // Signed out, the card starts LoginActivity. started pops that Intent, so the later check
        // sees only the start made after login.
        click(v.findViewById(R.id.ll_sub));
        started(home, LoginActivity.class);
        login("13800000001");
        click(v.findViewById(R.id.ll_sub));
        assertEquals("3", started(home, ExpertSubActivity.class).getStringExtra("expert_user_id"));
    }

    @Test
    public void numberGameExpertHasATabPerLottery() {
        // Expert 1027 gets three fragments, one of them the number-game scheme list.
        ExpertHomeActivity home = open(ExpertHomeActivity.class, "1027");
        idleUntil(() -> home.getSupportFragmentManager().getFragments().size() == 3);
        View ng = page(home, ExpertInfoNGSchemeListFragment.class).getView();
        idleUntil(() -> rows(ng, R.id.rv_expert_home_scheme_list) == 1);
        assertEquals("ssq", server.last("scheme/v2/expert/getInforNumberList").param("type"));
    }

    @Test
    public void anchorExpertsLiveTabBooksALive() {
        // Signing in first makes the booking tap reach the server instead of LoginActivity.
        login("13800000001");
        ExpertHomeActivity home = open(ExpertHomeActivity.class, "2");
        idleUntil(() -> home.getSupportFragmentManager().getFragments().size() == 2);
        View lives = page(home, com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoLiveListFragment.class).getView();
        idleUntil(() -> rows(lives, R.id.rv_recent_live_list) > 0);
        // Finds the first row whose button still offers booking; the at < 0 test in the loop
        // condition stops the scan at the first match.
        int at = -1;
        for (int i = 0; at < 0 && i < rows(lives, R.id.rv_recent_live_list); i++) {
            if ("预约".equals(text(row(home, lives, R.id.rv_recent_live_list, i, 0), R.id.btn_subscribe))) at = i;
        }
        // at is reassigned inside the loop, so the lambdas below capture this effectively final
        // copy.
        int booked = at;
        click(row(home, lives, R.id.rv_recent_live_list, booked, R.id.btn_subscribe));
        // The toast shows once the server has answered; the next wait covers the row being rebound
        // with its new label.
        idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> "已预约".equals(text(row(home, lives, R.id.rv_recent_live_list, booked, 0), R.id.btn_subscribe)));
        assertEquals("2", server.last("scheme/v2/expert/getExpertInfoLiveList").param("expert_user_id"));
    }

    @Test
    public void followedOnOneScreenShowsOnTheOthersAndInMine() {
        login("13800000001");
        ExpertHomeActivity home = open(ExpertHomeActivity.class, "3");
        View v = root(home);
        // Waiting for the unfollowed label means the expert info has loaded and the user does not
        // yet follow this expert.
        idleUntil(() -> "关注".equals(text(v, R.id.btn_follow)));
        click(v.findViewById(R.id.btn_follow));
        idleUntil(() -> "已关注".equals(text(v, R.id.btn_follow)) && "已关注".equals(text(v, R.id.btn_follow_top)));
        // Following raises the fan count by one, from 1280 to 1281.
        assertEquals("1281", text(v, R.id.tv_expert_fans));

        // A new MyAttentionExpertActivity loads its list from the server, so the follow made above
        // must already be stored.
        MyAttentionExpertActivity mine = open(MyAttentionExpertActivity.class, null);
        View m = root(mine);
        idleUntil(() -> rows(m, R.id.rv_attention_expert) == 1);
        assertEquals("专家张三", text(row(mine, m, R.id.rv_attention_expert, 0, 0), R.id.tv_expert_name));

        AllExpertListActivity all = open(AllExpertListActivity.class, null);
        View a = root(all);
        idleUntil(() -> rows(a, R.id.rv_expert_list) == 20);
        int at = -1;
        // The scan has no break, so at ends on the last matching row of the first 20, or stays -1
        // when none matches.
        for (int i = 0; i < 20; i++) if ("专家张三".equals(text(row(all, a, R.id.rv_expert_list, i, 0), R.id.tv_expert_name))) at = i;
        assertEquals("已关注", text(row(all, a, R.id.rv_expert_list, at, 0), R.id.btn_follow));
        Views.assertShown(row(all, a, R.id.rv_expert_list, at, R.id.head_img));
        click(row(all, a, R.id.rv_expert_list, at, R.id.btn_follow));
        // Copied for the lambda, because at is reassigned in the loop.
        int unfollowed = at;
        idleUntil(() -> "关注".equals(text(row(all, a, R.id.rv_expert_list, unfollowed, 0), R.id.btn_follow)));

        MyAttentionExpertActivity again = open(MyAttentionExpertActivity.class, null);
        // rows is -1 until the adapter is set, so >= 0 only waits for the adapter. data excludes
        // the empty view that rows counts, which makes isEmpty the real check.
        idleUntil(() -> rows(root(again), R.id.rv_attention_expert) >= 0);
        assertTrue(Screens.data(root(again), R.id.rv_attention_expert).isEmpty());
    }

    /** Lets answers already sent reach the screen. */
    private void settle() throws InterruptedException {
        // Twenty rounds of a 25 ms sleep followed by idling the main looper, about 500 ms in all,
        // give answers finished elsewhere time to post and run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * Counts the photos picked so far in this test. JUnit builds a new test instance for each
     * test, so the count restarts at 0.
     */
    private int uploaded;

    /** Picks a photo for the view: the picker ignores a second opening within 800 ms (real time). */
    private void pick(ExpertApplicationActivity app, int viewId, String name) throws Exception {
        // The wait of 850 ms is longer than the 800 ms window, so back-to-back picks are not
        // ignored.
        Thread.sleep(850);
        Views.scrollTo(root(app).findViewById(viewId));
        click(root(app).findViewById(viewId));
        // The tap must have started the picker for a result; otherwise this fails with "no
        // picker".
        ShadowActivity.IntentForResult picker = shadowOf(app).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        // A small temporary file with a .jpg name serves as the chosen photo.
        File photo = File.createTempFile(name, ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        // The media is marked compressed and given the temp file as its compress path.
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // The count is read before the increment, so the lambda sees a fixed value. For the third
        // pick, uploads is 2 and the wait is for "3.jpg", because 2 + 1 is added before the string
        // is joined.
        int uploads = uploaded;
        // Hands the activity a RESULT_OK carrying a one-item media list in PictureSelector's
        // result format, as the picker would.
        shadowOf(app).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        uploaded++;
        idleUntil(() -> server.store.upload(uploads + 1 + ".jpg") != null);
        // Lets the upload's answer reach the screen before the next pick starts.
        settle();
    }

    @Test
    public void applicationMovesToPendingAfterSubmit() throws Exception {
        login("13800000001");
        // Grants the storage permissions before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExpertApplicationActivity app = open(ExpertApplicationActivity.class, null);
        View v = root(app);
        // Waits for the settle-status request and checks that the activity did not finish in
        // response.
        idleUntil(() -> server.last("set/v1/expert/settleStatus") != null && !app.isFinishing());
        // With no application stored for this user, the form is shown and its inputs are editable.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_data_submit).getVisibility());
        assertTrue(v.findViewById(R.id.name_input).isEnabled());

        // Three picks produce uploads 1.jpg, 2.jpg and 3.jpg in order: head, ID card front,
        // certificate.
        pick(app, R.id.rl_upload_head, "head");
        pick(app, R.id.iv_id_card_font, "front");
        // After the ID card front is picked, a toast asks for the fields to be filled in by hand.
        idleUntil(() -> "身份证识别暂不可用，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        pick(app, R.id.iv_expert_certificate, "proof");
        ((EditText) v.findViewById(R.id.name_input)).setText("新专家");
        ((EditText) v.findViewById(R.id.introduce_input)).setText("专注英超");
        ((EditText) v.findViewById(R.id.phone_input)).setText("13800000001");
        // rb_1 starts checked. Tapping rb_1 and then rb_2 leaves the stored field at "BB", which
        // the reopened screen shows as rb_2 checked and rb_1 unchecked.
        assertTrue(((CheckBox) v.findViewById(R.id.rb_1)).isChecked());
        Views.scrollTo(v.findViewById(R.id.rb_1));
        click(v.findViewById(R.id.rb_1));
        click(v.findViewById(R.id.rb_2));
        Views.scrollTo(v.findViewById(R.id.btn_submit));
        click(v.findViewById(R.id.btn_submit));
        // The activity finishes itself on a successful submit, so isFinishing marks the end of the
        // request.
        idleUntil(app::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // Reads the application row stored for the signed-in user, user_id 1.
        JsonObject row = server.store.find("expert_applications", "user_id", "1");
        assertEquals("0", row.get("status").getAsString());
        // The screenshot field holds the third upload, the certificate photo.
        assertTrue(row.get("screenshot").getAsString().endsWith("uploads/3.jpg"));
        assertEquals("BB", row.get("field").getAsString());

        // A second instance reads the saved application back. Status 0 shows the first review
        // panel, with the inputs filled, disabled and the submit button hidden.
        ExpertApplicationActivity reopened = open(ExpertApplicationActivity.class, null);
        View r = root(reopened);
        idleUntil(() -> r.findViewById(R.id.ll_under_review1).getVisibility() == View.VISIBLE);
        Views.assertShown(r.findViewById(R.id.ll_under_review1));
        Views.assertShown(r.findViewById(R.id.name_input));
        assertEquals("新专家", text(r, R.id.name_input));
        assertFalse(r.findViewById(R.id.name_input).isEnabled());
        assertFalse(r.findViewById(R.id.btn_submit).isShown());
        assertFalse(((CheckBox) r.findViewById(R.id.rb_1)).isChecked());
        assertTrue(((CheckBox) r.findViewById(R.id.rb_2)).isChecked());
    }

    @Test
    public void aRefusedApplicationShowsTheReasonAndStaysEditable() {
        login("13800000001");
        JsonObject refused = new JsonObject();
        refused.addProperty("user_id", "1");
        refused.addProperty("status", "2");
        refused.addProperty("name", "老王");
        refused.addProperty("refuse_content", "资料不全");
        // The remaining fields are stored as empty strings, so the row carries every field.
        for (String f : new String[]{"introduce", "contact", "full_name", "id_card", "avatar_url", "front_url", "back_url", "screenshot"}) refused.addProperty(f, "");
        refused.addProperty("field", "BB");
        server.store.insert("expert_applications", refused);
        ExpertApplicationActivity app = open(ExpertApplicationActivity.class, null);
        View v = root(app);
        // A stored status of 2 shows the second review panel with the refusal reason, while the
        // form keeps its values and stays editable.
        idleUntil(() -> v.findViewById(R.id.ll_under_review2).getVisibility() == View.VISIBLE);
        assertEquals("资料不全", text(v, R.id.tv_review_faild));
        assertEquals("老王", text(v, R.id.name_input));
        assertTrue(v.findViewById(R.id.name_input).isEnabled());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_data_submit).getVisibility());
    }

    @Test
    public void olderExpertPageShowsTheExpertAndItsTabsFromSignedRequests() {
        // This ExpertHomeActivity, from the mine.expert package, shares its simple name with the
        // imported one, so it is written out in full.
        com.obsarix.butterfly.activity.mine.expert.ExpertHomeActivity old = open(com.obsarix.butterfly.activity.mine.expert.ExpertHomeActivity.class, "2");
        View v = root(old);
        idleUntil(() -> "主播老李".equals(text(v, R.id.tv_expert_name)));
        // The expert-info request must carry a signtoken header.
        assertNotNull(server.last("scheme/v2/expert/getExpertInfo").header("signtoken"));
        assertEquals("860", text(v, R.id.tv_expert_fans));
        assertEquals("2", text(v, R.id.tv_expert_scheme_num));
        assertEquals("主播老李，每晚直播英超意甲", text(v, R.id.tv_expert_content));
        assertEquals("关注", text(v, R.id.btn_follow));
        // For expert 2 the ring around the avatar is visible, unlike expert 3 in the first test.
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_is_live).getVisibility());
        idleUntil(() -> old.getSupportFragmentManager().getFragments().size() == 2);
        // The tab titles are read from the ViewPager's adapter rather than from a tab view.
        androidx.viewpager.widget.PagerAdapter tabs = ((androidx.viewpager.widget.ViewPager) v.findViewById(R.id.view_pager)).getAdapter();
        assertEquals("直播", tabs.getPageTitle(0));
        assertEquals("足球", tabs.getPageTitle(1));
    }

    @Test
    public void olderSchemeListSignsItsRequestAndOpensTheOlderExpertPage() {
        // next must be set before the host is built, because FragmentHost.onCreate calls it. This
        // SchemeListFragment, from the fragment.scheme package, is a different class from the one
        // in fragment.home.
        FragmentHost.next = () -> com.obsarix.butterfly.fragment.scheme.SchemeListFragment.newInstance("1", "fb");
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        View v = root(host);
        idleUntil(() -> rows(v, R.id.rv_scheme_list) > 0);
        assertEquals("red", server.last("scheme/v2/scheme/getSchemeListV4").param("type"));
        // The scheme list request must carry a signtoken header, just as the expert-info request
        // does.
        assertNotNull(server.last("scheme/v2/scheme/getSchemeListV4").header("signtoken"));
        // Tapping the first row must start the mine.expert page with an expert id.
        click(row(host, v, R.id.rv_scheme_list, 0, 0));
        assertNotNull(started(host, com.obsarix.butterfly.activity.mine.expert.ExpertHomeActivity.class).getStringExtra("expert_user_id"));
    }
}
