// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.act_question
// (kotlinx.android.synthetic.main.act_question.*), which no compiler plugin provides here: one property per
// view id that QuestionAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.act_question

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R

val Activity.backGroup: LinearLayout get() = findViewById(R.id.backGroup)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.shareGroup: LinearLayout get() = findViewById(R.id.shareGroup)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
