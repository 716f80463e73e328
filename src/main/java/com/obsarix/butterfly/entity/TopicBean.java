/*
 * Holds the topic list in two levels, channels and then each channel's topics. Every getter falls
 * back to "" or a new empty list, so a missing channel or topic list reads as empty. Such a
 * fallback list is made afresh on each call and is not stored, so edits to it are lost.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

/** The topic channels (data), each with its topics. */
public class TopicBean {
    private List<TopicData> data;

    public List<TopicData> getData() { return data == null ? new ArrayList<>() : data; }
    public void setData(List<TopicData> data) { this.data = data; }

    public static class TopicData {
        private String channel_name;
        private List<TopicList> topic_list;

        public String getChannel_name() { return channel_name == null ? "" : channel_name; }
        public void setChannel_name(String channel_name) { this.channel_name = channel_name; }
        public List<TopicList> getTopic_list() { return topic_list == null ? new ArrayList<>() : topic_list; }
        public void setTopic_list(List<TopicList> topic_list) { this.topic_list = topic_list; }

        /** One topic: id, name, picture and its post count. */
        public static class TopicList {
            private String topic_id;
            private String topic_name;
            private String img_url;
            /**
             * The post count is text; a missing one reads as "", which Integer.parseInt rejects,
             * so parse it with a fallback.
             */
            private String total_num;

            public String getTopic_id() { return topic_id == null ? "" : topic_id; }
            public void setTopic_id(String topic_id) { this.topic_id = topic_id; }
            public String getTopic_name() { return topic_name == null ? "" : topic_name; }
            public void setTopic_name(String topic_name) { this.topic_name = topic_name; }
            public String getImg_url() { return img_url == null ? "" : img_url; }
            public void setImg_url(String img_url) { this.img_url = img_url; }
            public String getTotal_num() { return total_num == null ? "" : total_num; }
            public void setTotal_num(String total_num) { this.total_num = total_num; }
        }
    }
}
