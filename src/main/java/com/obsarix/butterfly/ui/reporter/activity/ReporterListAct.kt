/*
 * Hosts one ReporterFragment in the activity's frame layout, passing it the launching channel id
 * and a listener that points back to this activity.
 */
package com.obsarix.butterfly.ui.reporter.activity

import android.os.Bundle

import com.blankj.utilcode.util.FragmentUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.ui.reporter.fragment.ReporterFragment

class ReporterListAct : BaseAct() {

    override fun init() {
        val reporterFragment = ReporterFragment()
        val bundle = Bundle()
        // Copies the intent's channel_id extra into the fragment arguments; if the extra is
        // absent, null is stored.
        bundle.putString("channel_id", intent.getStringExtra("channel_id"))
        reporterFragment.arguments = bundle
        // The listener is attached before the fragment is handed to FragmentUtils.add.
        reporterFragment.setListener(ReporterFragmentListener(this))
        FragmentUtils.add(supportFragmentManager, reporterFragment, R.id.frameLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }


}
