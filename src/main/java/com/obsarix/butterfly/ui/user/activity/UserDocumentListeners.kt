package com.obsarix.butterfly.ui.user.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.UserBean
import org.greenrobot.eventbus.EventBus

// The listeners and callbacks of UserDocumentAct (个人资料).

/** 昵称: opens SetNameAct. */
class UpdateNameClickListener(private val act: UserDocumentAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, SetNameAct::class.java))
    }
}

/**
 * 头像: picks a photo (after the camera and storage permissions); BaseAct uploads it and posts
 * "author_document_upload" with the file's key, which the screen sends as the new avatar.
 */
class AvatarClickListener(private val act: UserDocumentAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseAct.setUploadType(act, "author_document")
        act.openAlbum()
    }
}

/** The profile: avatar and nickname. */
class UserInfoCallback(private val act: UserDocumentAct) : SResultJsonCallback<UserBean.UserInfo>(act) {
    override fun onSuccess(t: UserBean.UserInfo?) {
        val info = t ?: return
        act.findViewById<TextView>(R.id.tvName).text = info.nickname ?: info.nick_name
        if (!info.url_head.isNullOrEmpty()) Glide.with(act).load(info.url_head).into(act.findViewById<ImageView>(R.id.head_img))
    }
}

/** The new avatar is set: the profile screens reload. */
class AvatarUploadCallback(private val act: UserDocumentAct) : SResultJsonCallback<String>(act) {
    override fun onSuccess(t: String?) {
        act.hideLoading()
        Toast.makeText(act, "头像修改成功", Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(EventBean("user_document_name"))
    }
}
