package com.obsarix.butterfly.ui.circle.adapter

import android.content.Context
import android.widget.TextView

/** The post detail's name for [TopicLinkHelper]: the text with its label and topic as links. */
object CircleTopicUtil {
    @JvmStatic
    fun setTopic(context: Context, matchId: String?, topicLabelId: String?, reporterId: String?, typeId: String?,
                 topicLabelName: String?, topic: String?, contents: String?, textView: TextView) =
        TopicLinkHelper.bind(context, matchId, topicLabelId, reporterId, typeId, topicLabelName, topic, contents, textView)
}
