/*
 * Row of a sectioned FootResultBean list. The header constructor stores a title and is_today,
 * while the other constructor wraps a single result.
 */
package com.obsarix.butterfly.entity;

import com.obsarix.butterfly.dao.entity.FootResultBean;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FootSection extends SectionEntity<FootResultBean> {
    public FootSection(boolean isHeader, String header, String is_today) {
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
    public FootSection(FootResultBean t) {
        // Item rows leave is_today null, and getIs_today returns it without a guard.
        super(t);
    }
}
