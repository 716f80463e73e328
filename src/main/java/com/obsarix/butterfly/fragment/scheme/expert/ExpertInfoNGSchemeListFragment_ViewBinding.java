/*
 * Connects the fragment's two view fields to views found by id under source, and clears them
 * later. findRequiredViewAsType fails with the quoted field name if a view is missing or of the
 * wrong type.
 */
package com.obsarix.butterfly.fragment.scheme.expert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExpertInfoNGSchemeListFragment_ViewBinding implements Unbinder {
  private ExpertInfoNGSchemeListFragment target;

  public ExpertInfoNGSchemeListFragment_ViewBinding(ExpertInfoNGSchemeListFragment target,
      View source) {
    this.target = target;

    target.rv_expert_home_scheme_list = Utils.findRequiredViewAsType(source, R.id.rv_expert_home_scheme_list, "field 'rv_expert_home_scheme_list'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpertInfoNGSchemeListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_expert_home_scheme_list = null;
    target.smart_refresh_layout = null;
  }
}
