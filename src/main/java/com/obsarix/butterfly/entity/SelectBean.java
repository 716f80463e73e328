/*
 * Wraps a list of TypeBean values.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

public class SelectBean {
    private List<TypeBean> data;

    public SelectBean(List<TypeBean> data) {
        this.data = data;
    }

    public List<TypeBean> getData() {
        // Null yields a new empty list on each call, so additions to it are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<TypeBean> data) {
        this.data = data;
    }
}
