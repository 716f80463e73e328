/*
 * Holds one match's odds lists and redraws the odds tabs from them. showFootball or showBasketball
 * loads the three lists and a row-to-company lookup, and a tab click or selectType changes type.
 * Each of these calls show, which rebuilds the list's adapter for the sport and tab. show does
 * nothing until the view exists, so onViewCreated calls it once more. Row taps and pickCompany
 * both end in openHistory with an index into the current tab's rows.
 */
package com.obsarix.butterfly.ui.match.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.dialog.FootballSameIndexCompanyDialog
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.entity.FootballBean
import com.obsarix.butterfly.entity.FootballSameIndexTabBean.DataBean.TabListBean.CompanyBean
import com.obsarix.butterfly.ui.match.activity.BasketballIndexBallAct
import com.obsarix.butterfly.ui.match.activity.BasketballIndexCompensateAct
import com.obsarix.butterfly.ui.match.activity.FootballIndexBallAct
import com.obsarix.butterfly.ui.match.activity.FootballIndexCompensateAct
import com.obsarix.butterfly.ui.match.adapter.BasketballIndexCompensateAda
import com.obsarix.butterfly.ui.match.adapter.BasketballIndexLetAda
import com.obsarix.butterfly.ui.match.adapter.BasketballIndexTotalAda
import com.obsarix.butterfly.ui.match.adapter.FootballIndexCompensateAda
import com.obsarix.butterfly.ui.match.adapter.FootballIndexLetAda
import com.obsarix.butterfly.ui.match.adapter.FootballIndexTotalAda
import java.io.Serializable

/**
 * 指数: a match's odds by company, on three tabs: handicap (type "1"), European (type "2"), total
 * (type "3"), each company's early and instant line. A company (its row, or picked in the company
 * list) opens its odds history: FootballIndexBallAct / BasketballIndexBallAct for handicap and total,
 * FootballIndexCompensateAct / BasketballIndexCompensateAct for European odds, with the tab's
 * companies ("list"), the chosen one ("position") and the match ("match_id").
 */
class IndexFragment : Fragment() {

    /**
     * Set together with the three lists by showFootball or showBasketball; show relies on it to
     * cast them back to the matching bean types.
     */
    private var basketball = false
    private var matchId: String? = null
    /**
     * Rows of either sport held as Serializable; their real bean type is known only through
     * basketball.
     */
    private var let: List<Serializable> = emptyList()
    private var eu: List<Serializable> = emptyList()
    private var total: List<Serializable> = emptyList()
    /**
     * Maps each row object to its (company_id, company_name) pair across all three tabs;
     * pickCompany looks rows up by the same objects rows() returns.
     */
    private var names: Map<Serializable, Pair<String, String>> = emptyMap()
    /**
     * The open tab: "2" European, "3" total, anything else handicap.
     */
    private var type = "1"

    fun showFootball(bean: FootballBean.DataBean, matchId: String?) {
        basketball = false
        this.matchId = matchId
        // Missing football lists become empty, so such a tab shows the empty hint.
        let = bean.asia ?: emptyList()
        eu = bean.eu ?: emptyList()
        total = bean.bs ?: emptyList()
        names = (bean.asia.orEmpty().map { it to (it.company_id to it.company_name) } + bean.eu.orEmpty().map { it to (it.company_id to it.company_name) } +
                bean.bs.orEmpty().map { it to (it.company_id to it.company_name) }).toMap()
        show()
    }

    fun showBasketball(bean: BasketballBean.DataBean, matchId: String?) {
        basketball = true
        this.matchId = matchId
        let = bean.asia
        eu = bean.eu
        total = bean.bs
        // One map over the three concatenated lists; associate keeps the last pair when rows are
        // equal.
        names = (bean.asia + bean.eu + bean.bs).associate { it as Serializable to (it.company_id to it.company_name) }
        show()
    }

    /** Opens on the given tab ("1", "2" or "3"). */
    fun selectType(type: String) {
        this.type = type
        show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_match_index, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvIndex).layoutManager = LinearLayoutManager(context)
        view.findViewById<TextView>(R.id.tvLet).setOnClickListener { selectType("1") }
        view.findViewById<TextView>(R.id.tvEu).setOnClickListener { selectType("2") }
        view.findViewById<TextView>(R.id.tvTotal).setOnClickListener { selectType("3") }
        view.findViewById<TextView>(R.id.tvCompany).setOnClickListener { pickCompany() }
        // Draws whatever showFootball or showBasketball stored before the view existed, since show
        // returned early then.
        show()
    }

    /**
     * Any type but "2" or "3" falls back to the handicap list, the same default show uses.
     */
    private fun rows() = when (type) {
        "2" -> eu
        "3" -> total
        else -> let
    }

    @Suppress("UNCHECKED_CAST")
    private fun show() {
        // Before the view is created or after it is destroyed nothing is drawn; the stored data
        // waits for the next call.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvLet).text = if (basketball) "让分" else "让球"
        view.findViewById<TextView>(R.id.tvTotal).text = if (basketball) "总分" else "大小球"
        // The open tab's label turns blue and the other two grey.
        listOf(R.id.tvLet to "1", R.id.tvEu to "2", R.id.tvTotal to "3").forEach { (id, t) ->
            view.findViewById<TextView>(id).setTextColor(if (t == type) 0xFF6167F6.toInt() else 0xFF333333.toInt())
        }
        // Chosen by sport and tab; for example, basketball with type "3" gives
        // BasketballIndexTotalAda over total. The casts hold only while basketball matches the
        // lists last stored.
        val adapter: BaseQuickAdapter<*, *> = if (basketball) when (type) {
            "2" -> BasketballIndexCompensateAda(eu as List<BasketballBean.DataBean.EuBean>)
            "3" -> BasketballIndexTotalAda(total as List<BasketballBean.DataBean.BsBean>)
            else -> BasketballIndexLetAda(let as List<BasketballBean.DataBean.AsiaBean>)
        } else when (type) {
            "2" -> FootballIndexCompensateAda(eu as List<FootballBean.DataBean.EuBean>)
            "3" -> FootballIndexTotalAda(total as List<FootballBean.DataBean.BsBean>)
            else -> FootballIndexLetAda(let as List<FootballBean.DataBean.AsiaBean>)
        }
        // position is the row's index in rows(), which openHistory reads again.
        adapter.setOnItemClickListener { _, _, position -> openHistory(position) }
        view.findViewById<RecyclerView>(R.id.rvIndex).adapter = adapter
        // The adapter is still set on an empty tab; the hint only covers the missing rows.
        view.findViewById<TextView>(R.id.tvEmpty).visibility = if (rows().isEmpty()) View.VISIBLE else View.GONE
    }

    /** The company list of the tab: the picked company's history opens. */
    private fun pickCompany() {
        val rows = rows()
        // An empty tab opens no dialog.
        if (rows.isEmpty()) return
        // Companies keep the row order, so the index the dialog returns is the same index into
        // rows(); the first company is always marked selected.
        val companies = ArrayList(rows.mapIndexed { i, row ->
            CompanyBean().apply {
                // A row missing from names gives a null id and name.
                company_id = names[row]?.first
                name = names[row]?.second
                isSelect = i == 0
            }
        })
        val dialog = FootballSameIndexCompanyDialog()
        dialog.arguments = Bundle().apply { putSerializable("company", companies) }
        // The picked position goes straight to openHistory.
        dialog.setCallback(AcceptCallback { position -> openHistory(position) })
        dialog.show(childFragmentManager, "company")
    }

    /** The odds history of the company at position of the tab. */
    fun openHistory(position: Int) {
        // A detached fragment has no context and opens nothing.
        val context = context ?: return
        // Only European odds ("2") go to the compensate screens; handicap and total both use the
        // ball screens, so football type "3" opens FootballIndexBallAct.
        val target = when {
            type == "2" && basketball -> BasketballIndexCompensateAct::class.java
            type == "2" -> FootballIndexCompensateAct::class.java
            basketball -> BasketballIndexBallAct::class.java
            else -> FootballIndexBallAct::class.java
        }
        // list is a copy of the open tab's rows and position indexes into it; type is passed along
        // with them.
        startActivity(Intent(context, target)
            .putExtra("type", type)
            .putExtra("position", position)
            .putExtra("list", ArrayList(rows()))
            .putExtra("match_id", matchId))
    }
}
