/*
 * Builds a three-tab pager of post, topic and comment fragments, with a sliding tab strip bound to
 * it. The fragments are created once as fields and added to the fragments list in init. The inner
 * adapter reads that list by position, so the tab titles must stay in the same order as the list.
 * Adding a page means adding a fragment and a title together.
 */
package com.obsarix.butterfly.ui.reporter.activity

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout

import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.reporter.fragment.ReporterCommentFra
import com.obsarix.butterfly.ui.reporter.fragment.ReporterPostFra
import com.obsarix.butterfly.ui.reporter.fragment.ReporterTopicFra
import com.obsarix.butterfly.entity.UserBean

class ReporterOldAct : BaseAct() {

    private val fragments = ArrayList<Fragment>()

    private val reporterPostFra = ReporterPostFra()
    private val reporterTopicFra = ReporterTopicFra()
    private val reporterCommentFra = ReporterCommentFra()

    private var selectBar = "post"

    private lateinit var bean: UserBean.UserInfo

    override fun init() {
        fragments.add(reporterPostFra)
        fragments.add(reporterTopicFra)
        fragments.add(reporterCommentFra)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // A limit of 2 keeps both neighbours of the current page alive, so with three pages all
        // fragments stay created while switching tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = PagerAdapter(supportFragmentManager)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager, arrayOf("动态", "话题", "评论"))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reporter_old
    }

    private inner class PagerAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // A page view matches when it is the exact view of the fragment object given for that
            // page.
            return view === (obj as Fragment).view
        }

    }
}
