/*
 * Row of a sectioned BasketResultBean list. The three-argument constructor makes a header with a
 * title and is_today, and the other constructor wraps one result as an item row.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.BasketResultBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class BasketSection extends SectionEntity<BasketResultBean> {
    public BasketSection(boolean isHeader, String header, String is_today) {
        super(isHeader, header);
        this.is_today = is_today;
    }

    public String getIs_today() {
        return is_today;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    // 是否存在未开赛的比赛
    private String is_today;

    /**
     * @param t The real data
     */
    public BasketSection(BasketResultBean t) {
        // is_today stays null on item rows; only headers carry it.
        super(t);
    }
}
