package com.obsarix.butterfly.ui.home.adapter

import android.graphics.Color
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.R
import com.obsarix.butterfly.dao.entity.HomeBasketBean
import com.obsarix.butterfly.dao.entity.HomeBasketGoBean

/** The running minute mark ("'") of a match: red, blinking once a second. */
object ViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.setTextColor(0xFFED4E4E.toInt())
        view.startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
        })
    }
}

/**
 * The colours of a basketball row: the league name blue for the NBA, orange for a hot league, else
 * its own colour; once the match is over (state "10") the higher total is red.
 */
internal fun styleBasketRow(helper: BaseViewHolder, isNba: String?, isHot: String?, color: String?, state: String?,
                            home: String?, guest: String?, homeTeamId: Int, guestTeamId: Int) {
    val leagueColor = when {
        isNba == "1" -> 0xFF3D7CF5.toInt()
        isHot == "1" -> 0xFFFF8A00.toInt()
        !color.isNullOrEmpty() -> try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            0xFF333333.toInt()
        }
        else -> 0xFF333333.toInt()
    }
    helper.setTextColor(R.id.sclass_name, leagueColor)
    val h = home?.toIntOrNull()
    val g = guest?.toIntOrNull()
    helper.setTextColor(R.id.total_home_score, 0xFF333333.toInt())
    helper.setTextColor(R.id.total_guest_score, 0xFF333333.toInt())
    helper.setTextColor(homeTeamId, 0xFF333333.toInt())
    helper.setTextColor(guestTeamId, 0xFF333333.toInt())
    if (state == "10" && h != null && g != null && h != g) {
        helper.setTextColor(if (h > g) R.id.total_home_score else R.id.total_guest_score, 0xFFED4E4E.toInt())
        helper.setTextColor(if (h > g) R.id.total_guest_score else R.id.total_home_score, 0xFF333333.toInt())
        helper.setTextColor(if (h > g) homeTeamId else guestTeamId, 0xFFED4E4E.toInt())
    }
}

/** BasketAda's rows (HomeBasketBean). */
object BasketItemBinder {
    @JvmStatic
    fun bind(helper: BaseViewHolder, data: HomeBasketBean) = styleBasketRow(helper, data.is_NBA, data.is_hot_sclass, data.sclass_color,
        data.match_state, data.home_total, data.guest_total, R.id.home_team, R.id.guest_team)
}

/** BasketGoAda's rows (HomeBasketGoBean): the same colours, and the follow mark always shows. */
object BasketItemStyler {
    @JvmStatic
    fun style(helper: BaseViewHolder, item: HomeBasketGoBean) {
        styleBasketRow(helper, item.is_NBA, item.is_hot_sclass, item.sclass_color, item.match_state,
            item.home_total, item.guest_total, R.id.home_order, R.id.guest_team_name)
        helper.setGone(R.id.attention_img, true)
    }
}
