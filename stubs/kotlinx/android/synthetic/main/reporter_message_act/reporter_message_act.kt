// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.reporter_message_act
// (kotlinx.android.synthetic.main.reporter_message_act.*), which no compiler plugin provides here: one property per
// view id that ReporterMessageAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.reporter_message_act

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R

val Activity.ll_finish: LinearLayout get() = findViewById(R.id.ll_finish)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.rlRefresh: RelativeLayout get() = findViewById(R.id.rlRefresh)
