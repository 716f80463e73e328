package com.obsarix.butterfly.bean;

import java.io.Serializable;

/**
 * The live show an anchor starts now; data goes to the push screen as an Intent extra.
 */
public class RealityLiveBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String live_schedule_id;
        public String push_url;
    }
}
