/*
 * Holds banner entries in the BaseBean envelope and turns most missing values into empty ones.
 * getData and five of BannerBean's getters (android_img_url, article_id, times, title, url) turn
 * null into an empty list or string. The other four getters (column_name, content_id, ios_img_url,
 * tools_name) pass null through, so code reading those must check for it.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

public class BannerListBean extends BaseBean {

    private List<BannerBean> data;

    public List<BannerBean> getData() {
        // A null list yields a new ArrayList on each call, and that list is not stored. Items
        // added to the returned list are therefore lost; call setData to keep a list.
        if (data == null){
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the nested beans in AuthorBean and CommentBean, so it cannot be
     * written with Java serialization.
     */
    public static class BannerBean{
        private String url;
        private String title;

        //android_img_url        图片(安卓使用)
        //article_id             活动id

        private String column_name;
        private String content_id;
        private String ios_img_url;
        private String times;
        private String tools_name;
        private String android_img_url;
        private String article_id;

        public String getAndroid_img_url() {
            // Gives an empty string rather than null when absent. An entry with no image gives "",
            // so a caller can test isEmpty() without a null check.
            if (android_img_url == null){
                return "";
            }
            return android_img_url;
        }

        public String getArticle_id() {
            if (article_id == null){
                return "";
            }
            return article_id;
        }

        public String getColumn_name() {
            return column_name;
        }

        public String getContent_id() {
            return content_id;
        }

        public String getIos_img_url() {
            return ios_img_url;
        }

        public String getTimes() {
            if (times == null){
                return "";
            }
            return times;
        }

        public String getTitle() {
            if (title == null){
                return "";
            }
            return title;
        }

        public String getTools_name() {
            return tools_name;
        }

        public String getUrl() {
            if (url == null){
                return "";
            }
            return url;
        }

        public void setAndroid_img_url(String android_img_url) {
            this.android_img_url = android_img_url;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public void setIos_img_url(String ios_img_url) {
            this.ios_img_url = ios_img_url;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
