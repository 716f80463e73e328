package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Text live feed of a football match.
 */
public class WorldLiveListBean {
    public List<DataBean> data;

    public static class DataBean {
        /** The line of text. */
        public String data;
        public String match_img;
        public String team_logo;
    }
}
