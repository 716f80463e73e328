package com.obsarix.butterfly.dialog

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonElement
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.ApiClient
import org.greenrobot.eventbus.EventBus

/**
 * Writing text for a post. From a topic ("from" circle_topic, "topic_id") it publishes a post in the
 * topic, answered by circle_topic_post_success with the new post; otherwise it comments on the post
 * ("circle_id"), or replies to "comment_id" (hint: 回复 "nickname"), answered by circle_comment
 * (the post id) or circle_comment_reply (the comment id). A refused text is posted as
 * <from>_content_error with the server's message. An empty text is not sent.
 */
class InputDialog : BaseDialogFra() {

    interface InputDialogCallback {
        /** The text was sent. */
        fun onSuccess(txt: String)

        /** The dialog closed unsent; canSave when there is text to keep. */
        fun onCancel(canSave: Boolean, txt: String)
    }

    private var callback: InputDialogCallback? = null
    private var sent = false

    fun setInputCallback(callback: InputDialogCallback) {
        this.callback = callback
    }

    override fun getLayoutId() = R.layout.dialog_input

    override fun init() {
        bindRootView(requireView().findViewById(R.id.flInput))
        initContentView(requireView().findViewById<LinearLayout>(R.id.llInput))
        val input = requireView().findViewById<EditText>(R.id.etInput)
        val nickname = arguments?.getString("nickname") ?: ""
        input.hint = if (!arguments?.getString("comment_id").isNullOrEmpty() && nickname.isNotEmpty()) "回复 $nickname" else "说点什么..."
        input.requestFocus()
        KeyboardUtils.showSoftInput(input)
    }

    override fun onClick() {
        requireView().findViewById<TextView>(R.id.tvInputSend).setOnClickListener {
            val txt = requireView().findViewById<EditText>(R.id.etInput).text.toString().trim()
            if (txt.isEmpty()) return@setOnClickListener
            sent = true
            send(txt)
            callback?.onSuccess(txt)
            onViewClick(it)
        }
    }

    private fun send(txt: String) {
        val act = activity
        val args = arguments
        val from = args?.getString("from") ?: ""
        val commentId = args?.getString("comment_id") ?: ""
        val topic = from == "circle_topic"
        val path = if (topic) Api.publishCircle else Api.commentCircle
        val params = if (topic) mapOf("content" to txt, "topic_id" to args?.getString("topic_id"), "pic" to "")
        else mapOf("content" to txt, "community_id" to args?.getString("circle_id"), "comment_id" to commentId)
        ApiClient.post(act, path, params, false, object : ApiClient.Reply {
            override fun success(data: JsonElement?, count: String) {
                (act as? BaseAct)?.hideLoading()
                EventBus.getDefault().post(when {
                    topic -> EventBean("circle_topic_post_success", ApiClient.text(data))
                    commentId.isEmpty() -> EventBean("circle_comment", args?.getString("circle_id"))
                    else -> EventBean("circle_comment_reply", commentId)
                })
            }

            override fun refused(status: Int, message: String) {
                (act as? BaseAct)?.hideLoading()
                EventBus.getDefault().post(EventBean("${from}_content_error", message))
            }
        })
    }

    override fun onDestroyView() {
        if (!sent) {
            val txt = view?.findViewById<EditText>(R.id.etInput)?.text?.toString() ?: ""
            callback?.onCancel(txt.isNotEmpty(), txt)
        }
        super.onDestroyView()
    }
}
