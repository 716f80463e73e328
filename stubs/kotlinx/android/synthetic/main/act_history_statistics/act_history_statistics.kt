// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.act_history_statistics
// (kotlinx.android.synthetic.main.act_history_statistics.*), which no compiler plugin provides here: one property per
// view id that HistoryStatisticsAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.act_history_statistics

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.lzyzsd.circleprogress.DonutProgress
import com.obsarix.butterfly.R
import com.obsarix.butterfly.widget.PieChartView

/**
 * Each property here calls findViewById on every read. The Kotlin Android Extensions accessors
 * instead cache each view in a per-activity map after the first lookup, so repeated reads in this
 * stub repeat the search of the view tree. Only Activity receivers are declared, whereas the
 * plugin also generates Fragment versions in the same package, so a fragment cannot use these
 * names through this import.
 */
val Activity.afterDayLL: LinearLayout get() = findViewById(R.id.afterDayLL)
val Activity.attentionImg: ImageView get() = findViewById(R.id.attentionImg)
val Activity.attentionLL: LinearLayout get() = findViewById(R.id.attentionLL)
val Activity.attentionTv: TextView get() = findViewById(R.id.attentionTv)
val Activity.backGroup: LinearLayout get() = findViewById(R.id.backGroup)
val Activity.beforeDayLL: LinearLayout get() = findViewById(R.id.beforeDayLL)
val Activity.dateTv: TextView get() = findViewById(R.id.dateTv)
val Activity.lookTv: TextView get() = findViewById(R.id.lookTv)
val Activity.loseAndWinCountTv: TextView get() = findViewById(R.id.loseAndWinCountTv)
val Activity.loseAndWinExtremeCountTv: TextView get() = findViewById(R.id.loseAndWinExtremeCountTv)
val Activity.LoseAndWinProgressBar: DonutProgress get() = findViewById(R.id.LoseAndWinProgressBar)
val Activity.LoseAndWinScoreProgressBar: DonutProgress get() = findViewById(R.id.LoseAndWinScoreProgressBar)
val Activity.losePercentTv: TextView get() = findViewById(R.id.losePercentTv)
val Activity.loseTv: TextView get() = findViewById(R.id.loseTv)
val Activity.loseView: View get() = findViewById(R.id.loseView)
val Activity.matchNumTv: TextView get() = findViewById(R.id.matchNumTv)
val Activity.numBack: View get() = findViewById(R.id.numBack)
val Activity.pieChartView: PieChartView get() = findViewById(R.id.pieChartView)
val Activity.questionBack: View get() = findViewById(R.id.questionBack)
val Activity.questionRl: RelativeLayout get() = findViewById(R.id.questionRl)
val Activity.r_losePercentTv: TextView get() = findViewById(R.id.r_losePercentTv)
val Activity.r_loseTv: TextView get() = findViewById(R.id.r_loseTv)
val Activity.r_loseView: View get() = findViewById(R.id.r_loseView)
val Activity.r_pieChartView: PieChartView get() = findViewById(R.id.r_pieChartView)
val Activity.r_tiePercentTv: TextView get() = findViewById(R.id.r_tiePercentTv)
val Activity.r_tieTv: TextView get() = findViewById(R.id.r_tieTv)
val Activity.r_tieView: View get() = findViewById(R.id.r_tieView)
val Activity.r_winPercentTv: TextView get() = findViewById(R.id.r_winPercentTv)
val Activity.r_winTv: TextView get() = findViewById(R.id.r_winTv)
val Activity.r_winView: View get() = findViewById(R.id.r_winView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.scoreQuestionBack: View get() = findViewById(R.id.scoreQuestionBack)
val Activity.scoreQuestionRl: RelativeLayout get() = findViewById(R.id.scoreQuestionRl)
val Activity.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val Activity.shareGroup: LinearLayout get() = findViewById(R.id.shareGroup)
val Activity.spfRl: RelativeLayout get() = findViewById(R.id.spfRl)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.tiePercentTv: TextView get() = findViewById(R.id.tiePercentTv)
val Activity.tieTv: TextView get() = findViewById(R.id.tieTv)
val Activity.tieView: View get() = findViewById(R.id.tieView)
val Activity.titleBack: View get() = findViewById(R.id.titleBack)
val Activity.titleTv: TextView get() = findViewById(R.id.titleTv)
val Activity.winAndLoseCountTv: TextView get() = findViewById(R.id.winAndLoseCountTv)
val Activity.winAndLoseExtremeCountTv: TextView get() = findViewById(R.id.winAndLoseExtremeCountTv)
val Activity.winAndLoseProgressBar: DonutProgress get() = findViewById(R.id.winAndLoseProgressBar)
val Activity.winAndLoseScoreProgressBar: DonutProgress get() = findViewById(R.id.winAndLoseScoreProgressBar)
val Activity.winPercentTv: TextView get() = findViewById(R.id.winPercentTv)
val Activity.winTv: TextView get() = findViewById(R.id.winTv)
val Activity.winView: View get() = findViewById(R.id.winView)
