package com.obsarix.butterfly.ui.match.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.dialog.ShareDialog
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.AttentionRequest
import com.obsarix.butterfly.ui.account.activity.LoginAct
import com.obsarix.butterfly.util.ViewBitmapUtil
import org.greenrobot.eventbus.EventBus

// What the football and basketball match screens share: their tab pager, the follow button, the
// login gate, the share picture.

/** Shows the pages in the screen's pager (vpMatch) under the tab row (tabMatch), once. */
internal fun setupPages(act: FragmentActivity, fragments: ArrayList<Fragment>, pages: List<Pair<String, Fragment>>, adapter: (FragmentManager) -> FragmentPagerAdapter) {
    if (fragments.isNotEmpty()) return
    pages.forEach { fragments.add(it.second) }
    val pager = act.findViewById<ViewPager>(R.id.vpMatch)
    pager.offscreenPageLimit = pages.size
    pager.adapter = adapter(act.supportFragmentManager)
    val tabs = act.findViewById<TabLayout>(R.id.tabMatch)
    tabs.setupWithViewPager(pager)
    pages.forEachIndexed { i, page -> tabs.getTabAt(i)?.text = page.first }
}

/** The follow button's label. */
internal fun showAttention(act: Activity, attention: Boolean) {
    ((act.findViewById<LinearLayout>(R.id.llAttention)).getChildAt(0) as? TextView)?.text = if (attention) "已关注" else "关注"
}

/** Without a login, the login screen opens and false comes back. */
internal fun loggedIn(act: Activity): Boolean {
    if (SPUtils.getInstance().getString("user_id").isNotEmpty()) return true
    act.startActivity(Intent(act, LoginAct::class.java))
    return false
}

/**
 * Follows or unfollows match id (type "1" football, "2" basketball); done gets the new state, and
 * the score lists reload their follows.
 */
internal fun toggleAttention(act: Activity, id: String?, type: String, attention: Boolean, done: (Boolean) -> Unit) {
    if (!loggedIn(act)) return
    AttentionRequest(act).attention(id, type, if (attention) "2" else "1", true, object : SResultJsonCallback<Any>(act) {
        override fun onSuccess(t: Any?) {
            done(!attention)
            showAttention(act, !attention)
            EventBus.getDefault().post(EventBean(if (type == "2") "basket_attention_refresh" else "foot_attention_refresh"))
        }
    })
}

/** The share picture is laid out: it is taken, the picture view hides again and the share sheet opens. */
internal fun sharePicture(act: FragmentActivity, view: View, listener: android.view.ViewTreeObserver.OnGlobalLayoutListener) {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    ViewBitmapUtil.viewToBitmap(view)
    view.visibility = View.GONE
    ShareDialog().show(act.supportFragmentManager, "share_dialog")
}

/** A short hint of a match screen. */
internal fun hint(act: Activity, title: String, text: String) {
    AlertDialog.Builder(act).setTitle(title).setMessage(text).setPositiveButton("确定", null).show()
}

/** Opens a screen of another area by its class name (the circle's post editor, the recharge). */
internal fun openByName(act: Activity, name: String) {
    act.startActivity(Intent().setClassName(act, name))
}

internal fun textOf(group: ViewGroup?, id: Int, text: CharSequence?) {
    group?.findViewById<TextView>(id)?.text = text ?: ""
}
