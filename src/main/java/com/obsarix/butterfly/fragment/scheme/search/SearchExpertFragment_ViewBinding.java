/*
 * Assigns SearchExpertFragment's refresh layout and result list from the inflated layout, and
 * unbind nulls them. A lookup throws if its id is missing or the view is not of the expected
 * class. There are no listeners to detach, and a second unbind throws because the first one clears
 * target.
 */
package com.obsarix.butterfly.fragment.scheme.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fields and click handlers of SearchExpertFragment to its views; unbind undoes this.
 */
public class SearchExpertFragment_ViewBinding implements Unbinder {
  private SearchExpertFragment target;

  @UiThread
  public SearchExpertFragment_ViewBinding(SearchExpertFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.rv_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_scheme_list, "field 'rv_scheme_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertFragment target = this.target;
    // The null target left by the first unbind is what makes this repeat check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.rv_scheme_list = null;
  }
}
