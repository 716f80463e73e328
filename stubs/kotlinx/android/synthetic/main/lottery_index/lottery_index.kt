// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.lottery_index
// (kotlinx.android.synthetic.main.lottery_index.*), which no compiler plugin provides here: one property per
// view id that LotteryIndexAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.lottery_index

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.attentionImg: ImageView get() = findViewById(R.id.attentionImg)
val Activity.attentionLL: LinearLayout get() = findViewById(R.id.attentionLL)
val Activity.attentionTv: TextView get() = findViewById(R.id.attentionTv)
val Activity.backGroup: LinearLayout get() = findViewById(R.id.backGroup)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.shareGroup: LinearLayout get() = findViewById(R.id.shareGroup)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
