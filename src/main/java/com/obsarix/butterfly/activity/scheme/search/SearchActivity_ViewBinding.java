/*
 * Connects SearchActivity's annotated fields and click handler to views found under a root view,
 * and later releases them. The constructor looks up each view by ID, checks its type and stores it
 * in the activity's field. The five views listed in @OnClick also get a debouncing listener that
 * forwards clicks to onBindClick. unbind clears the target first, then nulls every field and
 * detaches each listener, so a second call throws.
 */
package com.obsarix.butterfly.activity.scheme.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already released.
   */
  private SearchActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View rlBackClickedView;

  private View btnSearchClickedView;

  private View ivDeleteClickedView;

  private View btnAllDeleteClickedView;

  private View btnConfirmClickedView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as root, so views anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws here, and the quoted text names the field in the error
    // message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Looked up once and reused for both the typed field and the listener that forwards to
    // onBindClick.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackClickedView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onBindClick'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    btnSearchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", LinearLayout.class);
    target.history_flow_layout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'history_flow_layout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onBindClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.ll_delete_menu = Utils.findRequiredViewAsType(source, R.id.ll_delete_menu, "field 'll_delete_menu'", LinearLayout.class);
    target.rl_recent_search = Utils.findRequiredViewAsType(source, R.id.rl_recent_search, "field 'rl_recent_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_delete, "field 'btn_all_delete' and method 'onBindClick'");
    target.btn_all_delete = Utils.castView(view, R.id.btn_all_delete, "field 'btn_all_delete'", TextView.class);
    btnAllDeleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onBindClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    btnConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.search_type_tab = Utils.findRequiredViewAsType(source, R.id.search_type_tab, "field 'search_type_tab'", SlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_back = null;
    target.edit_search = null;
    target.btn_search = null;
    target.rl_column_top = null;
    target.history_flow_layout = null;
    target.iv_delete = null;
    target.ll_delete_menu = null;
    target.rl_recent_search = null;
    target.btn_all_delete = null;
    target.btn_confirm = null;
    target.search_type_tab = null;
    target.view_pager = null;
    target.ll_search_result = null;

    // The listeners hold the target, so detaching them lets the activity be released.
    rlBackClickedView.setOnClickListener(null);
    rlBackClickedView = null;
    btnSearchClickedView.setOnClickListener(null);
    btnSearchClickedView = null;
    ivDeleteClickedView.setOnClickListener(null);
    ivDeleteClickedView = null;
    btnAllDeleteClickedView.setOnClickListener(null);
    btnAllDeleteClickedView = null;
    btnConfirmClickedView.setOnClickListener(null);
    btnConfirmClickedView = null;
  }
}
