/*
 * One dated group of FootResultBean results in the BaseBean envelope. Every getter returns its
 * field unchanged, so each may be null.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.FootResultBean;

import java.util.List;

public class FootSectionListBean extends BaseBean {


    /**
     * date_title and is_today have the shape of FootSection's header arguments, title then
     * is_today.
     */
    private String date_title;
    private String is_today;
    private List<FootResultBean> data;

    public List<FootResultBean> getData() {
        return data;
    }

    public String getDate_title() {
        return date_title;
    }

    public String getIs_today() {
        return is_today;
    }

    public void setData(List<FootResultBean> data) {
        this.data = data;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }
}
