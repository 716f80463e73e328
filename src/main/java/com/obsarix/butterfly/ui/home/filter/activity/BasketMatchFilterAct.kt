/*
 * Builds and edits the basketball league filter. init loads every stored match, selectData groups
 * their leagues into an all-leagues list keyed by letter plus NBA and jc lists, and defaultSelect
 * opens the tab saved under "tab". The three tab rows swap in AllFilterFragment or
 * OtherFilterFragment and track the active tab in tag, while the select-all and reverse buttons
 * post EventBus keys for that tab. Each recount compares stored selections with per-league match
 * lists and shows how many matches are hidden. Pending choices sit in AppConfig.selectCache until
 * back, confirm or the back key calls cancelState, which writes them to preferences, clears the
 * cache and closes.
 */
package com.obsarix.butterfly.ui.home.filter.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.config.AppConfig
import com.obsarix.butterfly.dao.entity.HomeBasketBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.OtherBean
import com.obsarix.butterfly.entity.OtherSclassBean
import com.obsarix.butterfly.entity.SelectBean
import com.obsarix.butterfly.entity.TypeBean
import com.obsarix.butterfly.ui.home.filter.fragment.AllFilterFragment
import com.obsarix.butterfly.ui.home.filter.fragment.OtherFilterFragment
import com.obsarix.butterfly.widget.NormalTextView
import com.obsarix.butterfly.widget.SideBar
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Screen where the user picks which leagues' matches stay visible; every recount and every posted
 * key depends on which of the three tabs is active.
 */
@SuppressLint("Registered")
class BasketMatchFilterAct : BaseAct() {

    private var str: String? = null
    /**
     * Every HomeBasketBean in the database, loaded in init; its size is the total that each hidden
     * count subtracts from.
     */
    private var listData = arrayListOf<HomeBasketBean>()
    /**
     * Scratch accumulator shared by the loops in selectData; after each hand-off it is replaced by
     * a new list, not cleared, because the finished TypeBean keeps a reference to it.
     */
    private var mList = arrayListOf<TypeBean.SclassBean>()
    /**
     * One TypeBean per league id, holding only schedule_id entries for that league's matches;
     * jcData and nbaData keep only the matches that pass their own flag.
     */
    private var allData = arrayListOf<TypeBean>()
    private var jcData = arrayListOf<TypeBean>()
    private var nbaData = arrayListOf<TypeBean>()
    /**
     * Letter groups for the all-leagues tab; each TypeBean carries the key from hotSclassKeys as
     * letters and the leagues first matched under it.
     */
    private var allList = arrayListOf<TypeBean>()
    private var jCList = arrayListOf<OtherSclassBean>()
    private var nbaList = arrayListOf<OtherSclassBean>()

    /**
     * League ids in first-seen order; they dedupe the league lists, so a league lands in at most
     * one letter group and appears once in each tab.
     */
    private var allListId = arrayListOf<String>()
    private var jCListId = arrayListOf<String>()
    private var nbaListId = arrayListOf<String>()

    private var stringArray = arrayOfNulls<String>(0)
    private var lettersList = arrayListOf<String>()

    /**
     * Matches of selected leagues gathered by the latest recount; each recount clears it first.
     */
    private var selectNum = arrayListOf<TypeBean.SclassBean>()
    /**
     * Active tab: 1 all, 2 NBA, 3 jc; it picks the event key and recount for the all and reverse
     * buttons and is passed to OtherFilterFragment.
     */
    private var tag = 1

    @SuppressLint("SetTextI18n")
    override fun init() {
        val mHomeBasketDao = ManagerFactory.getInstance().daoSession
        listData = mHomeBasketDao.loadAll<HomeBasketBean, Long>(HomeBasketBean::class.java) as ArrayList<HomeBasketBean>
        if (str != "") {
            // selectData has to run before defaultSelect because every recount walks the lists and
            // per-league data it builds.
            selectData()
            defaultSelect()
        }
    }

    /**
     * Recount for the all tab: a league counts as selected when the basket_select_all preference
     * under its id holds that same id, which is how cancelState writes selections.
     */
    private fun allHideNum() {
        selectNum.clear()
        for (list in allList) {
            for (y in list.sclass_list) {
                // allData has one entry per league id, so the entry whose sclass_id equals the
                // stored value adds that league's matches exactly once.
                for (type in allData) {
                    val select_all = SPUtils.getInstance("basket_select_all")
                    val string = select_all.getString(y.id)
                    if (string == type.sclass_id) {
                        selectNum.addAll(type.sclass_list)
                    }
                }
            }
        }
        // With 20 stored matches and selected leagues holding 5 and 3 matches, selectNum reaches 8
        // and the label reports 12 hidden.
        val hide: NormalTextView = findViewById(R.id.match_num)
        hide.text = "隐藏了" + "${listData.size - selectNum.size}" + "场"
    }

    override fun onClick() {
        findViewById<LinearLayout>(R.id.back).setOnClickListener {
            cancelState()
        }

        findViewById<NormalTextView>(R.id.sure_tv).setOnClickListener {
            cancelState()
        }

        // The posted key names the active tab's list; the hidden label is recounted right after
        // posting.
        findViewById<NormalTextView>(R.id.all_tv).setOnClickListener {
            when (tag) {
                1 -> {
                    EventBus.getDefault().post(EventBean("basket_all_all"))
                    allHideNum()
                }
                2 -> {
                    EventBus.getDefault().post(EventBean("basket_nba_all"))
                    nbaHideNum()
                }
                3 -> {
                    EventBus.getDefault().post(EventBean("basket_jc_all"))
                    jcHideNum()
                }
            }
        }

        findViewById<NormalTextView>(R.id.reverse_tv).setOnClickListener {
            when (tag) {
                1 -> {
                    EventBus.getDefault().post(EventBean("basket_all_reverse"))
                    allHideNum()
                }
                2 -> {
                    EventBus.getDefault().post(EventBean("basket_nba_reverse"))
                    nbaHideNum()
                }
                3 -> {
                    EventBus.getDefault().post(EventBean("basket_jc_reverse"))
                    jcHideNum()
                }
            }
        }

        // Switching tabs recounts against that tab's stored selections before the new fragment
        // replaces the one in frameLayout.
        findViewById<RelativeLayout>(R.id.rl1).setOnClickListener {
            tag = 1
            allHideNum()
            findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img2).visibility = View.GONE
            findViewById<ImageView>(R.id.img3).visibility = View.GONE
            val fragment = AllFilterFragment()
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
        }

        findViewById<RelativeLayout>(R.id.rl2).setOnClickListener {
            tag = 2
            nbaHideNum()
            val fragment = OtherFilterFragment()
            findViewById<ImageView>(R.id.img1).visibility = View.GONE
            findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img3).visibility = View.GONE
            // NBA and jc share OtherFilterFragment; the select_other argument carries tag as text,
            // "2" here and "3" for jc, and is the only difference between the two instances.
            val bundle = Bundle()
            bundle.putString("select_other", tag.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
        }

        findViewById<RelativeLayout>(R.id.rl3).setOnClickListener {
            tag = 3
            jcHideNum()
            val fragment = OtherFilterFragment()
            findViewById<ImageView>(R.id.img1).visibility = View.GONE
            findViewById<ImageView>(R.id.img2).visibility = View.GONE
            findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
            val bundle = Bundle()
            bundle.putString("select_other", tag.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            jcHideNum()
        }
    }

    /**
     * Commits pending choices: ids in each selected set are stored with the id as both key and
     * value, and ids in each cancelled set are removed. Puts run before removes, so an id in both
     * sets ends up removed.
     */
    private fun cancelState() {
        for (string in AppConfig.selectCache.allSelected()) {
            SPUtils.getInstance("basket_select_all").put(string, string)
        }
        for (string in AppConfig.selectCache.allCancelled()) {
            SPUtils.getInstance("basket_select_all").remove(string)
        }

        for (string in AppConfig.selectCache.jcSelected()) {
            SPUtils.getInstance("basket_select_jc").put(string, string)
        }
        for (string in AppConfig.selectCache.jcCancelled()) {
            SPUtils.getInstance("basket_select_jc").remove(string)
        }
        for (string in AppConfig.selectCache.nbaSelected()) {
            SPUtils.getInstance("basket_select_nba").put(string, string)
        }
        for (string in AppConfig.selectCache.nbaCancelled()) {
            SPUtils.getInstance("basket_select_nba").remove(string)
        }
        // The cache lives in AppConfig, not on this screen, so it is emptied before finishing;
        // otherwise the next cancelState would apply these ids again.
        clearState()
        finish()
    }

    private fun clearState() {
        AppConfig.selectCache.allSelected().clear()
        AppConfig.selectCache.allCancelled().clear()

        AppConfig.selectCache.jcSelected().clear()
        AppConfig.selectCache.jcCancelled().clear()
        AppConfig.selectCache.nbaSelected().clear()
        AppConfig.selectCache.nbaCancelled().clear()
    }

    private fun defaultSelect() {
        val mmKV = SPUtils.getInstance("home_basket")
        // SPUtils.getInt returns -1 for a missing "tab", so that case falls to the else branch,
        // which shows tab 1 with a hidden count of 0 without running allHideNum.
        when (mmKV.getInt("tab")) {
            1 -> {
                tag = 1
                allHideNum()
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                FragmentUtils.replace(supportFragmentManager, AllFilterFragment(), R.id.frameLayout)
            }
            2 -> {
                tag = 2
                nbaHideNum()
                val fragment = OtherFilterFragment()
                findViewById<ImageView>(R.id.img1).visibility = View.GONE
                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                val bundle = Bundle()
                bundle.putString("select_other", tag.toString())
                fragment.arguments = bundle
                FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            }
            3 -> {
                tag = 3
                jcHideNum()
                val fragment = OtherFilterFragment()
                findViewById<ImageView>(R.id.img1).visibility = View.GONE
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                val bundle = Bundle()
                bundle.putString("select_other", tag.toString())
                fragment.arguments = bundle
                FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
                jcHideNum()
            }
            else -> {
                tag = 1
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img2).visibility = View.GONE
                findViewById<ImageView>(R.id.img3).visibility = View.GONE
                FragmentUtils.replace(supportFragmentManager, AllFilterFragment(), R.id.frameLayout)
                val hide: NormalTextView = findViewById(R.id.match_num)
                hide.text = "隐藏了" + "0" + "场"
            }
        }
    }

    /**
     * @param event 根据key更新所需要的数据
     */
    override fun onEventMessage(event: EventBean) {
        // Each of these keys only recounts the label; none changes the stored selections.
        when (event.key) {
            "basket_all_select" -> {
                allHideNum()
            }
            "basket_jc_select" -> {
                jcHideNum()
            }
            "basket_nba_select" -> {
                nbaHideNum()
            }
        }
    }

    /**
     * Uses the same matching as allHideNum, but over jCList and jcData with basket_select_jc. The
     * count still subtracts from all stored matches: with 20 matches and selected jc leagues
     * covering 6, the label shows 14.
     */
    private fun jcHideNum() {
        selectNum.clear()
        for (list in jCList) {
            for (y in jcData) {
                val basket_select_jc = SPUtils.getInstance("basket_select_jc")
                val string = basket_select_jc.getString(list.id)
                if (string == y.sclass_id) {
                    selectNum.addAll(y.sclass_list)
                }
            }
        }
        val hide: NormalTextView = findViewById(R.id.match_num)
        hide.text = "隐藏了" + "${listData.size - selectNum.size}" + "场"
    }

    /**
     * NBA counterpart of jcHideNum, reading basket_select_nba and nbaData.
     */
    private fun nbaHideNum() {
        selectNum.clear()
        for (list in nbaList) {
            for (y in nbaData) {
                val basket_select_nba = SPUtils.getInstance("basket_select_nba")
                val string = basket_select_nba.getString(list.id)
                if (string == y.sclass_id) {
                    selectNum.addAll(y.sclass_list)
                }
            }
        }
        val hide: NormalTextView = findViewById(R.id.match_num)
        hide.text = "隐藏了" + "${listData.size - selectNum.size}" + "场"
    }

    /**
     * Walks every key from hotSclassKeys across all matches. A match joins the all-leagues group
     * for a key when its is_hot_sclass or initial equals that key, and it separately feeds the jc
     * list when serial_num is non-empty and the NBA list when is_NBA is "1". The id lists keep
     * each league to its first group, so repeating the jc and NBA checks for every key adds
     * nothing new.
     */
    private fun selectData() {
        for (string in AppConfig.selectCache.hotSclassKeys()) {
            for (bean in listData) {
                if (string == bean.is_hot_sclass || string == bean.initial) {
                    if (!allListId.contains(bean.sclass_id)) {
                        allListId.add(bean.sclass_id)
                        val sclass = TypeBean.SclassBean()
                        sclass.id = bean.sclass_id
                        sclass.name = bean.sclass_name
                        sclass.sort_hot = bean.hot_sort
                        mList.add(sclass)
                    }
                }
                if (bean.serial_num != "") {
                    if (!jCListId.contains(bean.sclass_id)) {
                        jCListId.add(bean.sclass_id)
                        val sclassBean = OtherSclassBean(bean.sclass_id, bean.sclass_name)
                        jCList.add(sclassBean)
                    }
                }
                if (bean.is_NBA == "1") {
                    if (!nbaListId.contains(bean.sclass_id)) {
                        nbaListId.add(bean.sclass_id)
                        val sclassBean = OtherSclassBean(bean.sclass_id, bean.sclass_name)
                        nbaList.add(sclassBean)
                    }
                }
            }

            // A key becomes a sidebar letter only if some league landed under it. The hot key "1"
            // is shown as 热 by writing index 0, while the stored TypeBean keeps "1" as letters,
            // which the sort below relies on.
            if (mList.size != 0) {
                lettersList.add(string)
                if (lettersList.contains("1")) {
                    lettersList[0] = "热"
                }
                val bean = TypeBean()
                bean.letters = string
                bean.sclass_list = mList
                mList = arrayListOf()
                allList.add(bean)
            }
        }

        // This second pass builds the per-league match lists used by the recounts; mList is empty
        // here because every non-empty accumulation above was handed off.
        for (string in allListId) {
            for (bean in listData) {
                if (string == bean.sclass_id) {
                    val scheBean = TypeBean.SclassBean()
                    scheBean.schedule_id = bean.schedule_id
                    mList.add(scheBean)
                }
            }
            val bean = TypeBean()
            bean.sclass_id = string
            bean.sclass_list = mList
            mList = arrayListOf()
            allData.add(bean)
        }

        // jc lists keep only matches with a non-empty serial_num, so a league's jc count can be
        // lower than its all-tab count.
        for (string in jCListId) {
            for (bean in listData) {
                if (string == bean.sclass_id) {
                    if (bean.serial_num != "") {
                        val scheBean = TypeBean.SclassBean()
                        scheBean.schedule_id = bean.schedule_id
                        mList.add(scheBean)
                    }
                }
            }
            val bean = TypeBean()
            bean.sclass_id = string
            bean.sclass_list = mList
            mList = arrayListOf()
            jcData.add(bean)
        }
        for (string in nbaListId) {
            for (bean in listData) {
                if (string == bean.sclass_id) {
                    // NBA counts use the is_NBA flag, the same flag nbaList is built from.
                    if (bean.is_NBA == "1") {
                        val scheBean = TypeBean.SclassBean()
                        scheBean.schedule_id = bean.schedule_id
                        mList.add(scheBean)
                    }
                }
            }
            val bean = TypeBean()
            bean.sclass_id = string
            bean.sclass_list = mList
            mList = arrayListOf()
            nbaData.add(bean)
        }

        // Only the hot group is reordered, using HotSortComparator; the other groups keep the
        // order they have from listData.
        for (i in allList) {
            if (i.letters == "1") {
                if (i.sclass_list.size > 1) {
                    i.sclass_list.sortWith(HotSortComparator())
                }
            }
        }

        val selectBean = SelectBean(allList)
        val jcBean = OtherBean(jCList)
        val nbaBean = OtherBean(nbaList)

        // Copies the letters into an array for SideBar; when no league matched any key, SideBar
        // keeps its previous array.
        stringArray = arrayOfNulls(lettersList.size)

        for (i in stringArray.indices) {
            stringArray[i] = lettersList[i]
        }
        if (stringArray.isNotEmpty()) {
            SideBar.stringArray = stringArray
        }

        // The letters are stored in the list's bracketed, comma-separated toString form, and the
        // three groupings are stored as Gson JSON in basket_select.
        SPUtils.getInstance("basket_letters").put("letters", lettersList.toString())
        SPUtils.getInstance("basket_select").put("basket", Gson().toJson(selectBean))
        SPUtils.getInstance("basket_select").put("basket_jc", Gson().toJson(jcBean))
        SPUtils.getInstance("basket_select").put("basket_nba", Gson().toJson(nbaBean))
    }

    /**
     * The back key takes the same path as the back and confirm buttons: pending choices are
     * written and the screen finishes.
     */
    override fun onKey() {
        super.onKey()
        setBackIntercept(true)
        cancelState()
    }

    override fun getLayoutId(): Int {
        return R.layout.basket_select
    }
}
