/*
 * Shows a bind-phone screen that checks the number, asks for an SMS code, and submits phone, code
 * and the intent's token through one Presenter. Both replies come back to viewSuccess or
 * viewFaild, which tell them apart by the result's type, not by url. The presenter is attached in
 * onClick and detached in onDestroy. The single timer field is cancelled before each restart and
 * on destroy, so only one countdown drives tvCode.
 */
package com.obsarix.butterfly.ui.account.activity

import android.os.CountDownTimer
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.app.Application
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.base.BaseBean
import com.obsarix.butterfly.bean.LoginBean
import com.obsarix.butterfly.bean.MessageEventBean
import com.obsarix.butterfly.bean.SendSmsBean
import com.obsarix.butterfly.mvp.Contract
import com.obsarix.butterfly.mvp.Presenter
import com.obsarix.butterfly.utils.BaseSPUtil
import com.obsarix.butterfly.utils.RegularUtils
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus
import java.util.TreeMap

/**
 * Binds a phone to a WeChat account that has none (LoginActivity passes the server's ticket as
 * extra "token"): an SMS code to the phone (login/v1/bindSms), then login/v1/bind/login logs in as
 * LoginActivity does and closes it.
 */
class BindPhoneAct : BaseAct(), Contract.View {

    private val presenter = Presenter()

    /**
     * Stays null until the first SMS reply succeeds.
     */
    private var timer: CountDownTimer? = null

    override fun init() {
        tvTitle.text = "绑定手机号"
    }

    override fun onClick() {
        // This is attached before any listener can fire a request, so every reply has a view to
        // reach.
        presenter.attachView(this)
        tvCode.setOnClickListener {
            if (!RegularUtils.isTelPhoneNumber(etPhone.text.toString().trim())) {
                toast("手机号码不规范")
                return@setOnClickListener
            }
            val map = TreeMap<String, Any>()
            map["phone"] = etPhone.text.toString().trim()
            presenter.postPresenter(Api.BIND_PHONE_SMS_URL, map, SendSmsBean::class.java)
        }
        tvLogin.setOnClickListener {
            if (!RegularUtils.isTelPhoneNumber(etPhone.text.toString().trim())) {
                toast("手机号码不规范")
                return@setOnClickListener
            }
            if (etMsg.text.isNullOrEmpty()) {
                toast("短信验证码为空")
                return@setOnClickListener
            }
            showLoading()
            val map = TreeMap<String, Any>()
            map["phone"] = etPhone.text.toString().trim()
            map["code"] = etMsg.text.toString().trim()
            // If the extra is missing, an empty token is sent instead of null.
            map["token"] = intent.getStringExtra("token") ?: ""
            presenter.postPresenter(Api.LOGIN_BIND_PHONE_URL, map, LoginBean::class.java)
        }
    }

    override fun viewSuccess(result: Any?, url: String?) {
        hideLoading()
        // The type of the result picks the branch: SendSmsBean starts the countdown, and LoginBean
        // finishes the login.
        if (result is SendSmsBean) {
            toast(result.msg ?: "")
            // Cancelling first stops an older countdown from writing to tvCode alongside the new
            // one.
            timer?.cancel()
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // This runs on every tick, including the one right after start, so the button
                    // stays locked until onFinish.
                    tvCode.isClickable = false
                    // Integer division truncates, so 45,300 ms left shows "(45)".
                    tvCode.text = "重新获取(${millisUntilFinished / 1000})"
                }

                override fun onFinish() {
                    tvCode.text = "重新发送"
                    tvCode.isClickable = true
                }
            }.start()
        } else if (result is LoginBean) {
            toast(result.msg ?: "")
            BaseSPUtil.getInstance().saveData("token", result.data.token)
            EventBus.getDefault().post(MessageEventBean("login_refresh"))
            // LoginActivity registered itself to be closed once the login is done.
            Application.destroyAllActivitys()
            finish()
        }
    }

    override fun viewFaild(failure: Any?, url: String?) {
        hideLoading()
        // Any failure that is not a BaseBean only hides the loading indicator.
        if (failure is BaseBean) toast(failure.msg ?: "")
    }

    override fun onDestroy() {
        presenter.detachView()
        timer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        // This screen shares LoginAct's layout, which is why the same view ids, such as tvCode and
        // etMsg, work here.
        return R.layout.activity_login
    }
}
