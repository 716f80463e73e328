/*
 * Binds each Infor row of a list: header texts, two team slots whose order depends on
 * expertTypeTxt, a stamp chosen from buyStatus, and a nested grid of play-direction cells. convert
 * copies the row's playTypeTxt into every PlayDirectionTxtBean and picks a column count, either
 * from GamePlayType or from the number of cells. On every bind it then gives the nested
 * RecyclerView a new GridLayoutManager, spacing decoration and CustomPlayTypeAdapter. Tapping a
 * cell opens one of two match detail activities with the row's matchId, and team logos load
 * through displayFromWeb with Glide.
 */
package com.obsarix.butterfly.adapter.playTypeAdapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity
import com.obsarix.butterfly.bean.scheme.Infor
import com.obsarix.butterfly.bean.scheme.PlayDirectionTxtBean
import com.obsarix.butterfly.widght.StampView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

/**
 * The constructor list is kept as a field because getItemCount reads its size directly.
 */
class SchemePlayAdapter(layoutResId: Int, private val data: List<Infor>?) : BaseQuickAdapter<Infor, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Infor?) {
        val recyclerView = helper.getView<View>(R.id.rv_play_type) as RecyclerView
        helper.setText(R.id.tv_event_name, item?.gameTypeTxt)
                .setText(R.id.tv_event_type, "["+item?.expertTypeTxt+"]")
                .setText(R.id.tv_event_start_time, item?.matchDate)
        val iv_home_img = helper.getView(R.id.iv_home_img) as ImageView
        val tv_home_team_tag = helper.getView(R.id.tv_home_team_tag) as TextView
        val tv_home_name = helper.getView(R.id.tv_home_name) as TextView
        val iv_away_img = helper.getView(R.id.iv_away_img) as ImageView
        val tv_away_team_tag = helper.getView(R.id.tv_away_team_tag) as TextView
        val tv_away_name = helper.getView(R.id.tv_away_name) as TextView
        val stampView = helper.getView(R.id.stampView) as StampView
        // When expertTypeTxt is the literal "足", the home team goes in the first slot. Otherwise
        // the slots swap: the away logo and name fill the views with home ids and are tagged "客".
        if (item?.expertTypeTxt == "足"){
            displayFromWeb(item?.homeLogo, iv_home_img)
            tv_home_team_tag.text = "主"
            tv_home_name.text = item?.homeName
            displayFromWeb(item?.awayLogo, iv_away_img)
            tv_away_team_tag.text = "客"
            tv_away_name.text = item?.awayName
        }else{
            displayFromWeb(item?.awayLogo, iv_home_img)
            tv_home_team_tag.text = "客"
            tv_home_name.text = item?.awayName
            displayFromWeb(item?.homeLogo, iv_away_img)
            tv_away_team_tag.text = "主"
            tv_away_name.text = item?.homeName
        }

        // The stamp is reset to hidden first because recycled holders keep the last row's state. A
        // null buyStatus, or any status other than expired, red or black, leaves it hidden.
        stampView.visibility = View.GONE
        if (item?.buyStatus != null) {
            when (item.buyStatus) {
                "sale" -> {  //在售
                    stampView.visibility = View.GONE
                }
                "expired" -> { //已过期
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("失效")
                    stampView.setColor("#BCBDBF")
                }
                "red" -> { //红单
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("★红★")
                    stampView.setColor("#F03C3A")
                }
                "black" -> { //黑单
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("★黑★")
                    stampView.setColor("#3E3F46")
                }
                "stop" -> { //停售
                    stampView.visibility = View.GONE
                }
                else -> {
                    stampView.visibility = View.GONE
                }
            }
        }

        /** 将玩法名称赋值给每条方向对象*/
        val playDirectionTxtList = item?.playDirectionTxt
        for (element in playDirectionTxtList!!)
            // Each direction bean is given the row's play name so the cell adapter can read it
            // from the bean alone.
            element.playTypeTxt = item?.playTypeTxt

        var spanCount = GamePlayType.getSpanByName(item?.playTypeTxt)

        // -1 from GamePlayType means there is no fixed count for this play name, so the count
        // comes from the cell total, clamped to 1..4. For example, 0 cells give 1 column, 2 give 2
        // and 9 give 4. Exactly 6 cells give 3 columns, so they fill two full rows instead of a
        // row of 4 plus a row of 2.
        if (spanCount == -1) {
            val size = playDirectionTxtList.size
            spanCount = Math.max(1, Math.min(size, 4))
            if (size == 6) spanCount = 3
        }
        val gridLayoutManager = GridLayoutManager(mContext, spanCount)
        val customPlayTypeAdapter = CustomPlayTypeAdapter(playDirectionTxtList)
        // The width of each cell in columns comes from the cell adapter, so a cell can span more
        // than one column of the spanCount grid.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //根据position获取view 占用比例
                return customPlayTypeAdapter.getSpanItemViewType(position)
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        val itemSpace = mContext.resources.getDimensionPixelSize(R.dimen.play_recyclerview_width)
        // 复用时先移除旧的间距装饰，避免间距叠加
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // The decoration receives the same spanCount as the layout manager, so the spacing follows
        // the column grid chosen above.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, itemSpace, true))
        recyclerView.adapter = customPlayTypeAdapter
        // Every cell opens the same match screen. The screen is chosen by the same "足" test that
        // orders the teams, and matchId is passed under "match_id".
        customPlayTypeAdapter.setOnItemClickListener(object : CustomPlayTypeAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, it: PlayDirectionTxtBean) {
                if (item?.expertTypeTxt == "足"){
                    val intent = Intent(mContext, MatchFBDetailsActivity::class.java)
                    ActivityUtils.startActivity(intent.putExtra("match_id", item?.matchId))
                }else{
                    val intent = Intent(mContext, MatchBBDetailsActivity::class.java)
                    ActivityUtils.startActivity(intent.putExtra("match_id", item?.matchId))
                }
            }
        })
    }

    override fun getItemCount(): Int {
        // The count comes from the constructor list, not from the base class's value.
        super.getItemCount()
        return data!!.size
    }

    /**
     * skipMemoryCache(true) keeps decoded logos out of Glide's memory cache, so each bind reloads
     * them. centerCrop fills the ImageView and dontAnimate suppresses the fade-in.
     */
    fun displayFromWeb(uri: String?, imageView: ImageView) {
        Glide.with(mContext)
                .load(uri)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .into(imageView)
    }
}
