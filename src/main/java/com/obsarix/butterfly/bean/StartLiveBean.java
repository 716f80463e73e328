package com.obsarix.butterfly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What an anchor picks from to go live: the show's schedule and the game types. Both parts travel
 * in Intent extras.
 */
public class StartLiveBean {
    public DataBean data;

    public static class DataBean {
        public LiveScheduleBean live_schedule;
        public GameTypeBean game_type;

        public static class LiveScheduleBean implements Serializable {
            public String live_title;
            public String live_cover;
        }

        /** type: the live types; fb and bb: the football and basketball play types. */
        public static class GameTypeBean implements Serializable {
            public List<TypeBean> type;
            public List<TypeBean> fb;
            public List<TypeBean> bb;

            public static class TypeBean implements Serializable {
                public String key;
                public String value;
            }
        }
    }
}
