package com.obsarix.butterfly.bean;

/**
 * Answer of the update check: is_update true shows the update popup.
 */
public class AppVersionUpdateBean {
    public DataBean data;

    public static class DataBean {
        public boolean is_update;
    }
}
