/*
 * Shows a centred update prompt from its layout and wires its two buttons in onCreate. Only the
 * update-now tap is reported to the caller.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.AppVersionUpdateBean;

/**
 * 版本更新提示：立即更新交给调用方，以后再说关闭弹窗。
 */
public class AppVersionUpdatePopupView extends CenterPopupView {
    private final CallBack callBack;

    public AppVersionUpdatePopupView(@NonNull Context context, AppVersionUpdateBean appVersionBean, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_app_version_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_update_now).setOnClickListener(v -> {
            // Dismisses first, then hands off, so the prompt is already closing when the caller
            // starts the update. The later button reports nothing.
            dismiss();
            callBack.versionUpdate();
        });
        findViewById(R.id.btn_update_later).setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void versionUpdate();
    }
}
