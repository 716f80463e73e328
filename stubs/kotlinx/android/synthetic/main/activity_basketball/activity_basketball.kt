// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_basketball
// (kotlinx.android.synthetic.main.activity_basketball.*), which no compiler plugin provides here: one property per
// view id that BasketballAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_basketball

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.obsarix.butterfly.R

val Activity.appBar: AppBarLayout get() = findViewById(R.id.appBar)
val Activity.imgApprove: ImageView get() = findViewById(R.id.imgApprove)
val Activity.imgAvatar: ImageView get() = findViewById(R.id.imgAvatar)
val Activity.llAttention: LinearLayout get() = findViewById(R.id.llAttention)
val Activity.llFinish: LinearLayout get() = findViewById(R.id.llFinish)
val Activity.llLive: LinearLayout get() = findViewById(R.id.llLive)
val Activity.llShare: LinearLayout get() = findViewById(R.id.llShare)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.tvPostCircle: TextView get() = findViewById(R.id.tvPostCircle)
val Activity.tvScore: TextView get() = findViewById(R.id.tvScore)
val Activity.tvScoreHalf: TextView get() = findViewById(R.id.tvScoreHalf)
