// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_football_index_ball
// (kotlinx.android.synthetic.main.activity_football_index_ball.*), which no compiler plugin provides here: one property per
// view id that FootballIndexBallAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_football_index_ball

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.obsarix.butterfly.R

val Activity.llAddCompany: LinearLayout get() = findViewById(R.id.llAddCompany)
val Activity.llAddIndex: LinearLayout get() = findViewById(R.id.llAddIndex)
val Activity.llHeadLet: LinearLayout get() = findViewById(R.id.llHeadLet)
val Activity.llHeadTotal: LinearLayout get() = findViewById(R.id.llHeadTotal)
val Activity.svCompany: HorizontalScrollView get() = findViewById(R.id.svCompany)
val Activity.svIndex: NestedScrollView get() = findViewById(R.id.svIndex)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
