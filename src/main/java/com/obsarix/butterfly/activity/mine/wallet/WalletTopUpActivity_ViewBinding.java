/*
 * Connects WalletTopUpActivity's view fields to the views under a given root and routes clicks on
 * five of them to the activity's onBindClick. The constructor looks up each view by id and throws
 * if one is missing or has the wrong type. It keeps each clickable view in its own field so that
 * unbind can later detach its listener. unbind clears every view field on the activity and every
 * stored listener, and it may run only once.
 */
package com.obsarix.butterfly.activity.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;

public class WalletTopUpActivity_ViewBinding implements Unbinder {
  private WalletTopUpActivity target;

  private View view7f0803a6;

  private View view7f0800db;

  private View view7f08067a;

  private View view7f080562;

  private View view7f0802d6;

  public WalletTopUpActivity_ViewBinding(WalletTopUpActivity target) {
    // With only an activity given, binding runs against its window's decor view, so the content
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTopUpActivity_ViewBinding(final WalletTopUpActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // For a clickable view, the raw view is fetched first so that it can be cast into the activity
    // field and also kept here for listener removal. The description string names both the field
    // and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0803a6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onBindClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_column_title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tv_column_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_column_right, "field 'tv_column_right' and method 'onBindClick'");
    target.tv_column_right = Utils.castView(view, R.id.tv_column_right, "field 'tv_column_right'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.iv_column_right = Utils.findRequiredViewAsType(source, R.id.iv_column_right, "field 'iv_column_right'", ImageView.class);
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
    target.rv_top_up_menu = Utils.findRequiredViewAsType(source, R.id.rv_top_up_menu, "field 'rv_top_up_menu'", RecyclerView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_status, "field 'll_select_status' and method 'onBindClick'");
    target.ll_select_status = Utils.castView(view, R.id.ll_select_status, "field 'll_select_status'", LinearLayout.class);
    view7f0802d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'onBindClick'");
    target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_argeement, "field 'tv_recharge_argeement' and method 'onBindClick'");
    target.tv_recharge_argeement = Utils.castView(view, R.id.tv_recharge_argeement, "field 'tv_recharge_argeement'", TextView.class);
    view7f08067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.tv_user_gold = Utils.findRequiredViewAsType(source, R.id.tv_user_gold, "field 'tv_user_gold'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletTopUpActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the bound views.
    target.iv_back = null;
    target.rl_back = null;
    target.tv_column_title = null;
    target.tv_column_right = null;
    target.iv_column_right = null;
    target.rl_column_top = null;
    target.rv_top_up_menu = null;
    target.iv_select = null;
    target.ll_select_status = null;
    target.btn_recharge = null;
    target.tv_recharge_argeement = null;
    target.tv_user_gold = null;

    // Listeners are removed from the kept views because those views hold the anonymous listeners,
    // and each listener still refers to the activity.
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f08067a.setOnClickListener(null);
    view7f08067a = null;
  }
}
