/*
 * Checks how Presenter passes server replies to the view attached to it. Each test builds a fresh
 * Presenter and Recorder through send, fires one request, and reads back the single answer the
 * view got. A reply carrying SUCCESS_CODE reaches viewSuccess as the parsed bean. Any other code
 * reaches viewFaild as the envelope. A BaseBeanK type yields only its data, and uploadAvatar posts
 * a file.
 */
package com.obsarix.butterfly.mvp;

import com.google.gson.reflect.TypeToken;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The envelope rules every generation-A screen rests on, against the stand-in server. */
@Config(application = android.app.Application.class)
public class PresenterTest extends AppTestCase {

    /** Records the one answer a request gets. */
    static class Recorder implements Contract.View {
        /**
         * Holds whatever the last callback passed: the parsed bean on success, the failure object
         * otherwise.
         */
        Object result;
        /**
         * Both callbacks set this, so a non-null url is what send waits for.
         */
        String url;
        /**
         * Set only by viewSuccess, so a failed request leaves it false in the fresh Recorder that
         * send makes.
         */
        boolean success;

        @Override
        public void viewSuccess(Object result, String url) {
            this.result = result;
            this.url = url;
            success = true;
        }

        @Override
        public void viewFaild(Object failure, String url) {
            this.result = failure;
            this.url = url;
        }
    }

    /**
     * The view is attached before the call runs because answers go to the attached view. idleUntil
     * is then given the condition that url is set, which either callback meets.
     */
    private Recorder send(java.util.function.Consumer<Presenter> call) {
        Recorder view = new Recorder();
        Presenter presenter = new Presenter();
        presenter.attachView(view);
        call.accept(presenter);
        idleUntil(() -> view.url != null);
        return view;
    }

    /**
     * Reads the arguments as key, value pairs, so an odd count throws on keyValues[i + 1]. For
     * example, map("phone", "1", "password", "x") gives {password=x, phone=1}, because TreeMap
     * sorts its keys.
     */
    private static TreeMap<String, Object> map(String... keyValues) {
        TreeMap<String, Object> map = new TreeMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void successCodeGivesTheBeanAndTheUrl() {
        Recorder view = send(p -> p.postPresenter("login/v1/sendSms", map("phone", "13800000001"), BaseBean.class));
        assertTrue(view.success);
        assertEquals("login/v1/sendSms", view.url);
        // The envelope's code equals SUCCESS_CODE, which is why viewSuccess ran.
        assertEquals(Presenter.SUCCESS_CODE, ((BaseBean) view.result).code);
        assertEquals("验证码已发送", ((BaseBean) view.result).msg);
    }

    @Test
    public void otherCodeGivesViewFaildTheEnvelope() {
        Recorder view = send(p -> p.postPresenter("login/v1/phone/loginPassword",
                map("phone", "13800000001", "password", "wrong"), BaseBean.class));
        // A wrong password gets a code other than SUCCESS_CODE, so viewFaild receives the whole
        // BaseBean and its msg can be read.
        assertFalse(view.success);
        assertEquals("login/v1/phone/loginPassword", view.url);
        assertEquals("账号或密码错误", ((BaseBean) view.result).msg);
    }

    @Test
    public void baseBeanKTypeGivesTheDataAlone() {
        Recorder view = send(p -> p.postPresenter("login/v1/phone/loginPassword",
                map("phone", "13800000001", "password", "abc12345"),
                new TypeToken<BaseBeanK<Map<String, String>>>() {
                }.getType()));
        // With a BaseBeanK type the view gets the data map itself, not the envelope, so the token
        // is read straight from it.
        assertTrue(view.success);
        assertFalse(((Map<?, ?>) view.result).get("token").toString().isEmpty());
    }

    @Test
    public void uploadSendsTheFileAsMultipart() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        // Four bytes that start with the PNG signature; the file only needs content to send as the
        // multipart body.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Recorder view = send(p -> p.uploadAvatar("set/v1/uploadImage", file, String.class));
        assertTrue(view.success);
        assertTrue(((String) view.result).contains("uploads/"));
    }
}
