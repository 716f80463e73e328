/*
 * Builds a football match filter screen from two local tables: zc rows from the ZcData manager,
 * and all other rows from the Data manager. Both are grouped per sclass_id into the all, jc, bd
 * and zc collections. init fills these fields, buildLists saves the grouped collections and letter
 * index under the foot_select and foot_letters stores, and showTab opens the fragment for the tab
 * saved under home_foot/tab. Selections are id-to-id entries in the select_all, select_jc,
 * select_bd and select_zc stores. The count methods compare those entries with the grouped
 * schedules to show how many matches stay hidden, and EventBus keys re-run them.
 */
package com.obsarix.butterfly.ui.home.filter.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.config.AppConfig
import com.obsarix.butterfly.dao.entity.DataBean
import com.obsarix.butterfly.dao.entity.ZcDataBean
import com.obsarix.butterfly.db.manager.ManagerFactory
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.entity.OtherBean
import com.obsarix.butterfly.entity.OtherSclassBean
import com.obsarix.butterfly.entity.SelectBean
import com.obsarix.butterfly.entity.TypeBean
import com.obsarix.butterfly.entity.TypeBean.SclassBean
import com.obsarix.butterfly.ui.home.filter.fragment.AllFilterFragment
import com.obsarix.butterfly.ui.home.filter.fragment.OtherFilterFragment
import com.obsarix.butterfly.widget.SideBar
import com.google.gson.Gson
import kotlinx.android.synthetic.main.foot_select.*

/**
 * 足球赛事过滤界面：在所有赛事列表中，除去用户选择的赛事，其他的都隐藏掉
 */
class FootMatchFilterAct : BaseAct() {

  // Filled from the Data manager in init; its size is the total from which the all, jc and bd
  // hidden counts subtract.
  private var listData: ArrayList<DataBean> = arrayListOf()    // 所有赛事列表数据
  // Each grouping loop fills this list, hands the list object to a TypeBean and then replaces it
  // with a new list, so no two stored beans share one list.
  private var sclassList: ArrayList<SclassBean> = arrayListOf()    // 构建赛事集合时的临时列表
  private var listZcData: ArrayList<ZcDataBean> = arrayListOf() // 足彩列表
  // One TypeBean per id in hotIds; its sclass_list holds a SclassBean carrying only schedule_id
  // for every listData row with that sclass_id.
  private var allSclassList: ArrayList<TypeBean> = arrayListOf() // 全部过滤赛事集合
  private var zcSclassList: ArrayList<TypeBean> = arrayListOf() // 足彩过滤赛事集合
  private var jcSclassList: ArrayList<TypeBean> = arrayListOf() // 竞彩过滤赛事集合
  private var bdSclassList: ArrayList<TypeBean> = arrayListOf() // 北单过滤赛事集合
  // One TypeBean per letter that claimed at least one sclass; entries carry id, name and sort_hot,
  // and hotIds keeps an sclass under the first letter that matched it only.
  private var letterList: ArrayList<TypeBean> = arrayListOf() // 按首字母分组的赛事集合
  private var jcList: ArrayList<OtherSclassBean> = arrayListOf() // 全部竞彩类型赛事
  private var bdList: ArrayList<OtherSclassBean> = arrayListOf() // 全部北单类型赛事
  private var zcList: ArrayList<OtherSclassBean> = arrayListOf() // 全部足彩类型赛事
  private var hotIds: ArrayList<String> = arrayListOf() // 全部赛事赛季id集合
  private var jcIds: ArrayList<String> = arrayListOf() // 竞彩赛事赛季id集合
  private var bdIds: ArrayList<String> = arrayListOf() // 北单赛事赛季id集合
  private var zcIds: ArrayList<String> = arrayListOf() // 足彩赛事赛季id集合
  private var letters: ArrayList<String> = arrayListOf() // 赛季所有的首字母集合
  // Filled from letters at the end of buildLists and handed to SideBar.stringArray.
  private var letterArray: Array<String?> = arrayOfNulls(0) // 首字母数组
  private var selectedList: ArrayList<SclassBean> = arrayListOf() // 用户选择的赛事集合
  // 1 is all, 2 jc, 3 bd, 4 zc; it picks the store that the all and reverse clicks write to, and
  // it is passed to OtherFilterFragment.
  private var selectedTab: Int = 1 // 被选中的tab

  // Adds run before removes in each store, so an id queued in both the add and remove list of one
  // store ends up removed; the pending lists are emptied only after all four stores are written.
  private val sureClickListener = View.OnClickListener {
    for (i in AppConfig.allAddList) {
      SPUtils.getInstance("select_all").put(i, i)
    }
    for (j in AppConfig.allRemoveList) {
      SPUtils.getInstance("select_all").remove(j)
    }
    for (j in AppConfig.jcAddList) {
      SPUtils.getInstance("select_jc").put(j, j)
    }
    for (j in AppConfig.jcRemoveList) {
      SPUtils.getInstance("select_jc").remove(j)
    }
    for (j in AppConfig.bdAddList) {
      SPUtils.getInstance("select_bd").put(j, j)
    }
    for (j in AppConfig.bdRemoveList) {
      SPUtils.getInstance("select_bd").remove(j)
    }
    for (j in AppConfig.zcAddList) {
      SPUtils.getInstance("select_zc").put(j, j)
    }
    for (j in AppConfig.zcRemoveList) {
      SPUtils.getInstance("select_zc").remove(j)
    }
    clearPending()
    this.finish()
  }

  // 过滤全部赛事数据
  private fun countAllHidden() {
    // Cleared first because every count method refills this shared list. For each sclass in
    // letterList, the value stored in select_all under its id is matched against every
    // allSclassList sclass_id, and a hit adds that group's schedules. Example: 40 rows and two
    // selected sclasses with 6 and 9 matches give 隐藏了25场.
    selectedList.clear()
    for (bean in letterList) { // 遍历热门赛事列表，查询出哪些被选中了
      bean.sclass_list.forEach {
        allSclassList.forEach { f ->
          if (SPUtils.getInstance("select_all").getString(it.id) == f.sclass_id) { // 根据赛季id查到被选中的赛事
            selectedList.addAll(f.sclass_list)
          }
        }
      }
    }
    match_num.text = "隐藏了${listData.size - selectedList.size}场"
  }

  // 过滤北单赛事数据
  private fun countBdHidden() {
    // Same scheme with bdList, bdSclassList and the select_bd store; groups hold only rows with a
    // bd_serial_num, while the subtraction uses listData.size, which also counts rows without one.
    selectedList.clear()
    for (bean in bdList) { // 遍历北单赛事列表，查询出哪些被选中了
      bdSclassList.forEach {
        if (SPUtils.getInstance("select_bd").getString(bean.id) == it.sclass_id) { // 根据赛季id查到被选中的赛事
          selectedList.addAll(it.sclass_list)
        }
      }
    }
    match_num.text = "隐藏了${listData.size - selectedList.size}场"
  }

  /**
   * 将暂存的增删记录写入本地选中状态，清空后关闭页面
   */
  private fun saveAndFinish() {
    // Runs from the back button and from onBackIntercepted, so both exits keep the pending
    // AppConfig changes.
    for (i in AppConfig.allAddList) {
      SPUtils.getInstance("select_all").put(i, i)
    }
    for (j in AppConfig.allRemoveList) {
      SPUtils.getInstance("select_all").remove(j)
    }
    for (j in AppConfig.jcAddList) {
      SPUtils.getInstance("select_jc").put(j, j)
    }
    for (j in AppConfig.jcRemoveList) {
      SPUtils.getInstance("select_jc").remove(j)
    }
    for (j in AppConfig.bdAddList) {
      SPUtils.getInstance("select_bd").put(j, j)
    }
    for (j in AppConfig.bdRemoveList) {
      SPUtils.getInstance("select_bd").remove(j)
    }
    for (j in AppConfig.zcAddList) {
      SPUtils.getInstance("select_zc").put(j, j)
    }
    for (j in AppConfig.zcRemoveList) {
      SPUtils.getInstance("select_zc").remove(j)
    }
    clearPending()
    this.finish()
  }

  // Empties all eight pending lists; it is called only after their entries have been written, by
  // sureClickListener and saveAndFinish.
  private fun clearPending() {
    AppConfig.allAddList.clear()
    AppConfig.allRemoveList.clear()
    AppConfig.jcAddList.clear()
    AppConfig.jcRemoveList.clear()
    AppConfig.bdAddList.clear()
    AppConfig.bdRemoveList.clear()
    AppConfig.zcAddList.clear()
    AppConfig.zcRemoveList.clear()
  }

  // After setBackIntercept(true), saveAndFinish applies pending selections, so the back key
  // behaves like the on-screen back and sure buttons.
  override fun onBackIntercepted() {
    super.onBackIntercepted()
    this.setBackIntercept(true)
    saveAndFinish()
  }

  private val backClickListener = View.OnClickListener { saveAndFinish() }

  @SuppressLint("SetTextI18n")
  override fun init() {
    val dao = ManagerFactory.getInstance().getZcDataManager()
    // Zc grouping comes first because it uses only listZcData: each sclass_id of a row with a
    // non-empty zc_serial_num enters zcIds and zcList once, in first-seen order.
    listZcData = dao.queryAll() as ArrayList<ZcDataBean>
    for (i in listZcData) {
      if (i.zc_serial_num != "" && !zcIds.contains(i.sclass_id)) {
        zcIds.add(i.sclass_id)
        val bean = OtherSclassBean(i.sclass_id, i.sclass_name)
        zcList.add(bean)
      }
    }
    // For each zc sclass, the schedule ids of its rows that have a zc_serial_num form one
    // TypeBean; ids [A, B] with A on 3 such rows give an A group of 3 entries.
    for (item in zcIds) {
      for (i in listZcData) {
        if (item == i.sclass_id && i.zc_serial_num != "") {
          val sclass = SclassBean()
          sclass.schedule_id = i.schedule_id
          sclassList.add(sclass)
        }
      }
      val bean = TypeBean()
      bean.sclass_id = item
      bean.sclass_list = sclassList
      sclassList = arrayListOf()
      zcSclassList.add(bean)
    }

    val da = ManagerFactory.getInstance().getDataManager()
    listData = da.queryAll() as ArrayList<DataBean>
    // With no rows, buildLists and showTab are skipped, so the all, jc and bd collections stay
    // empty, no fragment is placed and match_num is not set here.
    if (listData.size != 0) {
      buildLists()
      showTab()
    }
  }

  private fun buildLists() {
    // 创建赛季列表和数据列表
    val numList = AppConfig.letters
    // Each letter in AppConfig.letters, in order, scans every row; a row's sclass joins the
    // current letter when the letter equals is_hot_sclass or initial.
    for (i in numList) {
      for (j in listData) {
        if ((i == j.is_hot_sclass || i == j.initial) && !hotIds.contains(j.sclass_id)) {
          hotIds.add(j.sclass_id)
          val bean = SclassBean()
          bean.id = j.sclass_id
          bean.name = j.sclass_name
          bean.sort_hot = j.hot_sort
          sclassList.add(bean)
        }
        // 创建竞彩列表
        if (j.serial_num != ""&& !(jcIds.contains(j.sclass_id))) {
          jcIds.add(j.sclass_id)
          val bean = OtherSclassBean(j.sclass_id, j.sclass_name)
          jcList.add(bean)
        }
        // 创建北单列表
        if (j.bd_serial_num != "" && !(bdIds.contains(j.sclass_id))) {
          bdIds.add(j.sclass_id)
          val bean = OtherSclassBean(j.sclass_id, j.sclass_name)
          bdList.add(bean)
        }
      }
      // Only letters that claimed at least one sclass reach letters and letterList.
      if (sclassList.size != 0) {
        letters.add(i)
        // Runs when "1" has just been added; after slot 0 is set to 热, "1" is no longer in
        // letters, so it runs once. letterList keeps "1" in bean.letters, and the hot sort below
        // depends on that.
        if (letters.contains("1")) {
          letters[0] = "热"
        }
        val bean = TypeBean()
        bean.letters = i
        bean.sclass_list = sclassList
        sclassList = arrayListOf()
        letterList.add(bean)
      }
    }

    // Every row with the id adds a schedule_id, and countAllHidden sums these group sizes.
    for (item in hotIds) {
      for (i in listData) {
        if (item == i.sclass_id) {
          val sclass = SclassBean()
          sclass.schedule_id = i.schedule_id
          sclassList.add(sclass)
        }
      }
      val bean = TypeBean()
      bean.sclass_id = item
      bean.sclass_list = sclassList
      sclassList = arrayListOf()
      allSclassList.add(bean)
    }
    for (item in jcIds) {
      for (i in listData) {
        if (item == i.sclass_id) {
          // Jc groups keep only rows with a serial_num, matching how jcIds was chosen.
          if (i.serial_num != "") {
            val sclass = SclassBean()
            sclass.schedule_id = i.schedule_id
            sclassList.add(sclass)
          }
        }
      }
      val bean = TypeBean()
      bean.sclass_id = item
      bean.sclass_list = sclassList
      sclassList = arrayListOf()
      jcSclassList.add(bean)
    }
    for (item in bdIds) {
      for (i in listData) {
        if (item == i.sclass_id) {
          if (i.bd_serial_num != "") {  // 只要北单
            val sclass = SclassBean()
            sclass.schedule_id = i.schedule_id
            sclassList.add(sclass)
          }
        }
      }
      val bean = TypeBean()
      bean.sclass_id = item
      bean.sclass_list = sclassList
      sclassList = arrayListOf()
      bdSclassList.add(bean)
    }
    // 热门赛事排序
    for (bean in letterList) {
      // Only the group whose letters is "1" is sorted with SclassSortComparator, and only when it
      // holds more than one entry.
      if (bean.letters == "1") {
        bean.sclass_list.run {
          if (this.size > 1) {
            this.sortWith(SclassSortComparator())
          }
        }
      }
    }

    val selectBean = SelectBean(letterList)
    val otherSclassBean1 = OtherBean(jcList)
    val otherSclassBean2 = OtherBean(bdList)
    val otherSclassBean3 = OtherBean(zcList)
    letterArray = arrayOfNulls(letters.size)
    for (i in letters.indices) {
      letterArray[i] = letters[i]
    }
    SideBar.stringArray = letterArray
    // letters.toString() saves the list's bracketed, comma-separated form, e.g. [热, A, B].
    SPUtils.getInstance("foot_letters").put("letters", letters.toString()) // 首字母集合，保存到本地
    SPUtils.getInstance("foot_select").put("foot", Gson().toJson(selectBean)) // 赛事集合，保存到本地
    SPUtils.getInstance("foot_select").put("foot_jc", Gson().toJson(otherSclassBean1)) // 竞彩集合，保存到本地
    SPUtils.getInstance("foot_select").put("foot_bd", Gson().toJson(otherSclassBean2)) // 北单集合，保存到本地
    SPUtils.getInstance("foot_select").put("foot_zc", Gson().toJson(otherSclassBean3)) // 足彩集合，保存到本地
  }

  private fun showTab() {
    // A missing or unknown stored tab falls to the else branch, which shows the all fragment with
    // no count and a label of 0.
    when (SPUtils.getInstance("home_foot").getInt("tab")) {
      1 -> {
        selectedTab = 1
        countAllHidden()
        img1.visibility = View.VISIBLE
        img2.visibility = View.GONE
        img3.visibility = View.GONE
        img4.visibility = View.GONE
        FragmentUtils.replace(supportFragmentManager, AllFilterFragment(), R.id.frameLayout)
      }
      2 -> {
        // With no jc groups, selectedTab keeps its previous value, and that value is what the
        // fragment gets under select_other.
        if (jcSclassList.size != 0) {
          selectedTab = 2
        }
        countJcHidden()
        val fragment = OtherFilterFragment()
        img1.visibility = View.GONE
        img2.visibility = View.VISIBLE
        img3.visibility = View.GONE
        img4.visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("select_other", selectedTab.toString())
        fragment.arguments = bundle
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
      }
      3 -> {
        selectedTab = 3
        countBdHidden()
        val fragment = OtherFilterFragment()
        img1.visibility = View.GONE
        img2.visibility = View.GONE
        img3.visibility = View.VISIBLE
        img4.visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("select_other", selectedTab.toString())
        fragment.arguments = bundle
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
      }
      4 -> {
        selectedTab = 4
        countZcHidden()
        val fragment = OtherFilterFragment()
        img1.visibility = View.GONE
        img2.visibility = View.GONE
        img3.visibility = View.GONE
        img4.visibility = View.VISIBLE
        val bundle = Bundle()
        bundle.putString("select_other", selectedTab.toString())
        fragment.arguments = bundle
        FragmentUtils.replace(supportFragmentManager, fragment, R.id.frameLayout)
      }
      else -> {
        selectedTab = 1
        img1.visibility = View.VISIBLE
        img2.visibility = View.GONE
        img3.visibility = View.GONE
        img4.visibility = View.GONE
        FragmentUtils.replace(supportFragmentManager, AllFilterFragment(), R.id.frameLayout)
        match_num.text = "隐藏了0场"
      }
    }
  }

  // 统计竞彩赛事过滤后隐藏的数据
  private fun countJcHidden() {
    selectedList.clear()
    for (bean in jcList) {
      jcSclassList.forEach {
        if (SPUtils.getInstance("select_jc").getString(bean.id) == it.sclass_id) { // 根据赛季id查到被选中的赛事
          selectedList.addAll(it.sclass_list)
        }
      }
    }
    match_num.text = "隐藏了${listData.size - selectedList.size}场"
  }
  // 统计足彩赛事过滤后隐藏的数据
  private fun countZcHidden() {
    selectedList.clear()
    for (bean in zcList) {
      zcSclassList.forEach {
        if (SPUtils.getInstance("select_zc").getString(bean.id) == it.sclass_id) { // 根据赛季id查到被选中的赛事
          selectedList.addAll(it.sclass_list)
        }
      }
    }
    // Zc groups come from the other table, so the total here is listZcData.size and not
    // listData.size.
    match_num.text = "隐藏了${listZcData.size - selectedList.size}场"
  }

  override fun initRecyclerView() {
    // Listeners are wired here; counts and fragments are set later by showTab and the event
    // handler.
    back.setOnClickListener(backClickListener)
    sure_tv.setOnClickListener(sureClickListener)
    all_tv.setOnClickListener(allClickListener)
    reverse_tv.setOnClickListener(reverseClickListener)
    rl1.setOnClickListener(tab1ClickListener)
    rl2.setOnClickListener(tab2ClickListener)
    rl3.setOnClickListener(tab3ClickListener)
    rl4.setOnClickListener(tab4ClickListener)
  }

  // 接收EventBus消息
  override fun onEventMessage(event: EventBean) {
    // Each key re-runs only the count for its own store, so a message for another tab still
    // rewrites the single match_num label.
    if (event.key == "all_select") {
      countAllHidden()
    }
    if (event.key == "jc_select") {
      countJcHidden()
    }
    if (event.key == "bd_select") {
      countBdHidden()
    }
    if (event.key == "zc_select") {
      countZcHidden()
    }
  }

  // 全选当前tab下的赛事
  private val allClickListener = View.OnClickListener {
    // Writes id-to-id entries straight into the current tab's store without the AppConfig pending
    // lists; showTab then recounts and replaces the fragment.
    when (selectedTab) {
      1 -> {
        for (bean in letterList) {
          bean.sclass_list.forEach { SPUtils.getInstance("select_all").put(it.id, it.id) }
        }
      }
      2 -> {
        jcList.forEach { SPUtils.getInstance("select_jc").put(it.id, it.id) }
      }
      3 -> {
        bdList.forEach { SPUtils.getInstance("select_bd").put(it.id, it.id) }
      }
      4 -> {
        zcList.forEach { SPUtils.getInstance("select_zc").put(it.id, it.id) }
      }
    }
    showTab()
  }

  // 反选当前tab下的赛事
  private val reverseClickListener = View.OnClickListener {
    when (selectedTab) {
      1 -> {
        for (bean in letterList) {
          bean.sclass_list.forEach {
            val sp = SPUtils.getInstance("select_all")
            // An sclass counts as selected when its stored value equals its own id, and each is
            // flipped in turn; with A selected and B not, A is removed and B added.
            if (sp.getString(it.id) == it.id) sp.remove(it.id) else sp.put(it.id, it.id)
          }
        }
      }
      2 -> {
        jcList.forEach {
          val sp = SPUtils.getInstance("select_jc")
          if (sp.getString(it.id) == it.id) sp.remove(it.id) else sp.put(it.id, it.id)
        }
      }
      3 -> {
        bdList.forEach {
          val sp = SPUtils.getInstance("select_bd")
          if (sp.getString(it.id) == it.id) sp.remove(it.id) else sp.put(it.id, it.id)
        }
      }
      4 -> {
        zcList.forEach {
          val sp = SPUtils.getInstance("select_zc")
          if (sp.getString(it.id) == it.id) sp.remove(it.id) else sp.put(it.id, it.id)
        }
      }
    }
    showTab()
  }

  private val tab1ClickListener = View.OnClickListener {
    // Clicking the current tab does nothing; otherwise the tab is saved first, because showTab
    // reads the stored value and not selectedTab.
    if (selectedTab != 1) {
      SPUtils.getInstance("home_foot").put("tab", 1)
      selectedTab = 1
      showTab()
    }
  }

  private val tab2ClickListener = View.OnClickListener {
    if (selectedTab != 2) {
      SPUtils.getInstance("home_foot").put("tab", 2)
      selectedTab = 2
      showTab()
    }
  }

  private val tab3ClickListener = View.OnClickListener {
    if (selectedTab != 3) {
      SPUtils.getInstance("home_foot").put("tab", 3)
      selectedTab = 3
      showTab()
    }
  }

  private val tab4ClickListener = View.OnClickListener {
    if (selectedTab != 4) {
      SPUtils.getInstance("home_foot").put("tab", 4)
      selectedTab = 4
      showTab()
    }
  }

  // The synthetic view references used above (match_num, img1 to img4, rl1 to rl4 and the buttons)
  // come from this layout.
  override fun getLayoutId(): Int = R.layout.foot_select
}
