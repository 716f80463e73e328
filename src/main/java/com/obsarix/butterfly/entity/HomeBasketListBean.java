/*
 * Groups a list of HomeBasketBean items under a color, an sclass id and an sclass name. The class
 * only stores and returns these values and adds no null defaults.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeBasketBean;

import java.util.List;

public class HomeBasketListBean extends BaseBean {

    private String color;
    /**
     * The items shown under this group. The list is not copied, so the caller and this bean share
     * it.
     */
    private List<HomeBasketBean> data;
    private String sclass_id;
    private String sclass_name;

    public String getColor() {
        return color;
    }

    public List<HomeBasketBean> getData() {
        return data;
    }

    public String getSclass_id() {
        return sclass_id;
    }

    public String getSclass_name() {
        return sclass_name;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setData(List<HomeBasketBean> data) {
        this.data = data;
    }

    public void setSclass_id(String sclass_id) {
        this.sclass_id = sclass_id;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }
}
