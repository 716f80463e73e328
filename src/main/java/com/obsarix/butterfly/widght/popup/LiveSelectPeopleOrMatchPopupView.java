package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obsarix.butterfly.R;

/**
 * Asks the anchor which kind of live to set up: "1" a live in person (真人直播), "2" a match live
 * (赛事直播, pushed from OBS). The choice goes to the callback after the popup closes.
 */
public class LiveSelectPeopleOrMatchPopupView extends BottomPopupView {

    public interface CallBack {
        void selectLiveType(String type);
    }

    private final CallBack callBack;

    public LiveSelectPeopleOrMatchPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_live_select_people_or_match;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_live_people).setOnClickListener(v -> select("1"));
        findViewById(R.id.btn_live_match).setOnClickListener(v -> select("2"));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    private void select(String type) {
        dismiss();
        if (callBack != null) callBack.selectLiveType(type);
    }
}
