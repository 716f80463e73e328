/*
 * Wires MineFragment's profile page to its layout: each view is found in the root by id, cast to
 * the type of its field and stored in the fragment. The fourteen clickable rows and buttons also
 * get a listener that hands the clicked view to onBindClick, so one handler receives every click
 * and can tell them apart only by the view passed in. The binding keeps its own reference to every
 * clickable view so unbind can remove those listeners after clearing the fragment's fields. unbind
 * can run once; a second call throws.
 */
package com.obsarix.butterfly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

/**
 * Connects MineFragment's views and the clicks of its rows to onBindClick (the generated binding the first commit lacks).
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Plain View references to the clickable views, kept apart from the fragment's fields because
   * unbind nulls those fields first and still needs the views to detach their listeners.
   */
  private View btnUseCouponsView;
  private View llAttentionExpertView;
  private View llExpertEnterView;
  private View llLiveCenterView;
  private View llMyCoinView;
  private View rlTopUpView;
  private View llMySchemeView;
  private View llMyCouponView;
  private View llMatchSetView;
  private View rlLoginView;
  private View llSettingView;
  private View rlPushSetView;
  private View llServiceCustomView;
  private View rlMatchSetView;

  /**
   * target is final because each anonymous listener below captures it, and that capture outlives
   * this.target being cleared, which is why unbind also removes the listeners.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Set first so unbind can later find which fragment to clear.
    this.target = target;

    // One variable is reused for every lookup: each view is found first and cast second, so the
    // same found view can also be kept and given a listener.
    View view;
    // The description string only feeds the error message: a missing id fails with an exception
    // naming the field.
    view = Utils.findRequiredView(source, R.id.iv_default_head, "field 'iv_default_head'");
    target.iv_default_head = Utils.castView(view, R.id.iv_default_head, "field 'iv_default_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tv_user_phone'");
    target.tv_user_phone = Utils.castView(view, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_coins, "field 'tv_user_coins'");
    target.tv_user_coins = Utils.castView(view, R.id.tv_user_coins, "field 'tv_user_coins'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_coupons, "field 'tv_user_coupons'");
    target.tv_user_coupons = Utils.castView(view, R.id.tv_user_coupons, "field 'tv_user_coupons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupons_title, "field 'tv_coupons_title'");
    target.tv_coupons_title = Utils.castView(view, R.id.tv_coupons_title, "field 'tv_coupons_title'", TextView.class);
    // For clickable views the description also names onBindClick, so a missing row is reported
    // against both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_my_coin, "field 'll_my_coin' and method 'onBindClick'");
    target.ll_my_coin = Utils.castView(view, R.id.ll_my_coin, "field 'll_my_coin'", LinearLayout.class);
    llMyCoinView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread has moved past the current one, so a quick double tap runs onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The refresh layout gets no listener here.
    view = Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = Utils.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    // vBar is stored as a plain View with no cast, so any view type in the layout fits.
    view = Utils.findRequiredView(source, R.id.vBar, "field 'vBar'");
    target.vBar = view;
    view = Utils.findRequiredView(source, R.id.btn_use_coupons, "field 'btn_use_coupons' and method 'onBindClick'");
    target.btn_use_coupons = Utils.castView(view, R.id.btn_use_coupons, "field 'btn_use_coupons'", RelativeLayout.class);
    btnUseCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_scheme, "field 'll_my_scheme' and method 'onBindClick'");
    target.ll_my_scheme = Utils.castView(view, R.id.ll_my_scheme, "field 'll_my_scheme'", LinearLayout.class);
    llMySchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'll_my_coupon' and method 'onBindClick'");
    target.ll_my_coupon = Utils.castView(view, R.id.ll_my_coupon, "field 'll_my_coupon'", LinearLayout.class);
    llMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // rl_match_set and ll_match_set are two separate ids, each with its own listener field, both
    // routed to onBindClick.
    view = Utils.findRequiredView(source, R.id.rl_match_set, "field 'rl_match_set' and method 'onBindClick'");
    target.rl_match_set = Utils.castView(view, R.id.rl_match_set, "field 'rl_match_set'", RelativeLayout.class);
    rlMatchSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match_set, "field 'll_match_set' and method 'onBindClick'");
    target.ll_match_set = Utils.castView(view, R.id.ll_match_set, "field 'll_match_set'", LinearLayout.class);
    llMatchSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expert_enter, "field 'll_expert_enter' and method 'onBindClick'");
    target.ll_expert_enter = Utils.castView(view, R.id.ll_expert_enter, "field 'll_expert_enter'", LinearLayout.class);
    llExpertEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention_expert, "field 'll_attention_expert' and method 'onBindClick'");
    target.ll_attention_expert = Utils.castView(view, R.id.ll_attention_expert, "field 'll_attention_expert'", LinearLayout.class);
    llAttentionExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rl_login' and method 'onBindClick'");
    target.rl_login = Utils.castView(view, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    rlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_up, "field 'rl_top_up' and method 'onBindClick'");
    target.rl_top_up = Utils.castView(view, R.id.rl_top_up, "field 'rl_top_up'", RelativeLayout.class);
    rlTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'll_setting' and method 'onBindClick'");
    // The cast follows the field's declared RelativeLayout type, not the ll_ prefix of the id; the
    // view in the layout must be a RelativeLayout or castView throws.
    target.ll_setting = Utils.castView(view, R.id.ll_setting, "field 'll_setting'", RelativeLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_custom, "field 'll_service_custom' and method 'onBindClick'");
    target.ll_service_custom = Utils.castView(view, R.id.ll_service_custom, "field 'll_service_custom'", RelativeLayout.class);
    llServiceCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // The id is rl_push_set, but the field is ll_push_set and the listener is kept in
    // rlPushSetView; renaming any of the three means updating all of them together.
    view = Utils.findRequiredView(source, R.id.rl_push_set, "field 'll_push_set' and method 'onBindClick'");
    target.ll_push_set = Utils.castView(view, R.id.rl_push_set, "field 'll_push_set'", RelativeLayout.class);
    rlPushSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_center, "field 'll_live_center' and method 'onBindClick'");
    target.ll_live_center = Utils.castView(view, R.id.ll_live_center, "field 'll_live_center'", LinearLayout.class);
    llLiveCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  /**
   * Runs in three steps: the target reference is taken and cleared, the fragment's fields are
   * nulled, and then each kept view loses its listener and is dropped.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second call; after the first, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout through them.
    target.iv_default_head = null;
    target.tv_user_phone = null;
    target.tv_user_coins = null;
    target.tv_user_coupons = null;
    target.tv_coupons_title = null;
    target.ll_my_coin = null;
    target.swipe_refresh_layout = null;
    target.vBar = null;
    target.btn_use_coupons = null;
    target.ll_my_scheme = null;
    target.ll_my_coupon = null;
    target.rl_match_set = null;
    target.ll_match_set = null;
    target.ll_expert_enter = null;
    target.ll_attention_expert = null;
    target.rl_login = null;
    target.rl_top_up = null;
    target.ll_setting = null;
    target.ll_service_custom = null;
    target.ll_push_set = null;
    target.ll_live_center = null;

    // Removing the listener matters because it captured the fragment; without this, each view
    // would still reach the fragment and clicks would still call onBindClick.
    btnUseCouponsView.setOnClickListener(null);
    btnUseCouponsView = null;
    llAttentionExpertView.setOnClickListener(null);
    llAttentionExpertView = null;
    llExpertEnterView.setOnClickListener(null);
    llExpertEnterView = null;
    llLiveCenterView.setOnClickListener(null);
    llLiveCenterView = null;
    llMyCoinView.setOnClickListener(null);
    llMyCoinView = null;
    rlTopUpView.setOnClickListener(null);
    rlTopUpView = null;
    llMySchemeView.setOnClickListener(null);
    llMySchemeView = null;
    llMyCouponView.setOnClickListener(null);
    llMyCouponView = null;
    llMatchSetView.setOnClickListener(null);
    llMatchSetView = null;
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    rlPushSetView.setOnClickListener(null);
    rlPushSetView = null;
    llServiceCustomView.setOnClickListener(null);
    llServiceCustomView = null;
    rlMatchSetView.setOnClickListener(null);
    rlMatchSetView = null;
  }
}
