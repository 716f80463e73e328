/*
 * Builds a post's text as one spannable and binds it to a TextView: an optional label link, then
 * an optional topic link, then the plain contents. bind picks each link's target Intent and hands
 * each piece to link, which appends it and covers just that piece with a clickable span.
 */
package com.obsarix.butterfly.ui.circle.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.obsarix.butterfly.ui.circle.activity.CircleTopicDetailAct
import com.obsarix.butterfly.ui.match.activity.BasketballAct
import com.obsarix.butterfly.ui.match.activity.FootballAct
import com.obsarix.butterfly.ui.reporter.activity.ReporterOldAct

/**
 * A post's text with its label and topic in front, each a link: the label 【name】 opens the match
 * (type_id "1" football, "2" basketball, id topic_label_id) or the reporter; the topic #name# (type_id
 * "3", id topic_label_id) opens the topic.
 */
object TopicLinkHelper {

    @JvmStatic
    fun bind(context: Context, matchId: String?, topicLabelId: String?, reporterId: String?, typeId: String?,
             topicLabelName: String?, topic: String?, contents: String?, textView: TextView) {
        val text = SpannableStringBuilder()
        if (!topicLabelName.isNullOrEmpty()) {
            // The target is chosen in this order, so typeId "1" or "2" wins over a reporter. With
            // no match type and no reporterId, the label is still drawn and styled, but a tap does
            // nothing.
            val intent = when {
                typeId == "1" -> Intent(context, FootballAct::class.java).putExtra("id", matchId)
                typeId == "2" -> Intent(context, BasketballAct::class.java).putExtra("id", matchId)
                !reporterId.isNullOrEmpty() -> Intent(context, ReporterOldAct::class.java).putExtra("reporter_id", reporterId)
                else -> null
            }
            link(text, "【$topicLabelName】", context, intent)
        }
        if (!topic.isNullOrEmpty()) {
            // The trailing space keeps the contents apart from the topic. The topic gets a target
            // only when typeId is "3"; otherwise it is styled text with no action.
            link(text, "#$topic# ", context,
                if (typeId == "3") Intent(context, CircleTopicDetailAct::class.java).putExtra("topic_id", topicLabelId) else null)
        }
        // Null contents add nothing, so the text may hold only the links.
        text.append(contents ?: "")
        textView.text = text
        // ClickableSpans receive taps only through this movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(text: SpannableStringBuilder, part: String, context: Context, intent: Intent?) {
        // start is taken before the append, so the span covers only this part.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later (the topic or contents) out of the
        // span.
        val start = text.length
        text.append(part)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (intent != null) context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = 0xFF7F84FE.toInt()
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
