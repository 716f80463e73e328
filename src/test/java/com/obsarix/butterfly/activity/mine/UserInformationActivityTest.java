/*
 * Exercises the profile screen as a logged-in user whose profile bean arrives in the intent. It
 * covers renaming through the nickname dialog, refusing an empty name, uploading a picked picture
 * as the avatar, and the note shown when storage permission is missing. Results are checked on the
 * screen, in toasts, in the requests the server recorded and in the server's stored record for
 * 13800000001.
 */
package com.obsarix.butterfly.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;
import com.obsarix.butterfly.bean.UserInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 个人资料: the nickname and avatar changes, on the screen started as MineFragment starts it. */
public class UserInformationActivityTest extends AppTestCase {

    /**
     * Logs in, then builds the screen with a bean named 球迷小王 and an empty avatar URL under the
     * userInfoBean extra; the bean's name is what the screen shows first.
     */
    private UserInformationActivity open() {
        login("13800000001");
        UserInfoBean.DataBean data = new UserInfoBean.DataBean();
        data.name = "球迷小王";
        data.avatar_url = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class).putExtra("userInfoBean", data);
        return Robolectric.buildActivity(UserInformationActivity.class, intent).setup().get();
    }

    @Test
    public void changedNicknameIsSavedAndShown() {
        UserInformationActivity activity = open();
        TextView name = activity.findViewById(R.id.tv_user_name);
        assertEquals("球迷小王", name.getText().toString());
        Views.click(activity.findViewById(R.id.rl_update_nickname));
        EditText edit = activity.findViewById(R.id.edit_nickname);
        // The dialog's field starts with the current nickname.
        assertEquals("球迷小王", edit.getText().toString());
        edit.setText("看球的老王");
        Views.click(activity.findViewById(R.id.btn_agree));
        // The label changes only after the save, then the stored nickname and the success toast
        // are checked.
        idleUntil(() -> "看球的老王".equals(name.getText().toString()));
        assertEquals("看球的老王", server.store.user("13800000001").get("nickname").getAsString());
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsRefusedWithoutACall() {
        UserInformationActivity activity = open();
        Views.click(activity.findViewById(R.id.rl_update_nickname));
        // iv_clear empties the field, so the submit meets an empty name.
        Views.click(activity.findViewById(R.id.iv_clear));
        Views.click(activity.findViewById(R.id.btn_agree));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Refused locally: no updateUsername request, and the stored nickname is unchanged.
        assertNull(server.last("personal/v1/updateUsername"));
        assertEquals("球迷小王", server.store.user("13800000001").get("nickname").getAsString());
    }

    @Test
    public void pickedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        // Granted in advance, so tapping the avatar row goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInformationActivity activity = open();
        Views.click(activity.findViewById(R.id.rl_update_head));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result with request code 188; the result is delivered
        // against that same intent below.
        assertEquals(188, picker.requestCode);

        File image = File.createTempFile("head", ".jpg");
        // A few bytes are written so the uploaded file is not empty.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // Marked compressed, with the compress path on the same file, so whichever path the screen
        // reads names this file.
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        // putIntentResult wraps the selection as the picker's result data, and receiveResult hands
        // it to the activity as a RESULT_OK answer.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // Waits for both the avatar update request and its toast.
        idleUntil(() -> server.last("personal/v1/updateAvatarImage") != null && "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = server.store.user("13800000001").get("avatar").getAsString();
        // The stored avatar is a URL under the server's uploads path, and the upload request
        // carried a file.
        assertTrue(avatar, avatar.startsWith(server.url() + "uploads/"));
        assertNotNull(server.last("set/v1/uploadImage").files.values().iterator().next());
    }

    @Test
    public void withoutStoragePermissionTheNoteComesFirstAndNoPickerOpens() {
        UserInformationActivity activity = open();
        Views.click(activity.findViewById(R.id.rl_update_head));
        // Without the permission an explanatory dialog comes first; its text is searched in the
        // whole window.
        assertNotNull(Views.withText(activity.getWindow().getDecorView(), "”蝴蝶体育“想访问你的存储/相机权限"));
        Views.click(activity.findViewById(R.id.btn_agree));
        // After agreeing, with the permission still not granted, the screen toasts that it lacks
        // permission and opens no picker.
        idleUntil(() -> "未授权权限，部分功能不能使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
