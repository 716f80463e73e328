/*
 * Assigns MatchSchemeListFragment's list and refresh-layout fields from the inflated layout, and
 * unbind nulls them. A lookup throws if its id is missing or the view is not of the expected
 * class. No listeners are installed here, so unbind has only the fields to clear, and it throws if
 * called twice.
 */
package com.obsarix.butterfly.fragment.match.football.details.outs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fields and click handlers of MatchSchemeListFragment to its views; unbind undoes this.
 */
public class MatchSchemeListFragment_ViewBinding implements Unbinder {
  private MatchSchemeListFragment target;

  @UiThread
  public MatchSchemeListFragment_ViewBinding(MatchSchemeListFragment target, View source) {
    this.target = target;

    target.rv_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_scheme_list, "field 'rv_scheme_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSchemeListFragment target = this.target;
    // The null target left by the first unbind is what makes this second-call check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_scheme_list = null;
    target.smart_refresh_layout = null;
  }
}
