// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_circle_detail
// (kotlinx.android.synthetic.main.activity_circle_detail.*), which no compiler plugin provides here: one property per
// view id that CircleDetailAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_circle_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.obsarix.butterfly.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each read repeats findViewById, whereas the plugin's Activity accessors cache each view in a
 * per-activity map after the first lookup. The plugin also generates Fragment receivers in this
 * package, and this stub has none, so only activities can use these names.
 */
val Activity.appBar: AppBarLayout get() = findViewById(R.id.appBar)
val Activity.clContent: ConstraintLayout get() = findViewById(R.id.clContent)
val Activity.groupDelete: Group get() = findViewById(R.id.groupDelete)
val Activity.groupTop: Group get() = findViewById(R.id.groupTop)
val Activity.imgApprove: ImageView get() = findViewById(R.id.imgApprove)
val Activity.imgApproveMine: ImageView get() = findViewById(R.id.imgApproveMine)
val Activity.imgApproveT: ImageView get() = findViewById(R.id.imgApproveT)
val Activity.imgAvatar: ImageView get() = findViewById(R.id.imgAvatar)
val Activity.imgAvatarMine: ImageView get() = findViewById(R.id.imgAvatarMine)
val Activity.imgAvatarT: ImageView get() = findViewById(R.id.imgAvatarT)
val Activity.imgPraise: ImageView get() = findViewById(R.id.imgPraise)
val Activity.imgSex: ImageView get() = findViewById(R.id.imgSex)
val Activity.imgShare: ImageView get() = findViewById(R.id.imgShare)
val Activity.llAttention: LinearLayout get() = findViewById(R.id.llAttention)
val Activity.llAttentionT: LinearLayout get() = findViewById(R.id.llAttentionT)
val Activity.llFunction: LinearLayout get() = findViewById(R.id.llFunction)
val Activity.llQq: LinearLayout get() = findViewById(R.id.llQq)
val Activity.llQqZone: LinearLayout get() = findViewById(R.id.llQqZone)
val Activity.llShare: LinearLayout get() = findViewById(R.id.llShare)
val Activity.llSina: LinearLayout get() = findViewById(R.id.llSina)
val Activity.llWx: LinearLayout get() = findViewById(R.id.llWx)
val Activity.llWxCircle: LinearLayout get() = findViewById(R.id.llWxCircle)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rvCover: RecyclerView get() = findViewById(R.id.rvCover)
val Activity.svShare: ScrollView get() = findViewById(R.id.svShare)
val Activity.tvComment: TextView get() = findViewById(R.id.tvComment)
val Activity.tvContent: TextView get() = findViewById(R.id.tvContent)
val Activity.tvHot: TextView get() = findViewById(R.id.tvHot)
val Activity.tvInfo: TextView get() = findViewById(R.id.tvInfo)
val Activity.tvNew: TextView get() = findViewById(R.id.tvNew)
val Activity.tvNickname: TextView get() = findViewById(R.id.tvNickname)
val Activity.tvPraise: TextView get() = findViewById(R.id.tvPraise)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.vCommentLook: View get() = findViewById(R.id.vCommentLook)
val Activity.vPraise: View get() = findViewById(R.id.vPraise)
