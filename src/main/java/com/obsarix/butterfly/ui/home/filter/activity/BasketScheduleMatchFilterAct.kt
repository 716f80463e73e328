/*
 * Lets the user choose which basketball leagues to show on the schedule, across three tabs: all
 * leagues grouped by a letter or hot tag, NBA-flagged leagues, and leagues whose matches carry a
 * serial number. On start, selectData loads every stored match and builds the league groups and
 * per-league match lists. It publishes them as JSON in shared preferences and as the side bar
 * letters, and defaultSelect then opens the tab saved under "tab". A chosen league is stored in
 * one of three preference files with its own id as both key and value, and each HideNum method
 * turns that into the number of hidden matches. Select-all and invert rewrite those files
 * directly, while back replays the staged changes kept in AppConfig before clearing them.
 */
package com.obsarix.butterfly.ui.home.filter.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.config.AppConfig
import com.obsarix.butterfly.dao.entity.BasketResultBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.OtherBean
import com.obsarix.butterfly.entity.OtherSclassBean
import com.obsarix.butterfly.entity.SelectBean
import com.obsarix.butterfly.entity.TypeBean
import com.obsarix.butterfly.ui.home.filter.fragment.BasketAllFilterFragment
import com.obsarix.butterfly.ui.home.filter.fragment.BasketOtherFilterFragment
import com.obsarix.butterfly.widget.SideBar
import com.google.gson.Gson
import kotlinx.android.synthetic.main.basket_select.*

/**
 * 篮球赛程赛事筛选页
 * */
@SuppressLint("Registered")
class BasketScheduleMatchFilterAct : BaseAct() {

    override fun getLayoutId() = R.layout.basket_select

    // Every match row loaded in selectData; its size is the total that each hidden count subtracts
    // from.
    private var listData = ArrayList<BasketResultBean>()
    // Scratch list that collects the leagues of one letter group, or the schedule entries of one
    // league, and is replaced by a fresh list each time it is handed to a TypeBean.
    private var mList = ArrayList<TypeBean.SclassBean>()

    // One TypeBean per league id, whose sclass_list holds one SclassBean with only schedule_id set
    // for each of that league's matches; jcData and nbaData have the same shape but keep only
    // matches with a serial number or with is_NBA "1".
    private val allData = ArrayList<TypeBean>()
    private val jcData = ArrayList<TypeBean>()
    private val nbaData = ArrayList<TypeBean>()

    // Letter groups for the all tab: each entry's letters is a tag from AppConfig.letterTags and
    // its list holds the leagues filed under it; a league sits in only one group because allListId
    // is checked first.
    private var allList = ArrayList<TypeBean>()
    private var jCList = ArrayList<OtherSclassBean>()
    private var nbaList = ArrayList<OtherSclassBean>()

    private val allListId = ArrayList<String>()  //存放全部赛事的ID
    private val jCListId = ArrayList<String>()   //存放JC的ID
    private val nbaListId = ArrayList<String>()  //存放NBA的ID

    private var time1 = ""
    private var time2 = ""

    // Tags that received at least one league, in letterTags order, with the hot tag shown as 热;
    // copied to stringArray for the side bar.
    private val lettersList = ArrayList<String>()
    private var stringArray = arrayOf<String>()

    // Match entries of every currently selected league in the shown tab, rebuilt from scratch by
    // each HideNum call.
    private val selectedData = ArrayList<TypeBean.SclassBean>()

    // Shown tab: 1 is all leagues, 2 is NBA, 3 is serial-numbered leagues; the tab buttons,
    // select-all and invert all branch on it.
    private var selectNum = 1

    @SuppressLint("SetTextI18n")
    override fun init() {
        time1 = intent.getStringExtra("time1")
        time2 = intent.getStringExtra("time2")
        // selectData must run before defaultSelect, because the hide count that defaultSelect
        // triggers reads allList, jCList, nbaList and the per-league match lists that selectData
        // fills.
        selectData()
        defaultSelect()
    }

    private fun defaultSelect() {
        // Tab remembered under "tab" in "home_basket_result": 2 opens NBA, 3 the serial-numbered
        // tab, and 1 or any other value, including a missing key, the all tab.
        val tab = SPUtils.getInstance("home_basket_result").getInt("tab")
        if (tab == 2) {
            selectNum = 2
            nbaHideNum()
            val fragment: Fragment = BasketOtherFilterFragment()
            val bundle = Bundle()
            // Tabs 2 and 3 share the other-filter fragment; the "select_other" string, "2" or "3",
            // tells it which list to show.
            bundle.putString("select_other", selectNum.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            // img1 to img3 mark the active tab, and every branch leaves exactly one of them
            // visible.
            img1.visibility = View.GONE
            img2.visibility = View.VISIBLE
            img3.visibility = View.GONE
        } else if (tab == 3) {
            selectNum = 3
            jcHideNum()
            val fragment: Fragment = BasketOtherFilterFragment()
            val bundle = Bundle()
            bundle.putString("select_other", selectNum.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            img1.visibility = View.GONE
            img2.visibility = View.GONE
            img3.visibility = View.VISIBLE
        } else if (tab == 1) {
            selectNum = 1
            allHideNum()
            FragmentUtils.replace(supportFragmentManager, BasketAllFilterFragment(), R.id.frameLayout)
            img1.visibility = View.VISIBLE
            img2.visibility = View.GONE
            img3.visibility = View.GONE
        } else {
            allHideNum()
            selectNum = 1
            FragmentUtils.replace(supportFragmentManager, BasketAllFilterFragment(), R.id.frameLayout)
            img1.visibility = View.VISIBLE
            img2.visibility = View.GONE
            img3.visibility = View.GONE
        }
    }

    // For every league in allList, its entry in basket_select_all_result is read, and when the
    // stored value equals a league id in allData, that league's matches join selectedData.
    // Example: 40 matches loaded and two selected leagues with 12 and 8 matches gives 隐藏了20场.
    private fun allHideNum() {
        // Cleared first so repeated calls from events and button taps do not pile up the same
        // matches twice.
        selectedData.clear()
        for (list in allList) {
            for (listSelect in list.sclass_list) {
                for (listContains in allData) {
                    val g = SPUtils.getInstance("basket_select_all_result").getString(listSelect.id)
                    if (g == listContains.sclass_id) {
                        selectedData.addAll(listContains.sclass_list)
                    }
                }
            }
        }
        match_num.text = "隐藏了${listData.size - selectedData.size}场"
    }

    // Same check against basket_select_jc_result and jcData, so only the serial-numbered matches
    // of a selected league count; the hidden number is still taken from all loaded matches, e.g.
    // 40 loaded and 6 selected gives 隐藏了34场.
    private fun jcHideNum() {
        selectedData.clear()
        for (list in jCList) {
            for (listContains in jcData) {
                val g = SPUtils.getInstance("basket_select_jc_result").getString(list.id)
                if (g == listContains.sclass_id) {
                    selectedData.addAll(listContains.sclass_list)
                }
            }
        }
        match_num.text = "隐藏了${listData.size - selectedData.size}场"
    }

    // Same check against basket_select_nba_result and nbaData, counting only the NBA-flagged
    // matches of selected leagues.
    private fun nbaHideNum() {
        selectedData.clear()
        for (list in nbaList) {
            for (listContains in nbaData) {
                val g = SPUtils.getInstance("basket_select_nba_result").getString(list.id)
                if (g == listContains.sclass_id) {
                    selectedData.addAll(listContains.sclass_list)
                }
            }
        }
        match_num.text = "隐藏了${listData.size - selectedData.size}场"
    }

    /**
     * 选择数据
     * */
    private fun selectData() {
        // Every match row is loaded at once, and all later lists in this method derive from this
        // snapshot.
        listData =
            ManagerFactory.getInstance().daoSession.loadAll<BasketResultBean, Long>(BasketResultBean::class.java) as ArrayList<BasketResultBean>
        val hotTag = AppConfig.letterTags
        // The outer loop over tags fixes the group order; a match's league joins the current tag's
        // group when the tag equals its is_hot_sclass or initial, and because allListId is shared
        // across tags, a league already taken by an earlier tag such as the hot one is not
        // repeated under its initial.
        for (allTag in hotTag) {
            for (dataTag in listData) {
                if (allTag == dataTag.is_hot_sclass || allTag == dataTag.initial) {
                    if (!allListId.contains(dataTag.sclass_id)) {
                        allListId.add(dataTag.sclass_id)
                        mList.add(TypeBean.SclassBean().apply {
                            id = dataTag.sclass_id
                            name = dataTag.sclass_name
                            sort_hot = dataTag.hot_sort
                        })
                    }
                }
                // The JC and NBA checks run again on each tag pass, but jCListId and nbaListId
                // keep each league only once.
                if (dataTag.serial_num != "") {
                    if (!jCListId.contains(dataTag.sclass_id)) {
                        jCListId.add(dataTag.sclass_id)
                        jCList.add(OtherSclassBean(dataTag.sclass_id, dataTag.sclass_name))
                    }
                }
                if (dataTag.is_NBA == "1") {
                    if (!nbaListId.contains(dataTag.sclass_id)) {
                        nbaListId.add(dataTag.sclass_id)
                        nbaList.add(OtherSclassBean(dataTag.sclass_id, dataTag.sclass_name))
                    }
                }
            }
            // A tag that gathered no league produces no group and no side bar letter.
            if (mList.size != 0) {
                lettersList.add(allTag)
                // The hot tag "1" is displayed as 热, written into the first slot of lettersList.
                if (lettersList.contains("1")) {
                    lettersList[0] = "热"
                }
                allList.add(TypeBean().apply {
                    letters = allTag
                    // The group takes the current scratch list and mList is then replaced, so the
                    // next tag starts from an empty list instead of adding to this group.
                    sclass_list = mList
                    mList = ArrayList()
                })
            }
        }

        // For each league, the schedule ids of its matches are gathered into one TypeBean keyed by
        // sclass_id; the HideNum methods later add up these lists for selected leagues.
        for (list in allListId) {
            for (dataTag in listData) {
                if (list == dataTag.sclass_id) {
                    mList.add(TypeBean.SclassBean().apply {
                        schedule_id = dataTag.schedule_id
                    })
                }
            }
            allData.add(TypeBean().apply {
                sclass_id = list
                sclass_list = mList
                mList = ArrayList()
            })
        }
        for (list in jCListId) {
            for (dataTag in listData) {
                // Only matches with a non-empty serial_num are kept, so a league can contribute
                // fewer matches here than in allData.
                if (list == dataTag.sclass_id && dataTag.serial_num != "") {
                    mList.add(TypeBean.SclassBean().apply {
                        schedule_id = dataTag.schedule_id
                    })
                }
            }
            jcData.add(TypeBean().apply {
                sclass_id = list
                sclass_list = mList
                mList = ArrayList()
            })
        }
        for (list in nbaListId) {
            for (dataTag in listData) {
                // A match counts toward nbaData only if it is flagged is_NBA == "1", the same rule
                // nbaList above is built from.
                if (list == dataTag.sclass_id && dataTag.is_NBA == "1") {
                    mList.add(TypeBean.SclassBean().apply {
                        schedule_id = dataTag.schedule_id
                    })
                }
            }
            nbaData.add(TypeBean().apply {
                sclass_id = list
                sclass_list = mList
                mList = ArrayList()
            })
        }

        //将热数据进行排序
        for (list in allList) {
            // Only the hot group is reordered with SclassSortComparator; other groups keep the
            // order in which their leagues were first met in listData.
            if (list.letters == "1") {
                val sclassList = list.sclass_list
                if (sclassList.size > 1) {
                    sclassList.sortWith(SclassSortComparator())
                }
            }
        }
        // These locals shadow the fields of the same name and wrap allList, jCList and nbaList for
        // serialization.
        val allData = SelectBean(allList)
        val jcData = OtherBean(jCList)
        val nbaData = OtherBean(nbaList)
        // The side bar reads its letters from a static array, set here.
        stringArray = Array(lettersList.size) { lettersList[it] }
        SideBar.stringArray = stringArray
        // lettersList.toString() stores the bracketed, comma-separated list form, not JSON.
        SPUtils.getInstance("basket_letters").put("letters", lettersList.toString())
        // The groups and the two league lists are saved as JSON in "basket_select" under basket,
        // basket_jc and basket_nba.
        SPUtils.getInstance("basket_select").put("basket", Gson().toJson(allData))
        SPUtils.getInstance("basket_select").put("basket_jc", Gson().toJson(jcData))
        SPUtils.getInstance("basket_select").put("basket_nba", Gson().toJson(nbaData))
    }

    // 按暂存列表回写筛选结果，清空暂存后退出
    private fun cancelState() {
        // Staged puts are written with the id as both key and value, the format the HideNum
        // methods read; staged removals run afterwards, so an id present in both lists ends up
        // removed.
        for (allTag in AppConfig.allPutTags) {
            SPUtils.getInstance("basket_select_all_result").put(allTag, allTag)
        }
        for (allTag in AppConfig.allRemoveTags) {
            SPUtils.getInstance("basket_select_all_result").remove(allTag)
        }
        for (jcTag in AppConfig.jcPutTags) {
            SPUtils.getInstance("basket_select_jc_result").put(jcTag, jcTag)
        }
        for (jcTag in AppConfig.jcRemoveTags) {
            SPUtils.getInstance("basket_select_jc_result").remove(jcTag)
        }
        for (nbaTag in AppConfig.nbaPutTags) {
            SPUtils.getInstance("basket_select_nba_result").put(nbaTag, nbaTag)
        }
        for (nbaTag in AppConfig.nbaRemoveTags) {
            SPUtils.getInstance("basket_select_nba_result").remove(nbaTag)
        }
        // The staging lists are static in AppConfig, so they are emptied before leaving; otherwise
        // the next visit would replay them.
        clearState()
        finish()
    }

    // Only the staged changes are forgotten; values already in the selection files stay as they
    // are.
    private fun clearState() {
        //清空暂存的筛选改动
        AppConfig.allPutTags.clear()
        AppConfig.allRemoveTags.clear()
        AppConfig.jcPutTags.clear()
        AppConfig.jcRemoveTags.clear()
        AppConfig.nbaPutTags.clear()
        AppConfig.nbaRemoveTags.clear()
    }

    // Each event key recounts one tab's selection and rewrites match_num.
    override fun onEventMessage(event: EventBean) {
        /**
         * 选择完全赛事
         * */
        if(event.key == "basket_all_select_result"){
            allHideNum()
        }
        if(event.key == "basket_jc_select_result"){
            jcHideNum()
        }
        if(event.key == "basket_nba_select_result"){
            nbaHideNum()
        }

    }

    override fun onClick() {
        back.setOnClickListener {
            // Back, like the hardware key path in onKey, sets the back intercept and replays the
            // staged changes before finishing.
            setBackIntercept(true)
            cancelState()
        }
        sure_tv.setOnClickListener {
            // Confirm drops the staged changes without replaying them, so the selection files keep
            // their current values, then closes.
            clearState()
            finish()
        }
        all_tv.setOnClickListener {
            // Select-all stores every league of the shown tab as selected; tab 3 writes the
            // serial-numbered list, tab 2 the NBA list.
            when (selectNum) {
                1 -> {
                    for (allTag in allList) {
                        for (sclass in allTag.sclass_list) {
                            SPUtils.getInstance("basket_select_all_result")
                                .put(sclass.id, sclass.id)
                        }
                    }
                    allHideNum()
                }
                3 -> {
                    for (jcTag in jCList) {
                        SPUtils.getInstance("basket_select_jc_result")
                            .put(jcTag.id, jcTag.id)
                    }
                    jcHideNum()
                }
                2 -> {
                    for (nbaTag in nbaList) {
                        SPUtils.getInstance("basket_select_nba_result")
                            .put(nbaTag.id, nbaTag.id)
                    }
                    nbaHideNum()
                }
            }
            // A new fragment instance replaces the old one so it redraws from the rewritten
            // selection file.
            when (selectNum) {
                1 -> {
                    FragmentUtils.replace(supportFragmentManager, BasketAllFilterFragment(), R.id.frameLayout)
                }
                2, 3 -> {
                    val fragment: Fragment = BasketOtherFilterFragment()
                    val bundle = Bundle()
                    bundle.putString("select_other", selectNum.toString())
                    fragment.arguments = bundle
                    FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
                }
            }
        }
        reverse_tv.setOnClickListener {
            // Invert toggles each league: a league stored with its own id is removed, any other is
            // stored. Example: A selected and B not becomes B selected and A not.
            when (selectNum) {
                1 -> {
                    val sp = SPUtils.getInstance("basket_select_all_result")
                    for (allTag in allList) {
                        for (sclass in allTag.sclass_list) {
                            if (sp.getString(sclass.id) == sclass.id) {
                                sp.remove(sclass.id)
                            } else {
                                sp.put(sclass.id, sclass.id)
                            }
                        }
                    }
                    allHideNum()
                }
                3 -> {
                    val sp = SPUtils.getInstance("basket_select_jc_result")
                    for (jcTag in jCList) {
                        if (sp.getString(jcTag.id) == jcTag.id) {
                            sp.remove(jcTag.id)
                        } else {
                            sp.put(jcTag.id, jcTag.id)
                        }
                    }
                    jcHideNum()
                }
                2 -> {
                    val sp = SPUtils.getInstance("basket_select_nba_result")
                    for (nbaTag in nbaList) {
                        if (sp.getString(nbaTag.id) == nbaTag.id) {
                            sp.remove(nbaTag.id)
                        } else {
                            sp.put(nbaTag.id, nbaTag.id)
                        }
                    }
                    nbaHideNum()
                }
            }
            when (selectNum) {
                1 -> {
                    FragmentUtils.replace(supportFragmentManager, BasketAllFilterFragment(), R.id.frameLayout)
                }
                2, 3 -> {
                    val fragment: Fragment = BasketOtherFilterFragment()
                    val bundle = Bundle()
                    bundle.putString("select_other", selectNum.toString())
                    fragment.arguments = bundle
                    FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
                }
            }
        }
        rl1.setOnClickListener {
            // Each tab button sets selectNum first, so later select-all and invert taps act on
            // this tab, then recounts and swaps the fragment.
            selectNum = 1
            allHideNum()
            FragmentUtils.replace(supportFragmentManager, BasketAllFilterFragment(), R.id.frameLayout)
            img1.visibility = View.VISIBLE
            img2.visibility = View.GONE
            img3.visibility = View.GONE
        }
        rl2.setOnClickListener {
            selectNum = 2
            nbaHideNum()
            val fragment: Fragment = BasketOtherFilterFragment()
            val bundle = Bundle()
            bundle.putString("select_other", selectNum.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            img2.visibility = View.VISIBLE
            img1.visibility = View.GONE
            img3.visibility = View.GONE
        }
        rl3.setOnClickListener {
            selectNum = 3
            jcHideNum()
            val fragment: Fragment = BasketOtherFilterFragment()
            val bundle = Bundle()
            bundle.putString("select_other", selectNum.toString())
            fragment.arguments = bundle
            FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
            img3.visibility = View.VISIBLE
            img2.visibility = View.GONE
            img1.visibility = View.GONE
        }
    }

    override fun onKey() {
        // Goes through the same path as the back button.
        super.onKey()
        setBackIntercept(true)
        cancelState()
    }
}
