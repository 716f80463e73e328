/*
 * Holds a list of entries whose getters mostly turn null into an empty string, so callers can
 * compare or display values without null checks. Of the ten getters in DataBean, only
 * getTools_name returns its field unchanged. The outer getData also returns the raw list, which
 * may be null.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

public class ToolNoticeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field starts null and the setters accept null. The null-safe getters then report null
     * as "", so an explicitly empty value and a missing one read the same.
     */
    public static class DataBean {
        private String txt;
        private String tools_name;
        private String team_type;
        private String team_id;
        private String tools_id;
        private String play_type;
        private String user_id;
        private String type;
        private String phone;
        private String adds_earning;

        public String getTxt() {
            // Substitutes "" on each call instead of storing it, so the field itself stays null
            // and a later setter call still replaces it.
            return txt == null ? "" : txt;
        }

        public String getAdds_earning() {
            return adds_earning==null?"":adds_earning;
        }

        public void setAdds_earning(String adds_earning) {
            this.adds_earning = adds_earning;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPlay_type() {
            return play_type==null?"":play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getTools_name() {
            // The exception to the pattern: it may return null, so guard it before calling String
            // methods on the result.
            return tools_name;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }

        public String getTeam_type() {
            return team_type == null ? "" : team_type;
        }

        public void setTeam_type(String team_type) {
            this.team_type = team_type;
        }

        public String getTeam_id() {
            return team_id == null ? "" : team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTools_id() {
            return tools_id == null ? "" : tools_id;
        }

        public void setTools_id(String tools_id) {
            this.tools_id = tools_id;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
