/*
 * Binds the fragment_match_bb_immediately layout, rooted in a RelativeLayout, to typed references
 * for a menu toggle, three filter buttons, a menu container, a list and a refresh layout. inflate
 * builds the tree, attaches it to a parent only on request, and hands the root to bind. bind looks
 * up all seven children by id before building the binding, so callers never receive a binding with
 * a null field. The first absent id, in lookup order, is reported in a NullPointerException.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final references into one inflated tree; they are only valid for as long as that tree
 * is the one on screen.
 */
public final class FragmentMatchBbImmediatelyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOpenMenu;

  @NonNull
  public final TextView btnScreenAll;

  @NonNull
  public final TextView btnScreenHot;

  @NonNull
  public final TextView btnScreenJz;

  @NonNull
  public final LinearLayout llMatchMenu;

  @NonNull
  public final RecyclerView rvImmediatelyList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentMatchBbImmediatelyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnOpenMenu, @NonNull TextView btnScreenAll,
      @NonNull TextView btnScreenHot, @NonNull TextView btnScreenJz,
      @NonNull LinearLayout llMatchMenu, @NonNull RecyclerView rvImmediatelyList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnOpenMenu = btnOpenMenu;
    this.btnScreenAll = btnScreenAll;
    this.btnScreenHot = btnScreenHot;
    this.btnScreenJz = btnScreenJz;
    this.llMatchMenu = llMatchMenu;
    this.rvImmediatelyList = rvImmediatelyList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBbImmediatelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_* attributes are not applied as LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBbImmediatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is always the layout root itself, which bind casts; the
    // optional attach is done below.
    View root = inflater.inflate(R.layout.fragment_match_bb_immediately, parent, false);
    // A true attachToParent with a null parent makes addView fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBbImmediatelyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out here with id naming the view not found; only full success reaches
    // the return.
    missingId: {
      // The one ImageView in this layout; the three screen buttons below are TextViews, and a view
      // of a different class with the same id would fail its cast rather than return null.
      id = R.id.btn_open_menu;
      ImageView btnOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMenu == null) {
        break missingId;
      }

      id = R.id.btn_screen_all;
      TextView btnScreenAll = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenAll == null) {
        break missingId;
      }

      id = R.id.btn_screen_hot;
      TextView btnScreenHot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenHot == null) {
        break missingId;
      }

      id = R.id.btn_screen_jz;
      TextView btnScreenJz = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenJz == null) {
        break missingId;
      }

      id = R.id.ll_match_menu;
      LinearLayout llMatchMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMatchMenu == null) {
        break missingId;
      }

      id = R.id.rv_immediately_list;
      RecyclerView rvImmediatelyList = ViewBindings.findChildViewById(rootView, id);
      if (rvImmediatelyList == null) {
        break missingId;
      }

      // Searched as a child, unlike the exponent layout where the refresh layout is the root.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root of another class with every child
      // present throws ClassCastException.
      return new FragmentMatchBbImmediatelyBinding((RelativeLayout) rootView, btnOpenMenu,
          btnScreenAll, btnScreenHot, btnScreenJz, llMatchMenu, rvImmediatelyList,
          smartRefreshLayout);
    }
    // Example: if btn_screen_jz is missing, id is R.id.btn_screen_jz at the break, getResourceName
    // gives a name such as package:id/btn_screen_jz, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
