package com.obsarix.butterfly.entity;

/** One question of the FAQ: its title and answer. */
public class QuestionListBean {
    private String title;
    private String description;

    public String getTitle() { return title == null ? "" : title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description == null ? "" : description; }
    public void setDescription(String description) { this.description = description; }
}
