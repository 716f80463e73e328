/*
 * Wraps a list of FootResultBean rows. getData returns a new empty ArrayList when none is stored,
 * so callers can iterate without a null check, but that fresh list is not stored, so items added
 * to it are not kept.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.FootResultBean;

import java.util.ArrayList;
import java.util.List;

public class ListResultBean extends BaseBean {

    private List<FootResultBean> data;

    public List<FootResultBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<FootResultBean> data) {
        this.data = data;
    }


}
