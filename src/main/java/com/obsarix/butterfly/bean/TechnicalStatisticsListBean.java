package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Technical statistics of a football match, one row per figure.
 */
public class TechnicalStatisticsListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int home_team_count;
        public int away_team_count;
    }
}
