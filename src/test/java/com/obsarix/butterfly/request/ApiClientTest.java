/*
 * Exercises the Kotlin request builders on API and the ImageUploader and AttentionRequest clients,
 * each of which answers through callbacks. The tests also read and seed the server's store
 * directly. A test records each answer in an AtomicReference and waits until it is filled. The
 * token key in the default SPUtils store links the tests: without a token the server answers
 * Reply.LOGIN_REQUIRED, and once a token is stored the same callback receives the user. Requests
 * the server saw are read back through server.last to check the fields they carried.
 */
package com.obsarix.butterfly.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.callback.SResultJsonCallback;
import com.obsarix.butterfly.entity.UserBean;
import com.obsarix.butterfly.ui.account.activity.API;
import com.obsarix.butterfly.ui.account.activity.APIKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.Pair;

import server.Reply;

/** The second generation's envelope: data read as the callback's type, refusals, the shared fields. */
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ApiClientTest extends AppTestCase {
    /**
     * A seed user the server's store knows; smsCode, user and login all look it up by this number.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void smsLoginReturnsTheTokenAndUserOfTheEnvelope() {
        AtomicReference<Object> sent = new AtomicReference<>();
        // Success stores the marker "sent" and error stores the message, so either answer ends the
        // wait, and only the marker passes the assert. The lambdas return Unit.INSTANCE because
        // Kotlin function types that return Unit need that value when written in Java.
        API.INSTANCE.sendCode(APIKt.json(new Pair<>("phone", PHONE)), data -> { sent.set("sent"); return Unit.INSTANCE; },
                error -> { sent.set(error); return Unit.INSTANCE; }).execute(RuntimeEnvironment.getApplication());
        idleUntil(() -> sent.get() != null);
        assertEquals("sent", sent.get());

        AtomicReference<String> refused = new AtomicReference<>();
        // "000000x" is not the code the server issued, so the error callback receives the server's
        // message string.
        API.INSTANCE.phoneLogin(APIKt.json(new Pair<>("phone", PHONE), new Pair<>("code", "000000x")),
                user -> Unit.INSTANCE, error -> { refused.set(error); return Unit.INSTANCE; }).execute(RuntimeEnvironment.getApplication());
        idleUntil(() -> refused.get() != null);
        assertEquals("验证码错误", refused.get());

        // Reads the code the server stored when sendCode ran above, so this step depends on that
        // request having been answered first.
        String code = server.store.smsCode(PHONE);
        AtomicReference<UserBean.UserInfo> user = new AtomicReference<>();
        API.INSTANCE.phoneLogin(APIKt.json(new Pair<>("phone", PHONE), new Pair<>("code", code)),
                u -> { user.set(u); return Unit.INSTANCE; }, error -> Unit.INSTANCE).execute(RuntimeEnvironment.getApplication());
        idleUntil(() -> user.get() != null);
        assertEquals("1", user.get().getUser_id());
        // The returned token resolves in the store to user 1, which shows that login created a
        // live session for this user.
        assertEquals("1", server.store.userByToken(user.get().getToken()).get("id").getAsString());
    }

    @Test
    public void aCallbackGetsTheDataAsItsTypeAndARefusalItsStatus() {
        AtomicReference<Object> reply = new AtomicReference<>();
        // A null Activity is passed on purpose. onSuccess stores the typed user and onError stores
        // the Integer status, so the type of the value held shows which path ran.
        SResultJsonCallback<UserBean.UserInfo> callback = new SResultJsonCallback<UserBean.UserInfo>((Activity) null) {
            @Override
            public void onSuccess(UserBean.UserInfo t) {
                reply.set(t);
            }

            @Override
            public void onError(int status, String message) {
                reply.set(status);
            }
        };
        // not signed in: the server refuses with "login required"
        new ImageUploader(RuntimeEnvironment.getApplication()).getUserData(callback);
        idleUntil(() -> reply.get() != null);
        assertEquals(Reply.LOGIN_REQUIRED, reply.get());

        // the token stored at login goes with every call
        SPUtils.getInstance().put("token", server.store.login(server.store.user(PHONE)));
        // Cleared so the next wait ends on the new answer, not on the refusal still held.
        reply.set(null);
        new ImageUploader(RuntimeEnvironment.getApplication()).getUserData(callback);
        idleUntil(() -> reply.get() != null);
        UserBean.UserInfo info = (UserBean.UserInfo) reply.get();
        assertEquals("球迷小王", info.getNickname());
        assertEquals("0", info.getBalance());
        // The last request the server saw on user/v1/info carried a platform field.
        assertTrue(server.last("user/v1/info").names().contains("platform"));
    }

    @Test
    public void aListPageCountsFromTheEnvelope() {
        SPUtils.getInstance().put("token", server.store.login(server.store.user(PHONE)));
        AtomicReference<Object> rows = new AtomicReference<>();
        // Asks for page 1 with "15" as the page size. A null list is stored as "none" so the wait
        // still ends; the cast to List below then fails the test.
        new AttentionRequest(RuntimeEnvironment.getApplication()).getCollectList(1, "15", false,
                new SResultJsonCallback<java.util.ArrayList<com.obsarix.butterfly.entity.ListBean>>((Activity) null) {
                    @Override
                    public void onSuccess(java.util.ArrayList<com.obsarix.butterfly.entity.ListBean> t) {
                        rows.set(t == null ? "none" : t);
                    }
                });
        idleUntil(() -> rows.get() != null);
        // The freshly signed-in user has no collections, so the page is empty, not null.
        assertEquals(0, ((java.util.List<?>) rows.get()).size());
        // The page size goes out under the name limit, and no page_size field is sent.
        assertEquals("15", server.last("user/v1/collectList").param("limit"));
        assertNull(server.last("user/v1/collectList").param("page_size"));
    }
}
