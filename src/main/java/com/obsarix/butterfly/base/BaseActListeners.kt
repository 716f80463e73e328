package com.obsarix.butterfly.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.media.SoundPool
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.NegativeCallback
import com.obsarix.butterfly.callback.PositiveCallback
import com.obsarix.butterfly.entity.EventBean
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

// The listeners BaseAct hands to its dialogs, views, permission requests, sounds and uploads.

/** The hint dialog's negative button. */
class NegativeButtonListener(private val callback: NegativeCallback?) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        callback?.onNegative()
    }
}

/** The hint dialog's positive button. */
class PositiveButtonListener(private val callback: PositiveCallback?) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        callback?.onPositive()
    }
}

/** A hint dialog that cannot be cancelled (记者信息维护中) closes its screen when it closes. */
class DialogContentListener(private val act: BaseAct, private val content: CharSequence) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (content == "记者信息维护中") act.finish()
    }
}

/** The retry button of the network error view: the view goes while the screen asks again (a failed retry shows it again). */
class NetErrorClickListener(private val act: BaseAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.findViewById<View>(R.id.llError)?.visibility = View.GONE
        act.reconnect()
    }
}

/** The "no network" hint opens the system's network settings. */
class HintClickListener(private val act: BaseAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
    }
}

/** Storage permission for sharing or writing a file: granted goes on, refused opens the app's settings. */
class SharePermissionObserver(private val act: BaseAct) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        BaseAct.setPermissionGranted(act, granted, WRITE_EXTERNAL_STORAGE)
        if (granted) act.agreePermissions() else BaseAct.invokeJumpPermission(act)
    }
}

/** Camera and storage permissions: granted opens the picture picker, refused opens the app's settings. */
class StoragePermissionObserver(private val act: BaseAct) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        BaseAct.setPermissionGranted(act, granted, CAMERA)
        BaseAct.setPermissionGranted(act, granted, WRITE_EXTERNAL_STORAGE)
        when {
            !granted -> BaseAct.invokeJumpPermission(act)
            BaseAct.getPermission(act) == "picture" -> BaseAct.invokeInitPhotoPicker(act)
            else -> act.agreePermissions()
        }
    }
}

/** Plays the goal sound once it has loaded. */
class SoundLoadListener(private val sound: Int?) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        if (status == 0 && sampleId == sound) soundPool.play(sampleId, 1f, 1f, 1, 0, 1f)
    }
}

/** The result of a share. */
class ShareResultListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onResult(platform: SHARE_MEDIA?) {}

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        LogUtils.e("share", platform, t)
    }

    override fun onCancel(platform: SHARE_MEDIA?) {}
}

/** The upload token came: the picked picture is uploaded with it. */
class PictureResultCallback(private val act: BaseAct, private val data: Intent?) : AcceptCallback<String> {
    override fun run(t: String) {
        val media = PictureSelector.obtainMultipleResult(data)
        if (t.isNotEmpty() && media.isNotEmpty()) act.uploadImg(media[0].compressPath ?: media[0].path, t, null)
    }
}

/**
 * A finished Qiniu upload: its key becomes the screen's path and goes to the callback, or, without
 * one, is posted as EventBean("<upload type>_upload", key).
 */
class UploadCompleteListener(private val act: BaseAct, private val callback: AcceptCallback<String>?) : UpCompletionHandler {
    override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {
        if (info.isOK) {
            BaseAct.setPathQiNiu(act, key)
            if (callback != null) callback.run(key) else EventBus.getDefault().post(EventBean(BaseAct.getUploadType(act) + "_upload", key))
        } else {
            act.hideLoading()
            Toast.makeText(act, info.error ?: "上传失败", Toast.LENGTH_SHORT).show()
        }
    }
}
