/*
 * A click on a reporter's card opens ContactMeAct with that reporter's user_id and name, started
 * from the clicked view's context.
 */
package com.obsarix.butterfly.ui.reporter.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.reporter.activity.ContactMeAct

/** A reporter's card: leave the reporter a message. */
class CardClickListener(private val data: ListBean, private val ada: ReporterAda, private val holder: BaseViewHolder) : View.OnClickListener {
    /**
     * The ListBean is captured when the listener is made, so the click uses that row's data.
     */
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, ContactMeAct::class.java)
            .putExtra("reporter_id", data.user_id).putExtra("reporter_name", data.name))
    }
}
