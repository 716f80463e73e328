package com.obsarix.butterfly.entity;

/** The answer to a follow or unfollow: the message to show. */
public class AttentionSwitchBean {
    private String content;

    public String getContent() { return content == null ? "" : content; }
    public void setContent(String content) { this.content = content; }
}
