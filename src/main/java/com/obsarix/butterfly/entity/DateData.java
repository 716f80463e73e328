package com.obsarix.butterfly.entity;

/** One day of the schedule calendar: its date text (date1 the day, mouth the month), weekday, and today (1 for the current day). */
public class DateData {
    private String date;
    private String date1;
    private String mouth;
    private String week;
    private int today;

    public String getDate() { return date == null ? "" : date; }
    public void setDate(String date) { this.date = date; }
    public String getDate1() { return date1 == null ? "" : date1; }
    public void setDate1(String date1) { this.date1 = date1; }
    public String getMouth() { return mouth == null ? "" : mouth; }
    public void setMouth(String mouth) { this.mouth = mouth; }
    public String getWeek() { return week == null ? "" : week; }
    public void setWeek(String week) { this.week = week; }
    public int isToday() { return today; }
    public void setToday(int today) { this.today = today; }
}
