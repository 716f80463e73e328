package com.obsarix.butterfly.entity;

/** The statistics date the server settled on: its Unix time (seconds) and date text. */
public class MatchBodyBean {
    private long timestamp;
    private String current_date;

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getCurrent_date() { return current_date == null ? "" : current_date; }
    public void setCurrent_date(String current_date) { this.current_date = current_date; }
}
