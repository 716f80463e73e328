/*
 * Sectioned row type for ZcDataBean lists: header rows take a title and a colour, and item rows
 * wrap one ZcDataBean.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.ZcDataBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamZcSection extends SectionEntity<ZcDataBean> {

    private String color;

    public String getColor() {
        // A null colour, as on every item row, comes back as an empty string, so callers can test
        // isEmpty().
        if(color == null){
            return "";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ExamZcSection(boolean isHeader, String header, String color) {
        super(isHeader, header);
        this.color = color;
    }

    /**
     * @param t The real data
     */
    public ExamZcSection(ZcDataBean t) {
        super(t);
    }
}
