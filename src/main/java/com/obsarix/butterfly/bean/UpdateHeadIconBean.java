package com.obsarix.butterfly.bean;

/**
 * Answer of setting an image (head icon, live cover): data is its URL.
 */
public class UpdateHeadIconBean {
    public String msg;
    public String data;
}
