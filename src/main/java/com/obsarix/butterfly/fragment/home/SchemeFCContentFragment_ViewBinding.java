/*
 * Binds SchemeFCContentFragment's layout views to the fragment's fields, wires one click handler,
 * and undoes both in unbind. The constructor looks up each id under source and checks its type. If
 * an id is absent, it fails with the quoted field description. The ll_td_top_content view also
 * gets a debouncing listener that forwards to target.onBindClick. That view is held in its own
 * field so unbind can detach the listener after clearing the fragment's references. unbind may run
 * only once; a second call throws.
 */
package com.obsarix.butterfly.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SchemeFCContentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private SchemeFCContentFragment target;

  /**
   * Kept apart from target.ll_td_top_content because unbind nulls that field before it removes
   * this view's listener.
   */
  private View tdTopContentClickView;

  public SchemeFCContentFragment_ViewBinding(final SchemeFCContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.tv_fixed1 = Utils.findRequiredViewAsType(source, R.id.tv_fixed1, "field 'tv_fixed1'", TextView.class);
    target.tv_fixed2 = Utils.findRequiredViewAsType(source, R.id.tv_fixed2, "field 'tv_fixed2'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.rv_winning_numbers = Utils.findRequiredViewAsType(source, R.id.rv_winning_numbers, "field 'rv_winning_numbers'", RecyclerView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_sales_unit = Utils.findRequiredViewAsType(source, R.id.tv_sales_unit, "field 'tv_sales_unit'", TextView.class);
    // Bound as a plain View, so no type check or cast is applied.
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.ll_money_info = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'll_money_info'", LinearLayout.class);
    target.ll_sales_info = Utils.findRequiredViewAsType(source, R.id.ll_sales_info, "field 'll_sales_info'", LinearLayout.class);
    target.tv_money_unit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tv_money_unit'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_ssq_hot_cold_content = Utils.findRequiredViewAsType(source, R.id.ll_ssq_hot_cold_content, "field 'll_ssq_hot_cold_content'", LinearLayout.class);
    target.ll_hot_cold_content = Utils.findRequiredViewAsType(source, R.id.ll_hot_cold_content, "field 'll_hot_cold_content'", LinearLayout.class);
    target.ll_3d_hot_cold_content = Utils.findRequiredViewAsType(source, R.id.ll_3d_hot_cold_content, "field 'll_3d_hot_cold_content'", LinearLayout.class);
    // Fetched untyped first because the same view serves both the field and the click listener,
    // which is why the message names both.
    view = Utils.findRequiredView(source, R.id.ll_td_top_content, "field 'll_td_top_content' and method 'onBindClick'");
    target.ll_td_top_content = Utils.castView(view, R.id.ll_td_top_content, "field 'll_td_top_content'", LinearLayout.class);
    tdTopContentClickView = view;
    // The debouncing listener drops clicks that follow the first in quick succession, so
    // onBindClick does not fire repeatedly for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.rv_sales_info = Utils.findRequiredViewAsType(source, R.id.rv_sales_info, "field 'rv_sales_info'", RecyclerView.class);
    target.rv_sales_top = Utils.findRequiredViewAsType(source, R.id.rv_sales_top, "field 'rv_sales_top'", RecyclerView.class);
    // The field name differs from the layout id (rv_hot_num versus rv_hot_numbers); the error text
    // reports the field name.
    target.rv_hot_num = Utils.findRequiredViewAsType(source, R.id.rv_hot_numbers, "field 'rv_hot_num'", RecyclerView.class);
    target.rv_cold_num = Utils.findRequiredViewAsType(source, R.id.rv_cold_numbers, "field 'rv_cold_num'", RecyclerView.class);
    target.vv_divider = Utils.findRequiredView(source, R.id.vv_divider, "field 'vv_divider'");
    target.ll_hot_numbers = Utils.findRequiredViewAsType(source, R.id.ll_hot_numbers, "field 'll_hot_numbers'", LinearLayout.class);
    target.ll_cold_numbers = Utils.findRequiredViewAsType(source, R.id.ll_cold_numbers, "field 'll_cold_numbers'", LinearLayout.class);
    target.rv_ssq_hot_numbers = Utils.findRequiredViewAsType(source, R.id.rv_ssq_hot_numbers, "field 'rv_ssq_hot_numbers'", RecyclerView.class);
    target.rv_ssq_cold_numbers = Utils.findRequiredViewAsType(source, R.id.rv_ssq_cold_numbers, "field 'rv_ssq_cold_numbers'", RecyclerView.class);
    target.rv_scheme = Utils.findRequiredViewAsType(source, R.id.rv_scheme, "field 'rv_scheme'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchemeFCContentFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields on an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call reaches the exception above.
    this.target = null;

    target.smart_refresh_layout = null;
    target.tv_fixed1 = null;
    target.tv_fixed2 = null;
    target.tv_date = null;
    target.tv_week = null;
    target.tv_history = null;
    target.rv_winning_numbers = null;
    target.tv_sales = null;
    target.tv_sales_unit = null;
    target.v_divider = null;
    target.ll_money_info = null;
    target.ll_sales_info = null;
    target.tv_money_unit = null;
    target.tv_money = null;
    target.ll_ssq_hot_cold_content = null;
    target.ll_hot_cold_content = null;
    target.ll_3d_hot_cold_content = null;
    target.ll_td_top_content = null;
    target.rv_sales_info = null;
    target.rv_sales_top = null;
    target.rv_hot_num = null;
    target.rv_cold_num = null;
    target.vv_divider = null;
    target.ll_hot_numbers = null;
    target.ll_cold_numbers = null;
    target.rv_ssq_hot_numbers = null;
    target.rv_ssq_cold_numbers = null;
    target.rv_scheme = null;

    // Removing the listener stops the view from reaching the fragment through the anonymous
    // listener, which captured target.
    tdTopContentClickView.setOnClickListener(null);
    tdTopContentClickView = null;
  }
}
