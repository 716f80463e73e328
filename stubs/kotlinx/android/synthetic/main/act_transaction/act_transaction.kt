// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.act_transaction
// (kotlinx.android.synthetic.main.act_transaction.*), which no compiler plugin provides here: one property per
// view id that TransactionDetailsAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.act_transaction

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.obsarix.butterfly.R

val Activity.backGroup: LinearLayout get() = findViewById(R.id.backGroup)
val Activity.shareGroup: LinearLayout get() = findViewById(R.id.shareGroup)
val Activity.tabLayout: SlidingTabLayout get() = findViewById(R.id.tabLayout)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
