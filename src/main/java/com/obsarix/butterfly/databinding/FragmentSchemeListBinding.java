/*
 * Binds the fragment_scheme_list layout to two required views: a RecyclerView list and the
 * SmartRefreshLayout around it. inflate builds the tree and passes it to bind, which finds both
 * views or throws, naming the first missing id.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSchemeListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSchemeList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reached only from bind once both views are found.
   */
  private FragmentSchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSchemeList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvSchemeList = rvSchemeList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and its root layout_ attributes are
   * unresolved.
   */
  @NonNull
  public static FragmentSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater, so bind gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if rv_scheme_list is missing, the message names it and
    // smart_refresh_layout is never searched.
    missingId: {
      id = R.id.rv_scheme_list;
      RecyclerView rvSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSchemeListBinding((LinearLayout) rootView, rvSchemeList,
          smartRefreshLayout);
    }
    // getResourceName gives a readable package:type/name form of the failing id, and throws if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
