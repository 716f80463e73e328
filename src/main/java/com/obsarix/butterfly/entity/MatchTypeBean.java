/*
 * Holds the match types offered as a statistics filter. Each item carries its own picked state in
 * isFlag, so a list screen can toggle an item in place and read the choice back from the same
 * objects. Text getters turn missing fields into "".
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

/** The match types a statistics tool can filter by (match_data). */
public class MatchTypeBean {
    private List<TypeNumBean> match_data;

    /**
     * A missing list yields a new empty list on each call, so items added to it are lost.
     */
    public List<TypeNumBean> getMatch_data() { return match_data == null ? new ArrayList<>() : match_data; }
    public void setMatch_data(List<TypeNumBean> match_data) { this.match_data = match_data; }

    /** One type: its id and name, the kind (type) and scope; isFlag marks it picked. */
    public static class TypeNumBean {
        private String match_type_id;
        private String match_type_name;
        private String name;
        private String scope_name;
        private String type;
        private boolean isFlag;

        public String getMatch_type_id() { return match_type_id == null ? "" : match_type_id; }
        public void setMatch_type_id(String match_type_id) { this.match_type_id = match_type_id; }
        public String getMatch_type_name() { return match_type_name == null ? "" : match_type_name; }
        public void setMatch_type_name(String match_type_name) { this.match_type_name = match_type_name; }
        public String getName() { return name == null ? "" : name; }
        public void setName(String name) { this.name = name; }
        public String getScope_name() { return scope_name == null ? "" : scope_name; }
        public void setScope_name(String scope_name) { this.scope_name = scope_name; }
        public String getType() { return type == null ? "" : type; }
        public void setType(String type) { this.type = type; }
        /**
         * Under JavaBeans naming this pair is the property flag, not isFlag, which matters to any
         * tool that matches by accessors rather than by fields.
         */
        public boolean isFlag() { return isFlag; }
        public void setFlag(boolean flag) { isFlag = flag; }
    }
}
