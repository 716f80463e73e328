package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Text live feed of a basketball match.
 */
public class MatchBBWorldLiveBean {
    public List<DataBean> data;

    public static class DataBean {
        /** Quarter, shown before time. */
        public String level_data;
        public String time;
        public String score;
        public String logo;
        /** The line of text. */
        public String data;
    }
}
