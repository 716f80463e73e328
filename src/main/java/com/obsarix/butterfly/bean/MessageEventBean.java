package com.obsarix.butterfly.bean;

/**
 * EventBus message between generation-A screens, received by the bases' onMessageEvent.
 */
public class MessageEventBean {
    public String event_name;
    public String event_value;

    public MessageEventBean(String event_name) {
        this.event_name = event_name;
    }

    public MessageEventBean(String event_name, String event_value) {
        this.event_name = event_name;
        this.event_value = event_value;
    }
}
