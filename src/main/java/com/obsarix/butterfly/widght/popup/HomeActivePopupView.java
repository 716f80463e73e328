/*
 * Loads the activity image into a centred popup with Glide and reports taps on the image to the
 * caller.
 */
package com.obsarix.butterfly.widght.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.ActiveSchemeBean;

/**
 * 首页活动弹窗：展示活动图，点击图片交给调用方按 target_type 跳转，关闭按钮关闭弹窗。
 */
public class HomeActivePopupView extends CenterPopupView {
    private final ActiveSchemeBean.DataBean data;
    private final CallBack callBack;

    public HomeActivePopupView(@NonNull Context context, ActiveSchemeBean.DataBean data, CallBack callBack) {
        super(context);
        this.data = data;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_home_active;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_active_img = findViewById(R.id.iv_active_img);
        // Glide loads main_image asynchronously, so the popup can appear before the picture
        // arrives.
        Glide.with(getContext()).load(data.main_image).into(iv_active_img);
        // Does not dismiss: the popup stays open after confirm unless the caller closes it.
        iv_active_img.setOnClickListener(v -> callBack.confirm());
        // The close icon only dismisses; the caller is not told.
        findViewById(R.id.iv_active_close).setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void confirm();
    }
}
