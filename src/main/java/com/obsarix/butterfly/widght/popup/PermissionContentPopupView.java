/*
 * Shows the caller's title and explanation in a centred popup. The agree button closes it and
 * calls confirm, where the caller makes the permission request; the other button only closes it.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.databinding.LayoutPopupPermissionContentBinding;

/**
 * 申请系统权限前的说明弹窗：标题与说明由调用方给出，点击下一步后再发起系统权限请求。
 */
public class PermissionContentPopupView extends CenterPopupView {
    private final String title;
    private final String content;
    private final CallBack callBack;

    public PermissionContentPopupView(@NonNull Context context, String title, String content, CallBack callBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_permission_content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutPopupPermissionContentBinding binding = LayoutPopupPermissionContentBinding.bind(getPopupImplView());
        binding.tvPermissionTitle.setText(title);
        binding.tvPermissionContent.setText(content);
        // Sets the button label in code, replacing whatever text the layout gives it.
        binding.btnAgree.setText("下一步");
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            callBack.confirm();
        });
        // Refusing only dismisses; the caller is not notified, so no request is made.
        binding.btnUnAgree.setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void confirm();
    }
}
