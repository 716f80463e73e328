package com.obsarix.butterfly.bean;

/**
 * Name and number read from the front of an uploaded ID card.
 */
public class ExpertIdCardOCRBean {
    public DataBean data;

    public static class DataBean {
        public String full_name;
        public String id_card;
    }
}
