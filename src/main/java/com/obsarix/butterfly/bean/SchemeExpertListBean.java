package com.obsarix.butterfly.bean;

import com.obsarix.butterfly.bean.expert.Expert;

import java.util.List;

/**
 * Recommended experts of the older scheme home (scheme/v2/expert/getExpertListV4), the rows that
 * HomeExpertListAdapter binds.
 */
public class SchemeExpertListBean {
    public List<Expert> data;
}
