/*
 * Models a response, extending BaseBean, whose data holds two lists, pay_channel entries and
 * recharge_price entries. Both entry types carry an is_default string, and the class does not
 * check how many entries hold any given value. All values are Strings passed through unchanged,
 * null included.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

public class RechargeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either list may be null when unset; the getters return the stored reference itself, so a
     * caller iterating them needs a null check, and any change to a returned list changes this
     * bean.
     */
    public static class DataBean {
        private List<PayChannelBean> pay_channel;
        private List<RechargePriceBean> recharge_price;

        public List<PayChannelBean> getPay_channel() {
            return pay_channel;
        }

        public List<RechargePriceBean> getRecharge_price() {
            return recharge_price;
        }

        public void setPay_channel(List<PayChannelBean> pay_channel) {
            this.pay_channel = pay_channel;
        }

        public void setRecharge_price(List<RechargePriceBean> recharge_price) {
            this.recharge_price = recharge_price;
        }

        public static class PayChannelBean {
            private String id;
            private String is_default;
            private String name;
            private String url_pic;

            public String getId() {
                return id;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getName() {
                return name;
            }

            public String getUrl_pic() {
                return url_pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl_pic(String url_pic) {
                this.url_pic = url_pic;
            }
        }

        public static class RechargePriceBean {
            private String is_default;
            /**
             * Held as a String, not a number, so arithmetic needs parsing and a null check first.
             */
            private String recharge_fee;

            public String getIs_default() {
                return is_default;
            }

            public String getRecharge_fee() {
                return recharge_fee;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public void setRecharge_fee(String recharge_fee) {
                this.recharge_fee = recharge_fee;
            }
        }
    }
}
