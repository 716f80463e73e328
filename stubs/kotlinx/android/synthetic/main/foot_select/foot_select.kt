// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.foot_select
// (kotlinx.android.synthetic.main.foot_select.*), which no compiler plugin provides here: one property per
// view id that FootMatchFilterAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.foot_select

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.all_tv: TextView get() = findViewById(R.id.all_tv)
val Activity.back: LinearLayout get() = findViewById(R.id.back)
val Activity.img1: ImageView get() = findViewById(R.id.img1)
val Activity.img2: ImageView get() = findViewById(R.id.img2)
val Activity.img3: ImageView get() = findViewById(R.id.img3)
val Activity.img4: ImageView get() = findViewById(R.id.img4)
val Activity.match_num: TextView get() = findViewById(R.id.match_num)
val Activity.reverse_tv: TextView get() = findViewById(R.id.reverse_tv)
val Activity.rl1: RelativeLayout get() = findViewById(R.id.rl1)
val Activity.rl2: RelativeLayout get() = findViewById(R.id.rl2)
val Activity.rl3: RelativeLayout get() = findViewById(R.id.rl3)
val Activity.rl4: RelativeLayout get() = findViewById(R.id.rl4)
val Activity.sure_tv: TextView get() = findViewById(R.id.sure_tv)
