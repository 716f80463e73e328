package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Top-up choices: price in yuan, gold coins got, and a gift when is_activity is 1.
 */
public class RechargeMenuBean {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String price;
        public String gold;
        public int is_activity;
        public String gift_ratio;
        /** Set by the screen: the chosen row. */
        public transient boolean isSelect;
    }
}
