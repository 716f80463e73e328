package com.obsarix.butterfly.bean;

/**
 * Answer of sending an SMS code.
 */
public class SendSmsBean {
    public String msg;
}
