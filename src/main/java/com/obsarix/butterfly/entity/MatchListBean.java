/*
 * Parses one company's odds history: a list of change rows, each a time plus four value columns
 * kept as text. The row getters turn missing fields into "", but getData hands back the list as
 * parsed, so it is null when the response has no data.
 */
package com.obsarix.butterfly.entity;

import java.util.List;

/** One company's odds history for a match: a row per change, newest first. */
public class MatchListBean extends BaseBean {

    private List<DataBean> data;

    /**
     * Callers must null-check: there is no empty-list fallback here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String times;
        private String val_1;
        private String val_2;
        private String val_3;
        private String val_4;

        public String getTimes() { return times == null ? "" : times; }
        public void setTimes(String times) { this.times = times; }
        public String getVal_1() { return val_1 == null ? "" : val_1; }
        public void setVal_1(String val_1) { this.val_1 = val_1; }
        public String getVal_2() { return val_2 == null ? "" : val_2; }
        public void setVal_2(String val_2) { this.val_2 = val_2; }
        public String getVal_3() { return val_3 == null ? "" : val_3; }
        public void setVal_3(String val_3) { this.val_3 = val_3; }
        public String getVal_4() { return val_4 == null ? "" : val_4; }
        public void setVal_4(String val_4) { this.val_4 = val_4; }
    }
}
