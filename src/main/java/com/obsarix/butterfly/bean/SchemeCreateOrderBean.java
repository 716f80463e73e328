package com.obsarix.butterfly.bean;

/**
 * An order prepared for paying a scheme or a subscription: the amount after the coupon and the
 * user's gold balance.
 */
public class SchemeCreateOrderBean {
    public DataBean data;

    public static class DataBean {
        public String prepay_order_no;
        public String user_coupon_id;
        public String pay_money;
        public String discount_money;
        public String gold;
        /** Set by the screen for the pay popup: "1" pays the original price. */
        public transient String type;
    }
}
