/*
 * Shows transaction history in two tabs, recharge details and consumption details, each a
 * TransactionListFragment. setTabView fills the fragment list before assigning the pager adapter,
 * which reads that list. It then binds the tab layout and opens the first tab without animation.
 */
package com.obsarix.butterfly.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.user.fragment.TransactionListFragment
import kotlinx.android.synthetic.main.act_transaction.*

/**
 * 交易明细
 */

class TransactionDetailsAct : BaseAct() {

    private val fragments = ArrayList<Fragment>()
    private var tabArray = arrayOf("充值明细", "消费明细")

    override fun init() {
        titleTv.text = "交易明细"
        shareGroup.visibility = View.INVISIBLE
        setTabView()
    }

    override fun onClick() {
        backGroup.setOnClickListener { onBackPressed() }
    }

    private fun setTabView() {
        for (i in 0..1) {
            val bundle = Bundle()
            val fragment = TransactionListFragment()
            // Index 0 gives type "1" and index 1 gives "2", matching the order of tabArray.
            bundle.putString("type", (i + 1).toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        viewPager.adapter = PagerAdapter(supportFragmentManager)
        tabLayout.setViewPager(viewPager, tabArray)
        viewPager.setCurrentItem(0, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_transaction
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
        /**
         * A page view belongs to a fragment only when it is the exact view instance that fragment
         * currently holds.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === (obj as Fragment).view
    }


}
