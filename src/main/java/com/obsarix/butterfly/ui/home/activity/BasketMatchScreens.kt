package com.obsarix.butterfly.ui.home.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.FootballApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.BasketballBean
import com.obsarix.butterfly.ui.match.activity.BasketballAct
import com.obsarix.butterfly.ui.match.fragment.IndexFragment
import com.obsarix.butterfly.ui.tool.fragment.LiveFragmentHolder

// The basketball rows of the scores home open one of three screens, as the "home_ad"/"home_ad_list"
// setting says (BasketAda): the match, its odds, or its analysis. Each gets the match as "mid".

/** The match id a basketball row puts as "mid" (a number or text). */
internal fun BaseAct.matchId(): String? = intent.extras?.get("mid")?.toString()

/** The basketball match: BasketballAct, the tree's match screen, which takes the match as "id". */
class MatchBasketAct : BaseAct() {
    override fun getLayoutId() = R.layout.act_basket_match_page

    override fun init() {
        startActivity(Intent(this, BasketballAct::class.java).putExtra("id", matchId()).putExtra("state", intent.getStringExtra("state")))
        finish()
    }
}

/** A basketball match's page that loads the match first. */
abstract class BasketMatchPageAct : BaseAct() {
    override fun getLayoutId() = R.layout.act_basket_match_page

    abstract val pageTitle: String

    abstract fun show(bean: BasketballBean.DataBean)

    override fun init() {
        findViewById<TextView>(R.id.tvTitle).text = pageTitle
        findViewById<LinearLayout>(R.id.llFinish).setOnClickListener { finish() }
        load()
    }

    override fun reconnect() = load()

    private fun load() {
        setKey("error_basketball_page")
        showLoading()
        FootballApi(this).basketballInfo(matchId(), object : SResultJsonCallback<BasketballBean.DataBean>(this) {
            override fun onSuccess(t: BasketballBean.DataBean?) {
                hideLoading()
                val bean = t ?: return
                findViewById<TextView>(R.id.tvTeams).text = "${bean.sclass_name}  ${bean.home_team}  ${
                    if (bean.match_state == "1") "VS" else "${bean.home_total} - ${bean.guest_total}"
                }  ${bean.guest_team}"
                show(bean)
            }
        })
    }
}

/** 指数: the match's odds by company ("type": "1" handicap, "2" European, "3" total); a company opens its history. */
class OddsListAct : BasketMatchPageAct() {
    override val pageTitle = "指数"
    private val fragment = IndexFragment()

    override fun init() {
        FragmentUtils.add(supportFragmentManager, fragment, R.id.frameLayout)
        super.init()
    }

    override fun show(bean: BasketballBean.DataBean) {
        fragment.showBasketball(bean, matchId())
        fragment.selectType(intent.getStringExtra("type") ?: "1")
    }
}

/** 分析: the quarters' scores of the two teams, then the text live. */
class AnalyseAct : BasketMatchPageAct() {
    override val pageTitle = "分析"
    private val live = LiveFragmentHolder()

    override fun init() {
        FragmentUtils.add(supportFragmentManager, live, R.id.frameLayout)
        super.init()
    }

    override fun show(bean: BasketballBean.DataBean) {
        val table = findViewById<LinearLayout>(R.id.llQuarter)
        table.removeAllViews()
        val quarters = maxOf(bean.home_score.size, bean.guest_score.size)
        if (quarters > 0) {
            table.visibility = android.view.View.VISIBLE
            table.addView(row("", (1..quarters).map { if (it <= 4) "第${it}节" else "加时" }, "总分"))
            table.addView(row(bean.home_team, bean.home_score, bean.home_total))
            table.addView(row(bean.guest_team, bean.guest_score, bean.guest_total))
        }
        live.showBasketball(bean)
    }

    private fun row(team: String, cells: List<String>, total: String): LinearLayout {
        val row = LinearLayout(this)
        (listOf(team) + cells + total).forEach {
            row.addView(TextView(this).apply {
                text = it
                gravity = android.view.Gravity.CENTER
                setPadding(4, 8, 4, 8)
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        return row
    }
}
