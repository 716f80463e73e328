/*
 * Binds the fragment_match_bb_exponent layout, whose root is itself a SmartRefreshLayout, to typed
 * references for two buttons, two header rows and a list. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds five children by id and reuses the root as the refresh
 * layout instead of searching for it. So rootView and smartRefreshLayout always refer to the same
 * object, and a failed lookup throws an exception naming the first absent id.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMatchBbExponentBinding implements ViewBinding {
  /**
   * Same object as the smartRefreshLayout field; getRoot and that field can be used
   * interchangeably.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnFinger;

  @NonNull
  public final TextView btnGameplay;

  @NonNull
  public final LinearLayout llRangfenHeader;

  @NonNull
  public final LinearLayout llShengfuHeader;

  @NonNull
  public final RecyclerView rvMatchBbExponent;

  /**
   * Not a child lookup: bind fills this with the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMatchBbExponentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnFinger, @NonNull TextView btnGameplay,
      @NonNull LinearLayout llRangfenHeader, @NonNull LinearLayout llShengfuHeader,
      @NonNull RecyclerView rvMatchBbExponent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnFinger = btnFinger;
    this.btnGameplay = btnGameplay;
    this.llRangfenHeader = llRangfenHeader;
    this.llShengfuHeader = llShengfuHeader;
    this.rvMatchBbExponent = rvMatchBbExponent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBbExponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes do not become LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBbExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_bb_exponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBbExponentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out with id set to that lookup's id; success returns from within the
    // block.
    missingId: {
      // Checked first: if btn_finger and rv_match_bb_exponent are both absent, only btn_finger is
      // named.
      id = R.id.btn_finger;
      TextView btnFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnFinger == null) {
        break missingId;
      }

      id = R.id.btn_gameplay;
      TextView btnGameplay = ViewBindings.findChildViewById(rootView, id);
      if (btnGameplay == null) {
        break missingId;
      }

      id = R.id.ll_rangfen_header;
      LinearLayout llRangfenHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRangfenHeader == null) {
        break missingId;
      }

      id = R.id.ll_shengfu_header;
      LinearLayout llShengfuHeader = ViewBindings.findChildViewById(rootView, id);
      if (llShengfuHeader == null) {
        break missingId;
      }

      id = R.id.rv_match_bb_exponent;
      RecyclerView rvMatchBbExponent = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchBbExponent == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout, otherwise this cast throws ClassCastException; no
      // findChildViewById call is made for smart_refresh_layout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // The root is passed twice, once as rootView and once as smartRefreshLayout, so the two
      // fields are identical.
      return new FragmentMatchBbExponentBinding((SmartRefreshLayout) rootView, btnFinger, btnGameplay,
          llRangfenHeader, llShengfuHeader, rvMatchBbExponent, smartRefreshLayout);
    }
    // Example: if ll_shengfu_header is missing, id is R.id.ll_shengfu_header at the break and the
    // message ends with a name such as package:id/ll_shengfu_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
