package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.databinding.LayoutPopupWxShareBinding;

/**
 * Share sheet: WeChat chat or timeline. It closes on a choice and hands the choice to the screen,
 * which sends the message through the WeChat SDK.
 */
public class WxSharePopupView extends BottomPopupView {
    private final CallBack callBack;

    public interface CallBack {
        void shareWxSession();

        void shareWxTimeline();
    }

    public WxSharePopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_wx_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutPopupWxShareBinding binding = LayoutPopupWxShareBinding.bind(getPopupImplView());
        binding.llShareWx.setOnClickListener(v -> {
            dismiss();
            callBack.shareWxSession();
        });
        binding.llShareWxLine.setOnClickListener(v -> {
            dismiss();
            callBack.shareWxTimeline();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }
}
