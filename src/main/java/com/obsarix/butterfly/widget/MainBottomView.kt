/*
 * Bottom tab bar that switches five fragments inside one container. Taps and the init calls all go
 * through select, which recolors labels and icons, sets the status bar mode and hides every other
 * fragment already created. It then either creates and adds the chosen fragment or shows it again.
 * init must run before any select, because select reads the lateinit activity and fragmentManager.
 * Showing an existing tab again posts a refresh event on EventBus.
 */
package com.obsarix.butterfly.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.config.AppConfig
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.circle.fragment.CircleFragment
import com.obsarix.butterfly.ui.home.fragment.HomeFragment
import com.obsarix.butterfly.ui.reporter.fragment.ReporterFragment
import com.obsarix.butterfly.ui.tool.fragment.ToolFragment
import com.obsarix.butterfly.ui.user.fragment.UserFragment
import com.obsarix.butterfly.util.AppUtil

import org.greenrobot.eventbus.EventBus

class MainBottomView : FrameLayout {
    constructor(context: Context) : super(context) {
        // Every constructor inflates the same layout into this view before wiring the listeners,
        // so the child views that select looks up by id already exist.
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_new, this)
        onClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_new, this)
        onClick()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_new, this)
        onClick()
    }

    /**
     * Registers tap handlers for four rows. No row here calls select(1), so tab 1 is opened only
     * through init with push "circle".
     */
    private fun onClick() {
        // A tap before init reaches select while activity and fragmentManager are unset, and
        // Kotlin then throws UninitializedPropertyAccessException.
        findViewById<LinearLayout>(R.id.llMine).setOnClickListener {
            select(4)
        }
        findViewById<LinearLayout>(R.id.llTool).setOnClickListener {
            select(3)
        }
        findViewById<LinearLayout>(R.id.llMatch).setOnClickListener {
            select(2)
        }
        findViewById<LinearLayout>(R.id.llReporter).setOnClickListener {
            select(0)
        }
    }

    /**
     * Set only by init. Every fragment is added through it into R.id.frameLayout.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Each fragment field stays null until its tab is first selected. select relies on that null
     * to choose between creating and showing.
     */
    private var homeFra: HomeFragment? = null
    private var toolFra: ToolFragment? = null
    private var circleFra: CircleFragment? = null
    private var reporterFra: ReporterFragment? = null
    private var userFra: UserFragment? = null
    /**
     * Declared as Context, but every select branch casts it to Activity to reach its window, so a
     * non-Activity context fails there.
     */
    private lateinit var activity: Context

    /**
     * Default start: stores the host and opens tab 2, which creates HomeFragment on the first
     * call.
     */
    fun init(activity: Context, fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        this.activity = activity
        select(2)
    }

    /**
     * Start variant that opens a tab picked by a push key. Any key other than the three listed
     * falls back to tab 2 and then posts an extra event.
     */
    fun init(push: String, activity: Context, fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        this.activity = activity
        when (push) {
            "circle" -> {
                select(1)
            }

            "reporter" -> {
                select(0)

            }

            "match_football" -> {
                select(2)
            }

            else -> {
                select(2)
                // Handler() binds to the calling thread's looper, so the event is sent from a
                // later message, after select(2) and this call have returned. The delay is 1
                // millisecond.
                Handler().postDelayed({
                    EventBus.getDefault().post(EventBean("push_basket_tab"))
                }, 1)
            }
        }
    }


    /**
     * Switches tabs: 0 reporter, 1 circle, 2 home, 3 tool, 4 mine.
     * The fragment of a tab is created on first selection and shown again afterwards.
     */
    fun select(position: Int) {
        // Each label compares position with its own tab index: a match gets the selected color and
        // all others the grey one. The ARGB values are Long literals narrowed with toInt because
        // they exceed Int's positive range, and toInt keeps the same 32 bits. There is no label
        // here for tab 1, so select(1) leaves all four unselected.
        findViewById<NormalTextView>(R.id.tvMine).setTextColor(if (position == 4) 0xFF7F84FEL.toInt() else 0xFFA5A5A5L.toInt())
        findViewById<NormalTextView>(R.id.tvTool).setTextColor(if (position == 3) 0xFF7F84FEL.toInt() else 0xFFA5A5A5L.toInt())
        findViewById<NormalTextView>(R.id.tvMatch).setTextColor(if (position == 2) 0xFF7F84FEL.toInt() else 0xFFA5A5A5L.toInt())
        findViewById<NormalTextView>(R.id.tvReporter).setTextColor(if (position == 0) 0xFF7F84FEL.toInt() else 0xFFA5A5A5L.toInt())
        // Icons follow the same rule, switching between select and un_select resources. The tool
        // icons come from mipmap and the others from drawable.
        findViewById<ImageView>(R.id.imgTool).setImageResource(if (position == 3) R.mipmap.btn_home_tool_select else R.mipmap.btn_home_tool_un_select)
        findViewById<ImageView>(R.id.imgMine).setImageResource(if (position == 4) R.drawable.btn_home_mine_select else R.drawable.btn_home_mine_un_select)
        findViewById<ImageView>(R.id.imgMatch).setImageResource(if (position == 2) R.drawable.btn_home_match_select else R.drawable.btn_home_match_un_select)
        findViewById<ImageView>(R.id.imgReporter).setImageResource(if (position == 0) R.drawable.btn_home_reporter_select else R.drawable.btn_home_reporter_un_select)
        // An index outside 0..4, such as 5, only resets the labels and icons above to unselected
        // and touches no fragment.
        when (position) {
            0 -> {
                // Tabs 0, 2, 3 and 4 pass false for light mode. Only tab 1 reads the value from
                // AppConfig.
                BarUtils.setStatusBarLightMode((activity as Activity).window, false)
                // Each branch hides every other fragment that already exists with FragmentUtils.hide.
                // Null checks skip tabs never opened.
                if (homeFra != null) {
                    FragmentUtils.hide(homeFra!!)
                }
                if (toolFra != null) {
                    FragmentUtils.hide(toolFra!!)
                }
                if (userFra != null) {
                    FragmentUtils.hide(userFra!!)
                }
                if (circleFra != null) {
                    FragmentUtils.hide(circleFra!!)
                }
                // First visit creates the fragment and adds it to the container. Neither handleIds
                // nor a refresh event runs on this path.
                if (reporterFra == null) {
                    reporterFra = ReporterFragment()
                    FragmentUtils.add(fragmentManager, reporterFra!!, R.id.frameLayout)
                } else {
                    // On a repeat visit each tab passes its own fixed number to AppUtil.handleIds
                    // before showing: 10005 here, 10002 for tab 1, 10003 for tab 2, 25000 for tab
                    // 3 and 10004 for tab 4.
                    AppUtil.handleIds(10005)
                    FragmentUtils.show(reporterFra!!)
                    // The refresh event is posted only when isHidden reads false right after show.
                    if (!reporterFra!!.isHidden) {
                        EventBus.getDefault().post(EventBean("main_click_reporter_refresh"))
                    }
                }
            }
            1 -> {
                // Status bar light mode for this tab follows AppConfig.isStatusBarLight() instead
                // of a fixed false.
                BarUtils.setStatusBarLightMode((activity as Activity).window, AppConfig.Companion.isStatusBarLight())
                if (homeFra != null) {
                    FragmentUtils.hide(homeFra!!)
                }
                if (toolFra != null) {
                    FragmentUtils.hide(toolFra!!)
                }
                if (userFra != null) {
                    FragmentUtils.hide(userFra!!)
                }
                if (reporterFra != null) {
                    FragmentUtils.hide(reporterFra!!)
                }
                if (circleFra == null) {
                    circleFra = CircleFragment()
                    FragmentUtils.add(fragmentManager, circleFra!!, R.id.frameLayout)
                } else {
                    AppUtil.handleIds(10002)
                    FragmentUtils.show(circleFra!!)
                    if (!circleFra!!.isHidden) {
                        EventBus.getDefault().post(EventBean("main_click_circle_refresh"))
                    }
                }
            }
            // Tab 2 holds HomeFragment and is the one opened by the llMatch row, the plain init
            // and the fallback push path.
            2 -> {
                BarUtils.setStatusBarLightMode((activity as Activity).window, false)
                if (toolFra != null) {
                    FragmentUtils.hide(toolFra!!)
                }
                if (userFra != null) {
                    FragmentUtils.hide(userFra!!)
                }
                if (circleFra != null) {
                    FragmentUtils.hide(circleFra!!)
                }
                if (reporterFra != null) {
                    FragmentUtils.hide(reporterFra!!)
                }
                if (homeFra == null) {
                    homeFra = HomeFragment()
                    FragmentUtils.add(fragmentManager, homeFra!!, R.id.frameLayout)
                } else {
                    AppUtil.handleIds(10003)
                    FragmentUtils.show(homeFra!!)
                    if (!homeFra!!.isHidden) {
                        EventBus.getDefault().post(EventBean("main_click_home_refresh"))
                    }
                }
            }
            3 -> {
                BarUtils.setStatusBarLightMode((activity as Activity).window, false)
                if (homeFra != null) {
                    FragmentUtils.hide(homeFra!!)
                }
                if (userFra != null) {
                    FragmentUtils.hide(userFra!!)
                }
                if (circleFra != null) {
                    FragmentUtils.hide(circleFra!!)
                }
                if (reporterFra != null) {
                    FragmentUtils.hide(reporterFra!!)
                }
                if (toolFra == null) {
                    toolFra = ToolFragment()
                    FragmentUtils.add(fragmentManager, toolFra!!, R.id.frameLayout)
                } else {
                    AppUtil.handleIds(25000)
                    FragmentUtils.show(toolFra!!)
                    if (!toolFra!!.isHidden) {
                        EventBus.getDefault().post(EventBean("main_click_tool_refresh"))
                    }
                }
            }
            // Tab 4 is opened by the llMine row, holds UserFragment and posts
            // main_click_mine_refresh when shown again.
            4 -> {
                BarUtils.setStatusBarLightMode((activity as Activity).window, false)
                if (homeFra != null) {
                    FragmentUtils.hide(homeFra!!)
                }
                if (toolFra != null) {
                    FragmentUtils.hide(toolFra!!)
                }
                if (circleFra != null) {
                    FragmentUtils.hide(circleFra!!)
                }
                if (reporterFra != null) {
                    FragmentUtils.hide(reporterFra!!)
                }
                if (userFra == null) {
                    userFra = UserFragment()
                    FragmentUtils.add(fragmentManager, userFra!!, R.id.frameLayout)
                } else {
                    AppUtil.handleIds(10004)
                    FragmentUtils.show(userFra!!)
                    if (!userFra!!.isHidden) {
                        EventBus.getDefault().post(EventBean("main_click_mine_refresh"))
                    }
                }
            }
        }
    }
}
