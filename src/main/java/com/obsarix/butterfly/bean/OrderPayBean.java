package com.obsarix.butterfly.bean;

/**
 * Answer of paying an order with gold.
 */
public class OrderPayBean {
    public String msg;
    public DataBean data;

    public static class DataBean {
        public boolean paySuccess;
    }
}
