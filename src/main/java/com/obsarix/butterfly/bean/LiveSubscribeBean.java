package com.obsarix.butterfly.bean;

/**
 * Answer of booking a live show.
 */
public class LiveSubscribeBean {
    public String msg;
}
