/*
 * Wraps a list of HomeBasketBean in the BaseBean envelope. getData returns null when no list was
 * set, so check before iterating.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeBasketBean;

import java.util.List;

public class BasketListBean extends BaseBean {

    private List<HomeBasketBean> data;

    public List<HomeBasketBean> getData() {
        return data;
    }

    public void setData(List<HomeBasketBean> data) {
        this.data = data;
    }


}
