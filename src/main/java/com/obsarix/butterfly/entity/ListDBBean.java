/*
 * Groups a list of DataBean rows and a list of ZcDataBean rows under one set of sclass_id, color
 * and sclass_name values, each with a getter and setter. The three string getters turn null into
 * "", while both list getters return the stored reference, which can be null.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.DataBean;
import com.obsarix.butterfly.dao.entity.ZcDataBean;

import java.util.List;

public class ListDBBean extends BaseBean {

    private String sclass_id;
    private String color;
    private String sclass_name;
    private List<DataBean> data;
    private List<ZcDataBean> zc_data;

    public String getSclass_id() {
        if (sclass_id == null) {
            return "";
        }
        return sclass_id;
    }

    public String getColor() {
        if (color == null) {
            return "";
        }
        return color;
    }

    public String getSclass_name() {
        if (sclass_name == null) {
            return "";
        }
        return sclass_name;
    }

    /**
     * No copy is made, so edits to the returned list change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setSclass_id(String sclass_id) {
        this.sclass_id = sclass_id;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ZcDataBean> getZc_data() {
        return zc_data;
    }

    public void setZc_data(List<ZcDataBean> zc_data) {
        this.zc_data = zc_data;
    }
}
