/*
 * A base screen that sets up each subclass screen in a fixed order: it applies the AutoSize
 * density, sets the layout, registers with EventBus and then calls the subclass hooks. It shares
 * plumbing that screens call into: loading and hint dialogs, network-error views keyed by
 * errorKey, permission requests, photo picking, Qiniu uploads, sharing results and goal sounds.
 * The permission, share and upload flows keep their pending state in private fields. The companion
 * object exposes that state so code outside the class can read it, change it or continue the flow.
 */
package com.obsarix.butterfly.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.utils.GlideEngine
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.NegativeCallback
import com.obsarix.butterfly.callback.PositiveCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.noober.background.BackgroundLibrary
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener

import java.text.SimpleDateFormat
import java.util.Date

import me.jessyan.autosize.AutoSizeCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * des: BaseActivity
 */
abstract class BaseAct : AppCompatActivity() {

    /** The error key of the request in flight (see setKey); screens also assign it as key. */
    protected var key: String
        /**
         * The JvmName annotations rename the accessors so they don't clash with the explicit
         * getKey and setKey functions below, which have the same JVM signatures.
         */
        @JvmName("readKey") get() = errorKey
        @JvmName("writeKey") set(value) {
            errorKey = value
        }
    protected var errorKey = ""
    /**
     * Set through setBackIntercept; onKeyDown reads it on every key press.
     */
    private var backIntercept = false
    /**
     * The pending flow: "share" and "write_file" request storage only, and any other value, such
     * as "picture", requests camera and storage.
     */
    private var permission = ""
    private var shareType = ""
    private var uploadType = ""
    private var pathQiNiu = ""
    /**
     * Renamed so the generated setter doesn't collide with the explicit setHomeVoice function.
     */
    @set:JvmName("writeHomeVoice")
    protected var isHomeVoice = true
    protected var isFootballVoice = true
    private var dialog: Dialog? = null
    /**
     * Created lazily by notification and released in onDestroy.
     */
    private var soundPool: SoundPool? = null

    /**
     * Renamed so the getter doesn't collide with getContext.
     */
    @get:JvmName("contextProperty")
    protected val context = this
    protected val mContext: BaseAct get() = this
    val currentAct: BaseAct get() = this
    val shareListener: UMShareListener = ShareResultListener()
    protected lateinit var uploadQiNiu: UploadManager

    override fun getResources(): Resources {
        // Runs on every resources lookup, so the AutoSize density is applied again before any
        // resource is read.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    open fun agreePermissions() {}

    /**
     * The dialog can't be dismissed by back or by tapping outside only when content equals that
     * one fixed text.
     */
    @TargetApi(23)
    protected fun showHintDialog(content: CharSequence, positive: String, negative: String, positiveCallback: PositiveCallback?, negativeCallback: NegativeCallback?) {
        MaterialDialog.Builder(this)
            .titleColor(ContextCompat.getColor(this, R.color.txt_main))
            .contentColor(ContextCompat.getColor(this, R.color.txt_vice))
            .negativeColor(ContextCompat.getColor(this, R.color.txt_hint))
            .positiveColor(ContextCompat.getColor(this, R.color.app_theme))
            .onNegative(NegativeButtonListener(negativeCallback))
            .onPositive(PositiveButtonListener(positiveCallback))
            .dismissListener(DialogContentListener(this, content))
            .cancelable(content != "记者信息维护中")
            .positiveText(positive)
            .negativeText(negative)
            .content(content)
            .show()
    }

    @TargetApi(23)
    protected fun showHintDialog(content: String) {
        MaterialDialog.Builder(this)
            .titleColor(ContextCompat.getColor(this, R.color.txt_main))
            .contentColor(ContextCompat.getColor(this, R.color.txt_vice))
            .negativeColor(ContextCompat.getColor(this, R.color.txt_hint))
            .positiveColor(ContextCompat.getColor(this, R.color.app_theme))
            .positiveText("确定")
            .content(content)
            .show()
    }

    abstract fun getLayoutId(): Int

    protected fun goTo(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    /**
     * A missing or empty stored user_id counts as logged out, so this opens LoginAct and returns
     * false.
     */
    protected fun isLogin(): Boolean {
        val userId = SPUtils.getInstance().getString("user_id")
        return if (userId.isEmpty()) {
            goTo(LoginAct::class.java)
            false
        } else {
            true
        }
    }

    /**
     * The share type is kept for the permission observer, which reads it back through getShareType
     * once storage access is answered.
     */
    protected fun requestShare(type: String) {
        shareType = type
        permission = "share"
        handlePermissions()
    }

    open fun initRecyclerView() {}

    abstract fun init()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the return from the app settings screen opened by jumpPermission, so
        // the pending permission request runs again.
        if (requestCode == 100) handlePermissions()
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        // With multi-select (isSingleUpload false), the result is left to the subclass.
        if (isSingleUpload()) {
            // CHOOSE_REQUEST matches forResult in initPhotoPicker. Only the first selected image is
            // shown, and getImg must be overridden to return a view, or the !! throws.
            if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                Glide.with(context).load(PictureSelector.obtainMultipleResult(data)[0].compressPath).into(getImg()!!)
                ImageUploader(context).request(PictureResultCallback(context, data))
            }
        }
    }

    protected fun showInput(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // ALWAYS_VISIBLE keeps the keyboard open whenever the window gains focus, not only for
        // this call.
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    protected fun hideInput(editText: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    protected fun toast(message: Any) {
        Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
    }

    protected fun log(log: Any) {
        LogUtils.dTag(javaClass.simpleName, log)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate and setContentView, so it is in place before the layout
        // is inflated.
        BackgroundLibrary.inject(context)
        super.onCreate(savedInstanceState)
        // The hooks below run after the layout is set, so they can find their views.
        setContentView(getLayoutId())
        initRecyclerView()
        initBase()
        onClick()
        init()
    }

    open fun onClick() {}

    /**
     * Overrides must call super, or EventBus never registers this screen and onEventMessage gets
     * no events.
     */
    protected open fun initBase() {
        PushAgent.getInstance(context).onAppStart()
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tvNet)?.setOnClickListener(NetErrorClickListener(context))
        findViewById<LinearLayout>(R.id.llNet)?.setOnClickListener(HintClickListener(context))
    }

    protected fun requestPermission(permission: String) {
        this.permission = permission
        // Only "write_file" starts a request here; any other value is just stored. A cached
        // storage grant skips the system prompt and calls agreePermissions directly.
        if (permission == "write_file") {
            if (SPUtils.getInstance().getBoolean("permission_storage")) agreePermissions() else handlePermissions()
        }
    }

    /**
     * Unregisters what initBase registered and releases the sound pool, so a later notification
     * builds a fresh one.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        soundPool?.autoPause()
        soundPool?.release()
        soundPool = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When back is intercepted (setBackIntercept), a back press goes to onKey and the default
        // handling, which would close the activity, is skipped.
        return if (backIntercept && keyCode == KeyEvent.KEYCODE_BACK) {
            onKey()
            return false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Builds a single-stream SoundPool once, then loads a sample on every call; the loaded id goes
     * to SoundLoadListener.
     */
    protected open fun notification() {
        if (soundPool == null) {
            soundPool = if (Build.VERSION.SDK_INT >= 21) {
                SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()).build()
            } else {
                SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0)
            }
        }
        // For example, with isFootballVoice true, isHomeVoice false and a stored guest_voice of
        // "2", huanhu loads; an unknown or missing value falls back to luo.
        val sound = soundPool?.load(context, when {
            !isFootballVoice -> R.raw.basket
            isHomeVoice -> when(SPUtils.getInstance("foot_set_voice").getString("home_voice")) {
                "1" -> R.raw.luo
                "2" -> R.raw.huanhu
                "3" -> R.raw.default_voice
                else -> R.raw.luo
            }
            else -> when(SPUtils.getInstance("foot_set_voice").getString("guest_voice")) {
                "1" -> R.raw.luo
                "2" -> R.raw.huanhu
                "3" -> R.raw.default_voice
                else -> R.raw.luo
            }
        }, 1)
        soundPool?.setOnLoadCompleteListener(SoundLoadListener(sound))
    }

    /**
     * Clearing errorKey means later error events can no longer match it in onEventMessage.
     */
    protected fun hideErrorNet() {
        errorKey = ""
        findViewById<LinearLayout>(R.id.llError)?.visibility = View.GONE
    }

    open fun reconnect() {
    }

    /**
     * The hooks below configure initPhotoPicker and onActivityResult; subclasses override them per
     * screen.
     */
    open fun getCrop(): Boolean {
        return true
    }

    open fun isSingleUpload(): Boolean {
        return true
    }

    open fun getMaxSelectNum(): Int {
        return 1
    }

    open fun getImg(): ImageView? {
        return null
    }

    open fun getCompress(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    private fun handlePermissions() {
        // The observers given the result decide what happens next, reading the pending state
        // through the companion accessors.
        if (permission == "share" || permission == "write_file") {
            RxPermissions(this).request(WRITE_EXTERNAL_STORAGE).subscribe(SharePermissionObserver(this))
        } else {
            RxPermissions(this).request(CAMERA, WRITE_EXTERNAL_STORAGE).subscribe(StoragePermissionObserver(this))
        }
    }

    private fun initPhotoPicker() {
        // Builds uploadQiNiu first, so uploadImg can use it once a picture comes back.
        initQiNiu()
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .withAspectRatio(1, 1)
            .freeStyleCropEnabled(true)
            .showCropFrame(false)
            .selectionMode(if (isSingleUpload()) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .showCropGrid(false)
            .previewImage(false)
            .rotateEnabled(true)
            .scaleEnabled(true)
            .isDragFrame(true)
            .previewEggs(true)
            .minimumCompressSize(100)
            .enableCrop(getCrop())
            .maxSelectNum(getMaxSelectNum())
            .compress(getCompress())
            .synOrAsy(false)
            .isGif(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    protected fun requestPicture(type: String) {
        uploadType = type
        permission = "picture"
        // When both cached grants are true, the gallery opens without asking again; otherwise the
        // camera and storage request runs.
        if (SPUtils.getInstance().getBoolean("permission_camera") && SPUtils.getInstance().getBoolean("permission_storage")) initPhotoPicker() else handlePermissions()
    }

    private fun initQiNiu() {
        // With the butterfly.server setting, uploads go to that server (plain HTTP) instead of Qiniu's.
        val server = System.getProperty("butterfly.server")?.let { android.net.Uri.parse(it) }
        val config = Configuration.Builder()
            .responseTimeout(60) //单次请求的超时时长
            .connectTimeout(10) //链接超时
            .useHttps(server == null)
            .recorder(null)
            .apply { if (server != null) zone(com.qiniu.android.common.FixedZone(arrayOf(server.encodedAuthority!!))) }
            .build()
        uploadQiNiu = UploadManager(config)
    }

    private fun jumpPermission() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", packageName, null)
        // Code 100 brings the user back into onActivityResult, which retries handlePermissions.
        startActivityForResult(intent, 100)
    }

    /**
     * EventBus calls this on each posted EventBean, because initBase registered the screen.
     */
    @Subscribe
    open fun onEventMessage(event: EventBean) {
        // Events with a null or empty key are ignored, so after hideErrorNet clears errorKey, only
        // "toast" events act.
        if (!event.key.isNullOrEmpty()) {
            // "toast" is handled for any screen, whatever its errorKey, and only shows the generic
            // network error.
            if (event.key == "toast") {
                hideLoading()
                toast(getString(R.string.error_net))
            } else if (event.key == errorKey) {
                hideLoading()
                findViewById<LinearLayout>(R.id.llError)?.visibility = View.VISIBLE
                findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
            }
        }
    }

    protected fun showDialog(tag: String, bundle: Bundle, dialogFragment: DialogFragment) {
        // Arguments are set before show, so the fragment can read them when it is created.
        dialogFragment.arguments = bundle
        dialogFragment.show(supportFragmentManager, tag)
    }

    open fun onKey() {
        onBackIntercepted()
    }

    fun showLoading() {
        // The dialog is built once and reused; only its text is refreshed from getLoadTxt on each
        // call.
        if (null == dialog) {
            dialog = Dialog(context, R.style.LoadingDialog)
            val view = View.inflate(context, R.layout.dialog_loading, null)
            val window = dialog?.window
            // Back can cancel it, but a touch outside can't.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable())
            window?.setContentView(view)
        }
        dialog?.findViewById<TextView>(R.id.tvLoad)?.text = getLoadTxt()
        dialog?.show()
    }

    open fun getLoadTxt() = "加载中..."

    /**
     * Returns null when showLoading has never run, because no dialog exists yet.
     */
    fun hideLoading(): Unit? {
        return dialog?.dismiss()
    }

    /**
     * Static-style accessors that let code outside the class read and change the private flow
     * state and run the private steps.
     */
    companion object {

        fun getPathQiNiu(act: BaseAct) = act.pathQiNiu

        fun getPermission(act: BaseAct) = act.permission

        fun getShareType(act: BaseAct) = act.shareType

        fun getUploadType(act: BaseAct) = act.uploadType

        fun invokeHandlePermissions(act: BaseAct) = act.handlePermissions()

        fun invokeInitPhotoPicker(act: BaseAct) = act.initPhotoPicker()

        fun invokeJumpPermission(act: BaseAct) = act.jumpPermission()

        fun setPathQiNiu(act: BaseAct, value: String) {
            act.pathQiNiu = value
        }

        fun setPermission(act: BaseAct, value: String) {
            act.permission = value
        }

        fun setShareType(act: BaseAct, value: String) {
            act.shareType = value
        }

        fun setUploadType(act: BaseAct, value: String) {
            act.uploadType = value
        }

        /**
         * Stores the permission result in SPUtils, which requestPermission and requestPicture
         * check before asking again.
         */
        fun setPermissionGranted(act: BaseAct, granted: Boolean, permission: String) {
            act.setPermission(granted, permission)
        }

    }

    private fun setPermission(granted: Boolean, permission: String) {
        // Any permission other than CAMERA is stored as the storage grant.
        if (permission == CAMERA) {
            SPUtils.getInstance().put("permission_camera", granted)
        } else {
            SPUtils.getInstance().put("permission_storage", granted)
        }
    }

    /**
     * uploadQiNiu is lateinit, so initQiNiu must have run first (through initPhotoPicker or
     * openCamera), or this throws.
     */
    fun uploadImg(filePath: String, token: String, callback: AcceptCallback<String>?) {
        // This local key shadows the class property, so errorKey is left untouched.
        var key = ""
        // Three iterations, each adding a digit from 0 to 9, because Math.random() * 10 lies in
        // [0, 10) before truncation.
        for (i in 0..2) {
            key += (Math.random() * 10).toInt().toString()
        }
        // The 17-digit millisecond timestamp goes in front, so digits 4, 0 and 7 give a
        // 20-character key ending in "407".
        key = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date()) + key
        uploadQiNiu.put(filePath, key, token, UploadCompleteListener(context, callback), null)
    }

    /**
     * Only sets the result intent; the screen stays open until finish is called.
     */
    protected fun destroyForResult(resultCode: Int, bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(resultCode, intent)
    }

    protected fun goTo(bundle: Bundle, mClass: Class<*>) {
        val intent = Intent(this, mClass)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    protected fun goToForResult(requestCode: Int, bundle: Bundle, mClass: Class<*>) {
        val intent = Intent(this, mClass)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Returns this screen itself; getActivity below does the same.
     */
    fun getContext(): BaseAct = this

    fun getActivity(): BaseAct = this

    /** Sets the error key of the next request: its failure posts EventBean(key), see onEventMessage. */
    fun setKey(key: String) {
        errorKey = key
    }

    fun getKey(): String = errorKey

    /** While true, back goes to onKey (then onBackIntercepted) instead of closing the screen. */
    fun setBackIntercept(intercept: Boolean) {
        // While true, onKeyDown also returns false for back, so no other back handling runs.
        backIntercept = intercept
    }

    open fun onBackIntercepted() {}

    /** The layout set by setContentView. */
    val orgContentView: View?
        get() = findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)

    /** Shows the network error view of the layout (llError); hideErrorNet hides it again. */
    fun showErrorNet(view: View? = orgContentView) {
        // With no content view set, the window's decor view is searched for llError instead.
        hideLoading()
        (view ?: window.decorView).findViewById<LinearLayout>(R.id.llError)?.visibility = View.VISIBLE
    }

    fun setToast(message: String?) {
        // Null or empty messages are dropped, with no toast shown.
        if (!message.isNullOrEmpty()) toast(message)
    }

    fun setHomeVoice(isHome: Boolean) {
        isHomeVoice = isHome
    }

    /** Picks photos from the gallery (after the camera and storage permissions), as requestPicture. */
    fun openAlbum() {
        // Reuses the last uploadType, so the upload type set by an earlier requestPicture carries
        // over.
        requestPicture(uploadType)
    }

    /** Takes a photo with the camera; the result comes back as the gallery's does (code 188). */
    fun openCamera() {
        // Builds the upload manager before the camera opens, as initPhotoPicker does for the
        // gallery.
        initQiNiu()
        PictureSelector.create(context).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /** Sends a request built by the screen's API (e.g. API.sendCode) for this screen. */
    fun getData(call: ApiClient.Call) {
        call.execute(this)
    }

    fun dismissLoading() {
        hideLoading()
    }

    /**
     * Hides the loading dialog whether or not a message is shown.
     */
    fun failCallDealMsg(msg: String) {
        hideLoading()
        setToast(msg)
    }

    fun failCallNetWork(e: Throwable) {
        hideLoading()
        toast(getString(R.string.error_net))
    }

    /** A two-button question; the chosen button's action runs. */
    protected fun showDialog(content: String, positive: String, negative: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        // Wraps the lambdas as the callback types that showHintDialog expects.
        showHintDialog(content, positive, negative, PositiveCallback { onPositive() }, NegativeCallback { onNegative() })
    }

    /**
     * Same as the two-button showDialog, with identical arguments.
     */
    protected fun showConfirmDialog(content: String, positive: String, negative: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        showDialog(content, positive, negative, onPositive, onNegative)
    }

}
