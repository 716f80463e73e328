/*
 * Binds a row layout with a LinearLayout root containing a RelativeLayout, an ImageView, four
 * inner LinearLayouts, a nested RecyclerView and eleven TextViews. Instances come only from bind,
 * called directly or through inflate. bind searches for eighteen child views in a fixed order,
 * fills llSchemeItem with the root itself, and throws on the first missing view, so every field of
 * a returned binding is non-null.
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

public final class AdapterItemHomeSchemeListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as llSchemeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout, so anything set on it applies to that whole container.
   */
  @NonNull
  public final RelativeLayout btnUnfold;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout llContinuousRed;

  @NonNull
  public final LinearLayout llFlagData;

  @NonNull
  public final LinearLayout llMatchContinuousRed;

  /**
   * bind assigns the row's root here instead of looking up a child, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout llSchemeItem;

  @NonNull
  public final LinearLayout llTenHit;

  /**
   * Only the reference to the nested list is kept; this binding configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvAllSchemeList;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvMatchRedNumber1;

  @NonNull
  public final TextView tvMatchRedNumber2;

  @NonNull
  public final TextView tvRedNumber1;

  @NonNull
  public final TextView tvRedNumber2;

  @NonNull
  public final TextView tvRednessRatio;

  @NonNull
  public final TextView tvTargetRate;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvTenHit1;

  @NonNull
  public final TextView tvTenHit2;

  @NonNull
  public final TextView tvUnfoldStatus;

  /**
   * Private so that instances exist only after bind has checked every argument for null.
   */
  private AdapterItemHomeSchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUnfold, @NonNull ImageView headImg,
      @NonNull LinearLayout llContinuousRed, @NonNull LinearLayout llFlagData,
      @NonNull LinearLayout llMatchContinuousRed, @NonNull LinearLayout llSchemeItem,
      @NonNull LinearLayout llTenHit, @NonNull RecyclerView rvAllSchemeList,
      @NonNull TextView tvExpertName, @NonNull TextView tvMatchRedNumber1,
      @NonNull TextView tvMatchRedNumber2, @NonNull TextView tvRedNumber1,
      @NonNull TextView tvRedNumber2, @NonNull TextView tvRednessRatio,
      @NonNull TextView tvTargetRate, @NonNull TextView tvTargetTitle, @NonNull TextView tvTenHit1,
      @NonNull TextView tvTenHit2, @NonNull TextView tvUnfoldStatus) {
    this.rootView = rootView;
    this.btnUnfold = btnUnfold;
    this.headImg = headImg;
    this.llContinuousRed = llContinuousRed;
    this.llFlagData = llFlagData;
    this.llMatchContinuousRed = llMatchContinuousRed;
    this.llSchemeItem = llSchemeItem;
    this.llTenHit = llTenHit;
    this.rvAllSchemeList = rvAllSchemeList;
    this.tvExpertName = tvExpertName;
    this.tvMatchRedNumber1 = tvMatchRedNumber1;
    this.tvMatchRedNumber2 = tvMatchRedNumber2;
    this.tvRedNumber1 = tvRedNumber1;
    this.tvRedNumber2 = tvRedNumber2;
    this.tvRednessRatio = tvRednessRatio;
    this.tvTargetRate = tvTargetRate;
    this.tvTargetTitle = tvTargetTitle;
    this.tvTenHit1 = tvTenHit1;
    this.tvTenHit2 = tvTenHit2;
    this.tvUnfoldStatus = tvUnfoldStatus;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no LayoutParams to build, so the root's layout_* attributes are not
   * applied.
   */
  @NonNull
  public static AdapterItemHomeSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what comes back. The parent only shapes
    // the root's LayoutParams, and it must be non-null when attachToParent is true because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.adapter_item_home_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, since it is cast to LinearLayout both for
   * llSchemeItem and for the constructor.
   */
  @NonNull
  public static AdapterItemHomeSchemeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, and a null result breaks to the throw
    // below with that id intact. For example, if ll_ten_hit is missing, the five checks before it
    // have passed, the root cast has run, and the message names ll_ten_hit. Later views are never
    // searched.
    missingId: {
      id = R.id.btn_unfold;
      // findChildViewById looks among the root's descendants, so it cannot match the root itself.
      RelativeLayout btnUnfold = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfold == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll_continuous_red;
      LinearLayout llContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (llContinuousRed == null) {
        break missingId;
      }

      id = R.id.ll_flag_data;
      LinearLayout llFlagData = ViewBindings.findChildViewById(rootView, id);
      if (llFlagData == null) {
        break missingId;
      }

      id = R.id.ll_match_continuous_red;
      LinearLayout llMatchContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (llMatchContinuousRed == null) {
        break missingId;
      }

      // Placed between lookups but needs no null check, because the root is always present. The
      // cast fails with ClassCastException, not the missing-view error, if the root is another
      // type.
      LinearLayout llSchemeItem = (LinearLayout) rootView;

      id = R.id.ll_ten_hit;
      LinearLayout llTenHit = ViewBindings.findChildViewById(rootView, id);
      if (llTenHit == null) {
        break missingId;
      }

      id = R.id.rv_all_scheme_list;
      RecyclerView rvAllSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSchemeList == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_match_red_number1;
      TextView tvMatchRedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRedNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_match_red_number2;
      TextView tvMatchRedNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRedNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_red_number1;
      TextView tvRedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_red_number2;
      TextView tvRedNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_redness_ratio;
      TextView tvRednessRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRednessRatio == null) {
        break missingId;
      }

      id = R.id.tv_target_rate;
      TextView tvTargetRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRate == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_ten_hit1;
      TextView tvTenHit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTenHit1 == null) {
        break missingId;
      }

      id = R.id.tv_ten_hit2;
      TextView tvTenHit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTenHit2 == null) {
        break missingId;
      }

      id = R.id.tv_unfold_status;
      TextView tvUnfoldStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldStatus == null) {
        break missingId;
      }

      // rootView appears twice in effect, as the root and as llSchemeItem, and both refer to the
      // same LinearLayout.
      return new AdapterItemHomeSchemeListBinding((LinearLayout) rootView, btnUnfold, headImg,
          llContinuousRed, llFlagData, llMatchContinuousRed, llSchemeItem, llTenHit, rvAllSchemeList,
          tvExpertName, tvMatchRedNumber1, tvMatchRedNumber2, tvRedNumber1, tvRedNumber2,
          tvRednessRatio, tvTargetRate, tvTargetTitle, tvTenHit1, tvTenHit2, tvUnfoldStatus);
    }
    // This is reached only by a break. getResourceName gives the package:type/entry name of the
    // first absent view. Throwing instead of returning null guarantees that no partly filled
    // binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
