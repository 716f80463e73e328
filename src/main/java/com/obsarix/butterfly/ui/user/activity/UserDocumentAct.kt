/*
 * Loads and shows the user's profile, and handles name and avatar changes. init calls getInfo.
 * onClick attaches listeners to the name row, the avatar row and the back row, and the first two
 * listeners receive this activity. Events from the base class reload the profile after logout or a
 * name update. An avatar event starts an upload whose result goes to AvatarUploadCallback.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.ImageUploader
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.widget.CircleImageView
import com.obsarix.butterfly.widget.NormalTextView

@SuppressLint("Registered")
class UserDocumentAct: BaseAct(){
    private var tag = 0
    private var imgTag = 0
    override fun getLayoutId(): Int = R.layout.document_user
    override fun init() {
        val tvTitle:NormalTextView = findViewById(R.id.tvTitle)
        tvTitle.text="个人资料"
        getInfo()
    }
    override fun onClick() {
        findViewById<RelativeLayout>(R.id.update_name).setOnClickListener(UpdateNameClickListener(this))
        findViewById<RelativeLayout>(R.id.rlAvatar).setOnClickListener(AvatarClickListener(this))
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener {
            finish()
        }
    }
    /**
     * This override supplies the head_img view. The lookup runs on every call.
     */
    override fun getImg(): CircleImageView {
        return findViewById(R.id.head_img)
    }
    private fun getInfo(){
        // The key "toast" is set before each profile request.
        setKey("toast")
        ImageUploader(getActivity()).getUserData(UserInfoCallback(this))
    }
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        if("logout_refresh" == event.key){
            getInfo()
        }
        if (event.key == "user_document_name"){
            getInfo()
        }
        if(event.key == "author_document_upload"){
            // The event value is passed straight to upUserImg as the image argument.
            ImageUploader(this).upUserImg(event.value,AvatarUploadCallback(this))
        }
    }
}
