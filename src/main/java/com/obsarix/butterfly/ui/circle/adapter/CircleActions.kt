/*
 * Shared actions for the circle's rows and screens. Every action that writes to the server first
 * calls loggedIn, which opens the login screen and stops the action when no user is stored. Likes
 * and follows return nothing to the caller. On a reply they post an EventBus event carrying the
 * id, and each screen that hears it updates its own rows. Replies and complaints need a
 * FragmentActivity to show their dialogs and do nothing from any other context.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonElement
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dialog.InputDialog
import com.obsarix.butterfly.dialog.SelectBottomDialog
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.circle.activity.CircleDetailAct
import com.obsarix.butterfly.ui.reporter.activity.ReporterOldAct
import org.greenrobot.eventbus.EventBus

// What the circle's rows and screens do when tapped; the screens hear the results as events
// (circle_praise, circle_comment_praise, circle_author_attention) and update their rows.

/** "attentions" type of a followed user. */
internal const val ATTENTION_AUTHOR = "4"

/** True when signed in; otherwise the login screen opens. */
internal fun loggedIn(context: Context): Boolean {
    // Any non-empty stored user_id counts as signed in. Otherwise the login screen opens with the
    // caller's context and the caller gets false.
    if (SPUtils.getInstance().getString("user_id").isNotEmpty()) return true
    context.startActivity(Intent(context, LoginAct::class.java))
    return false
}

internal fun openPost(context: Context, circleId: String?, comment: Boolean = false) =
    CircleDetailAct.actionStart(context, if (comment) CircleDetailAct.COMMENT_TYPE else 0, circleId)

/** A user's page (posts, topics, comments). */
internal fun openAuthor(context: Context, userId: String?) {
    context.startActivity(Intent(context, ReporterOldAct::class.java).putExtra("reporter_id", userId))
}

internal fun praisePost(context: Context, circleId: String?) {
    if (!loggedIn(context)) return
    // circle_praise carries the post id, so listeners can find the row to mark.
    CirclePostApi(context).praiseCircle(circleId) { EventBus.getDefault().post(EventBean("circle_praise", circleId)) }
}

internal fun praiseComment(context: Context, commentId: String?) {
    if (!loggedIn(context)) return
    CirclePostApi(context).praiseComment(commentId) { EventBus.getDefault().post(EventBean("circle_comment_praise", commentId)) }
}

/** Follows the author: circle_author_attention with the user id. */
internal fun followAuthor(context: Context, userId: String?) {
    if (!loggedIn(context)) return
    // The callback gets the context only when it is an Activity, otherwise null. ATTENTION_AUTHOR
    // marks the followed thing as a user.
    AttentionRequest(context).attention(userId, ATTENTION_AUTHOR, "1", true, object : SResultJsonCallback<Any>(context as? android.app.Activity) {
        override fun onSuccess(t: Any?) {
            EventBus.getDefault().post(EventBean("circle_author_attention", userId))
        }
    })
}

/** The input for a reply to a comment of a post. */
internal fun replyComment(context: Context, circleId: String?, commentId: String?, nickname: String?) {
    // A context that is not a FragmentActivity returns before the login check, so no login screen
    // opens.
    val act = context as? FragmentActivity ?: return
    if (!loggedIn(context)) return
    val dialog = InputDialog()
    dialog.arguments = Bundle().apply {
        putString("comment_id", commentId)
        putString("from", "circle_detail")
        putString("nickname", nickname)
        putString("circle_id", circleId)
    }
    dialog.show(act.supportFragmentManager, "input")
}

/** The complaint reasons for a post; the one picked is sent. */
internal fun reportPost(context: Context, circleId: String?) {
    val act = context as? FragmentActivity ?: return
    if (!loggedIn(context)) return
    // The reasons are fetched first. The sheet opens only after they arrive, with an empty list
    // for a null reply.
    CirclePostApi(act).reportCircle(object : SResultJsonCallback<ArrayList<ListBean>>(act) {
        override fun onSuccess(t: ArrayList<ListBean>?) {
            val reasons = SelectBottomDialog()
            reasons.arguments = Bundle().apply {
                putString("type", "circle_report")
                putSerializable("list", t ?: ArrayList<ListBean>())
            }
            // The picked reason id is sent together with the post id. Success shows a 已提交 toast,
            // and a refusal goes to ApiClient.refuse with the server's message.
            reasons.setCallback(AcceptCallback { reasonId ->
                ApiClient.post(act, Api.reportCircleSubmit, mapOf("community_id" to circleId, "report_id" to reasonId), true,
                    object : ApiClient.Reply {
                        override fun success(data: JsonElement?, count: String) =
                            Toast.makeText(act, "已提交", Toast.LENGTH_SHORT).show()

                        override fun refused(status: Int, message: String) = ApiClient.refuse(act, message)
                    })
            })
            reasons.show(act.supportFragmentManager, "circle_report")
        }
    })
}
