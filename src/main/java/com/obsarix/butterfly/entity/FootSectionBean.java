/*
 * Section rows for ToolLotteryBean.LotteryIndexBean items: headers hold only a title, item rows
 * wrap one entry, and the class adds no fields.
 */
package com.obsarix.butterfly.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FootSectionBean extends SectionEntity<ToolLotteryBean.LotteryIndexBean> {
    public FootSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * @param t The real data
     */
    public FootSectionBean(ToolLotteryBean.LotteryIndexBean t) {
        super(t);
    }
}
