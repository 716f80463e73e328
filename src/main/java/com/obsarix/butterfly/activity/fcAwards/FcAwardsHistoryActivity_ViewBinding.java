/*
 * Connects the title, list and refresh layout fields of FcAwardsHistoryActivity to views found
 * under a root view, and sends back-button clicks to onBindClick. unbind reverses this and throws
 * if it runs a second time.
 */
package com.obsarix.butterfly.activity.fcAwards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FcAwardsHistoryActivity_ViewBinding implements Unbinder {
  private FcAwardsHistoryActivity target;

  private View view54;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window.
   */
  public FcAwardsHistoryActivity_ViewBinding(FcAwardsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FcAwardsHistoryActivity_ViewBinding(final FcAwardsHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvColumnTitle = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tvColumnTitle'", TextView.class);
    target.recyclerViewHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_awards_history_list, "field 'recyclerViewHistoryList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // rl_back has no field in the activity, only a click method. Its view is kept in view54 just
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBindClick'");
    view54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FcAwardsHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColumnTitle = null;
    target.recyclerViewHistoryList = null;
    target.smartRefreshLayout = null;

    view54.setOnClickListener(null);
    view54 = null;
  }
}
