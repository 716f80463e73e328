/*
 * Holds an answer whose data is a list of schemes on sale, each with its price, discount and the
 * matches it covers; the public fields keep the answer's key names.
 */
package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * An anchor's schemes on sale. dis_price "0" means no discount.
 */
public class AnchorSaleSchemeListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String recommendation_id;
        public String recommendation_title;
        public String game_type;
        public String play_type;
        public String price;
        public String dis_price;
        public int is_discount;
        public String activity_name;
        public String create_time;
        public String uv_base;
        /**
         * Each entry names one match's date, competition and teams.
         */
        public List<MatchBean> match;

        public static class MatchBean {
            public String match_date;
            public String competition_name;
            public String home_name;
            public String away_name;
        }
    }
}
