package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Players' statistics of a basketball match, per team.
 */
public class MatchBBCountListBean {
    public DataBean data;

    public static class DataBean {
        public List<HomeBean> home;
        public List<HomeBean> away;

        public static class HomeBean {
            public String name_zh;
            public String shirt_number;
            /** "0" starter. */
            public String substitute;
            /** "0" on court. */
            public String on_stage;
        }
    }
}
