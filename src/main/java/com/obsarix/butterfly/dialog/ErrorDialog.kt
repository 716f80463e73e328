/*
 * Binds the root and content views, fills in the hint text, and hands the confirm tap to
 * onViewClick.
 */
package com.obsarix.butterfly.dialog

import android.widget.LinearLayout
import android.widget.TextView
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseDialogFra

/** Shows why a post or comment was refused (argument "hint"). */
class ErrorDialog : BaseDialogFra() {

    override fun getLayoutId() = R.layout.dialog_error

    override fun init() {
        bindRootView(requireView().findViewById(R.id.flError))
        initContentView(requireView().findViewById<LinearLayout>(R.id.llErrorContent))
        // With no arguments or no "hint", the text is set to an empty string rather than left as
        // the layout default.
        requireView().findViewById<TextView>(R.id.tvErrorHint).text = arguments?.getString("hint") ?: ""
    }

    override fun onClick() {
        requireView().findViewById<TextView>(R.id.tvErrorSure).setOnClickListener { onViewClick(it) }
    }
}
