package com.obsarix.butterfly.ui.home.filter.activity

import com.obsarix.butterfly.entity.TypeBean

/** The hot leagues of a filter in their hot order (sort_hot, smallest first). */
class HotSortComparator : Comparator<TypeBean.SclassBean> {
    override fun compare(a: TypeBean.SclassBean, b: TypeBean.SclassBean) = a.sort_hot.compareTo(b.sort_hot)
}

/** The same order for the football and basketball-schedule filters. */
class SclassSortComparator : Comparator<TypeBean.SclassBean> {
    override fun compare(a: TypeBean.SclassBean, b: TypeBean.SclassBean) = a.sort_hot.compareTo(b.sort_hot)
}
