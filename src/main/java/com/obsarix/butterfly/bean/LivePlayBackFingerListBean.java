package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * Replays the user swipes through on the playback screen.
 */
public class LivePlayBackFingerListBean {
    public List<DataBean> data;

    public static class DataBean {
        public String steamer_nickname;
        public String steamer_expert_avatar;
        public boolean is_concern;
        public String video_url;
    }
}
