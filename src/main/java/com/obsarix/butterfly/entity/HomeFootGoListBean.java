/*
 * Groups HomeFootGoBean items under a class name and color, extending BaseBean.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeFootGoBean;

import java.util.List;

public class HomeFootGoListBean extends BaseBean {

    private String color;
    private String sclass_name;
    private List<HomeFootGoBean> data;

    public String getColor() {
        // Null becomes an empty string, so callers never receive null color.
        return color==null?"":color;
    }

    public List<HomeFootGoBean> getData() {
        // Unlike the string getters, this returns null when no list was set, so callers must
        // check.
        return data;
    }

    public String getSclass_name() {
        // Same null-to-empty rule as getColor.
        return sclass_name==null?"":sclass_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setData(List<HomeFootGoBean> data) {
        this.data = data;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }

}
