package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Recent record of the home basketball team, shaped as MatchBBClashesBean plus the team.
 */
public class MatchBBDataHomeRecentRecordBean {
    public DataBean data;

    public static class DataBean {
        public String team_name;
        public String team_logo;
        public int total;
        public MatchBBClashesBean.DataBean.CountBean count;
        public List<MLBean> mL;

        public static class MLBean extends MatchBBClashesBean.DataBean.MLBean {
        }
    }
}
