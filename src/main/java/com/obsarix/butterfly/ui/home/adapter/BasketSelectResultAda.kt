/*
 * Renders grouped competitions on the result screen: each `TypeBean` is a letter-headed section
 * whose `sclass_list` fills a nested three-column grid backed by the result child adapter. Section
 * "1" is the hot group. `getPositionForSection` maps a letter back to its row.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.TypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketSelectResultAda(list: List<TypeBean>) : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.foot_select_item, list) {
    override fun convert(helper: BaseViewHolder, item: TypeBean) {
        // A `letters` value of "1" swaps in the hot-events title and icon; every other value shows
        // the letter itself with no icon.
        helper.setGone(R.id.hot_tv, item.letters == "1")
                .setText(R.id.letters_tv, if (item.letters == "1") "热门赛事" else item.letters)
                .setImageResource(R.id.hot_img, if (item.letters == "1") R.drawable.ic_hot else 0)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        // A cache of 200 views keeps grid cells attached instead of rebinding them while
        // scrolling.
        recyclerView.setItemViewCacheSize(200)
        // The adapter is rebuilt per bind, so recycled rows always show this section's list.
        val adapter = BasketChildResultAda(item.sclass_list)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        helper.getView<TextView>(R.id.hot_tv).setOnClickListener(BasketSelectResultClickListener.instance)
    }

    /**
     * Returns the first matching row index, or -1 when no section carries that letter; for
     * example, with letters ["1","C"], "C" gives 1.
     */
    fun getPositionForSection(section: String): Int {
        for (i in mData.indices) {
            if (section == mData[i].letters) {
                return i
            }
        }
        return -1
    }
}
