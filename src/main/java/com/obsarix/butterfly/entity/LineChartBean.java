package com.obsarix.butterfly.entity;

import java.io.Serializable;

/**
 * One point of a statistics line chart (MatchStatisticsBean.StatisticsBean.line_chart); no screen
 * reads its fields.
 */
public class LineChartBean implements Serializable {
}
