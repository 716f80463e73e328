package com.obsarix.butterfly.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.entity.ListBean

/** The adapter of the second generation's ListBean lists (posts, comments, tools, reporters). */
abstract class BaseAda(data: List<ListBean>, layoutResId: Int) : BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data)
