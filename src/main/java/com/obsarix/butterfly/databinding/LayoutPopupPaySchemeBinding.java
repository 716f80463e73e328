/*
 * Binds the pay-scheme popup layout so callers reach its close area, coupon, member and
 * gold-recharge rows, price and gold texts and pay button through typed fields instead of repeated
 * id lookups. Both inflate overloads build the view tree from R.layout.layout_popup_pay_scheme and
 * pass the root to bind. bind resolves all nine child views in a fixed order and calls the private
 * constructor only after every one is found; otherwise it throws, naming the first id that was
 * absent. An instance holds these references and nothing else.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * Holds references only; nothing here sets text, listeners or visibility on any of the views.
 */
public final class LayoutPopupPaySchemeBinding implements ViewBinding {
  /**
   * The view that bind received, handed out by getRoot; bind casts it to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RelativeLayout rlDialogClose;

  @NonNull
  public final RelativeLayout rlGoldRecharge;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlUseCoupons;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvUseCoupons;

  @NonNull
  public final TextView tvUserGold;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private LayoutPopupPaySchemeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull RelativeLayout rlDialogClose, @NonNull RelativeLayout rlGoldRecharge,
      @NonNull RelativeLayout rlMember, @NonNull RelativeLayout rlUseCoupons,
      @NonNull TextView tvMemberNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvUseCoupons,
      @NonNull TextView tvUserGold) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rlDialogClose = rlDialogClose;
    this.rlGoldRecharge = rlGoldRecharge;
    this.rlMember = rlMember;
    this.rlUseCoupons = rlUseCoupons;
    this.tvMemberNum = tvMemberNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvUseCoupons = tvUseCoupons;
    this.tvUserGold = tvUserGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPaySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static LayoutPopupPaySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without attaching; the addView below then attaches only when the caller asked.
    View root = inflater.inflate(R.layout.layout_popup_pay_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPaySchemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after any break id still holds the id
    // that failed, and the code after the block reports it. Lookups run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_dialog_close;
      RelativeLayout rlDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogClose == null) {
        break missingId;
      }

      id = R.id.rl_gold_recharge;
      RelativeLayout rlGoldRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldRecharge == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RelativeLayout rlMember = ViewBindings.findChildViewById(rootView, id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.rl_use_coupons;
      RelativeLayout rlUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rlUseCoupons == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_coupons;
      TextView tvUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupons == null) {
        break missingId;
      }

      id = R.id.tv_user_gold;
      TextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutPopupPaySchemeBinding((LinearLayout) rootView, btnPay, rlDialogClose,
          rlGoldRecharge, rlMember, rlUseCoupons, tvMemberNum, tvOrderPrice, tvUseCoupons,
          tvUserGold);
    }
    // Example: if btn_pay is found but rl_dialog_close is not, id equals R.id.rl_dialog_close
    // here, and getResourceName gives a name of the form package:type/entry ending in
    // id/rl_dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
