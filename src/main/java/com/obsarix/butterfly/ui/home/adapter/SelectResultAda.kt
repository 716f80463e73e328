/*
 * Shows the same section-header-plus-grid layout as SelectAda, but each section's sclass_list is
 * drawn by ChildResultAda. A TypeBean whose letters equals "1" gets the 热门赛事 label and the ic_hot
 * icon. getPositionForSection lets a caller jump from a section string to the first row whose
 * letters match.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.TypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectResultAda(list: List<TypeBean>) :
    BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.foot_select_item, list) {

    override fun convert(helper: BaseViewHolder, item: TypeBean) {
        // The visibility of hot_tv depends only on whether letters equals "1". For any other
        // value, image resource 0 clears hot_img.
        helper.setGone(R.id.hot_tv, item!!.letters == "1")
            .setText(R.id.letters_tv, if (item!!.letters == "1") "热门赛事" else item!!.letters)
            .setImageResource(R.id.hot_img, if (item!!.letters == "1") R.drawable.ic_hot else 0)

        val rv: RecyclerView = helper.getView(R.id.recyclerView)
        // A new three-column grid and a new ChildResultAda are set on every bind, so the child
        // list always matches the current item. The cache holds up to 200 off-screen child views.
        rv.layoutManager = GridLayoutManager(mContext, 3)
        rv.isNestedScrollingEnabled = false
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(200)
        val adapter = ChildResultAda(item!!.sclass_list)
        rv.adapter = adapter
        adapter!!.notifyDataSetChanged()

        helper.getView<TextView>(R.id.hot_tv).setOnClickListener { }
    }

    // 返回首字母等于 section 的第一项的位置，没有则返回 -1
    fun getPositionForSection(section: String): Int {
        // The first match wins. With letters ["A", "B", "B"] and section "B", the result is 1. An
        // empty mData returns -1 right away.
        for (i in 0 until mData.size) {
            if (section == mData.get(i)?.letters){
                return i
            }
        }
        return -1
    }
}
