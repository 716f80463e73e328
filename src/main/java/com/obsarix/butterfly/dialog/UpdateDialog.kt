/*
 * Builds the update prompt from the "splash" preference store. init uses update_force to decide
 * whether the dialog can be dismissed, and hides the cancel button when it cannot. The confirm
 * button opens update_url in an outside app, then closes the dialog only if isCancelable allows
 * it, so it follows the setting init applied.
 */
package com.obsarix.butterfly.dialog

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseDialogFra

/**
 * The update prompt, from what the start stored under "splash": update_txt (the notes),
 * update_url (the download page) and update_force (1: no way to skip it).
 */
class UpdateDialog : BaseDialogFra() {

    private val splash get() = SPUtils.getInstance("splash")

    override fun getLayoutId() = R.layout.dialog_update

    override fun init() {
        val force = splash.getInt("update_force") == 1
        // A forced prompt ignores both the back key and a tap outside it.
        isCancelable = !force
        initContentView(requireView().findViewById<LinearLayout>(R.id.llUpdate))
        requireView().findViewById<TextView>(R.id.tvUpdateContent).text = splash.getString("update_txt")
        requireView().findViewById<TextView>(R.id.tvUpdateCancel).visibility = if (force) TextView.GONE else TextView.VISIBLE
    }

    override fun onClick() {
        requireView().findViewById<TextView>(R.id.tvUpdateCancel).setOnClickListener { onViewClick(it) }
        requireView().findViewById<TextView>(R.id.tvUpdateSure).setOnClickListener {
            val url = splash.getString("update_url")
            if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // A forced prompt stays up after the page opens, so it is still showing when the user
            // comes back.
            if (isCancelable) onViewClick(it)
        }
    }
}
