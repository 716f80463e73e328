/*
 * Wraps either a HomeFootGoBean item or a header row with a title and color, for sectioned lists
 * built on SectionEntity.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeFootGoBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FootGoSection extends SectionEntity<HomeFootGoBean> {
    private String  color;

    public String getColor() {
        // Returns an empty string for item sections, which never set a color.
        return color==null?"":color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public FootGoSection(HomeFootGoBean t) {
        super(t);
    }
    /**
     * Header-only constructor; the color passed here may still be null.
     */
    public FootGoSection(boolean isHeader, String header,String color) {
        super(isHeader, header);
        this.color=color;
    }
}
