// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_tool_dan_trend
// (kotlinx.android.synthetic.main.activity_tool_dan_trend.*), which no compiler plugin provides here: one property per
// view id that ToolDanTrendAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_tool_dan_trend

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.imgAttention: ImageView get() = findViewById(R.id.imgAttention)
val Activity.llAttention: LinearLayout get() = findViewById(R.id.llAttention)
val Activity.llShare: LinearLayout get() = findViewById(R.id.llShare)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.tvAttention: TextView get() = findViewById(R.id.tvAttention)
