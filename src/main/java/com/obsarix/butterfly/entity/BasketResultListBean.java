/*
 * Wraps a list of BasketResultBean in the BaseBean envelope. The list is returned as stored and
 * may be null.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.BasketResultBean;

import java.util.List;

public class BasketResultListBean extends BaseBean {

    private List<BasketResultBean> data;

    public List<BasketResultBean> getData() {
        return data;
    }

    public void setData(List<BasketResultBean> data) {
        this.data = data;
    }


}
