/*
 * Common envelope that the list and search response beans extend, carrying status, message,
 * is_first and four strings. String getters map null to an empty string, so callers never get null
 * from them. The two int fields default to 0 when never set, so a 0 cannot be told apart from an
 * absent value.
 */
package com.obsarix.butterfly.entity;

/**
 * Not Serializable. Subclasses that implement Serializable lose these fields across Java
 * serialization and get them back as 0 and null through this class's no-argument constructor.
 */
public class BaseBean {

    private int status;
    private String message;
    private String device_name;
    private String last_login_time;
    private String end_time;
    private int is_first;

    public String getDevice_name() {
        if (device_name == null){
            return "";
        }
        return device_name;
    }

    public String getEnd_time() {
        if (end_time == null){
            return "";
        }
        return end_time;
    }

    public int getIs_first() {
        return is_first;
    }

    public String getLast_login_time() {
        if (last_login_time == null){
            return "";
        }
        return last_login_time;
    }

    public String getMessage() {
        if (message == null){
            return "";
        }
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
