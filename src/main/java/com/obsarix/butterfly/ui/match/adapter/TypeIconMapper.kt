package com.obsarix.butterfly.ui.match.adapter

import com.obsarix.butterfly.R

/**
 * The icon of a football event type: 1 goal, 3 yellow card, 4 red card, 8 penalty goal, 9
 * substitution, 15 second yellow (red), 16 missed penalty, 17 own goal; 0 (none) otherwise.
 */
object TypeIconMapper {
    @JvmStatic
    fun getIconRes(type: String?): Int = when (type) {
        "1" -> R.drawable.icon_football_goal
        "3" -> R.drawable.icon_football_yellow_card
        "4", "15" -> R.drawable.icon_football_red_card
        "8" -> R.drawable.icon_football_penalty
        "9" -> R.mipmap.ic_football1
        "16" -> R.drawable.icon_football_penalty_no
        "17" -> R.drawable.icon_football_own_goal
        else -> 0
    }

    /** The same icons for the text live; a plain comment (no type) has none. */
    @JvmStatic
    fun getIcon(type: String?): Int = getIconRes(type)
}
