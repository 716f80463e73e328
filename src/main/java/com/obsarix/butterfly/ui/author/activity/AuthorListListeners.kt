package com.obsarix.butterfly.ui.author.activity

import androidx.viewpager.widget.ViewPager

/** A swipe to another tab restyles the tab bar. */
class PageChangeListener(private val act: AuthorListAct) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) = act.selectBar(position)
    override fun onPageScrollStateChanged(state: Int) {}
}
