/*
 * Edits the nickname in a centred popup. The field starts with the given nickname, a clear icon
 * empties it, and confirm closes the popup and passes the trimmed text to the caller.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.databinding.LayoutPopupUpdateNicknameBinding;

/**
 * 修改昵称弹窗：输入框预填当前昵称，确定后把输入交给调用方。
 */
public class UpdateNicknamePopupView extends CenterPopupView {
    private final String nickname;
    private final CallBack callBack;

    public UpdateNicknamePopupView(@NonNull Context context, String nickname, CallBack callBack) {
        super(context);
        this.nickname = nickname;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_update_nickname;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutPopupUpdateNicknameBinding binding = LayoutPopupUpdateNicknameBinding.bind(getPopupImplView());
        binding.editNickname.setText(nickname);
        // Only empties the field; the popup stays open.
        binding.ivClear.setOnClickListener(v -> binding.editNickname.setText(""));
        binding.btnAgree.setOnClickListener(v -> {
            dismiss();
            // Leading and trailing spaces are trimmed, so "  abc " arrives as "abc". An empty or
            // all-space field arrives as "", with no check here.
            callBack.confirm(binding.editNickname.getText().toString().trim());
        });
        binding.btnUnAgree.setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void confirm(String nickname);
    }
}
