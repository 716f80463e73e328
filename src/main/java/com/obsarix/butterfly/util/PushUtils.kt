package com.obsarix.butterfly.util

import android.content.Context
import android.content.Intent
import com.obsarix.butterfly.entity.PushBean

/**
 * Opens the screen a push names: type "1" a football match and "2" a basketball match (param1 the
 * match id), "3" a circle post (param1), "4" an article (param1), "5" a web page (param1 the URL,
 * param2 the title). Other types open nothing.
 */
object PushUtils {

    private const val UI = "com.obsarix.butterfly.ui."

    @JvmStatic
    fun handlePush(context: Context, push: PushBean) {
        val intent = when (push.type) {
            "1" -> screen(context, "match.activity.FootballAct").putExtra("id", push.param1)
            "2" -> screen(context, "match.activity.BasketballAct").putExtra("id", push.param1)
            "3" -> screen(context, "circle.activity.CircleDetailAct").putExtra("circle_id", push.param1)
            "4" -> screen(context, "other.activity.ArticleAct").putExtra("article_id", push.param1)
            "5" -> screen(context, "other.activity.WapAdvertisementAct").putExtra("url", push.param1).putExtra("title", push.param2)
            else -> return
        }
        context.startActivity(intent)
    }

    private fun screen(context: Context, name: String) = Intent().setClassName(context, UI + name)
}
