package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Account answer of the wallet: the coin balance and the account records.
 */
public class AccountInfoListBean {
    public DataBean data;

    public static class DataBean {
        public String gold;
        public List<AccountInfoBean> account_info;

        public static class AccountInfoBean {
            public String consume_key;
            public String consume_time;
            public String consume_desc;
            /** "1" income, anything else spending. */
            public String consume_type;
            public String gold;
        }
    }
}
