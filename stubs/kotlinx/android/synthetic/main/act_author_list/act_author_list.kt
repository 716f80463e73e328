// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.act_author_list
// (kotlinx.android.synthetic.main.act_author_list.*), which no compiler plugin provides here: one property per
// view id that AuthorListAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.act_author_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obsarix.butterfly.R

val Activity.all_tv: TextView get() = findViewById(R.id.all_tv)
val Activity.filter_ll: LinearLayout get() = findViewById(R.id.filter_ll)
val Activity.hour_tv: TextView get() = findViewById(R.id.hour_tv)
val Activity.ll_finish: LinearLayout get() = findViewById(R.id.ll_finish)
val Activity.r1: RelativeLayout get() = findViewById(R.id.r1)
val Activity.r2: RelativeLayout get() = findViewById(R.id.r2)
val Activity.r3: RelativeLayout get() = findViewById(R.id.r3)
val Activity.r4: RelativeLayout get() = findViewById(R.id.r4)
val Activity.rlSearch: RelativeLayout get() = findViewById(R.id.rlSearch)
val Activity.tab_attention: TextView get() = findViewById(R.id.tab_attention)
val Activity.tab_issue: TextView get() = findViewById(R.id.tab_issue)
val Activity.tab_new: TextView get() = findViewById(R.id.tab_new)
val Activity.tab_qualification: TextView get() = findViewById(R.id.tab_qualification)
val Activity.v1: View get() = findViewById(R.id.v1)
val Activity.v2: View get() = findViewById(R.id.v2)
val Activity.v3: View get() = findViewById(R.id.v3)
val Activity.v4: View get() = findViewById(R.id.v4)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
