package com.obsarix.butterfly.ui.user.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.activity.mine.UserInformationActivity
import com.obsarix.butterfly.activity.web.WebViewActivity
import com.obsarix.butterfly.bean.MessageEventBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.utils.BaseSPUtil
import org.greenrobot.eventbus.EventBus

// The click listeners of UserSettingAct (设置), opened from 我的 with the user's info as "userInfo".

/** The back arrow. */
class FinishClickListener(private val act: UserSettingAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.finish()
    }
}

/** 个人资料: the profile page, with the info 我的 handed over. */
class UserInfoClickListener(private val act: UserSettingAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, UserInformationActivity::class.java)
            .putExtra("userInfoBean", act.intent.getSerializableExtra("userInfo")))
    }
}

/** 用户协议: the agreement page the login screen also opens. */
class AgreeClickListener(private val act: UserSettingAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, WebViewActivity::class.java)
            .putExtra("url", System.getProperty("butterfly.server", "https://api.example/") + "xieyi/user.html")
            .putExtra("title", "用户服务协议"))
    }
}

/**
 * 退出登录: drops the token every later request would carry (both generations' stores) and tells
 * the screens, so 我的 shows its logged-out state; then closes the settings.
 */
class ExitLoginClickListener(private val act: UserSettingAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseSPUtil.getInstance().saveData("token", "")
        SPUtils.getInstance().remove("token")
        SPUtils.getInstance().remove("user_id")
        SPUtils.getInstance().remove("is_wx_login")
        SPUtils.getInstance().remove("is_phone_login")
        EventBus.getDefault().post(MessageEventBean("logout_refresh"))
        EventBus.getDefault().post(EventBean("logout_refresh"))
        act.finish()
    }
}
