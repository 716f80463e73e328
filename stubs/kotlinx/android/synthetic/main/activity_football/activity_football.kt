// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_football
// (kotlinx.android.synthetic.main.activity_football.*), which no compiler plugin provides here: one property per
// view id that FootballAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_football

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
val Activity.llHelpLive: LinearLayout get() = findViewById(R.id.llHelpLive)
val Activity.llHelpSquad: LinearLayout get() = findViewById(R.id.llHelpSquad)
val Activity.llLive: LinearLayout get() = findViewById(R.id.llLive)
val Activity.llShare: LinearLayout get() = findViewById(R.id.llShare)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.tvHelp: TextView get() = findViewById(R.id.tvHelp)
val Activity.tvLoginFoot: TextView get() = findViewById(R.id.tvLoginFoot)
val Activity.tvMinute: TextView get() = findViewById(R.id.tvMinute)
val Activity.tvPayFoot: TextView get() = findViewById(R.id.tvPayFoot)
val Activity.tvPostCircle: TextView get() = findViewById(R.id.tvPostCircle)
val Activity.tvScore: TextView get() = findViewById(R.id.tvScore)
val Activity.tvScoreT: TextView get() = findViewById(R.id.tvScoreT)
