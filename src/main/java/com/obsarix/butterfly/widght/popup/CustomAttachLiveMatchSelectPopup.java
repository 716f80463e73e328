package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obsarix.butterfly.bean.StartLiveBean;

import java.util.List;

/** Picks the play type of a live: the football list for game type "FB", else the basketball one. */
public class CustomAttachLiveMatchSelectPopup extends LiveTypeAttachPopup {

    private final StartLiveBean.DataBean.GameTypeBean gameTypeBean;
    private final String selectGameType;

    public CustomAttachLiveMatchSelectPopup(@NonNull Context context, String selectMatchType, StartLiveBean.DataBean.GameTypeBean gameTypeBean, String selectGameType, CallBack callBack) {
        super(context, selectMatchType, callBack);
        this.gameTypeBean = gameTypeBean;
        this.selectGameType = selectGameType;
    }

    @Override
    protected List<StartLiveBean.DataBean.GameTypeBean.TypeBean> types() {
        return "FB".equals(selectGameType) ? gameTypeBean.fb : gameTypeBean.bb;
    }
}
