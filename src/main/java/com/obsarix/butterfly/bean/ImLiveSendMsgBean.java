package com.obsarix.butterfly.bean;

/**
 * Body of a chat message sent in a live room.
 */
public class ImLiveSendMsgBean {
    public String msg;
}
