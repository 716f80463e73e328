/*
 * Shows a four-tab screen of AuthorFragment pages in a ViewPager, under a custom bar of four
 * labels and four indicator views. init calls channel, which builds the pages once, gives each one
 * a "type" argument from "1" to "4", and installs the adapter and a PageChangeListener. Tapping r1
 * to r4 calls selectBar and moves the pager to the matching index. selectBar restyles the bar so
 * that only the chosen label is enlarged and dark and only its indicator shows. The fragments list
 * backs the adapter, so its order is the page order and the tab index.
 */
package com.obsarix.butterfly.ui.author.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.author.fragment.AuthorFragment
import kotlinx.android.synthetic.main.act_author_list.*
import org.jetbrains.anko.startActivity

class AuthorListAct : BaseAct() {

    /**
     * The index in this list equals both the pager position and the tab index that selectBar uses.
     */
    private val fragments = ArrayList<Fragment>()

    private fun channel() {
        // it runs 0..3, so the pages receive type "1", "2", "3", "4" in order.
        0.until(4).forEach {
            val bundle = Bundle()
            val fragment = AuthorFragment()
            bundle.putString("type", (it + 1).toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // With a limit of 3 and only four pages, every page stays alive whichever one is shown.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = PagerAdapter(supportFragmentManager)
        // The listener is attached before the setCurrentItem below, so it is notified of that jump
        // too.
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        // Only "circle_attention" is handled, and it opens page index 2 without animation; any
        // other value, or a missing extra, leaves page 0.
        when (intent.getStringExtra("from")) {
            "circle_attention" -> {
                viewPager.setCurrentItem(2, false)
            }
        }
    }


    override fun init() {
        channel()
    }

    override fun onClick() {
        ll_finish.setOnClickListener { finish() }
        // Each tab restyles the bar directly and also moves the pager, which scrolls with
        // animation here.
        r1.setOnClickListener {
            selectBar(0)
            viewPager.currentItem = 0
        }
        r2.setOnClickListener {
            selectBar(1)
            viewPager.currentItem = 1
        }
        r3.setOnClickListener {
            selectBar(2)
            viewPager.currentItem = 2
        }
        r4.setOnClickListener {
            selectBar(3)
            viewPager.currentItem = 3
        }
        rlSearch.setOnClickListener {
            startActivity<AuthorSearchAct>("type" to "1")
        }
        filter_ll.setOnClickListener { }
        all_tv.setOnClickListener { }
        hour_tv.setOnClickListener { }
    }

    internal fun selectBar(type: Int) {
        // A type outside 0..3 matches no branch and leaves the bar unchanged.
        when (type) {
            0 -> {
                // In points, the selected label is 20 × 2.2 = 44 pt and the others are 20 × 2 = 40
                // pt.
                tab_new.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2.2f)
                tab_issue.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_attention.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_qualification.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                // The selected label is #333333 and the rest are #a5a5a5; the other three branches
                // repeat this pattern for their own index.
                tab_new.setTextColor(Color.parseColor("#333333"))
                tab_issue.setTextColor(Color.parseColor("#a5a5a5"))
                tab_attention.setTextColor(Color.parseColor("#a5a5a5"))
                tab_qualification.setTextColor(Color.parseColor("#a5a5a5"))
                v1.visibility = View.VISIBLE
                v2.visibility = View.GONE
                v3.visibility = View.GONE
                v4.visibility = View.GONE
            }
            1 -> {
                tab_new.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_issue.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2.2f)
                tab_attention.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_qualification.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_new.setTextColor(Color.parseColor("#a5a5a5"))
                tab_issue.setTextColor(Color.parseColor("#333333"))
                tab_attention.setTextColor(Color.parseColor("#a5a5a5"))
                tab_qualification.setTextColor(Color.parseColor("#a5a5a5"))
                v1.visibility = View.GONE
                v2.visibility = View.VISIBLE
                v3.visibility = View.GONE
                v4.visibility = View.GONE
            }
            2 -> {
                tab_new.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_issue.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_attention.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2.2f)
                tab_qualification.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_new.setTextColor(Color.parseColor("#a5a5a5"))
                tab_issue.setTextColor(Color.parseColor("#a5a5a5"))
                tab_attention.setTextColor(Color.parseColor("#333333"))
                tab_qualification.setTextColor(Color.parseColor("#a5a5a5"))
                v1.visibility = View.GONE
                v2.visibility = View.GONE
                v3.visibility = View.VISIBLE
                v4.visibility = View.GONE
            }
            3 -> {
                tab_new.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_issue.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_attention.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2)
                tab_qualification.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f * 2.2f)
                tab_new.setTextColor(Color.parseColor("#a5a5a5"))
                tab_issue.setTextColor(Color.parseColor("#a5a5a5"))
                tab_attention.setTextColor(Color.parseColor("#a5a5a5"))
                tab_qualification.setTextColor(Color.parseColor("#333333"))
                v1.visibility = View.GONE
                v2.visibility = View.GONE
                v3.visibility = View.GONE
                v4.visibility = View.VISIBLE
            }
        }
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * A page's view counts as belonging to the fragment only when it is that fragment's own
         * root view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as Fragment).view

        /**
         * This returns the instances built in channel instead of creating new ones, so each page
         * keeps the "type" argument set there.
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

    }

    /**
     * This layout supplies viewPager, r1 to r4, the tab_ labels and the v1 to v4 indicators used
     * above.
     */
    override fun getLayoutId() = R.layout.act_author_list
}
