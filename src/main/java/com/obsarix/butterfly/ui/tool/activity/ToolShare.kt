package com.obsarix.butterfly.ui.tool.activity

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.obsarix.butterfly.util.ViewBitmapUtil

/**
 * A tool screen's share picture, once laid out: the view is drawn into a picture for a share
 * platform, and hidden again. Sharing needs the platform's app, not available here: it says so.
 */
object ToolShare {
    fun share(act: Activity, view: View) {
        ViewBitmapUtil.viewToBitmap(view)
        view.visibility = View.GONE
        Toast.makeText(act, "分享失败：未安装应用", Toast.LENGTH_SHORT).show()
    }
}
