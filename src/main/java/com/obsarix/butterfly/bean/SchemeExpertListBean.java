package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Recommended experts of the older scheme home.
 */
public class SchemeExpertListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String expert_user_id;
    }
}
