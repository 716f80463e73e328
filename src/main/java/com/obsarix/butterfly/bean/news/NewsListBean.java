package com.obsarix.butterfly.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of news of a type. top 1 pins an item; an item with an image shows as row type 2.
 */
public class NewsListBean {
    public List<DataBean> data;

    public static class DataBean implements MultiItemEntity {
        public String news_title;
        public String image;
        public String send_time;
        public String pv;
        public int top;

        @Override
        public int getItemType() {
            return image == null || image.isEmpty() ? 1 : 2;
        }
    }
}
