package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Technical statistics of a basketball match, one row per figure.
 */
public class MatchBBAnalysisBean {
    public DataBean data;

    public static class DataBean {
        public List<AnalysisBean> analysis;

        public static class AnalysisBean {
            public String name;
            /** Whole numbers. */
            public String home;
            public String away;
        }
    }
}
