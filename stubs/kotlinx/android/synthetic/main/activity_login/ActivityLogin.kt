// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_login (no
// compiler plugin here): the views LoginAct and BindPhoneAct use, looked up by id.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obsarix.butterfly.R

val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.imgWx: View get() = findViewById(R.id.imgWx)
val Activity.imgSina: View get() = findViewById(R.id.imgSina)
val Activity.llAgreement: View get() = findViewById(R.id.llAgreement)
val Activity.tvCode: TextView get() = findViewById(R.id.tvCode)
val Activity.tvTip: TextView get() = findViewById(R.id.tvTip)
val Activity.tvLogin: TextView get() = findViewById(R.id.tvLogin)
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.etMsg: EditText get() = findViewById(R.id.etMsg)
