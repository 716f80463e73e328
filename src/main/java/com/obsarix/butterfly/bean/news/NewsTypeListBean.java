package com.obsarix.butterfly.bean.news;

import java.util.List;

/**
 * The news types, one tab each.
 */
public class NewsTypeListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String news_type_id;
        public String news_type_name;
    }
}
