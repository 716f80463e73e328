package com.obsarix.butterfly.widght.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.SchemeCreateOrderBean;
import com.obsarix.butterfly.databinding.LayoutPopupPaySchemeBinding;

/**
 * Pay sheet of a priced order (scheme or membership plan): amount due, coupon, balance. type "2"
 * pays with the expert's membership card, so the coupon row gives way to the card row. The screen
 * that opens it decides what confirm, the coupon row and the balance row do.
 */
public class PaySchemePopupView extends BottomPopupView {
    private final SchemeCreateOrderBean.DataBean order;
    private final CallBack callBack;

    public interface CallBack {
        void confirm();

        void selectCoupons();

        void selectRechargeGold();
    }

    public PaySchemePopupView(@NonNull Context context, SchemeCreateOrderBean.DataBean order, CallBack callBack) {
        super(context);
        this.order = order;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_pay_scheme;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LayoutPopupPaySchemeBinding binding = LayoutPopupPaySchemeBinding.bind(getPopupImplView());
        binding.tvOrderPrice.setText(order.pay_money);
        binding.tvUserGold.setText(order.gold);
        if (TextUtils.isEmpty(order.user_coupon_id)) {
            binding.tvUseCoupons.setText("选择优惠券");
        } else {
            binding.tvUseCoupons.setText("-" + order.discount_money);
        }
        if ("2".equals(order.type)) {
            binding.rlMember.setVisibility(View.VISIBLE);
            binding.tvMemberNum.setText("权益卡抵扣");
            binding.rlUseCoupons.setVisibility(View.GONE);
        } else {
            binding.rlMember.setVisibility(View.GONE);
            binding.rlUseCoupons.setVisibility(View.VISIBLE);
        }
        binding.rlDialogClose.setOnClickListener(v -> dismiss());
        binding.btnPay.setOnClickListener(v -> callBack.confirm());
        binding.rlUseCoupons.setOnClickListener(v -> callBack.selectCoupons());
        binding.rlGoldRecharge.setOnClickListener(v -> callBack.selectRechargeGold());
    }
}
