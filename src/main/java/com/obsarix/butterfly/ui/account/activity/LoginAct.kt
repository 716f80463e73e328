/*
 * Shows a login screen for phone plus SMS code, with WeChat and Sina sign-in through UMShareAPI.
 * Code requests use API.sendCode and logins use API.phoneLogin, both sent through getData with
 * success and error callbacks. A successful phone login ends in saveLoginInfo, which stores the
 * token, the user id and two login-type flags in SPUtils, posts login_refresh and closes the
 * screen. Third-party sign-in passes a PlatformInfoListener to UMShareAPI, and onActivityResult
 * forwards results to UMShareAPI so that flow can complete. countDownTimer locks the code button
 * for 60 seconds.
 */
package com.obsarix.butterfly.ui.account.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import java.util.regex.Pattern

class LoginAct : BaseAct() {

    private var countDownTimer: MyCountDownTimer? = null

    override fun init() {
        tvTitle.text = "登录"
        // Only the presence of the extra matters; its value is ignored.
        if (intent.hasExtra("logout")) {
            EventBus.getDefault().post(EventBean("logout_refresh"))
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onClick() {
        imgWx.setOnClickListener {
            loginThird(true)
        }
        imgSina.setOnClickListener {
            loginThird(false)
        }
        llAgreement.setOnClickListener {
            startActivity<WapAdvertisementAct>("url" to Api.WWW_HOST + "Agreement/index.html#/")
        }
        tvCode.setOnClickListener {
            if (!isPhone(etPhone.text.toString().trim())) {
                toast("手机号有误")
                return@setOnClickListener
            }
            showLoading()
            // The countdown starts before the reply arrives, so the button stays locked for the
            // full 60 s whether sendCode succeeds or fails.
            countDownTimer = MyCountDownTimer(60000, 1000).apply { start() }
            getData(API.sendCode(json("phone" to etPhone.text.toString().trim()), onSuccess = {
                hideLoading()
                tvTip.visibility = View.GONE
            }, onError = {
                toast(it)
                hideLoading()
            }))
        }
        tvLogin.setOnClickListener {
            if (!isPhone(etPhone.text.toString().trim())) {
                toast("手机号有误")
                return@setOnClickListener
            }

            if (etMsg.text.isNullOrEmpty()) {
                toast("短信验证码为空")
                return@setOnClickListener
            }
            showLoading()
            getData(API.phoneLogin(json("phone" to etPhone.text.toString().trim(), "code" to etMsg.text.toString().trim()), onSuccess = {
                saveLoginInfo(it.token, "${it.user_id}", false, true)
            }, onError = {
                hideLoading()
                toast(it)
            }))
        }
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            tvCode.isClickable = false
            tvCode.text = "重新获取(${millisUntilFinished / 1000})"
            // The ARGB literal is a Long because it exceeds Int.MAX_VALUE, and toInt keeps the
            // same 32 bits as a colour int.
            tvCode.setTextColor(0xffa5a5a5.toInt())
        }

        //定时结束时调用
        override fun onFinish() {
            tvCode.text = "重新发送"
            tvCode.isClickable = true
            tvCode.setTextColor(0xff7f84fe.toInt())
        }
    }

    private fun isPhone(inputText: String): Boolean {
        // The alternatives cover 10 through 19, so this accepts any 11 digits that begin with 1:
        // "13812345678" matches, but the ten-digit "1381234567" does not.
        return Pattern.compile("^((14[0-9])|(13[0-9])|(12[0-9])|(10[0-9])|(11[0-9])|(16[0-9])|(15[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$").matcher(inputText).matches()
    }

    override fun finish() {
        super.finish()
        hideInput(etPhone)
    }

    /**
     * 第三方登录
     */
    private fun loginThird(isWx: Boolean) {
        // isWx picks WEIXIN; otherwise SINA is used.
        UMShareAPI.get(this).getPlatformInfo(this, if (isWx) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.SINA, PlatformInfoListener(this, isWx))
    }

    internal fun saveLoginInfo(token: String, userId: String, isWxLogin: Boolean, isPhoneLogin: Boolean) {
        hideLoading()
        toast("登录成功")
        token.let { SPUtils.getInstance().put("token", it) }
        userId.let { SPUtils.getInstance().put("user_id", it) }
        SPUtils.getInstance().put("is_wx_login", isWxLogin)
        // login_refresh is posted before is_phone_login is written, so a listener that reads that
        // flag synchronously still sees the previous value.
        EventBus.getDefault().post(EventBean("login_refresh"))
        SPUtils.getInstance().put("is_phone_login", isPhoneLogin)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI needs this result to finish the third-party sign-in that loginThird started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
