/*
 * Holds one nested DataBean of strings: presenter texts, four numbered texts, an image URL, a
 * time, and the buy_state, is_pay, is_window and is_concern values. Only getImg_url and
 * getIs_concern replace null with "". Every other getter, including the outer getData, can return
 * null.
 */
package com.obsarix.butterfly.entity;

public class ToolPayStateBean extends BaseBean {

    /**
     * Stays null until setData is called, so check getData before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * presenter_txt1, presenter_txt2 and presenter_button_txt are independent strings with no
         * defaults, so each may be null on its own.
         */
        private String presenter_txt1;
        private String presenter_txt2;
        private String presenter_button_txt;
        private String img_url;
        private String txt_1;
        private String txt_2;
        private String txt_3;
        private String txt_4;
        private String time;
        /**
         * buy_state, is_pay and is_window are kept as raw strings; the class neither interprets
         * them nor keeps them consistent with each other.
         */
        private String buy_state;
        private String is_pay;
        private String is_window;
        private String is_concern;

        public String getPresenter_txt1() {
            return presenter_txt1;
        }

        public void setPresenter_txt1(String presenter_txt1) {
            this.presenter_txt1 = presenter_txt1;
        }

        public String getPresenter_txt2() {
            return presenter_txt2;
        }

        public void setPresenter_txt2(String presenter_txt2) {
            this.presenter_txt2 = presenter_txt2;
        }

        public String getPresenter_button_txt() {
            return presenter_button_txt;
        }

        public void setPresenter_button_txt(String presenter_button_txt) {
            this.presenter_button_txt = presenter_button_txt;
        }

        public String getImg_url() {
            // Returns "" rather than null, so a caller passing the value on gets an empty string,
            // not null, for a missing URL.
            return img_url==null?"":img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTxt_1() {
            return txt_1;
        }

        public void setTxt_1(String txt_1) {
            this.txt_1 = txt_1;
        }

        public String getTxt_2() {
            return txt_2;
        }

        public void setTxt_2(String txt_2) {
            this.txt_2 = txt_2;
        }

        public String getTxt_3() {
            return txt_3;
        }

        public void setTxt_3(String txt_3) {
            this.txt_3 = txt_3;
        }

        public String getTxt_4() {
            return txt_4;
        }

        public void setTxt_4(String txt_4) {
            this.txt_4 = txt_4;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBuy_state() {
            return buy_state;
        }

        public void setBuy_state(String buy_state) {
            this.buy_state = buy_state;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public String getIs_window() {
            return is_window;
        }

        public void setIs_window(String is_window) {
            this.is_window = is_window;
        }

        public String getIs_concern() {
            // Null-safe like getImg_url; its siblings buy_state, is_pay and is_window are not.
            return is_concern==null?"":is_concern;
        }

        public void setIs_concern(String is_concern) {
            this.is_concern = is_concern;
        }
    }
}
