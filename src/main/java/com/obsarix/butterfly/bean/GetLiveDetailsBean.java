package com.obsarix.butterfly.bean;

import java.util.List;

/**
 * A finished live show: its anchor and its recording (vod_id empty while none is made).
 */
public class GetLiveDetailsBean {
    public DataBean data;

    public static class DataBean {
        public String expert_user_id;
        public String nickname;
        public String expert_avatar;
        public boolean is_concern;
        public String vod_id;
        public VodInfoBean vod_info;

        public static class VodInfoBean {
            public List<PlaylistBean> playlist;

            public static class PlaylistBean {
                public String play_url;
            }
        }
    }
}
