/*
 * Binds the account page layout, whose root is a SwipeRefreshLayout, to twenty-one typed fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds twenty
 * children by ID in field order and takes the root itself as swipeRefreshLayout. It throws on the
 * first missing child, so a returned binding has every field set. getRoot and swipeRefreshLayout
 * return the same object, so refresh state or listeners set through one are seen through the
 * other.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout; bind casts the given root to this type before storing it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout btnUseCoupons;

  @NonNull
  public final ImageView ivDefaultHead;

  @NonNull
  public final LinearLayout llAttentionExpert;

  @NonNull
  public final LinearLayout llExpertEnter;

  @NonNull
  public final LinearLayout llLiveCenter;

  @NonNull
  public final LinearLayout llMatchSet;

  @NonNull
  public final LinearLayout llMyCoin;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llMyScheme;

  @NonNull
  public final RelativeLayout llServiceCustom;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMatchSet;

  @NonNull
  public final RelativeLayout rlPushSet;

  @NonNull
  public final RelativeLayout rlTopUp;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvUserCoins;

  @NonNull
  public final TextView tvUserCoupons;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBar;

  /**
   * Private. The argument order must match the call in bind: many parameters share a type, so two
   * swapped arguments would still compile and bind the wrong views.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout btnUseCoupons, @NonNull ImageView ivDefaultHead,
      @NonNull LinearLayout llAttentionExpert, @NonNull LinearLayout llExpertEnter,
      @NonNull LinearLayout llLiveCenter, @NonNull LinearLayout llMatchSet,
      @NonNull LinearLayout llMyCoin, @NonNull LinearLayout llMyCoupon,
      @NonNull LinearLayout llMyScheme, @NonNull RelativeLayout llServiceCustom,
      @NonNull RelativeLayout llSetting, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlMatchSet, @NonNull RelativeLayout rlPushSet,
      @NonNull RelativeLayout rlTopUp, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCouponsTitle, @NonNull TextView tvUserCoins,
      @NonNull TextView tvUserCoupons, @NonNull TextView tvUserPhone, @NonNull View vBar) {
    this.rootView = rootView;
    this.btnUseCoupons = btnUseCoupons;
    this.ivDefaultHead = ivDefaultHead;
    this.llAttentionExpert = llAttentionExpert;
    this.llExpertEnter = llExpertEnter;
    this.llLiveCenter = llLiveCenter;
    this.llMatchSet = llMatchSet;
    this.llMyCoin = llMyCoin;
    this.llMyCoupon = llMyCoupon;
    this.llMyScheme = llMyScheme;
    this.llServiceCustom = llServiceCustom;
    this.llSetting = llSetting;
    this.rlLogin = rlLogin;
    this.rlMatchSet = rlMatchSet;
    this.rlPushSet = rlPushSet;
    this.rlTopUp = rlTopUp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvUserCoins = tvUserCoins;
    this.tvUserCoupons = tvUserCoupons;
    this.tvUserPhone = tvUserPhone;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the returned view is the layout root, which bind casts. The
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step sets id and then searches under rootView. The twenty lookups run in field order,
      // so with several views absent the message names the earliest; btn_use_coupons would be
      // reported before tv_user_phone.
      id = R.id.btn_use_coupons;
      RelativeLayout btnUseCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupons == null) {
        break missingId;
      }

      id = R.id.iv_default_head;
      ImageView ivDefaultHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultHead == null) {
        break missingId;
      }

      id = R.id.ll_attention_expert;
      LinearLayout llAttentionExpert = ViewBindings.findChildViewById(rootView, id);
      if (llAttentionExpert == null) {
        break missingId;
      }

      id = R.id.ll_expert_enter;
      LinearLayout llExpertEnter = ViewBindings.findChildViewById(rootView, id);
      if (llExpertEnter == null) {
        break missingId;
      }

      id = R.id.ll_live_center;
      LinearLayout llLiveCenter = ViewBindings.findChildViewById(rootView, id);
      if (llLiveCenter == null) {
        break missingId;
      }

      id = R.id.ll_match_set;
      LinearLayout llMatchSet = ViewBindings.findChildViewById(rootView, id);
      if (llMatchSet == null) {
        break missingId;
      }

      id = R.id.ll_my_coin;
      LinearLayout llMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoin == null) {
        break missingId;
      }

      id = R.id.ll_my_coupon;
      LinearLayout llMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupon == null) {
        break missingId;
      }

      id = R.id.ll_my_scheme;
      LinearLayout llMyScheme = ViewBindings.findChildViewById(rootView, id);
      if (llMyScheme == null) {
        break missingId;
      }

      // Fetched as RelativeLayout. If the view with this ID has another type, assigning the result
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.ll_service_custom;
      RelativeLayout llServiceCustom = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCustom == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      RelativeLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_match_set;
      RelativeLayout rlMatchSet = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchSet == null) {
        break missingId;
      }

      id = R.id.rl_push_set;
      RelativeLayout rlPushSet = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSet == null) {
        break missingId;
      }

      id = R.id.rl_top_up;
      RelativeLayout rlTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rlTopUp == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root itself is cast, which throws
      // ClassCastException, not the NullPointerException below, when the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_coupons_title;
      TextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_coins;
      TextView tvUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoins == null) {
        break missingId;
      }

      id = R.id.tv_user_coupons;
      TextView tvUserCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoupons == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call means all twenty children were
      // found.
      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the object that is also passed as
      // swipeRefreshLayout.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, btnUseCoupons, ivDefaultHead,
          llAttentionExpert, llExpertEnter, llLiveCenter, llMatchSet, llMyCoin, llMyCoupon,
          llMyScheme, llServiceCustom, llSetting, rlLogin, rlMatchSet, rlPushSet, rlTopUp,
          swipeRefreshLayout, tvCouponsTitle, tvUserCoins, tvUserCoupons, tvUserPhone, vBar);
    }
    // For example, a missing phone field gives a message ending in
    // "com.obsarix.butterfly:id/tv_user_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
