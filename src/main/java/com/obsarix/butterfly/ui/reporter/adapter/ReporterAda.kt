/*
 * Binds reporter list items into recycler rows. An item named "placeholder" shows only the
 * placeholder group. Any other item gets its name and duty text, a cover image loaded with Glide,
 * and label chips built into a FlowLayout. The constructor's search string does two jobs: when it
 * is non-empty, it switches the text to KeywordHighlighter output and is handed to the FlowLayout.
 */
package com.obsarix.butterfly.ui.reporter.adapter

import android.util.TypedValue
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAda
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.ui.author.adapter.KeywordHighlighter
import com.obsarix.butterfly.widget.FlowLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator

class ReporterAda(private val search: String, data: List<ListBean>) :
        BaseAda(data, R.layout.item_reporter) {



    /**
     * Name and duty text are set for placeholders too. Only the image load and chip building are
     * skipped for them.
     */
    override fun convert(holder: BaseViewHolder, data: ListBean) {
        // Items named "placeholder" only show the placeholder group
        holder.setGone(R.id.group_content, data.name != "placeholder")
                .setGone(R.id.group_placeholder, data.name == "placeholder")
                .setText(R.id.tv_name, if (search.isEmpty()) data.name else KeywordHighlighter.highlight(
                        Color.parseColor("#feaf7f"), data.name, search))
                .setText(R.id.tv_introduce, if (search.isEmpty()) data.duty else KeywordHighlighter.highlight(
                        Color.parseColor("#feaf7f"), data.duty, search))


        if (data.name != "placeholder")
            Glide.with(mContext).load(data.picture).into(holder.getView<ImageView>(R.id.img_cover))


        if (data.name != "placeholder") {
            // The cast only succeeds when label_list is an ArrayList at runtime. Any other List
            // type throws ClassCastException here.
            addMark(data.user_id, data.label_list as ArrayList<ListBean.LabelListBean>, holder.getView(R.id.fl_mark))
        }

        // A fresh listener is built on every bind, so it always holds the item currently bound to
        // this holder.
        holder.getView<CardView>(R.id.card_view).setOnClickListener(CardClickListener(data, this, holder))
    }

    /**
     * The list and reporterId reach the FlowLayout before the old chips are cleared and the new
     * chips are added.
     */
    private fun addMark(reporterId: String, data: ArrayList<ListBean.LabelListBean>, fl_mark: FlowLayout) {
        fl_mark.setList(data)
        fl_mark.removeAllViews()
        fl_mark.reporterId = reporterId
        fl_mark.setLimit(2, true)
        if (search.isNotEmpty()) {
            fl_mark.search = search
        }
        // Sizes are in points and converted to pixels: chip height 50pt, right margin 10pt, bottom
        // margin 20pt. One LayoutParams instance is shared by every chip.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 50f, mContext.resources.displayMetrics).toInt())
        lp.setMargins(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 10f, mContext.resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 20f, mContext.resources.displayMetrics).toInt())
        data.indices.forEach { index ->
            val textView = TextView(mContext)
            textView.layoutParams = lp
            textView.gravity = Gravity.CENTER
            textView.text = data[index].label_name
            // -0x1 is 0xFFFFFFFF, opaque white.
            textView.setTextColor(-0x1)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 30f)
            // Rounded 27pt corners with an opaque 0xff7f84fe fill.
            textView.background = DrawableCreator.Builder()
                    .setCornersRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 27f, mContext.resources.displayMetrics))
                    .setSolidColor(0xff7f84fe.toInt())
                    .build()
            textView.setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 15f, mContext.resources.displayMetrics).toInt(),
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 15f, mContext.resources.displayMetrics).toInt(),
                    0)
            fl_mark.addView(textView, lp)
        }
    }


}
