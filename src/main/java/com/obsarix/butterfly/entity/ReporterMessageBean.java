/*
 * Holds a conversation with reporters as a list of messages. The list getter falls back to a new
 * empty list and every message getter to "", so views can bind any field without null checks.
 * Because is_mine is kept as text, a message whose flag is missing reads as "", which is not "1",
 * so it is not marked as the user's.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

/** Messages between the user and reporters (data). */
public class ReporterMessageBean {
    private List<MessageBean> data;

    /**
     * Each call on a missing list makes a new one, so additions to it are not kept.
     */
    public List<MessageBean> getData() { return data == null ? new ArrayList<>() : data; }
    public void setData(List<MessageBean> data) { this.data = data; }

    /** One message: who wrote it (is_mine "1" the user), the reporter, text, photos and time. */
    public static class MessageBean {
        private String id;
        private String reporter_id;
        private String name;
        private String url_head;
        private String content;
        private String pic;
        private String is_mine;
        /**
         * The time stays text as sent; nothing here parses or orders it, so the list keeps the
         * order it was parsed in.
         */
        private String create_time;

        public String getId() { return id == null ? "" : id; }
        public void setId(String id) { this.id = id; }
        public String getReporter_id() { return reporter_id == null ? "" : reporter_id; }
        public void setReporter_id(String reporter_id) { this.reporter_id = reporter_id; }
        public String getName() { return name == null ? "" : name; }
        public void setName(String name) { this.name = name; }
        public String getUrl_head() { return url_head == null ? "" : url_head; }
        public void setUrl_head(String url_head) { this.url_head = url_head; }
        public String getContent() { return content == null ? "" : content; }
        public void setContent(String content) { this.content = content; }
        public String getPic() { return pic == null ? "" : pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getIs_mine() { return is_mine == null ? "" : is_mine; }
        public void setIs_mine(String is_mine) { this.is_mine = is_mine; }
        public String getCreate_time() { return create_time == null ? "" : create_time; }
        public void setCreate_time(String create_time) { this.create_time = create_time; }
    }
}
