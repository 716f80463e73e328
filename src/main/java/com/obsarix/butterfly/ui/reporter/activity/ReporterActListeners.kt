/*
 * Wires the reporter screens' buttons and server answers to their activities. Most listeners only
 * finish a screen or reload its list through getList. The callbacks fill the activity's list and
 * adapter. openThread, shared by ContactMe's jump and send paths, opens MessageDetailAct with the
 * reporter's id and name.
 */
package com.obsarix.butterfly.ui.reporter.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.MessageListApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.ReporterMessageBean
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.ui.circle.activity.CirclePostAct
import com.obsarix.butterfly.ui.reporter.fragment.ReporterFragment

// The listeners and request callbacks of the reporter screens.

private fun openThread(act: Activity, reporterId: String?, name: String?) =
    act.startActivity(Intent(act, MessageDetailAct::class.java).putExtra("reporter_id", reporterId).putExtra("reporter_name", name))

/** Messages need a signed-in user: without one the login screen opens. */
class ContactMeInfoCallback(act: ContactMeAct) : SResultJsonCallback<UserBean.UserInfo>(act) {
    // A successful lookup needs nothing more; only the error path acts.
    override fun onSuccess(t: UserBean.UserInfo?) {}

    override fun onError(status: Int, message: String) {
        super.onError(status, message)
        // The base error handling runs first; status 401 then also opens the login screen, and
        // other statuses get only the base handling.
        if (status == 401) mActivity?.startActivity(Intent(mActivity, LoginAct::class.java))
    }
}

class ContactMeFinishClickListener(private val act: ContactMeAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

/** The thread with this reporter. */
class ContactMeJumpClickListener(private val act: ContactMeAct) : View.OnClickListener {
    /**
     * Passes on the reporter_name extra this screen was opened with.
     */
    override fun onClick(v: View?) = openThread(act, act.reporterId, act.intent.getStringExtra("reporter_name"))
}

/** 发送: an empty message is refused; a sent one opens the thread. */
class ContactMeSendClickListener(private val act: ContactMeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Trimmed first, so a message of only spaces counts as empty.
        val content = act.findViewById<EditText>(R.id.leave_content).text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(act, "请输入留言内容", Toast.LENGTH_SHORT).show()
            return
        }
        // hideLoading is called only inside the block passed to publishReporter.
        act.showLoading()
        MessageListApi(act).publishReporter("", content, act.reporterId) {
            act.hideLoading()
            Toast.makeText(act, "留言成功", Toast.LENGTH_SHORT).show()
            // The thread opens before this screen finishes, so going back from the thread does not
            // return to the compose screen.
            openThread(act, act.reporterId, act.intent.getStringExtra("reporter_name"))
            act.finish()
        }
    }
}

/** The user's avatar for the user's own messages. */
class MessageDetailInfoCallback(private val act: MessageDetailAct) : SResultJsonCallback<UserBean.UserInfo>(act) {
    override fun onSuccess(t: UserBean.UserInfo?) {
        // A null user info gives an empty avatar string; the whole list redraws so rows already
        // bound pick up the new avatar.
        act.adapter?.userHead = t?.url_head ?: ""
        act.adapter?.notifyDataSetChanged()
    }
}

class MessageDetailFinishClickListener(private val act: MessageDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

class MessageDetailRefreshClickListener(private val act: MessageDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.getList()
}

/** 写评论: a message with photos, in the post editor (from "reporter_topic"). */
class MessageDetailCommentClickListener(private val act: MessageDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.startActivity(Intent(act, CirclePostAct::class.java).putExtra("from", "reporter_topic").putExtra("reporter_id", act.reporterId))
    }
}

/** The messages (a thread, or the threads of ReporterMessageAct): the list shows them, the thread scrolled to its end. */
class MessageListCallback(private val act: BaseAct) : SResultJsonCallback<ArrayList<ReporterMessageBean.MessageBean>>(act) {
    override fun onSuccess(t: ArrayList<ReporterMessageBean.MessageBean>?) {
        val rows = t ?: arrayListOf()
        // One callback serves both screens; for any other activity the rows are dropped.
        when (act) {
            is MessageDetailAct -> {
                // The list is replaced, not appended, so each getList reload shows exactly the
                // rows just received.
                act.list.clear()
                act.list.addAll(rows)
                act.adapter?.notifyDataSetChanged()
                // Scrolls to the last index, so 12 messages land on position 11; an empty thread
                // skips this, since its index would be -1.
                if (rows.isNotEmpty()) act.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(rows.size - 1)
            }
            is ReporterMessageAct -> {
                act.list.clear()
                act.list.addAll(rows)
                // The thread overview keeps its scroll position.
                act.adapter?.notifyDataSetChanged()
            }
        }
    }
}

class FinishClickListener(private val act: ReporterMessageAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

class RefreshClickListener(private val act: ReporterMessageAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.getList()
}

/** The channel's reporter list closes with its back button. */
class ReporterFragmentListener(private val act: ReporterListAct) : ReporterFragment.OnReporterListener {
    override fun onBack() = act.finish()
}
