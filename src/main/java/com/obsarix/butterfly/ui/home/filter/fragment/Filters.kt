/*
 * Supplies the four kinds of league-filter tab that LeagueFilterFragment runs: all leagues of
 * football or live basketball, one lottery's leagues, and the all-leagues and NBA/竞彩 tabs of the
 * basketball schedule and results. Each subclass names its pick store, the key of its leagues'
 * JSON, its count event and the button events it answers. It also builds its adapter from leagues
 * parsed lazily from that JSON. The base class reads these in onViewCreated and onEventMessage, so
 * the adapter, ids() and hotIds() of one instance share one parsed list. The store names match the
 * ones the click listeners toggle and the home list reads.
 */
package com.obsarix.butterfly.ui.home.filter.fragment

import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.ui.home.adapter.BasketOtherAda
import com.obsarix.butterfly.ui.home.adapter.BasketOtherResultAda
import com.obsarix.butterfly.ui.home.adapter.BasketSelectAda
import com.obsarix.butterfly.ui.home.adapter.BasketSelectResultAda
import com.obsarix.butterfly.ui.home.adapter.OtherAda
import com.obsarix.butterfly.ui.home.adapter.SelectAda

/**
 * All leagues, by letter group with the side bar: football (FootMatchFilterAct, "select_all") or
 * basketball live (BasketMatchFilterAct, "basket_select_all", which also posts its all/reverse here).
 */
class AllFilterFragment : LeagueFilterFragment() {
    /**
     * These are getters because isBasket looks at the host activity, which is not attached when
     * the fragment is constructed; a plain initializer would always see football.
     */
    override val store get() = if (isBasket) "basket_select_all" else "select_all"
    override val listKey get() = if (isBasket) "basket" else "foot"
    override val countEvent get() = if (isBasket) "basket_all_select" else "all_select"
    /**
     * An empty name never matches a posted event, because the base handler returns on an empty key
     * before comparing. The football tab therefore answers no all, reverse or hot events.
     */
    override val allEvent get() = if (isBasket) "basket_all_all" else ""
    override val reverseEvent get() = if (isBasket) "basket_all_reverse" else ""
    override val hotEvent get() = if (isBasket) "basket_all_hot" else ""
    override val isGrouped = true

    /**
     * The JSON is parsed on first use, which is makeAdapter in onViewCreated, and is kept for this
     * instance's life. A view recreated later shows the same list.
     */
    private val groups by lazy { selectBean().data }

    override fun ids() = groups.flatMap { g -> g.sclass_list.map { it.id } }

    /**
     * Group "1" is the hot group; the side bar's "热" letter is mapped to "1" in the base class.
     */
    override fun hotIds() = groups.filter { it.letters == "1" }.flatMap { g -> g.sclass_list.map { it.id } }

    override fun makeAdapter(): RecyclerView.Adapter<*> = if (isBasket) BasketSelectAda(groups) else SelectAda(groups)

    /**
     * The adapter is one of two types, so the safe cast falls through to BasketSelectAda for the
     * basketball tab.
     */
    override fun positionOf(letter: String) =
        (adapter as? SelectAda)?.getPositionForSection(letter) ?: (adapter as BasketSelectAda).getPositionForSection(letter)
}

/**
 * The leagues of one lottery ("select_other"): football "2" 竞彩, "3" 北单, "4" 足彩; basketball
 * "2" NBA, "3" 竞彩.
 */
class OtherFilterFragment : LeagueFilterFragment() {
    /**
     * other comes from the "select_other" argument and defaults to "2". Any other value than "2"
     * or "3" picks 足彩 for football, and any value but "2" picks 竞彩 for basketball.
     */
    override val store
        get() = if (isBasket) (if (other == "2") "basket_select_nba" else "basket_select_jc")
        else when (other) {
            "2" -> "select_jc"
            "3" -> "select_bd"
            else -> "select_zc"
        }
    override val listKey
        get() = if (isBasket) (if (other == "2") "basket_nba" else "basket_jc")
        else when (other) {
            "2" -> "foot_jc"
            "3" -> "foot_bd"
            else -> "foot_zc"
        }
    override val countEvent
        get() = if (isBasket) (if (other == "2") "basket_nba_select" else "basket_jc_select")
        else when (other) {
            "2" -> "jc_select"
            "3" -> "bd_select"
            else -> "zc_select"
        }
    override val allEvent get() = if (isBasket) (if (other == "2") "basket_nba_all" else "basket_jc_all") else ""
    override val reverseEvent get() = if (isBasket) (if (other == "2") "basket_nba_reverse" else "basket_jc_reverse") else ""

    /**
     * The list is not grouped, so the base shows a grid of three with no side bar, and no hot
     * event applies.
     */
    private val leagues by lazy { otherBean().data }

    override fun ids() = leagues.map { it.id }

    override fun makeAdapter(): RecyclerView.Adapter<*> = if (isBasket) BasketOtherAda(leagues, other) else OtherAda(leagues, other)
}

/** All leagues of the basketball schedule and results (BasketScheduleMatchFilterAct). */
class BasketAllFilterFragment : LeagueFilterFragment() {
    /**
     * The values are fixed, since only the schedule-and-results screen uses this tab. With no all
     * or reverse event, the tab answers only the hot button.
     */
    override val store = "basket_select_all_result"
    override val listKey = "basket"
    override val countEvent = "basket_all_select_result"
    override val hotEvent = "basket_all_hot_result"
    override val isGrouped = true

    private val groups by lazy { selectBean().data }

    override fun ids() = groups.flatMap { g -> g.sclass_list.map { it.id } }

    override fun hotIds() = groups.filter { it.letters == "1" }.flatMap { g -> g.sclass_list.map { it.id } }

    override fun makeAdapter(): RecyclerView.Adapter<*> = BasketSelectResultAda(groups)

    override fun positionOf(letter: String) = (adapter as BasketSelectResultAda).getPositionForSection(letter)
}

/** The NBA ("2") or 竞彩 ("3") leagues of the basketball schedule and results. */
class BasketOtherFilterFragment : LeagueFilterFragment() {
    /**
     * No all, reverse or hot event is given, so this tab answers none of the screen's buttons.
     */
    override val store get() = if (other == "2") "basket_select_nba_result" else "basket_select_jc_result"
    override val listKey get() = if (other == "2") "basket_nba" else "basket_jc"
    override val countEvent get() = if (other == "2") "basket_nba_select_result" else "basket_jc_select_result"

    private val leagues by lazy { otherBean().data }

    override fun ids() = leagues.map { it.id }

    override fun makeAdapter(): RecyclerView.Adapter<*> = BasketOtherResultAda(leagues, other)
}
