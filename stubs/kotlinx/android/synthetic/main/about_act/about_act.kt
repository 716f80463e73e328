// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.about_act
// (kotlinx.android.synthetic.main.about_act.*), which no compiler plugin provides here: one property per
// view id that UserAboutAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.about_act

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.code: TextView get() = findViewById(R.id.code)
val Activity.copy: View get() = findViewById(R.id.copy)
val Activity.QQ: TextView get() = findViewById(R.id.QQ)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
