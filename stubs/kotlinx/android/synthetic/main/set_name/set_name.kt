// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.set_name
// (kotlinx.android.synthetic.main.set_name.*), which no compiler plugin provides here: one property per
// view id that SetNameAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.set_name

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.llFinish: LinearLayout get() = findViewById(R.id.llFinish)
val Activity.name: EditText get() = findViewById(R.id.name)
val Activity.save_tv: TextView get() = findViewById(R.id.save_tv)
