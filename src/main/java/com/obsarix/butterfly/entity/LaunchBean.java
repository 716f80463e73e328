/*
 * Holds the launch payload: one DataBean with a timestamp, integer flags, update text and link
 * fields, and three lists of banner, single-page and match-ad records. Every class here implements
 * Serializable, so the payload can be passed through Java serialization if the lists stored in it
 * are serializable. Getters return the stored values unchanged, except getTools_charge_up and
 * getUp_txt, which return "" in place of null.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes DataBean and its list elements. That is why each nested
 * record type below implements Serializable as well.
 */
public class LaunchBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A long that defaults to 0 when unset. The class applies no unit or clock conversion to
         * it.
         */
        private long time;
        /**
         * need_up and force_up are ints that default to 0 when absent, so "absent" and "0" cannot
         * be told apart. Any check such as force_up == 1 is treated as false for a payload that
         * omits the field.
         */
        private int need_up;
        private int force_up;
        private String up_url;
        private String sy_ysxy_txt;
        private String sy_ysxy_click;
        /**
         * Also an int that defaults to 0, while the paired sy_ysxy text and click fields are
         * strings that stay null when absent.
         */
        private int sy_ysxy_on;
        private String tools_charge_up;
        private String up_txt;
        private String service_qq;
        private String home_ad_list;//比分页篮球行打开的页面

        /**
         * The three lists stay null when absent. Their getters return the live references, not
         * copies.
         */
        private List<AdverticementBean> adverticement;
        private List<SinglePageBean> single_page;
        private List<MatchAdvertising> match_advertising;//比赛广告

        public List<MatchAdvertising> getMatch_advertising() {
            return match_advertising;
        }

        public void setMatch_advertising(List<MatchAdvertising> match_advertising) {
            this.match_advertising = match_advertising;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getNeed_up() {
            return need_up;
        }

        public void setNeed_up(int need_up) {
            this.need_up = need_up;
        }

        public int getForce_up() {
            return force_up;
        }

        public void setForce_up(int force_up) {
            this.force_up = force_up;
        }

        public String getUp_url() {
            return up_url;
        }

        public void setUp_url(String up_url) {
            this.up_url = up_url;
        }

        public String getSy_ysxy_txt() {
            return sy_ysxy_txt;
        }

        public void setSy_ysxy_txt(String sy_ysxy_txt) {
            this.sy_ysxy_txt = sy_ysxy_txt;
        }

        public String getSy_ysxy_click() {
            return sy_ysxy_click;
        }

        public void setSy_ysxy_click(String sy_ysxy_click) {
            this.sy_ysxy_click = sy_ysxy_click;
        }

        public int getSy_ysxy_on() {
            return sy_ysxy_on;
        }

        public void setSy_ysxy_on(int sy_ysxy_on) {
            this.sy_ysxy_on = sy_ysxy_on;
        }

        /**
         * Substitutes "" for null, so callers can test isEmpty() directly. As a result, an empty
         * value and a missing one give the same result.
         */
        public String getTools_charge_up() {
            if (tools_charge_up == null) {
                return "";
            }
            return tools_charge_up;
        }

        public void setTools_charge_up(String tools_charge_up) {
            this.tools_charge_up = tools_charge_up;
        }

        /**
         * Same null-to-"" substitution as getTools_charge_up. By contrast, getUp_url and
         * getService_qq still return null when unset.
         */
        public String getUp_txt() {
            if (up_txt == null) {
                return "";
            }
            return up_txt;
        }

        public void setUp_txt(String up_txt) {
            this.up_txt = up_txt;
        }

        public String getService_qq() {
            return service_qq;
        }

        public void setService_qq(String service_qq) {
            this.service_qq = service_qq;
        }

        public String getHome_ad_list() {
            return home_ad_list;
        }

        public List<AdverticementBean> getAdverticement() {
            return adverticement;
        }

        public void setAdverticement(List<AdverticementBean> adverticement) {
            this.adverticement = adverticement;
        }

        public List<SinglePageBean> getSingle_page() {
            return single_page;
        }

        public void setSingle_page(List<SinglePageBean> single_page) {
            this.single_page = single_page;
        }

        /**
         * A banner record: picture address, article id and the indexs string, all stored as given
         * with no parsing.
         */
        public static class AdverticementBean implements Serializable{

            private String url_pic;
            private String article_id;
            /**
             * A string even if it holds a position. Sorting records by it as text puts "10" before
             * "2", so parse it before ordering numerically.
             */
            private String indexs;

            public String getUrl_pic() {
                return url_pic;
            }

            public void setUrl_pic(String url_pic) {
                this.url_pic = url_pic;
            }

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getIndexs() {
                return indexs;
            }

            public void setIndexs(String indexs) {
                this.indexs = indexs;
            }
        }

        /**
         * A single-page record with separate article_id and article_id_ios fields. This class does
         * not choose between them; the caller picks one.
         */
        public static class SinglePageBean implements  Serializable{

            private String article_id;
            private String indexs;
            private String point_id;
            private String article_id_ios;

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getIndexs() {
                return indexs;
            }

            public void setIndexs(String indexs) {
                this.indexs = indexs;
            }

            public String getPoint_id() {
                return point_id;
            }

            public void setPoint_id(String point_id) {
                this.point_id = point_id;
            }

            public String getArticle_id_ios() {
                return article_id_ios;
            }

            public void setArticle_id_ios(String article_id_ios) {
                this.article_id_ios = article_id_ios;
            }
        }

        /**
         * A match ad record. Its type and site strings are stored raw, and no code here filters
         * records by them.
         */
        public static class MatchAdvertising implements Serializable {

            private String type;
            private String site;
            private String title;
            private String url;
            private String url_pic;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl_pic() {
                return url_pic;
            }

            public void setUrl_pic(String url_pic) {
                this.url_pic = url_pic;
            }
        }
    }
}
