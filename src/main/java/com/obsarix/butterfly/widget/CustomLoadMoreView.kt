package com.obsarix.butterfly.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.obsarix.butterfly.R

/** The lists' load-more footer: loading, failed (tap to retry) or no more. */
class CustomLoadMoreView : LoadMoreView() {

    override fun getLayoutId() = R.layout.view_load_more

    override fun getLoadingViewId() = R.id.loadMoreLoading

    override fun getLoadFailViewId() = R.id.loadMoreFail

    override fun getLoadEndViewId() = R.id.loadMoreEnd
}
