/*
 * Standalone response envelope for replies whose data is a list of ListBean. Instead of extending
 * BaseBean it repeats that class's status, message, device_name and last_login_time, and adds a
 * count. Getters normalize absent values: strings become empty, the list becomes an empty
 * ArrayList, and status stays 0 when never set.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseArrBean implements Serializable{

    private String device_name;
    private String last_login_time;
    private String message;
    private int status;
    private List<ListBean> data;
    /**
     * Kept as text. An absent count reads as an empty string, not "0", so numeric parsing must
     * handle the empty case.
     */
    private String count;

    public String getCount() {
        if (count == null){
            return "";
        }
        return count;
    }

    public List<ListBean> getData() {
        // The empty list is created anew on every call and is not stored back.
        if(data == null){
            return new ArrayList<>();
        }
        return data;
    }

    public String getDevice_name() {
        if (device_name == null){
            return "";
        }
        return device_name;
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

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<ListBean> data) {
        this.data = data;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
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
