package com.obsarix.butterfly.ui.account.activity

import android.widget.Toast
import com.google.gson.JsonElement
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ApiClient
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The WeChat (isWx) or Sina profile from Umeng: the server signs the user in with it, and the
 * session is saved as for a phone login. A refused or failed authorization shows its message.
 */
class PlatformInfoListener(private val act: LoginAct, private val isWx: Boolean) : UMAuthListener {

    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
        val profile = data ?: emptyMap()
        act.showLoading()
        ApiClient.post(act, Api.thirdLogin, mapOf("type" to if (isWx) "1" else "2", "openid" to profile["uid"],
            "name" to profile["name"], "url_head" to profile["iconurl"]), false, object : ApiClient.Reply {
            override fun success(data: JsonElement?, count: String) {
                val user = ApiClient.parse<UserBean.UserInfo>(data, UserBean.UserInfo::class.java)
                if (user == null) act.hideLoading() else act.saveLoginInfo(user.token, "${user.user_id}", isWx, false)
            }

            override fun refused(status: Int, message: String) = ApiClient.refuse(act, message)
        })
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        act.hideLoading()
        Toast.makeText(act, t?.message ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        act.hideLoading()
    }
}
