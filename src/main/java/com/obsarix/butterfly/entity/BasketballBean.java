/*
 * Carries a basketball match detail response: the outer bean wraps a DataBean, whose getters turn
 * missing strings into "" and missing lists into new empty lists, so screens can read any field
 * without null checks. The three odds lists share CompanyBean's shape through empty subclasses,
 * and the text live is a separate list of TliveBean rows. Every class implements Serializable, so
 * the whole detail can be written out as one object graph, for example as an Intent extra.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A basketball match's detail (data): its quarter count, the odds companies (asia handicap, bs
 * total, eu) and the text live (tlive). Laid out as FootballBean's parts.
 */
public class BasketballBean extends BaseBean implements Serializable {

    private DataBean data;

    /**
     * No fallback here: a response without data leaves this null, unlike the lists inside
     * DataBean.
     */
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * The quarter count is kept as text and is not checked against the length of home_score or
         * guest_score.
         */
        private String section_num;
        private List<AsiaBean> asia;
        private List<BsBean> bs;
        private List<EuBean> eu;
        private List<TliveBean> tlive;
        // the match: league, teams, state ("1" not started ... "10" over), totals, quarter scores, follow
        private String schedule_id;
        private String sclass_name;
        private String open_time;
        private String home_team;
        private String guest_team;
        private String match_state;
        private String home_total;
        private String guest_total;
        private String is_concern_match;
        private String is_cartoon;
        private String cartoon_url;
        private List<String> home_score;
        private List<String> guest_score;

        /**
         * The match fields have getters only, so only reflection, as a field-based JSON parser
         * uses, can fill them. match_state stays text, and a missing one reads as "", which
         * matches none of the states from "1" to "10".
         */
        public String getSchedule_id() { return schedule_id == null ? "" : schedule_id; }
        public String getSclass_name() { return sclass_name == null ? "" : sclass_name; }
        public String getOpen_time() { return open_time == null ? "" : open_time; }
        public String getHome_team() { return home_team == null ? "" : home_team; }
        public String getGuest_team() { return guest_team == null ? "" : guest_team; }
        public String getMatch_state() { return match_state == null ? "" : match_state; }
        public String getHome_total() { return home_total == null ? "" : home_total; }
        public String getGuest_total() { return guest_total == null ? "" : guest_total; }
        public String getIs_concern_match() { return is_concern_match == null ? "" : is_concern_match; }
        public String getIs_cartoon() { return is_cartoon == null ? "" : is_cartoon; }
        public String getCartoon_url() { return cartoon_url == null ? "" : cartoon_url; }
        /**
         * A missing score list yields a new empty list on each call, so items added to the
         * returned list are not kept in the bean, and two calls return different lists.
         */
        public List<String> getHome_score() { return home_score == null ? new ArrayList<>() : home_score; }
        public List<String> getGuest_score() { return guest_score == null ? new ArrayList<>() : guest_score; }

        public String getSection_num() { return section_num == null ? "" : section_num; }
        public void setSection_num(String section_num) { this.section_num = section_num; }
        public List<AsiaBean> getAsia() { return asia == null ? new ArrayList<>() : asia; }
        public void setAsia(List<AsiaBean> asia) { this.asia = asia; }
        public List<BsBean> getBs() { return bs == null ? new ArrayList<>() : bs; }
        public void setBs(List<BsBean> bs) { this.bs = bs; }
        public List<EuBean> getEu() { return eu == null ? new ArrayList<>() : eu; }
        public void setEu(List<EuBean> eu) { this.eu = eu; }
        public List<TliveBean> getTlive() { return tlive == null ? new ArrayList<>() : tlive; }
        public void setTlive(List<TliveBean> tlive) { this.tlive = tlive; }

        /** One company's odds: index[0] the opening row, index[1] the latest. */
        public static class CompanyBean implements Serializable {
            private String company_id;
            private String company_name;
            /**
             * Rows of text cells; the getter gives an empty list when index is missing, so a
             * reader must check the size before taking index[0] or index[1].
             */
            private List<List<String>> index;

            public String getCompany_id() { return company_id == null ? "" : company_id; }
            public void setCompany_id(String company_id) { this.company_id = company_id; }
            public String getCompany_name() { return company_name == null ? "" : company_name; }
            public void setCompany_name(String company_name) { this.company_name = company_name; }
            public List<List<String>> getIndex() { return index == null ? new ArrayList<>() : index; }
            public void setIndex(List<List<String>> index) { this.index = index; }
        }

        /**
         * Adds nothing to CompanyBean; the separate type only gives each of asia, bs and eu its
         * own element class, and all three read the same way.
         */
        public static class AsiaBean extends CompanyBean {
        }

        public static class BsBean extends CompanyBean {
        }

        public static class EuBean extends CompanyBean {
        }

        /** One line of the text live. */
        public static class TliveBean implements Serializable {
            /**
             * Each text live field reads "" when missing, so a sparse row yields empty text rather
             * than null.
             */
            private String time;
            private String title;
            private String content;
            private String score;
            private String position;

            public String getTime() { return time == null ? "" : time; }
            public void setTime(String time) { this.time = time; }
            public String getTitle() { return title == null ? "" : title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content == null ? "" : content; }
            public void setContent(String content) { this.content = content; }
            public String getScore() { return score == null ? "" : score; }
            public void setScore(String score) { this.score = score; }
            public String getPosition() { return position == null ? "" : position; }
            public void setPosition(String position) { this.position = position; }
        }
    }
}
