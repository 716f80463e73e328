/*
 * Displays circle topics grouped by channel and lets the user search topics by name. init sizes
 * the top bar, attaches three vertical RecyclerViews to adapters that wrap this activity's own
 * lists, then requests the topic data. getList rebuilds the visible topics from listAll for the
 * current channelName. Search goes through getSearchList. Listeners and callbacks are separate
 * classes constructed with this activity, so the fields they touch are internal.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.entity.AuthorBean
import com.obsarix.butterfly.entity.TopicBean
import com.obsarix.butterfly.ui.circle.adapter.ChannelAda
import com.obsarix.butterfly.ui.circle.adapter.ChannelListAda
import com.obsarix.butterfly.ui.circle.adapter.SearchListAda
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 说明：圈子话题列表
 */
class CircleTopicAct : BaseAct() {
  internal var channelAdapter: ChannelAda? = null
  internal var listAdapter: ChannelListAda? = null
  internal var searchAdapter: SearchListAda? = null
  /**
   * The adapters hold these exact list objects, so update them in place with clear and addAll;
   * assigning a new list would leave the adapters showing the old one.
   */
  internal var listAll = ArrayList<TopicBean.TopicData>()
  internal var list = ArrayList<TopicBean.TopicData.TopicList>()
  internal var listSearch = ArrayList<AuthorBean.AuthorListBean>()

  /**
   * Matching in getList uses exact equality, so while this is empty only channels with an empty
   * name match.
   */
  internal var channelName = ""

  //获取话题数据
  private fun getLisData() {
    setKey("error_circle_topic_list")
    val mApi = CirclePostApi(getContext())
    mApi.getTopicList(true, TopicLoadCallback(this)
    )
  }

  //按当前频道筛选话题列表
  internal fun getList() {
    // Clearing first stops topics piling up across channel switches. For example, with channels A
    // (3 topics) and B (2) and channelName "B", list ends with 2 entries.
    list.clear()
    for (topicData: TopicBean.TopicData in listAll) {
      if (topicData.channel_name == channelName) {
        list.addAll(topicData.topic_list)
      }
    }
    // The safe call makes this a no-op if it runs before init creates the adapter.
    listAdapter?.notifyDataSetChanged()
  }

  override fun getLayoutId(): Int {
    return R.layout.circle_topic_act
  }

  override fun init() {
    QMUIStatusBarHelper.translucent(this)
    QMUIStatusBarHelper.getStatusbarHeight(getContext())
    val barView: TextView = findViewById(R.id.barView)
    // Copies the bar's current layout params so only the width and height below change.
    val layoutParams: ViewGroup.MarginLayoutParams =
      ConstraintLayout.LayoutParams(barView.layoutParams)
    // The bar spans the full width.
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    // The height comes from a value stored in SharedPreferences under "phone_bar_height".
    layoutParams.height = SPUtils.getInstance().getInt("phone_bar_height")
    barView.layoutParams = layoutParams
    val channelView: RecyclerView = findViewById(R.id.channelView)
    channelView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
    val listView: RecyclerView = findViewById(R.id.recyclerView)
    listView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
    val searchView: RecyclerView = findViewById(R.id.searchView)
    searchView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)

    channelAdapter = ChannelAda(listAll)
    listAdapter = ChannelListAda(list)
    searchAdapter = SearchListAda(listSearch)

    channelView.adapter = channelAdapter
    listView.adapter = listAdapter
    searchView.adapter = searchAdapter

    // The fetch starts only after all three adapters are attached, so results have somewhere to
    // display.
    getLisData()

    //列表点击事件
    listAdapter?.setOnItemClickListener(TopicItemClickListener(this))
    //搜索点击事件
    searchAdapter?.setOnItemClickListener(SearchItemClickListener(this))
    //频道点击事件
    channelAdapter?.setOnChannelClickListener(ChannelClickListener(this))
  }

  //点击事件
  override fun onClick() {
    //返回
    findViewById<LinearLayout>(R.id.backGroup).setOnClickListener(BackClickListener(this))
    //搜索框按键事件
    findViewById<EditText>(R.id.edtSearch).setOnKeyListener(SearchKeyListener(this))
    //输入框文字变化事件
    findViewById<EditText>(R.id.edtSearch).addTextChangedListener(SearchTextWatcher(this))
    //删除按钮点击事件
    findViewById<RelativeLayout>(R.id.groupDelete).setOnClickListener(ClearClickListener(this))
  }

  //重新连接
  override fun reconnect() {
    // Reconnecting repeats the full topic fetch.
    getLisData()
  }

  //搜索接口
  internal fun getSearchList(topicName: String) {
    val mApi = CirclePostApi(getContext())
    // The query is passed to the callback as well as to the API call.
    mApi.searchTopic(topicName, false, SearchCallback(this, topicName))
  }

}
