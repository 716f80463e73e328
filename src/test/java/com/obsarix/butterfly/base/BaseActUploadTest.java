/*
 * Opens a minimal BaseAct subclass with a logged-in token stored in SPUtils and asks ImageUploader
 * for an upload token. It then uploads a temporary file through uploadImg. Each callback fills an
 * AtomicReference, and the test runs the looper until that reference is set. The checks cover the
 * key's length, that BaseAct now reports the key as the screen's path, and that the server's last
 * call carried the same key.
 */
package com.obsarix.butterfly.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.request.ImageUploader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

/** A picture picked in a second-generation screen is uploaded with the server's token, through Qiniu's SDK. */
@Config(application = android.app.Application.class)
public class BaseActUploadTest extends AppTestCase {

    /**
     * A concrete BaseAct with a loading-dialog layout and an empty init, so that only BaseAct's
     * own upload code is exercised.
     */
    public static class PickAct extends BaseAct {
        @Override
        public int getLayoutId() {
            return R.layout.dialog_loading;
        }

        @Override
        public void init() {
        }
    }

    @Test
    public void aPictureIsUploadedUnderItsKeyAndBecomesTheScreensPath() throws Exception {
        // The token must be stored before the activity is built so that its requests go out as
        // this user.
        SPUtils.getInstance().put("token", server.store.login(server.store.user("13800000001")));
        PickAct act = Robolectric.buildActivity(PickAct.class).setup().get();
        act.openCamera();

        AtomicReference<String> token = new AtomicReference<>();
        // request is asynchronous: the token only arrives after the looper runs, which is why
        // idleUntil polls the reference.
        new ImageUploader(act).request(token::set);
        idleUntil(() -> token.get() != null);

        // The file holds a few text bytes; the test checks where the upload went, not the image
        // itself.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        AtomicReference<String> key = new AtomicReference<>();
        act.uploadImg(photo.getPath(), token.get(), key::set);
        idleUntil(() -> key.get() != null);

        // The key handed to the callback is 20 characters long.
        assertEquals(20, key.get().length());
        assertEquals(key.get(), BaseAct.Companion.getPathQiNiu(act));
        assertNotNull(server.last(""));
        // The server's last received call carries the same key in its key parameter.
        assertTrue(server.last("").param("key").equals(key.get()));
    }
}
