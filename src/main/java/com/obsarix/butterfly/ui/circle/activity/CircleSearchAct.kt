/*
 * Builds a circle search screen. A typed query and a tapped history entry both go through search,
 * which swaps the history view for a four-tab result pager. search also records the query at the
 * front of a comma-separated history string stored in SPUtils under "circle_search". The pager and
 * its fragments are built on the first search, with the ViewPager tag as the marker, and later
 * searches refresh those same fragments. addHistory rebuilds the history chip row from the stored
 * string, and setVisibility switches between the search, history and content groups.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Group
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.circle.fragment.CircleSearchAllFra
import com.obsarix.butterfly.ui.circle.fragment.CircleSearchOtherFra
import com.obsarix.butterfly.util.listToString
import com.obsarix.butterfly.widget.NormalTextView
import com.flyco.tablayout.SlidingTabLayout

class CircleSearchAct : BaseAct() {
    /**
     * Current query. It must be assigned before initViewPager runs, because that method copies it
     * into each fragment's arguments.
     */
    private var search = ""

    private lateinit var fragmentAll: CircleSearchAllFra
    private lateinit var fragmentTeam: CircleSearchOtherFra
    private lateinit var fragmentTopic: CircleSearchOtherFra
    private lateinit var fragmentAuthor: CircleSearchOtherFra

    /**
     * Kept in tab order (all, team, user, topic); the adapter serves pages straight from this list
     * by position.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId() = R.layout.activity_circle_search

    /**
     * Requests hot teams, then builds and shows the history row only when the stored history
     * string is not empty.
     */
    override fun init() {
        teamHot()
        val s = SPUtils.getInstance().getString("circle_search")
        if (s.isNotEmpty()) addHistory()
        findViewById<Group>(R.id.groupHistory).visibility =
            if (SPUtils.getInstance().getString("circle_search").isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClick() {
        findViewById<NormalTextView>(R.id.tvFinish).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.llDeleteC).setOnClickListener {
            // Clearing the field reopens the keyboard and returns from results to the search and
            // history view.
            findViewById<EditText>(R.id.etSearch).text = null
            showInput(findViewById(R.id.etSearch))
            setVisibility(false)
        }
        findViewById<LinearLayout>(R.id.llDeleteH).setOnClickListener {
            showDialog("是否删除所有历史记录", "删除", "取消", {
                // Storage and chips are cleared together so the visible row matches what is saved.
                SPUtils.getInstance().remove("circle_search")
                findViewById<LinearLayout>(R.id.llAddHistory).removeAllViews()
                findViewById<Group>(R.id.groupHistory).visibility = View.GONE
            }, {})
        }
        // The clear button shows only while the field has text; search() writing the query into
        // the field also reveals it.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(
            onTextChanged = { text, start, before, count ->
                findViewById<LinearLayout>(R.id.llDeleteC).visibility =
                    if (text == null || TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }
        )
        findViewById<EditText>(R.id.etSearch).setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    search = findViewById<EditText>(R.id.etSearch).text.trim().toString()
                    // Enter is consumed for both its down and up events, but search runs once, on
                    // down, and only for text that is non-empty after trimming. Other keys return
                    // false so the field handles them normally.
                    if (event.action == KeyEvent.ACTION_DOWN && search.isNotEmpty()) {
                        search(search)
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun addHistory() {
        findViewById<LinearLayout>(R.id.llAddHistory).removeAllViews()
        // Each comma-separated entry becomes one chip. The row is emptied first so repeated calls
        // don't duplicate chips.
        SPUtils.getInstance().getString("circle_search").split(",").forEach { history ->
            val v = layoutInflater.inflate(
                R.layout.item_circle_search_history,
                findViewById<HorizontalScrollView>(R.id.hsHistory),
                false
            )
            val tvHistory = v.findViewById<NormalTextView>(R.id.tvHistory)
            tvHistory.text = history
            v.findViewById<NormalTextView>(R.id.tvHistory).setOnClickListener {
                search(history)
            }
            findViewById<LinearLayout>(R.id.llAddHistory).addView(v)
        }
    }

    private fun teamHot() {
        // Sets an error key before the hot-team request, whose callback is empty; reconnect
        // repeats the same pair.
        setKey("error_circle_search_team_hot")
        CirclePostApi(context).getTeamHot { }
    }

    private fun initViewPager() {
        // A non-null tag marks the pager as built, which search checks to choose between building
        // and refreshing.
        findViewById<ViewPager>(R.id.viewPager).tag = ""

        // Title order must match the index cases below, since position i decides which fragment is
        // created and which channel it receives.
        val listTitle = listOf("全部", "球队", "用户", "话题")

        for (i in listTitle.indices) {
            val b = Bundle()
            b.putString("search", search)
            b.putString("channel", listTitle[i])
            when (i) {
                0 -> {
                    fragmentAll = CircleSearchAllFra()
                    // switches the pager to the tab chosen in the "all" results
                    fragmentAll.setListener { position ->
                        findViewById<ViewPager>(R.id.viewPager).currentItem = position
                    }
                    fragmentAll.arguments = b
                    fragments.add(fragmentAll)
                }
                1 -> {
                    fragmentTeam = CircleSearchOtherFra()
                    fragmentTeam.arguments = b
                    fragments.add(fragmentTeam)
                }
                2 -> {
                    fragmentAuthor = CircleSearchOtherFra()
                    fragmentAuthor.arguments = b
                    fragments.add(fragmentAuthor)
                }
                3 -> {
                    fragmentTopic = CircleSearchOtherFra()
                    fragmentTopic.arguments = b
                    fragments.add(fragmentTopic)
                }
            }
        }
        // With four pages, a limit of 3 keeps every page retained alongside the current one.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.viewPager).adapter = PagerAdapter(supportFragmentManager)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(
            findViewById<ViewPager>(R.id.viewPager),
            listTitle.toTypedArray()
        )
        // Opens on the "all" tab without a scroll animation.
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, false)
    }

    /**
     * true shows results and hides search and history; false shows the search group, and history
     * only when the stored string is non-empty.
     */
    private fun setVisibility(isSearch: Boolean) {
        findViewById<Group>(R.id.groupSearch).visibility = if (isSearch) View.GONE else View.VISIBLE
        findViewById<Group>(R.id.groupContent).visibility = if (isSearch) View.VISIBLE else View.GONE
        findViewById<Group>(R.id.groupHistory).visibility =
            if (isSearch || SPUtils.getInstance().getString("circle_search").isEmpty()) View.GONE else View.VISIBLE
    }

    private fun search(s: String) {
        setVisibility(true)
        hideInput(findViewById(R.id.etSearch))
        search = s
        // Writing the query back keeps the field in step with a tapped history entry; the cursor
        // is placed at its end.
        findViewById<EditText>(R.id.etSearch).setText(s)
        findViewById<EditText>(R.id.etSearch).setSelection(s.length)
        // The first search builds the pager with the query in its arguments. Later searches go
        // back to tab 0 and push the new query into each existing fragment.
        if (findViewById<ViewPager>(R.id.viewPager).tag == null) initViewPager()
        else {
            findViewById<ViewPager>(R.id.viewPager).currentItem = 0
            fragmentAll.refreshSearch(search)
            fragmentTeam.refreshTeam(search)
            fragmentTopic.refreshTopic(search)
            fragmentAuthor.refreshAuthor(search)
        }
        val sp = SPUtils.getInstance().getString("circle_search")
        // Example: stored "a,b" and new query "c" give "c,a,b". With empty storage, add is empty
        // and the string becomes just "c".
        val add = if (sp.isNotEmpty()) "," else ""
        val list =
            if (sp.split(",").size == 1) arrayListOf(sp)
            else ArrayList(sp.split(","))
        // A new query is prepended. One already present is moved to the front instead of being
        // added twice.
        if (!list.contains(s)) {
            SPUtils.getInstance().put("circle_search", s + add + sp)
            addHistory()
        } else for (i in list.indices) {
            // Compares against the trimmed field text, which was set to s above. Example: list
            // [a,b,c] with s=b matches at index 1 and becomes [b,a,c], which is written back
            // through listToString before the row is rebuilt.
            if (list[i] == findViewById<EditText>(R.id.etSearch).text.trim().toString()) {
                list.removeAt(i)
                list.add(0, s)
                SPUtils.getInstance().put("circle_search", list.listToString())
                addHistory()
            }
        }
    }

    override fun reconnect() {
        teamHot()
    }

    private inner class PagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

        /**
         * A page view belongs to a fragment when it is that fragment's root view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === (`object` as Fragment).view
        }

        /**
         * Returns the fragment built in initViewPager rather than creating a new one.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
