/*
 * Holds a balance string plus a list of priced entries, each with an id, text, price and
 * is_default flag. getBalance substitutes "" for null; every other getter returns its field
 * unchanged.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

public class ToolPayInfoBean extends BaseBean implements Serializable {
    private String balance;
    private List<DataBean> data;

    public String getBalance() {
        return balance==null?"":balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Also Serializable, because serializing the outer bean writes each list element, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class DataBean implements Serializable{
        private String txt_1;
        private String price;
        private String is_default;
        private String id;

        public String getTxt_1() {
            return txt_1;
        }

        public void setTxt_1(String txt_1) {
            this.txt_1 = txt_1;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIs_default() {
            // Nothing enforces that at most one entry has is_default set.
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
