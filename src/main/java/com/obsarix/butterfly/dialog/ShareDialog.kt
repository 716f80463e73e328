package com.obsarix.butterfly.dialog

import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.entity.EventBean
import org.greenrobot.eventbus.EventBus

/**
 * Sharing a post. Shown as "share_dialog" it offers the platforms, each posted back as
 * share_circle_detail_<platform>; shown under a platform's tag (share_wx, ...) it shares there,
 * which needs the platform's app (not available here: it says so and closes).
 */
class ShareDialog : BaseDialogFra() {

    override fun getLayoutId() = R.layout.dialog_share

    override fun init() {
        bindRootView(requireView().findViewById(R.id.flShare))
        initContentView(requireView().findViewById<LinearLayout>(R.id.llShare))
        if (tag != "share_dialog") {
            Toast.makeText(requireContext(), "分享失败：未安装应用", Toast.LENGTH_SHORT).show()
            onViewClick(null)
        }
    }

    override fun onClick() {
        val platforms = mapOf(R.id.tvShareWx to "wx", R.id.tvShareWxCircle to "wx_circle", R.id.tvShareQq to "qq",
            R.id.tvShareQqZone to "qq_zone", R.id.tvShareSina to "sina")
        for ((id, platform) in platforms) {
            requireView().findViewById<TextView>(id).setOnClickListener {
                EventBus.getDefault().post(EventBean("share_circle_detail_$platform"))
                onViewClick(it)
            }
        }
        requireView().findViewById<TextView>(R.id.tvShareCancel).setOnClickListener { onViewClick(it) }
    }
}
