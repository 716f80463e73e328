// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_login
// (kotlinx.android.synthetic.main.activity_login.*), which no compiler plugin provides here: one property per
// view id that BindPhoneAct and LoginAct read through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.etMsg: EditText get() = findViewById(R.id.etMsg)
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.imgSina: ImageView get() = findViewById(R.id.imgSina)
val Activity.imgWx: ImageView get() = findViewById(R.id.imgWx)
val Activity.llAgreement: LinearLayout get() = findViewById(R.id.llAgreement)
val Activity.tvCode: TextView get() = findViewById(R.id.tvCode)
val Activity.tvLogin: TextView get() = findViewById(R.id.tvLogin)
val Activity.tvTip: TextView get() = findViewById(R.id.tvTip)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
