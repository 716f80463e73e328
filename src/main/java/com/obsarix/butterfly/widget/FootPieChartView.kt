package com.obsarix.butterfly.widget

import android.content.Context
import android.util.AttributeSet

/** The small pie of a lottery-index row (same drawing as PieChartView). */
class FootPieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PieChartView(context, attrs) {

    class PieData(label: String, value: Float, color: Int) : PieChartView.PieData(label, value, color)
}
