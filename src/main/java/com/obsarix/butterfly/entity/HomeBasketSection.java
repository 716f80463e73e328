/*
 * Adapts HomeBasketBean items to the adapter library's SectionEntity, so one list can mix header
 * rows and item rows. One constructor builds a header with text and a color; the other wraps a
 * single bean.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.HomeBasketBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class HomeBasketSection extends SectionEntity<HomeBasketBean> {

    private String color;

    /**
     * Passes isHeader and the header text to SectionEntity and stores the color, which may be
     * null.
     */
    public HomeBasketSection(boolean isHeader, String header,String color) {
        super(isHeader, header);
        this.color=color;
    }

    /**
     * A null color, as on rows built from a bean, reads back as "".
     */
    public String getColor() {
        if (color==null){
            return "";
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The color stays null here, so getColor returns "" unless setColor is called.
     */
    public HomeBasketSection(HomeBasketBean bean) {
        super(bean);
    }
}
