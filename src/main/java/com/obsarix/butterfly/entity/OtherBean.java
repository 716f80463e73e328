/*
 * Wraps a list of OtherSclassBean entries; getData returns a fresh empty ArrayList when none is
 * held, so additions to that list are not kept.
 */
package com.obsarix.butterfly.entity;

import java.util.ArrayList;
import java.util.List;

public class OtherBean {
    private List<OtherSclassBean> data;

    public OtherBean(List<OtherSclassBean> data) {
        this.data = data;
    }

    public List<OtherSclassBean> getData() {
        return null == data ? new ArrayList<>() : data;
    }

    public void setData(List<OtherSclassBean> data) {
        this.data = data;
    }
}
