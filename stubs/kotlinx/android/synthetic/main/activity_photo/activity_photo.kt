// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_photo
// (kotlinx.android.synthetic.main.activity_photo.*), which no compiler plugin provides here: one property per
// view id that PhotoAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_photo

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obsarix.butterfly.R

val Activity.tvNum: TextView get() = findViewById(R.id.tvNum)
val Activity.tvSave: TextView get() = findViewById(R.id.tvSave)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
