/*
 * Centred prompt from its layout, with two buttons wired in onCreate. Only the confirm button
 * reaches the caller.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;

/**
 * 未实名认证弹窗：更换手机号的身份证方式需要先实名认证。"去认证" closes the popup and hands on to
 * the caller; "取消" only closes it.
 */
public class NotAuthencationPopupView extends CenterPopupView {
    private final CallBack callBack;

    public NotAuthencationPopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_not_authencation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_auth_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_auth_confirm).setOnClickListener(v -> {
            // Dismisses first, so the caller's confirm runs while the popup closes. callBack must
            // not be null, since it is called without a check.
            dismiss();
            callBack.confirm();
        });
    }

    public interface CallBack {
        void confirm();
    }
}
