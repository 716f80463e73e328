/*
 * Renders grouped competitions: each `TypeBean` becomes a section with a letter header and a
 * nested three-column grid of its `sclass_list`. A `letters` value of "1" marks the hot section,
 * which gets its own title and icon. `getPositionForSection` maps a header letter back to the
 * section's row.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.TypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketSelectAda(list: List<TypeBean>) : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.foot_select_item, list) {
    override fun convert(helper: BaseViewHolder, item: TypeBean) {
        // When `letters` is "1", the header text becomes the hot-events title and the hot icon is
        // set; `hot_tv` visibility follows the same test.
        helper.setGone(R.id.hot_tv, item.letters == "1")
                .setText(R.id.letters_tv, if (item.letters == "1") "热门赛事" else item.letters)
                .setImageResource(R.id.hot_img, if (item.letters == "1") R.drawable.ic_hot else 0)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // Turning off nested scrolling lets the grid scroll with the outer list instead of inside
        // it.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(200)
        // A new child adapter is built on every bind, so a recycled row never shows an earlier
        // section's items.
        val adapter = BasketChildAda(item.sclass_list)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        helper.getView<TextView>(R.id.hot_tv).setOnClickListener(BasketSelectClickListener.instance)
    }

    /**
     * Linear search that returns the first index whose `letters` equals `section`, or -1 if none
     * does; for example, with letters ["1","A","B"], "B" gives 2.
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
