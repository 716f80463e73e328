package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * The tabs of an expert's home page. flag: ExpertLive, ExpertFb, ExpertBb, or a lottery type.
 */
public class ExpertInfoCategoryBean {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String flag;
    }
}
