/*
 * Screen for leaving a message to the reporter named in the intent. init stores reporter_id,
 * focuses the message field and opens the keyboard. It then renders the prompt with the reporter's
 * name in a highlight colour through Html.fromHtml. Last, it requests the current user's info,
 * which ContactMeInfoCallback receives. onClick attaches the finish, jump and send rows to
 * listener classes, each given this activity.
 */
package com.obsarix.butterfly.ui.reporter.activity

import android.text.Html
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.widget.NormalTextView

class ContactMeAct : BaseAct() {

    override fun getLayoutId(): Int {
        return R.layout.contact_act
    }

    /**
     * Internal visibility lets the listener and callback classes in this module reach it; it stays
     * empty until init runs.
     */
    internal var reporterId = ""

    override fun init() {
        reporterId = intent.getStringExtra("reporter_id")

        val leaveContent = findViewById<EditText>(R.id.leave_content)
        // Focus is requested first so showSoftInput has a focused view to open the keyboard for.
        leaveContent.requestFocus()
        KeyboardUtils.showSoftInput(leaveContent)

        val content = findViewById<NormalTextView>(R.id.tvContent)
        content.text = Html.fromHtml("想联系<font color='#7F84FE'>${intent.getStringExtra("reporter_name")}</font>，请留言给晨星赛事，我们帮您联系")

        getMyInfo()
    }

    private fun getMyInfo() {
        setKey("toast")
        AttentionRequest(context).getUserInfo(SPUtils.getInstance().getString("user_id"), ContactMeInfoCallback(this))
    }

    override fun onClick() {
        val finishGroup = findViewById<LinearLayout>(R.id.ll_finish)
        finishGroup.setOnClickListener(ContactMeFinishClickListener(this))
        val jumpGroup = findViewById<RelativeLayout>(R.id.rlJump)
        jumpGroup.setOnClickListener(ContactMeJumpClickListener(this))

        val sendBtn = findViewById<NormalTextView>(R.id.tvSend)
        sendBtn.setOnClickListener(ContactMeSendClickListener(this))
    }
}
