/*
 * Keeps one list that is shared with the adapter. onViewCreated wires up the list and the refresh
 * layout, then loads page 1. A pull resets page to 1 and a load-more raises it, each before
 * calling load. RecordsCallback then clears or appends by that same page.
 */
package com.obsarix.butterfly.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.adapter.MyWalletRecordsListAdapter
import com.obsarix.butterfly.bean.AccountInfoListBean
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.request.ImageUploader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * One tab of 交易明细 (TransactionDetailsAct): the user's coin records of the "type" argument, "1"
 * recharges and "2" spending, newest first, paged by pull and load-more.
 */
class TransactionListFragment : Fragment() {

    /**
     * The adapter holds this very list, so the callback changes it in place and then notifies.
     */
    internal val list = ArrayList<AccountInfoListBean.DataBean.AccountInfoBean>()
    /**
     * This is the page being requested. The callback reads it to choose between clearing and
     * appending, so it must be set before load.
     */
    internal var page = 1
    internal lateinit var adapter: MyWalletRecordsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transaction_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MyWalletRecordsListAdapter(R.layout.adapter_item_wallet_records, list)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TransactionListFragment.adapter
        }
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            // Starting again at 1 makes the callback clear the old rows.
            setOnRefreshListener { page = 1; load() }
            // page is raised before the request: after page 2 has loaded, load-more asks for page
            // 3.
            setOnLoadMoreListener { page++; load() }
        }
        load()
    }

    private fun load() {
        // A missing "type" argument is passed on as null.
        ImageUploader(activity).getTransactionList(arguments?.getString("type"), page, RecordsCallback(this))
    }

    /** One page of records; an empty first page says so. */
    class RecordsCallback(private val fragment: TransactionListFragment) :
            SResultJsonCallback<List<AccountInfoListBean.DataBean.AccountInfoBean>>(fragment.activity) {
        override fun onSuccess(t: List<AccountInfoListBean.DataBean.AccountInfoBean>?) {
            // If the fragment's view is already destroyed, the answer is dropped.
            val view = fragment.view ?: return
            if (fragment.page <= 1) fragment.list.clear()
            fragment.list.addAll(t ?: emptyList())
            view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                finishRefresh()
                // A page of fewer than 10 rows ends load-more: 7 rows stops it, while exactly 10
                // allows one more request.
                if ((t?.size ?: 0) < 10) finishLoadMoreWithNoMoreData() else finishLoadMore()
            }
            // The empty view is set only when the whole list is empty, in effect a first page with
            // no rows.
            if (fragment.list.isEmpty()) {
                val empty = View.inflate(view.context, R.layout.include_empty, null)
                empty.findViewById<TextView>(R.id.empty_tv).text = "暂无记录"
                fragment.adapter.setEmptyView(empty)
            }
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
