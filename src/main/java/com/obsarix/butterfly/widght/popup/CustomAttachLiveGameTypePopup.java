package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obsarix.butterfly.bean.StartLiveBean;

import java.util.List;

/** Picks the game type of a live (football "FB", basketball "BB") from the anchor's game types. */
public class CustomAttachLiveGameTypePopup extends LiveTypeAttachPopup {

    private final StartLiveBean.DataBean.GameTypeBean gameTypeBean;

    public CustomAttachLiveGameTypePopup(@NonNull Context context, String selectGameType, StartLiveBean.DataBean.GameTypeBean gameTypeBean, CallBack callBack) {
        super(context, selectGameType, callBack);
        this.gameTypeBean = gameTypeBean;
    }

    @Override
    protected List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types() {
        return gameTypeBean.type;
    }
}
