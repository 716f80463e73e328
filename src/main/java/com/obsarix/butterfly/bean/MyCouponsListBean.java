package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * The user's coupons; id is what a screen hands back as the chosen coupon_id.
 */
public class MyCouponsListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String activity_name;
        public String end_time;
        public String first_price;
        public String second_price;
        public String coupon_type;
        public boolean is_select;
    }
}
