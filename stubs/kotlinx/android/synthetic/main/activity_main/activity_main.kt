// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_main
// (kotlinx.android.synthetic.main.activity_main.*), which no compiler plugin provides here: one property per
// view id that MainAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.obsarix.butterfly.R
import com.obsarix.butterfly.widget.MainBottomView

val Activity.bottomView: MainBottomView get() = findViewById(R.id.bottomView)
