package com.obsarix.butterfly.entity;

/** The follow state of a tool: is_concern ("1" followed) and the message to show. */
public class AttentionBean {
    private String is_concern;
    private String content;

    public String getIs_concern() { return is_concern == null ? "" : is_concern; }
    public void setIs_concern(String is_concern) { this.is_concern = is_concern; }
    public String getContent() { return content == null ? "" : content; }
    public void setContent(String content) { this.content = content; }
}
