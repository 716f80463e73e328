/*
 * Supplies LiveTypeAttachPopup with two fixed rows built in code rather than taken from a bean.
 * The tapped row's key and label reach the callback through the base class.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obsarix.butterfly.bean.StartLiveBean;

import java.util.ArrayList;
import java.util.List;

/** Picks the kind of live: "1" in person (真人直播) or "2" a match live (赛事直播). */
public class CustomAttachPopup extends LiveTypeAttachPopup {

    public CustomAttachPopup(@NonNull Context context, String selectLiveType, CallBack callBack) {
        super(context, selectLiveType, callBack);
    }

    @Override
    protected List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types() {
        // Builds a new list on each call. selectLiveType is handed to the base class as the
        // selected key, so it must be "1" or "2" to mark one of these rows.
        List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types = new ArrayList<>();
        types.add(type("1", "真人直播"));
        types.add(type("2", "赛事直播"));
        return types;
    }

    /**
     * Creates a bean with only key and value set.
     */
    private static StartLiveBean.DataBean.GameTypeBean.TypeBean type(String key, String value) {
        StartLiveBean.DataBean.GameTypeBean.TypeBean bean = new StartLiveBean.DataBean.GameTypeBean.TypeBean();
        bean.key = key;
        bean.value = value;
        return bean;
    }
}
