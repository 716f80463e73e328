/*
 * Carries one point row as seven plain fields, set by the full constructor or the setters, with no
 * checks and no derived values.
 */
package com.obsarix.butterfly.dao.entity;

/**
 * One stored point row (PointListBeanDao): four counters, a time and the user id.
 */
public class PointListBean {
    /**
     * These are primitive fields, so the empty constructor leaves id, p1 to p4 and time at 0 and
     * only uid at null. A stored 0 cannot be told apart from a value that was never set.
     */
    private int id;
    private int p1;
    private int p2;
    private int p3;
    private int p4;
    private long time;
    private String uid;

    public PointListBean(int id, int p1, int p2, int p3, int p4, long time, String uid) {
        this.id = id;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.time = time;
        this.uid = uid;
    }

    public PointListBean() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getP1() { return p1; }
    public void setP1(int p1) { this.p1 = p1; }
    public int getP2() { return p2; }
    public void setP2(int p2) { this.p2 = p2; }
    public int getP3() { return p3; }
    public void setP3(int p3) { this.p3 = p3; }
    public int getP4() { return p4; }
    public void setP4(int p4) { this.p4 = p4; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
}
