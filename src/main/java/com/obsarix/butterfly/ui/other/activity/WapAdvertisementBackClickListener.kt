package com.obsarix.butterfly.ui.other.activity

import android.view.View

/** The title bar's back button closes the page. */
class WapAdvertisementBackClickListener(private val act: WapAdvertisementAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.finish()
    }
}
