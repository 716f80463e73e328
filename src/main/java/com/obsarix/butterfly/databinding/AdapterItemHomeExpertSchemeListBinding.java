/*
 * Binds one row layout made of a LinearLayout root with an ImageView, an inner LinearLayout and
 * three TextViews inside it. Both inflate overloads end in bind, which looks up the five child
 * views in a fixed order and throws on the first one that is missing, so a returned binding never
 * holds a null view. The root is not looked up; bind casts the view it is handed.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class AdapterItemHomeExpertSchemeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpertHead;

  @NonNull
  public final LinearLayout llContinuousRed;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvRedNumber1;

  @NonNull
  public final TextView tvRedNumber2;

  /**
   * bind is the only caller, so every argument has already passed its null check.
   */
  private AdapterItemHomeExpertSchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpertHead, @NonNull LinearLayout llContinuousRed,
      @NonNull TextView tvExpertName, @NonNull TextView tvRedNumber1,
      @NonNull TextView tvRedNumber2) {
    this.rootView = rootView;
    this.ivExpertHead = ivExpertHead;
    this.llContinuousRed = llContinuousRed;
    this.tvExpertName = tvExpertName;
    this.tvRedNumber1 = tvRedNumber1;
    this.tvRedNumber2 = tvRedNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeExpertSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeExpertSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so this returns the root itself. The parent,
    // when given, only supplies LayoutParams, and passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_home_expert_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeExpertSchemeListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id holding the id of the missing view. For
    // example, if tv_red_number1 is absent, the checks for iv_expert_head, ll_continuous_red and
    // tv_expert_name have already passed, and the message names tv_red_number1.
    missingId: {
      id = R.id.iv_expert_head;
      ImageView ivExpertHead = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertHead == null) {
        break missingId;
      }

      id = R.id.ll_continuous_red;
      LinearLayout llContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (llContinuousRed == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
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

      // The view given to bind must be this layout's LinearLayout root; any other type fails with
      // ClassCastException, but only after all lookups have succeeded.
      return new AdapterItemHomeExpertSchemeListBinding((LinearLayout) rootView, ivExpertHead,
          llContinuousRed, tvExpertName, tvRedNumber1, tvRedNumber2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
