package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Key events of a football match (goals, cards, substitutions), in time order.
 */
public class ImportantEventListBean {
    public List<DataBean> data;

    public static class DataBean {
        /** 1 home team, 2 away team. */
        public int position;
        /** Match minute. */
        public String time;
        public String content;
        public String type_img_url;
    }
}
