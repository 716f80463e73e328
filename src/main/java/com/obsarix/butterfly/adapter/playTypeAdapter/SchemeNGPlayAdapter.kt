/*
 * Binds each play-direction row of a scheme list: a flag badge, a play name, a status stamp taken
 * from the adapter-wide buy status, and the drawn numbers. convert uses covertFlag to pick one of
 * two number layouts from the row's flag type. One is a flat list of balls in one RecyclerView;
 * the other is a grid in a second RecyclerView, filled by buildSsqData, where each labelled group
 * is one cell and its span is its share of the row's columns. The redOrBlues helper turns
 * comma-separated number strings into ball lists for both paths. calculateSpanRatios derives spans
 * from ball counts instead of fixed values, and displayFromWeb loads an image with Glide.
 */
package com.obsarix.butterfly.adapter.playTypeAdapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.obsarix.butterfly.R
import com.obsarix.butterfly.adapter.fc.SchemeNGSsqAdapter
import com.obsarix.butterfly.adapter.fc.WinningNumbersAdapter
import com.obsarix.butterfly.bean.FC.RedOrBlue
import com.obsarix.butterfly.bean.scheme.PlayDirectionTxtBean
import com.obsarix.butterfly.bean.scheme.SchemeNgSsqPlayDirectionTxtBean
import com.obsarix.butterfly.widght.StampView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.stream.Collectors

/**
 * Wraps a list of PlayDirectionTxtBean rows. buyStatus is a single value for the whole list, so
 * every row gets the same stamp. data is kept so that getItemCount can size the list from it.
 */
class SchemeNGPlayAdapter(
    layoutResId: Int,
    private val data: List<PlayDirectionTxtBean>?,
    private val buyStatus: String?,
) :
    BaseQuickAdapter<PlayDirectionTxtBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Called by BaseQuickAdapter for each row. Each of the three branches below sets the
     * visibility of both number lists, so a layout left by a previously bound item does not carry
     * over.
     */
    override fun convert(helper: BaseViewHolder, item: PlayDirectionTxtBean?) {
        val stampView = helper.getView<StampView>(R.id.stampView)
        helper.setText(R.id.tv_flag, item?.flag)
        helper.setText(R.id.tv_play_name, item?.name)
        val tvFlag = helper.itemView.findViewById<TextView>(R.id.tv_flag)
        // The nullable equals extension treats a null flag as unequal, so a row with no flag falls
        // to the else branch. Only the exact text "次" gets the first background.
        if (item?.flag.equals("次", ignoreCase = false)) {
            tvFlag.setBackgroundResource(R.drawable.shape_babac2_4dp)
        } else {
            tvFlag.setBackgroundResource(R.drawable.shape_f05d4d_da2018_4dp)
        }

        // When buyStatus is null the stamp's visibility is left as it was. "stop", "sale" and any
        // unknown value hide the stamp, while "red", "black" and "expired" show it with their own
        // text and colour.
        buyStatus?.let {
            when (it) {
                "red" -> {
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("★红★")
                    stampView.setColor("#F03C3A")
                }
                "black" -> {
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("★黑★")
                    stampView.setColor("#3E3F46")
                }
                "stop" -> {
                    stampView.visibility = View.GONE
                }
                "sale" -> {
                    stampView.visibility = View.GONE
                }
                "expired" -> {
                    stampView.visibility = View.VISIBLE
                    stampView.setStampText("失效")
                    stampView.setColor("#BCBDBF")
                }
                else -> {
                    stampView.visibility = View.GONE
                }
            }
        }

        val flagType = item?.flagType
        //转换，判断用那种方式展示胆拖
        val type: Int = covertFlag(flagType)
        val rvPlayType = helper.itemView.findViewById<RecyclerView>(R.id.rv_play_type_1)
        val ssqRedOrBlueRv = helper.itemView.findViewById<RecyclerView>(R.id.rv_play_type)
        when (type) {
            1 -> {
                rvPlayType.visibility = View.VISIBLE
                ssqRedOrBlueRv.visibility = View.GONE
                // Type 1 (flags containing fc3d, pl3, pl5 or kl8) shows the number string as one
                // flat list. For example, "01,,05" splits into "01", "" and "05"; the empty piece
                // is dropped, giving two balls tagged 0.
                item?.date?.let { date ->
                    var strings: List<String>? = null
                    date.number?.let {
                        strings = it.split(",")
                    }
                    val numberList = mutableListOf<RedOrBlue>()
                    if (CollectionUtils.isNotEmpty(strings)) {
                        numberList.addAll(strings!!.stream().filter { s ->
                            !TextUtils.isEmpty(s)
                        }.map { s -> RedOrBlue(s, 0) }.collect(Collectors.toList()))
                    }
                    val periodsAdapter: WinningNumbersAdapter = WinningNumbersAdapter(numberList, 1, 1)
                    rvPlayType.adapter = periodsAdapter
                }
            }
            2 -> {
                rvPlayType.visibility = View.GONE
                ssqRedOrBlueRv.visibility = View.VISIBLE

                // Type 2 (flags containing ssq or dlt) builds one grid cell per labelled group.
                // redOrBlues tags balls from the refer strings with 1 and balls from the number
                // strings with 0.
                val date = item?.date
                // 准备数据列表
                val redOrBlues = ArrayList<SchemeNgSsqPlayDirectionTxtBean>()
                val number = date?.number
                val refer = date?.refer
                val referBefore = date?.referBefore
                val numberBefore = date?.numberBefore

                val numberBean = redOrBlues(number)
                val referBean = redOrBlues(refer, 1)
                val numberBeforeBean = redOrBlues(numberBefore)
                val referBeforeBean = redOrBlues(referBefore, 1)
                buildSsqData(
                    flagType,
                    redOrBlues,
                    numberBean,
                    numberBeforeBean,
                    referBean,
                    referBeforeBean,
                )

                // The spans are summed into the grid's column count, so all the groups fit on one
                // line. With dlt_qqtd the cells get spans 1, 2 and 1, giving a four-column grid in
                // which the 拖 group takes half the width.
                val collect = redOrBlues.stream().map { it.span }.collect(Collectors.toList())
                val sum = collect.stream().mapToInt(Int::toInt).sum()
                val adapter = SchemeNGSsqAdapter(redOrBlues)
                // GridLayoutManager rejects a span count below 1, so an empty row falls back to 1.
                // A dlt flag matching none of the listed subtypes adds nothing here.
                ssqRedOrBlueRv.layoutManager = GridLayoutManager(mContext, if (sum > 0) sum else 1)
                (ssqRedOrBlueRv.layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // The position indexes redOrBlues, the same list the adapter was given, so
                        // each cell takes exactly the span that was counted in the sum above.
                        override fun getSpanSize(position: Int): Int {
                            return redOrBlues[position].span
                        }
                    }
                ssqRedOrBlueRv.adapter = adapter

            }
            else -> {
                rvPlayType.visibility = View.GONE
                ssqRedOrBlueRv.visibility = View.GONE
            }
        }

    }

    /**
     * Appends grid groups to redOrBlues in display order. flagType must be non-null, as the first
     * check asserts. The ssq checks form an else-if chain, so only one ssq layout is added.
     */
    private fun buildSsqData(
        flagType: String?,
        redOrBlues: ArrayList<SchemeNgSsqPlayDirectionTxtBean>,
        numberData: List<RedOrBlue>?,
        numberBeforeData: List<RedOrBlue>?,
        referData: List<RedOrBlue>?,
        referBeforeData: List<RedOrBlue>?,
    ) {
        if (flagType!!.contains("ssq")) {
            // ssq_ddt and ssq_fdt produce the same three groups: 胆 from numberBefore, 拖 from
            // number and, if refer numbers exist, 蓝 from refer. Throughout, the third constructor
            // argument is 1 for red-side groups and 2 for blue-side ones.
            if (flagType.contains("ssq_ddt")) {
                redOrBlues.add(
                    SchemeNgSsqPlayDirectionTxtBean(
                        "胆",
                        numberBeforeData,
                        1,
                        false,
                        2
                    )
                )
                redOrBlues.add(
                    SchemeNgSsqPlayDirectionTxtBean(
                        "拖",
                        numberData,
                        1,
                        false,
                        4
                    )
                )
                if (CollectionUtils.isNotEmpty(referData)) {
                    redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("蓝", referData, 2, false, 2))
                }
            } else if (flagType.contains("ssq_fdt")) {
                redOrBlues.add(
                    SchemeNgSsqPlayDirectionTxtBean(
                        "胆",
                        numberBeforeData,
                        1,
                        false,
                        2
                    )
                )
                redOrBlues.add(
                    SchemeNgSsqPlayDirectionTxtBean(
                        "拖",
                        numberData,
                        1,
                        false,
                        4
                    )
                )
                if (CollectionUtils.isNotEmpty(referData)) {
                    redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("蓝", referData, 2, false, 2))
                }
            } else if (flagType.contains("ssq_fs")) {
                // ssq_fs and every other ssq flag give one 红 group plus an optional 蓝 group, so
                // this branch builds the same rows as the fallback below.
                redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("红", numberData, 1, false, 4))
                if (CollectionUtils.isNotEmpty(referData)) {
                    redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("蓝", referData, 2, false, 1))
                }
            } else {
                redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("红", numberData, 1, false, 4))
                if (CollectionUtils.isNotEmpty(referData)) {
                    redOrBlues.add(SchemeNgSsqPlayDirectionTxtBean("蓝", referData, 2, false, 1))
                }
            }
        }
        // Unlike the ssq chain, the dlt checks are separate ifs. A flag containing several subtype
        // strings adds every matching set. Because the four beans are shared, a later match also
        // overwrites span and name on beans that were already added.
        if (flagType.contains("dlt")) {
            //自动计算布局分类
            val frontZoneBean = SchemeNgSsqPlayDirectionTxtBean("前区", numberData, 1, false, 4)
            val backZoneBean = SchemeNgSsqPlayDirectionTxtBean("后区", referData, 2, false, 1)
            val numberBeforeBean = SchemeNgSsqPlayDirectionTxtBean("胆", numberBeforeData, 1, false, 1)
            val referBeforeBean = SchemeNgSsqPlayDirectionTxtBean("胆", referBeforeData, 2, false, 1)
            // Single and multiple dlt types give the front zone span 3 and the back zone span 1,
            // four columns in all.
            if (flagType.contains("dlt_ds") /*单式*/
                || flagType.contains("dlt_fs") /*复式*/
                || flagType.contains("dlt_qqfs") /*前区复式*/
                || flagType.contains("dlt_hqfs") /*后区复式*/
                || flagType.contains("dlt_sqfs") /*胆复式*/
            ) {
                frontZoneBean.span = 3
                frontZoneBean.name = "前区"
                backZoneBean.span = 1
                backZoneBean.name = "后区"
                redOrBlues.add(frontZoneBean);
                redOrBlues.add(backZoneBean);
            }
            // Front-zone drag shows 胆 from numberBefore, then 拖 from number, then the back zone.
            // The spans 1 + 2 + 1 keep the grid at four columns.
            if (flagType.contains("dlt_qqtd")) {
                /*前区拖*/
                frontZoneBean.span = 2
                frontZoneBean.name = "拖"
                numberBeforeBean.span = 1
                numberBeforeBean.name = "胆"
                backZoneBean.span = 1
                backZoneBean.name = "后区"
                redOrBlues.add(numberBeforeBean);
                redOrBlues.add(frontZoneBean);
                redOrBlues.add(backZoneBean);
            }
            // Back-zone drag reverses the roles: the front zone comes first, then 胆 from
            // referBefore, then the back zone labelled 拖. The spans are 2 + 1 + 1.
            if (flagType.contains("dlt_hqtd")) {
                /*后区拖*/
                frontZoneBean.span = 2
                frontZoneBean.name = "前区"
                referBeforeBean.span = 1
                referBeforeBean.name = "胆"
                backZoneBean.span = 1
                backZoneBean.name = "拖"
                redOrBlues.add(frontZoneBean);
                redOrBlues.add(referBeforeBean);
                redOrBlues.add(backZoneBean);
            }
            // Drag in both zones gives four single-span groups, each 胆 placed before its own 拖.
            if (flagType.contains("dlt_sqtd")) {
                /*双区拖*/
                frontZoneBean.span = 1
                frontZoneBean.name = "拖"
                numberBeforeBean.span = 1
                numberBeforeBean.name = "胆"
                backZoneBean.span = 1
                backZoneBean.name = "拖"
                referBeforeBean.span = 1
                referBeforeBean.name = "胆"
                redOrBlues.add(numberBeforeBean);
                redOrBlues.add(frontZoneBean);
                redOrBlues.add(referBeforeBean);
                redOrBlues.add(backZoneBean);
            }
        }
    }

    /**
     * Splits a comma-separated string into balls tagged with type and drops empty pieces. "03,07,"
     * with type 1 gives two balls tagged 1. A null string gives null rather than an empty list.
     */
    private fun redOrBlues(number: String?, type: Int = 0): List<RedOrBlue>? {
        return number?.split(",")
                ?.stream()?.filter { s -> !TextUtils.isEmpty(s) }?.map { s -> RedOrBlue(s, type) }
                ?.collect(
                        Collectors.toList()
                )
    }

    /**
     * 判断用那种方式展示胆拖
     *
     * @param str 玩法类别
     * @return 1-福彩3D; 2-双色球;
     */
    private fun covertFlag(str: String?): Int {
        var type: Int
        when {
            // The fc3d, pl3, pl5 and kl8 checks come first, so a flag that also contains ssq still
            // gets type 1. str must be non-null.
            str!!.contains("fc3d") || str.contains("pl5") || str.contains("pl3") || str.contains(
                "kl8"
            ) -> {
                type = 1
            }
            str.contains("ssq") || str.contains("dlt") -> {
                type = 2
            }
            else -> {
                // With type 0, convert hides both RecyclerViews.
                type = 0
            }
        }
        return type

    }

    /**
     * The count comes from the constructor's data list rather than from the base result, so data
     * must be non-null whenever the RecyclerView asks.
     */
    override fun getItemCount(): Int {
        super.getItemCount()
        return data!!.size;
    }

    /**
     * Loads uri into imageView center-cropped and without animation. Each load skips Glide's
     * in-memory cache.
     */
    fun displayFromWeb(uri: String?, imageView: ImageView) {
        Glide.with(mContext)
                .load(uri)
                .skipMemoryCache(true)
                .dontAnimate()
                .centerCrop()
                .into(imageView)
    }

    /**
     * Adds up the balls in all groups, counting a null list as zero.
     */
    fun calculateTotalRedOrBlueSize(schemeNgSsqPlayDirectionTxtBeans: List<SchemeNgSsqPlayDirectionTxtBean>): Int {
        var totalSize = 0
        for (bean in schemeNgSsqPlayDirectionTxtBeans) {
            totalSize += bean.redOrBlue?.size ?: 0
        }
        return totalSize
    }

    /**
     * Sets each group's span from its ball count, capping counts of six or more at five, and
     * returns the resulting column total. With zero balls in total it returns 0 and leaves the
     * spans unchanged.
     */
    fun calculateSpanRatios(schemeNgSsqPlayDirectionTxtBeans: List<SchemeNgSsqPlayDirectionTxtBean>): Int {
        var totalUnStandLen = calculateTotalRedOrBlueSize(schemeNgSsqPlayDirectionTxtBeans)
        if (totalUnStandLen == 0) {
            return totalUnStandLen
        }
        //统计所有超出标准红色或者蓝色的数量
        for (bean in schemeNgSsqPlayDirectionTxtBeans) {
            val len = bean.redOrBlue?.size ?: 0
            if (len >= 6) {
                val unStandLen = len - 5
                totalUnStandLen -= unStandLen
            }
        }
        // Dividing by the total and multiplying back gives the capped count again, truncated to
        // Int, so sizes 8 and 2 get spans 5 and 2. A group that has any balls gets at least span
        // 1.
        for (bean in schemeNgSsqPlayDirectionTxtBeans) {
            var len = bean.redOrBlue?.size ?: 0
            if (len >= 6) {
                len = 5
            }
            val fl: Float = totalUnStandLen.toFloat()
            bean.span = (len / fl * fl).toInt()
            if (bean.span < 1 && len > 0) {
                bean.span = 1
            }
        }
        var spanSum = 0
        for (bean in schemeNgSsqPlayDirectionTxtBeans) {
            spanSum += bean.span
        }
        // 轮流补齐或削减跨度，使跨度总和等于总长度
        var index = 0
        // The index carries over from this loop into the trimming loop, and trimming skips groups
        // already at span 1. In the 8-and-2 example the sum is already 7, so neither loop runs.
        while (spanSum < totalUnStandLen) {
            if (index >= schemeNgSsqPlayDirectionTxtBeans.size) {
                index = 0
            }
            val bean = schemeNgSsqPlayDirectionTxtBeans[index]
            bean.span = bean.span + 1
            spanSum++
            index++
        }
        while (spanSum > totalUnStandLen) {
            if (index >= schemeNgSsqPlayDirectionTxtBeans.size) {
                index = 0
            }
            if (schemeNgSsqPlayDirectionTxtBeans[index].span > 1) {
                val bean = schemeNgSsqPlayDirectionTxtBeans[index]
                bean.span = bean.span - 1
                spanSum--
            }
            index++
        }
        return totalUnStandLen
    }
}
