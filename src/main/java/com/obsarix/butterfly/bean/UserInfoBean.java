package com.obsarix.butterfly.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile; data travels in Intent extras.
 */
public class UserInfoBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String user_id;
        public String name;
        public String avatar_url;
        public String gold;
        public String coupon_total;
        public ShowCouponBean show_coupon;
        public SettingBean setting;

        /** is_show_coupon_max "1" shows the coupon button; discount type "2" leads to the schemes. */
        public static class ShowCouponBean implements Serializable {
            public String is_show_coupon_max;
            public String show_coupon_max_title;
            public String show_coupon_discount_type;
        }

        public static class SettingBean implements Serializable {
            public boolean is_anchor;
            public String anchor_img;
            public boolean expert;
        }
    }
}
