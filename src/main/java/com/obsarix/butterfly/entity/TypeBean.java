/*
 * Holds a letters string, an id and a list of nested SclassBean entries, each with an id, a name,
 * a schedule id and an int sort_hot value. Every String getter here turns null into an empty
 * string and the list getter turns null into an empty list, so readers need no null checks.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

public class TypeBean {

    private String letters;
    private String sclass_id;
    private List<SclassBean> sclass_list;

    public String getLetters() {
        return letters == null ? "" : letters;
    }

    public String getSclass_id() {
        return sclass_id == null ? "" : sclass_id;
    }

    public List<SclassBean> getSclass_list() {
        // While the field is null this returns a new ArrayList on each call, so items added to the
        // result are not kept; call setSclass_list to store a list.
        return sclass_list == null ? new ArrayList<>() : sclass_list;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setSclass_id(String sclass_id) {
        this.sclass_id = sclass_id;
    }

    public void setSclass_list(List<SclassBean> sclass_list) {
        this.sclass_list = sclass_list;
    }

    public static class SclassBean {

        private String id;
        private String name;
        private int sort_hot;
        private String schedule_id;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getSchedule_id() {
            return schedule_id == null ? "" : schedule_id;
        }

        /**
         * Stays 0 when never set, since an int field cannot be null.
         */
        public int getSort_hot() {
            return sort_hot;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setSort_hot(int sort_hot) {
            this.sort_hot = sort_hot;
        }
    }
}
