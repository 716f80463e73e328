/*
 * Holds a list of HomeBasketGoBean items as data, alongside whatever BaseBean carries.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeBasketGoBean;

import java.util.List;

public class BasketGoBean extends BaseBean {

    private List<HomeBasketGoBean> data;

    /**
     * Returns the stored list as set, which is null until setData is called.
     */
    public List<HomeBasketGoBean> getData() {
        return data;
    }

    public void setData(List<HomeBasketGoBean> data) {
        this.data = data;
    }

}
