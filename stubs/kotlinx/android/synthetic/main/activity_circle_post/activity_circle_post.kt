// Stands in for the Kotlin Android Extensions synthetic accessors of R.layout.activity_circle_post
// (kotlinx.android.synthetic.main.activity_circle_post.*), which no compiler plugin provides here: one property per
// view id that CirclePostAct reads through that import, looked up on the activity.
package kotlinx.android.synthetic.main.activity_circle_post

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.R

val Activity.etComment: EditText get() = findViewById(R.id.etComment)
val Activity.groupTopic: Group get() = findViewById(R.id.groupTopic)
val Activity.imgTopic: ImageView get() = findViewById(R.id.imgTopic)
val Activity.llFinish: LinearLayout get() = findViewById(R.id.llFinish)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.tvFunction: TextView get() = findViewById(R.id.tvFunction)
val Activity.tvTopic: TextView get() = findViewById(R.id.tvTopic)
val Activity.tvTopicHint: TextView get() = findViewById(R.id.tvTopicHint)
val Activity.vTopic: View get() = findViewById(R.id.vTopic)
