package com.obsarix.butterfly.ui.user.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.bean.UserInfoBean
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.user.activity.MatchSetAct
import com.obsarix.butterfly.ui.user.activity.PushAct
import com.obsarix.butterfly.ui.user.activity.QuestionAct
import com.obsarix.butterfly.ui.user.activity.RechargeAct
import com.obsarix.butterfly.ui.user.activity.TransactionDetailsAct
import com.obsarix.butterfly.ui.user.activity.UserAboutAct
import com.obsarix.butterfly.ui.user.activity.UserCollectAct
import com.obsarix.butterfly.ui.user.activity.UserCommentAct
import com.obsarix.butterfly.ui.user.activity.UserDebunkAct
import com.obsarix.butterfly.ui.user.activity.UserDocumentAct
import com.obsarix.butterfly.ui.user.activity.UserPraiseAct
import com.obsarix.butterfly.ui.user.activity.UserSettingAct
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的: the user centre tab of MainBottomView. Signed in, it shows the user's avatar, nickname and
 * coin balance and opens the user's screens; signed out, the card and the user's own screens open
 * the login screen instead. It reloads on login, logout, a profile change and a tap on its tab.
 */
class UserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        open(R.id.llUser, UserDocumentAct::class.java, true)
        open(R.id.tvRecharge, RechargeAct::class.java, true)
        open(R.id.tvTransaction, TransactionDetailsAct::class.java, true)
        open(R.id.tvCollect, UserCollectAct::class.java, true)
        open(R.id.tvComment, UserCommentAct::class.java, true)
        open(R.id.tvPraise, UserPraiseAct::class.java, true)
        open(R.id.tvDebunk, UserDebunkAct::class.java, true)
        open(R.id.tvMatchSet, MatchSetAct::class.java, false)
        open(R.id.tvPush, PushAct::class.java, false)
        open(R.id.tvQuestion, QuestionAct::class.java, false)
        open(R.id.tvAbout, UserAboutAct::class.java, false)
        // 设置 hands the user's info on to its 个人资料 row, as 我的 of the first generation does.
        open(R.id.tvSetting, UserSettingAct::class.java, true) { putExtra("userInfo", userInfo) }
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun isLogin() = SPUtils.getInstance().getString("user_id").isNotEmpty()

    /** A row opens its screen (with its extras); one of the user's own opens the login screen while signed out. */
    private fun open(id: Int, screen: Class<*>, needsLogin: Boolean, extras: Intent.() -> Unit = {}) {
        requireView().findViewById<View>(id).setOnClickListener {
            startActivity(if (needsLogin && !isLogin()) Intent(requireContext(), LoginAct::class.java) else Intent(requireContext(), screen).apply(extras))
        }
    }

    internal fun refresh() {
        if (isLogin()) {
            ImageUploader(activity).getUserData(UserInfoCallback(this))
        } else {
            show(null)
        }
    }

    /** The shown user in the form the profile page (UserInformationActivity) reads. */
    private var userInfo: UserInfoBean.DataBean? = null

    internal fun show(info: UserBean.UserInfo?) {
        val view = view ?: return
        userInfo = info?.let { UserInfoBean.DataBean().apply { user_id = it.user_id; name = it.nickname ?: it.nick_name; avatar_url = it.url_head } }
        view.findViewById<TextView>(R.id.tvNickname).text = if (info == null) "登录/注册" else info.nickname ?: info.nick_name
        view.findViewById<TextView>(R.id.tvBalance).text = if (info == null) "" else "金币：" + (info.balance ?: "0")
        val avatar = view.findViewById<ImageView>(R.id.imgAvatar)
        if (info?.url_head.isNullOrEmpty()) avatar.setImageResource(R.mipmap.ic_head_img) else Glide.with(this).load(info?.url_head).into(avatar)
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        when (event.key) {
            "login_refresh", "logout_refresh", "main_click_mine_refresh", "user_document_name" -> refresh()
            "user_balance" -> if (isLogin()) view?.findViewById<TextView>(R.id.tvBalance)?.text = "金币：" + event.value
        }
    }

    /** The signed-in user's card. */
    class UserInfoCallback(private val fragment: UserFragment) : SResultJsonCallback<UserBean.UserInfo>(fragment.activity) {
        override fun onSuccess(t: UserBean.UserInfo?) = fragment.show(t)
    }
}
