/*
 * Holds a search result as a list of NewSearch entries, each carrying three strings, duty, name
 * and user_id, with plain getters and setters that pass null through.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

public class NewReporterSearchBean extends BaseBean {
    /**
     * Null until set; getData returns the stored list itself, not a copy.
     */
    private List<NewSearch> data;

    public List<NewSearch> getData() {
        return data;
    }

    public void setData(List<NewSearch> data) {
        this.data = data;
    }

    public static class NewSearch {
        private String duty;
        private String name;
        private String user_id;

        public String getDuty() {
            return duty;
        }

        public String getName() {
            return name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
