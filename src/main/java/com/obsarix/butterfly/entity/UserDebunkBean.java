/*
 * Holds a list of UserDebunk records, each with problem, reply, reply_time, time and type text, on
 * top of BaseBean. Every getter maps null to an empty value, so a record with no reply yields an
 * empty string rather than null.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

public class UserDebunkBean extends BaseBean {

    private List<UserDebunk> data;

    /**
     * While data is null a new ArrayList is returned on each call, so adding to it stores nothing;
     * use setData instead.
     */
    public List<UserDebunk> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<UserDebunk> data) {
        this.data = data;
    }

    public static class UserDebunk {

        private String problem;
        private String reply;
        private String reply_time;
        private String time;
        private String type;

        public String getProblem() {
            return problem == null ? "" : problem;
        }

        public String getReply() {
            return reply == null ? "" : reply;
        }

        public String getReply_time() {
            return reply_time == null ? "" : reply_time;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Setters keep null as given; only the getters apply the empty default.
         */
        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
