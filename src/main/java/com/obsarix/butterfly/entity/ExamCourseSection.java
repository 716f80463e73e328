/*
 * Section row for a DataBean list. The header constructor stores a title and a colour string, and
 * the one-argument constructor makes an item row.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.DataBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamCourseSection extends SectionEntity<DataBean> {

    private String color;

    public String getColor() {
        // Item rows never set color, so for them, and for a header given null, getColor returns an
        // empty string.
        if(color == null){
            return "";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ExamCourseSection(boolean isHeader, String header, String color) {
        super(isHeader, header);
        this.color = color;
    }

    /**
     * @param t The real data
     */
    public ExamCourseSection(DataBean t) {
        super(t);
    }
}
