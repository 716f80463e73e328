package com.obsarix.butterfly.ui.other.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.LaunchBean
import com.obsarix.butterfly.request.ConfigRequest

/**
 * The second generation's start screen (Android starts it): stores the status bar's height
 * (phone_bar_height) and a device id (uuid, once), then from the server's configuration
 * (set/v1/config) what MainAct and its screens read under "splash" and "home_ad"; then opens MainAct.
 * PhotoAct pages its photos with its pager adapter.
 */
class SplashAct : BaseAct() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun init() {
        SPUtils.getInstance().put("phone_bar_height", BarUtils.getStatusBarHeight())
        if (SPUtils.getInstance().getString("uuid").isEmpty()) SPUtils.getInstance().put("uuid", DeviceUtils.getUniqueDeviceId())
        ConfigRequest().getConfig(LaunchCallback(this))
    }

    /** Stores the configuration (none when the server did not answer) and opens MainAct. */
    fun openMain(data: LaunchBean.DataBean?) {
        if (data != null) {
            val splash = SPUtils.getInstance("splash")
            splash.put("qq", data.service_qq ?: "")
            splash.put("main_agreement_show", data.sy_ysxy_on == 1)
            splash.put("update_force", data.force_up)
            splash.put("update_need", data.need_up)
            splash.put("update_txt", data.up_txt)
            splash.put("update_url", data.up_url ?: "")
            data.home_ad_list?.let { SPUtils.getInstance("home_ad").put("home_ad_list", it) }
        }
        startActivity(Intent(this, MainAct::class.java))
        finish()
    }

    /** Pages the given views, one a page. */
    class PhotoPagerAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun getCount() = viewList.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = viewList[position]
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}

/** The configuration's answer: MainAct opens whether or not the server answered. */
class LaunchCallback(private val act: SplashAct) : SResultJsonCallback<LaunchBean.DataBean>(act) {
    override fun onSuccess(t: LaunchBean.DataBean?) = act.openMain(t)

    override fun onError(status: Int, message: String) = act.openMain(null)

    override fun onFail(e: Throwable) = act.openMain(null)
}
