/*
 * Hosts the main screen and its bottomView tabs. At start it checks saved preferences to decide
 * whether to show the update dialog or the agreement dialog, starts a five-minute repeating timer,
 * and routes push extras to the right tab. init handles the intent the activity was launched with,
 * while onNewIntent handles later pushes to the running activity by switching tabs by index and
 * posting EventBus events. Back presses are intercepted and need two presses to exit. The timer
 * subscription is stored so onDestroy can dispose it.
 */
package com.obsarix.butterfly.ui.other.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dialog.AgreementDialog
import com.obsarix.butterfly.dialog.UpdateDialog
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.PushBean
import com.obsarix.butterfly.util.PushUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

@SuppressLint("HandlerLeak")
class MainAct : BaseAct() {
    /**
     * Set by the first intercepted back press, and a second press while it is still true ends the
     * app. Nothing in this class clears it; only the delayed message sent to mHandler follows.
     */
    internal var backPressed = false
    private val mHandler = MainHandler(this)
    /**
     * Captured in doOnSubscribe so onDestroy can dispose it. Without that, the interval would keep
     * emitting after the activity is gone.
     */
    private var timerDisposable: Disposable? = null

    override fun init() {
        checkUpdate()
        startTimer()
        setBackIntercept(true)
        checkAgreement()
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(context)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A push extra present at launch is handled before the tabs are built. The cast needs the
        // extra to be a PushBean.
        if (intent.hasExtra("push_vice")) {
            PushUtils.handlePush(this, intent.getSerializableExtra("push_vice") as PushBean)
        }
        //处理首页分组选择
         if (intent.hasExtra("push_main")){
            // The push_main string is passed to bottomView.init to choose the starting group.
            // Without it the default init is used.
            bottomView.init(intent.getStringExtra("push_main"),context,supportFragmentManager)
        }else{
            bottomView.init(context,supportFragmentManager)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The body is empty and super is not called, so no bundle is written, which is why
     * MissingSuperCall is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // instance state is not saved
    }

    override fun onBackIntercepted() {
        confirmExit()
    }

    override fun onDestroy() {
        timerDisposable?.dispose()
        timerDisposable = null
        super.onDestroy()
    }

    private fun checkAgreement() {
        //第一次安装显示协议
        val showAgreement = SPUtils.getInstance().getBoolean("first_install_open_agree", true)
        // Both must hold: first_install_open_agree in the default store, read as true when unset,
        // and main_agreement_show in the splash store. This method writes neither, and
        // AgreementCallback receives the dialog's outcome.
        if (showAgreement && SPUtils.getInstance("splash").getBoolean("main_agreement_show")) {
            val agreement = AgreementDialog()
            agreement.setCallback(AgreementCallback(this))
            showDialog("agree", Bundle(), agreement)
        }
    }

    private fun confirmExit() {
        // Second press: finish and then end the process with System.exit. That call never returns,
        // so the lines below run only on the first press.
        if (backPressed) {
            finish()
            System.exit(0)
        }
        backPressed = true
        // First press: arm the flag and warn the user, then queue an empty message to mHandler
        // 2000 ms later.
        Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        // 利用handler延迟发送更改状态信息
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }


    private fun startTimer() {
        // interval's first tick arrives after five minutes, then one every five minutes. Each tick
        // is moved to the main thread before it reaches TimerObserver.
        Observable.interval(5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { timerDisposable = it }
                .subscribe(TimerObserver())
    }

    private fun checkUpdate() {
        // A forced update takes priority: when update_force is 1 the dialog is shown and the
        // optional check below is skipped.
        val showUpdate = SPUtils.getInstance("splash").getInt("update_force")
        //强制更新
        if (showUpdate == 1) {
            showDialog("update", Bundle(), UpdateDialog())
            return
        }
        val showNeedUpdate = SPUtils.getInstance("splash").getInt("update_need")
        //非强制更新
        if (showNeedUpdate == 1 && (SPUtils.getInstance().getLong("update_cancel_time", 0L) == 0L//取消时间为0 或者与取消时间大于3天 再次弹出提示
                        || TimeUtils.getNowMills() - SPUtils.getInstance().getLong("update_cancel_time", 0L) >= 259200000)) {
            // The cancel time is written when the dialog is shown, so the optional prompt returns
            // only after 259200000 ms (3×24×3600×1000, three days). For example, if it is shown at
            // time T, a launch at T+2 days skips it and a launch at T+3 days shows it again.
            SPUtils.getInstance().put("update_cancel_time", TimeUtils.getNowMills())
            showDialog("update", Bundle(), UpdateDialog())
        }

    }
    /**
     * Runs when an existing instance receives a new intent. Pushes are handled here too, and
     * push_main selects a tab: reporter 0, circle 1, and both match values 2.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("push_vice")) {
            PushUtils.handlePush(this, intent.getSerializableExtra("push_vice") as PushBean)
        }
        //进入头tab 跳转
        if (intent.hasExtra("push_main")){
           when(intent.getStringExtra("push_main")){
               "reporter"->{
                   bottomView.select(0)
                   //把事件丢出去
                   EventBus.getDefault().post(EventBean("push_reporter"))
               }
               "circle"->{
                   bottomView.select(1)
               }
               "match_football"->{
                   bottomView.select(2)
                   //把事件丢出去
                   EventBus.getDefault().post(EventBean("push_foot_tab"))
               }
               "match_basketball"->{
                   // Basketball shares tab 2 with football. BasketballNavRunnable is posted 1 ms
                   // later on a Handler for this thread, so it runs after select(2) has returned.
                   bottomView.select(2)
                   //延迟发送
                   Handler().postDelayed(BasketballNavRunnable,1)
               }
           }
        }

    }
}
