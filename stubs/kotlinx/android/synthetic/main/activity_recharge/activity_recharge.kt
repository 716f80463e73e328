// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_recharge
// (kotlinx.android.synthetic.main.activity_recharge.*), which no compiler plugin provides here: one property per
// view id that RechargeAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_recharge

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R

val Activity.etMoney: EditText get() = findViewById(R.id.etMoney)
val Activity.rvPay: RecyclerView get() = findViewById(R.id.rvPay)
val Activity.rvPrice: RecyclerView get() = findViewById(R.id.rvPrice)
val Activity.tvFunction: TextView get() = findViewById(R.id.tvFunction)
val Activity.tvPay: TextView get() = findViewById(R.id.tvPay)
val Activity.tvQuestion: TextView get() = findViewById(R.id.tvQuestion)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
