package com.obsarix.butterfly.entity;

/**
 * The EventBus message of the second generation: a key, and an optional value read as text (a list
 * value reads as "[a, b]").
 */
public class EventBean {
    private final String key;
    private final Object value;

    public EventBean(String key) {
        this(key, null);
    }

    public EventBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value == null ? null : value.toString();
    }
}
