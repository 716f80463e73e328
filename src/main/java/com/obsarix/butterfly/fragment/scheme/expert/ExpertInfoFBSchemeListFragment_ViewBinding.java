/*
 * Assigns ExpertInfoFBSchemeListFragment's scheme list and refresh layout from the inflated
 * layout, and unbind sets both back to null. A lookup throws if the id is missing from source or
 * the view is of another class. target is nulled on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.obsarix.butterfly.fragment.scheme.expert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The ButterKnife binding of ExpertInfoFBSchemeListFragment (the first commit has none for it): its list and refresh layout. */
public class ExpertInfoFBSchemeListFragment_ViewBinding implements Unbinder {
  private ExpertInfoFBSchemeListFragment target;

  public ExpertInfoFBSchemeListFragment_ViewBinding(ExpertInfoFBSchemeListFragment target, View source) {
    this.target = target;
    target.rv_expert_home_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_expert_home_scheme_list, "field 'rv_expert_home_scheme_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertInfoFBSchemeListFragment target = this.target;
    // Fails fast on a repeated unbind instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv_expert_home_scheme_list = null;
    target.smart_refresh_layout = null;
  }
}
