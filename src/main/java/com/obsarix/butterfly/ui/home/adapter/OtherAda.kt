/*
 * Shows a list of selectable names and marks each as selected or not from a SharedPreferences file
 * chosen by type. A name counts as selected when its file stores the item's id under a key equal
 * to that id. Each row gets a SelectClickListener built from the adapter and the item.
 */
package com.obsarix.butterfly.ui.home.adapter

import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.OtherSclassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The type argument is a plain constructor parameter, so init copies it into the property of the
 * same name.
 */
class OtherAda(list: List<OtherSclassBean>, type: String) :
    BaseQuickAdapter<OtherSclassBean, BaseViewHolder>(R.layout.select_child_item, list) {
    var type: String = ""
    override fun convert(helper: BaseViewHolder, item: OtherSclassBean) {
        helper.setText(R.id.header, item.getName())
            .setBackgroundRes(
                R.id.header, when (type) {
                    "2" -> {
                        // Type "2" reads select_jc and "3" reads select_bd. Any other value,
                        // including the default empty string, reads select_zc.
                        if (SPUtils.getInstance("select_jc").getString(item.id) == item.id) {
                            R.drawable.ic_select
                        } else {
                            R.drawable.ic_unselect
                        }
                    }
                    "3" -> {
                        if (SPUtils.getInstance("select_bd").getString(item.id) == item.id) {
                            R.drawable.ic_select
                        } else {
                            R.drawable.ic_unselect
                        }
                    }
                    else -> {
                        if (SPUtils.getInstance("select_zc").getString(item.id) == item.id) {
                            R.drawable.ic_select
                        } else {
                            R.drawable.ic_unselect
                        }
                    }
                }
            )
        // A new listener is made on every bind, so it always carries the row's current item.
        helper.getView<LinearLayout>(R.id.item_view).setOnClickListener(SelectClickListener(this, item))
    }

    /**
     * This block runs after the property initializer above it, so the empty default is replaced by
     * the constructor's type before any row binds.
     */
    init {
        this.type = type
    }
}
