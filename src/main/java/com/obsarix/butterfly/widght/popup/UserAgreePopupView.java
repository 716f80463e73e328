/*
 * Shows the agreement text in a centred popup with two links and two buttons. Each link opens
 * WebViewActivity on a page under the server base. Each button closes the popup and then reports
 * the choice to the CallBack given at construction.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.databinding.LayoutPopupUserAgreeBinding;

/**
 * 首次启动的用户协议与隐私政策弹窗：同意后才初始化第三方SDK，不同意则退出。
 */
public class UserAgreePopupView extends CenterPopupView {
    private final CallBack callBack;

    public UserAgreePopupView(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_user_agree;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup library has already inflated the layout from getImplLayoutId, so the binding
        // attaches to that existing view instead of inflating a new one.
        LayoutPopupUserAgreeBinding binding = LayoutPopupUserAgreeBinding.bind(getPopupImplView());
        binding.tvAgreeContent.setText(getContext().getString(R.string.user_agree_content));
        binding.tvUserAgreement.setOnClickListener(v -> openPage("xieyi/user.html", "用户协议"));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openPage("xieyi/yinsi.html", "隐私政策"));
        // dismiss runs before the callback, so the popup is already closing when the caller acts
        // on the choice.
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            callBack.confirm();
        });
        binding.btnUnAgree.setOnClickListener(v -> {
            dismiss();
            callBack.cancel();
        });
    }

    private void openPage(String path, String title) {
        // The base comes from the butterfly.server system property, read on each click, with a
        // fixed default when unset. The path is appended without a separator, so the base must end
        // with a slash.
        getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                .putExtra("url", System.getProperty("butterfly.server", "https://api.example/") + path)
                .putExtra("title", title));
    }

    /**
     * One press calls exactly one of these, agree giving confirm and disagree giving cancel,
     * always after dismiss.
     */
    public interface CallBack {
        void confirm();

        void cancel();
    }
}
