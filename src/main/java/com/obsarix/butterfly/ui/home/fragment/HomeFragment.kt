/*
 * Shows the football or basketball score list for one of four tabs, loading it from the server on
 * a pull, on resume, when shown again, on certain bus events and every 30 seconds on the live tab.
 * Each reply is checked against the sport and tab chosen now, stored in the match database (except
 * for the follow tab), filtered by the lottery and picked leagues from the filter screens, grouped
 * into league or day sections and set as a new adapter. On the live tab, each reload compares
 * scores with the previous reload's, kept per match id, to show a goal or red-card banner and play
 * a sound.
 */
package com.obsarix.butterfly.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.dao.entity.BasketResultBean
import com.obsarix.butterfly.dao.entity.DataBean
import com.obsarix.butterfly.dao.entity.HomeBasketBean
import com.obsarix.butterfly.dao.entity.HomeBasketGoBean
import com.obsarix.butterfly.dao.entity.ZcDataBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.ExamCourseSection
import com.obsarix.butterfly.entity.ExamZcSection
import com.obsarix.butterfly.entity.HomeBasketListBean
import com.obsarix.butterfly.entity.HomeBasketSection
import com.obsarix.butterfly.entity.ListDBBean
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.ui.home.activity.BasketSetAct
import com.obsarix.butterfly.ui.home.activity.FootScheduleAct
import com.obsarix.butterfly.ui.home.activity.FootSetAct
import com.obsarix.butterfly.ui.home.adapter.BasketAda
import com.obsarix.butterfly.ui.home.adapter.BasketGoAda
import com.obsarix.butterfly.ui.home.adapter.FootAda
import com.obsarix.butterfly.ui.home.adapter.FootSectionAda
import com.obsarix.butterfly.ui.home.adapter.FootZcAda
import com.obsarix.butterfly.ui.home.adapter.HomeFootZcAda
import com.obsarix.butterfly.ui.home.filter.activity.BasketMatchFilterAct
import com.obsarix.butterfly.ui.home.filter.activity.BasketScheduleMatchFilterAct
import com.obsarix.butterfly.ui.home.filter.activity.FootMatchFilterAct
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 比分, the scores tab of the second generation's main screen (MainBottomView): football or
 * basketball, 即时 / 赛程 / 赛果 / 关注, from match/v1/footballList and match/v1/basketballList.
 *
 * What the lists show follows the settings screens and the league filters:
 * - the lottery ("home_foot"/"tab" 1 all, 2 竞彩, 3 北单, 4 足彩; "home_basket"/"tab" 1 all, 2 NBA,
 *   3 竞彩; the basketball schedule and results use "home_basket_result"), chosen in the filter screens;
 * - the leagues picked for that lottery (the filter's store, e.g. "select_jc"), once the filter has
 *   been opened ("<store>_isFirst"/"is_select" false): matches of other leagues are hidden;
 * - football order ("foot_set"/"is_sort"): by league (league headers) or by time (day headers);
 *   cards and ranks ("foot_set_voice"), which the adapters read;
 * - goal prompts: a live reload that finds a new goal (or a red card) shows it and plays the home or
 *   guest sound ("foot_set_voice"), for all matches or only followed ones ("foot_set"/"is_attention");
 *   basketball the same with "basket_set_voice" / "basket_set_shake".
 * The rows loaded are also kept in the match database, where the filter screens read the leagues.
 */
class HomeFragment : Fragment() {

    /**
     * Football is shown first; selectSport switches it.
     */
    private var basketball = false
    /** 1 即时, 2 赛程, 3 赛果, 4 关注. */
    private var tab = 1
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Maps a match id to its scores at the last reload: home goals, guest goals, home red cards
     * and guest red cards for football, or home and guest totals for basketball. It is cleared on
     * every sport or tab change, so the first reload afterwards only records a baseline.
     */
    private val scores = HashMap<String, IntArray>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every RELOAD ms whatever state the fragment is in, but loads only while the
     * fragment is added, visible and on 即时. It is first posted in onViewCreated and removed in
     * onDestroyView.
     */
    private val tick = object : Runnable {
        override fun run() {
            if (isAdded && !isHidden && tab == 1) load()
            handler.postDelayed(this, RELOAD)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_scores_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout.setEnableLoadMore(false)
        // A pull reloads the current sport and tab; ListReply ends the refresh animation.
        refreshLayout.setOnRefreshListener { load() }
        view.findViewById<TextView>(R.id.tvFootball).setOnClickListener { selectSport(false) }
        view.findViewById<TextView>(R.id.tvBasketball).setOnClickListener { selectSport(true) }
        // Indices 0 to 3 become tab numbers 1 to 4, the numbering that tab, load and the server's
        // "type" use.
        listOf(R.id.tvTabLive, R.id.tvTabSchedule, R.id.tvTabResult, R.id.tvTabFollow).forEachIndexed { i, id ->
            view.findViewById<TextView>(id).setOnClickListener { selectTab(i + 1) }
        }
        view.findViewById<TextView>(R.id.tvSchedule).setOnClickListener { open(FootScheduleAct::class.java) }
        // The settings screen is chosen at click time, so it follows the sport shown then.
        view.findViewById<TextView>(R.id.tvSet).setOnClickListener { open(if (basketball) BasketSetAct::class.java else FootSetAct::class.java) }
        view.findViewById<TextView>(R.id.tvFilter).setOnClickListener { openFilter() }
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        handler.postDelayed(tick, RELOAD)
        paintTabs()
    }

    override fun onResume() {
        super.onResume()
        // back from a settings or filter screen: the list follows what was chosen there
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(tick)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEventMessage(event: EventBean) {
        // Only these keys reload. The view check skips events that come while no view exists.
        when (event.key) {
            "push_basket_tab" -> selectSport(true)
            "main_click_home_refresh", "score_set_refresh", "login_refresh", "logout_refresh",
            "foot_attention_refresh", "basket_attention_refresh" -> if (view != null) load()
        }
    }

    private fun open(target: Class<*>) = startActivity(Intent(requireContext(), target))

    /**
     * Football has one filter screen. Basketball live and follow use BasketMatchFilterAct, and
     * schedule and results use the schedule filter with the covered day range.
     */
    private fun openFilter() {
        when {
            !basketball -> open(FootMatchFilterAct::class.java)
            tab == 1 || tab == 4 -> open(BasketMatchFilterAct::class.java)
            else -> {
                val days = days()
                startActivity(Intent(requireContext(), BasketScheduleMatchFilterAct::class.java)
                    .putExtra("time1", days.first).putExtra("time2", days.second))
            }
        }
    }

    /** The days the schedule (today on) or the results (up to today) cover. */
    private fun days(): Pair<String, String> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = Calendar.getInstance()
        // Results reach back six days and the schedule six days ahead, seven calendar days each
        // counting today.
        val other = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, if (tab == 3) -6 else 6) }
        // The earlier day always comes first: on results, six days ago to today; otherwise, today
        // to six days ahead.
        return if (tab == 3) format.format(other.time) to format.format(today.time) else format.format(today.time) to format.format(other.time)
    }

    /**
     * This is public and is also called for the "push_basket_tab" event. Clearing scores keeps one
     * sport's scores from being compared with another's.
     */
    fun selectSport(basket: Boolean) {
        basketball = basket
        scores.clear()
        paintTabs()
        load()
    }

    fun selectTab(tab: Int) {
        this.tab = tab
        scores.clear()
        paintTabs()
        load()
    }

    private fun paintTabs() {
        // Without a view there is nothing to paint; the selection is still kept in the fields.
        val view = view ?: return
        fun paint(id: Int, on: Boolean) = view.findViewById<TextView>(id).setTextColor(if (on) 0xFF6167F6.toInt() else 0xFF333333.toInt())
        paint(R.id.tvFootball, !basketball)
        paint(R.id.tvBasketball, basketball)
        listOf(R.id.tvTabLive, R.id.tvTabSchedule, R.id.tvTabResult, R.id.tvTabFollow).forEachIndexed { i, id -> paint(id, tab == i + 1) }
        // INVISIBLE hides the schedule button for basketball but keeps its space in the layout.
        view.findViewById<TextView>(R.id.tvSchedule).visibility = if (basketball) View.INVISIBLE else View.VISIBLE
    }

    /** Loads the list of the sport and tab; 关注 needs a login. */
    fun load() {
        // Calls that come after the view is gone do nothing.
        val view = view ?: return
        // The follow tab without a stored user id stops the refresh animation, removes the list
        // and shows a login hint instead of asking the server.
        if (tab == 4 && SPUtils.getInstance().getString("user_id").isEmpty()) {
            refreshLayout.finishRefresh()
            recyclerView.adapter = null
            view.findViewById<TextView>(R.id.tvEmpty).apply {
                text = "登录后查看关注的比赛"
                visibility = View.VISIBLE
            }
            return
        }
        // The sport and tab are copied so the reply can tell whether the user switched while the
        // request ran.
        val sport = basketball
        val type = tab
        ApiClient.post(activity, if (sport) Api.basketballList else Api.footballList, mapOf("type" to type), false, ListReply(sport, type))
    }

    /** The list came: it is shown if the sport and tab are still the chosen ones. */
    private inner class ListReply(private val sport: Boolean, private val type: Int) : ApiClient.Reply {
        /**
         * The refresh animation ends in every case. The rows are dropped if the view is gone or
         * the choice changed; for example, a football reply that comes after a switch to
         * basketball is ignored.
         */
        override fun success(data: com.google.gson.JsonElement?, count: String) {
            refreshLayout.finishRefresh()
            if (view == null || sport != basketball || type != tab) return
            if (sport) showBasketball(ApiClient.parse(data, BASKET_GROUPS) ?: emptyList())
            else showFootball(ApiClient.parse(data, FOOT_GROUPS) ?: emptyList())
        }

        /**
         * The server's message is shown and the current list stays.
         */
        override fun refused(status: Int, message: String) {
            refreshLayout.finishRefresh()
            ApiClient.toast(context, message)
        }

        /**
         * A failed request only stops the refresh animation, leaving the old list.
         */
        override fun error(e: Throwable) {
            refreshLayout.finishRefresh()
        }
    }

    // ---- football

    private fun showFootball(groups: List<ListDBBean>) {
        // Groups with a null list add nothing.
        val rows = groups.flatMap { it.data ?: emptyList() }
        val zcRows = groups.flatMap { it.zc_data ?: emptyList() }
        // The tables are replaced by every load but the follow tab's, so the filter screens read
        // the leagues of the last full list.
        if (tab != 4) keepFootball(rows, zcRows)
        val lottery = SPUtils.getInstance("home_foot").getInt("tab", 1)
        val byLeague = SPUtils.getInstance("foot_set").getBoolean("is_sort", false)
        // If two groups share a league id, associate keeps the later colour.
        val colors = groups.associate { it.sclass_id to it.color }
        // 足彩 uses the zc rows and their own adapters, and it applies only off the follow tab,
        // which always shows the regular rows.
        if (lottery == 4 && tab != 4) {
            val shown = zcRows.filter { picked("select_zc", it.sclass_id) }
            promptFootball(shown.map { Goal(it.schedule_id, it.home_team, it.guest_team, it.home_common_score, it.guest_common_score, it.home_red_card_count, it.guest_red_card_count, it.is_concern_match) })
            show(if (byLeague) HomeFootZcAda(zcLeagueSections(shown, colors)) else FootZcAda(zcTimeSections(shown)), shown.isEmpty())
            return
        }
        // The follow tab shows every row. 竞彩 and 北单 also need the match's lottery number, and each
        // lottery checks its own pick store.
        val shown = rows.filter {
            when {
                tab == 4 -> true
                lottery == 2 -> !it.serial_num.isNullOrEmpty() && picked("select_jc", it.sclass_id)
                lottery == 3 -> !it.bd_serial_num.isNullOrEmpty() && picked("select_bd", it.sclass_id)
                else -> picked("select_all", it.sclass_id)
            }
        }
        promptFootball(shown.map { Goal(it.schedule_id, it.home_team, it.guest_team, it.home_common_score, it.guest_common_score, it.home_red_card_count, it.guest_red_card_count, it.is_concern_match) })
        // The follow tab is always grouped by league and turns on FootAda's follow options.
        if (byLeague || tab == 4) {
            val adapter = FootAda(leagueSections(shown, colors))
            adapter.setAttention(tab == 4)
            adapter.setShow(tab == 4)
            show(adapter, shown.isEmpty())
        } else {
            show(FootSectionAda(timeSections(shown)), shown.isEmpty())
        }
    }

    /** The rows of the league filters: the matches, and the 足彩 matches. */
    private fun keepFootball(rows: List<DataBean>, zcRows: List<ZcDataBean>) {
        val factory = ManagerFactory.getInstance()
        // Each table is emptied before saving, so rows of earlier loads do not stay.
        factory.getDataManager().deleteAll()
        factory.getDataManager().saveAll(rows)
        factory.getZcDataManager().deleteAll()
        factory.getZcDataManager().saveAll(zcRows)
    }

    private fun leagueSections(rows: List<DataBean>, colors: Map<String, String>): List<ExamCourseSection> {
        val sections = ArrayList<ExamCourseSection>()
        // groupBy keeps the order in which leagues first appear. The header takes the first
        // match's league name, and its colour comes from the group list, falling back to the
        // match's own.
        rows.groupBy { it.sclass_id }.forEach { (id, matches) ->
            sections.add(ExamCourseSection(true, matches[0].sclass_name, colors[id] ?: matches[0].sclass_color))
            matches.forEach { sections.add(ExamCourseSection(it)) }
        }
        return sections
    }

    private fun timeSections(rows: List<DataBean>): List<ExamCourseSection> {
        val sections = ArrayList<ExamCourseSection>()
        // Rows are sorted by the open_time string and grouped on its first ten characters, the day
        // part when open_time starts with yyyy-MM-dd. dayTitle returns the raw key if it does not
        // parse.
        rows.sortedBy { it.open_time }.groupBy { it.open_time.take(10) }.forEach { (day, matches) ->
            sections.add(ExamCourseSection(true, dayTitle(day), dayColor(day)))
            matches.forEach { sections.add(ExamCourseSection(it)) }
        }
        return sections
    }

    private fun zcLeagueSections(rows: List<ZcDataBean>, colors: Map<String, String>): List<ExamZcSection> {
        val sections = ArrayList<ExamZcSection>()
        rows.groupBy { it.sclass_id }.forEach { (id, matches) ->
            sections.add(ExamZcSection(true, matches[0].sclass_name, colors[id] ?: matches[0].sclass_color))
            matches.forEach { sections.add(ExamZcSection(it)) }
        }
        return sections
    }

    /** By time, the finished matches last under "已结束". */
    private fun zcTimeSections(rows: List<ZcDataBean>): List<ExamZcSection> {
        val sections = ArrayList<ExamZcSection>()
        // State "8" counts as finished. Those rows go last under an "已结束" header, which is added
        // only if at least one such row exists.
        val (over, open) = rows.sortedBy { it.open_time }.partition { it.match_state == "8" }
        open.forEach { sections.add(ExamZcSection(it)) }
        if (over.isNotEmpty()) sections.add(ExamZcSection(true, "已结束", "1"))
        over.forEach { sections.add(ExamZcSection(it)) }
        return sections
    }

    // ---- basketball

    private fun showBasketball(groups: List<HomeBasketListBean>) {
        val rows = groups.flatMap { it.data ?: emptyList() }
        // Schedule and results use their own lottery setting and pick stores, told apart by the
        // "_result" suffix. For example, NBA on results reads "basket_select_nba_result".
        val result = tab == 2 || tab == 3
        if (tab == 1) keepBasketLive(rows)
        // Result rows are copied into BasketResultBean by a JSON round trip, which carries over
        // the fields with matching names.
        if (result) keepBasketResults(rows)
        val lottery = SPUtils.getInstance(if (result) "home_basket_result" else "home_basket").getInt("tab", 1)
        val suffix = if (result) "_result" else ""
        val shown = rows.filter {
            when {
                tab == 4 -> true
                lottery == 2 -> it.is_NBA == "1" && picked("basket_select_nba$suffix", it.sclass_id)
                // 竞彩 needs the match's serial number as well as a picked league.
                lottery == 3 -> !it.serial_num.isNullOrEmpty() && picked("basket_select_jc$suffix", it.sclass_id)
                else -> picked("basket_select_all$suffix", it.sclass_id)
            }
        }
        promptBasketball(shown)
        if (tab == 4) {
            val gson = Gson()
            // The follow tab's adapter needs HomeBasketGoBean, made from each row by the same JSON
            // round trip.
            show(BasketGoAda(shown.map { gson.fromJson(gson.toJson(it), HomeBasketGoBean::class.java) }), shown.isEmpty())
            return
        }
        val sections = ArrayList<HomeBasketSection>()
        // Day sections as in timeSections: sorted by time, one header per day.
        shown.sortedBy { it.open_time }.groupBy { it.open_time.take(10) }.forEach { (day, matches) ->
            sections.add(HomeBasketSection(true, dayTitle(day), dayColor(day)))
            matches.forEach { sections.add(HomeBasketSection(it)) }
        }
        show(BasketAda(sections, false), shown.isEmpty())
    }

    private fun keepBasketLive(rows: List<HomeBasketBean>) {
        val dao = ManagerFactory.getInstance().daoSession.homeBasketBeanDao
        dao.deleteAll()
        dao.insertOrReplaceInTx(rows)
    }

    private fun keepBasketResults(rows: List<HomeBasketBean>) {
        val gson = Gson()
        val dao = ManagerFactory.getInstance().daoSession.basketResultBeanDao
        dao.deleteAll()
        dao.insertOrReplaceInTx(rows.map { gson.fromJson(gson.toJson(it), BasketResultBean::class.java) })
    }

    // ---- shared

    /** Whether the league is shown: a filter that was never opened hides nothing. */
    private fun picked(store: String, id: String?): Boolean {
        // Until the filter tab for this store has been opened and has picked every league, nothing
        // is hidden.
        if (SPUtils.getInstance(store + "_isFirst").getBoolean("is_select", true)) return true
        // After that, a row without a league id is hidden.
        return id != null && SPUtils.getInstance(store).getString(id) == id
    }

    private fun show(adapter: RecyclerView.Adapter<*>, empty: Boolean) {
        // A new adapter is set on every load, replacing the old one.
        recyclerView.adapter = adapter
        view?.findViewById<TextView>(R.id.tvEmpty)?.apply {
            text = "暂无比赛"
            visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    private fun dayTitle(day: String): String {
        val date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day)
        } catch (e: Exception) {
            null
        } ?: return day
        // A day that parses becomes month, day and the weekday name in Chinese.
        return SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(date)
    }

    /** The day header's colour: "3" today, "2" tomorrow, "1" any other day. */
    private fun dayColor(day: String): String {
        // The day key is compared as a string with today and tomorrow formatted the same way.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        return when (day) {
            format.format(Date()) -> "3"
            format.format(tomorrow.time) -> "2"
            else -> "1"
        }
    }

    // ---- prompts

    private class Goal(val id: String?, val home: String?, val guest: String?, val homeScore: String?, val guestScore: String?,
                       val homeRed: String?, val guestRed: String?, val concern: String?)

    private fun promptFootball(rows: List<Goal>) {
        /**
         * Prompts are made only for live reloads.
         */
        if (tab != 1) return
        val set = SPUtils.getInstance("foot_set_voice")
        val onlyFollowed = SPUtils.getInstance("foot_set").getBoolean("is_attention", false)
        for (row in rows) {
            val id = row.id ?: continue
            // Scores that are missing or not numbers count as 0.
            val now = intArrayOf(row.homeScore.num(), row.guestScore.num(), row.homeRed.num(), row.guestRed.num())
            // put returns the previous scores. A match seen for the first time only stores a
            // baseline and is never prompted.
            val before = scores.put(id, now) ?: continue
            // The new scores are stored before this check, so an unfollowed match's baseline stays
            // current.
            if (onlyFollowed && row.concern != "1") continue
            val homeGoal = now[0] > before[0]
            // A goal wins over a red card in the same reload. The home sound plays when the home
            // score rose, even if both rose; for example, 1-0 before and 2-1 now gives the home
            // sound and the text "2-1".
            if ((homeGoal || now[1] > before[1]) && set.getBoolean("is_goal_voice_open", true)) {
                prompt("进球 ${row.home} ${now[0]}-${now[1]} ${row.guest}",
                    GoalPrompt.footballSound(homeGoal), set.getBoolean("is_goal_shake_open", false))
            } else if (now[2] + now[3] > before[2] + before[3] && set.getBoolean("is_red_voice_open", false)) {
                prompt("红牌 ${row.home} - ${row.guest}", GoalPrompt.footballSound(now[2] > before[2]), set.getBoolean("is_red_shake_open", false))
            }
        }
    }

    private fun promptBasketball(rows: List<HomeBasketBean>) {
        if (tab != 1) return
        // Basketball keeps its follow-only switch in "basket_set_voice".
        val onlyFollowed = SPUtils.getInstance("basket_set_voice").getBoolean("is_attention", false)
        for (row in rows) {
            val id = row.schedule_id ?: continue
            val now = intArrayOf(row.home_total.num(), row.guest_total.num())
            val before = scores.put(id, now) ?: continue
            if (onlyFollowed && row.is_concern_match != "1") continue
            // Any rise in either total prompts, with the basketball sound and the shake setting of
            // "basket_set_shake".
            if ((now[0] > before[0] || now[1] > before[1]) && SPUtils.getInstance("basket_set_voice").getBoolean("is_open", true)) {
                prompt("${row.home_team} ${now[0]}-${now[1]} ${row.guest_team}", R.raw.basket, SPUtils.getInstance("basket_set_shake").getBoolean("is_open", false))
            }
        }
    }

    private fun prompt(text: String, sound: Int, shake: Boolean) {
        // Without a view no banner is shown and no sound plays.
        val banner = view?.findViewById<TextView>(R.id.tvGoal) ?: return
        banner.text = text
        banner.visibility = View.VISIBLE
        // Each banner hides 5 seconds after its own prompt.
        handler.postDelayed({ banner.visibility = View.GONE }, 5000)
        GoalPrompt.play(requireContext(), sound, shake)
    }

    /**
     * Null or non-numeric strings count as 0, so a missing score never throws.
     */
    private fun String?.num() = this?.toIntOrNull() ?: 0

    companion object {
        /**
         * The tick's period is 30 seconds.
         */
        const val RELOAD = 30_000L
        /**
         * These are the generic list types ApiClient.parse needs to read a reply's groups.
         */
        private val FOOT_GROUPS = object : TypeToken<List<ListDBBean>>() {}.type
        private val BASKET_GROUPS = object : TypeToken<List<HomeBasketListBean>>() {}.type
    }
}
