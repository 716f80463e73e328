/*
 * Assigns SchemeListFragment's list and refresh-layout fields from the inflated layout, and clears
 * both in unbind. Each lookup throws if its id is missing or the view has another class. A second
 * unbind throws IllegalStateException, since the first one nulls target.
 */
package com.obsarix.butterfly.fragment.scheme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// ButterKnife's generated binding of SchemeListFragment, which the first commit lacks.
public class SchemeListFragment_ViewBinding implements Unbinder {
  private SchemeListFragment target;

  public SchemeListFragment_ViewBinding(SchemeListFragment target, View source) {
    this.target = target;

    target.rv_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_scheme_list, "field 'rv_scheme_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchemeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_scheme_list = null;
    target.smart_refresh_layout = null;
  }
}
