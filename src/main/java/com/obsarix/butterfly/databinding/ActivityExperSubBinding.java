/*
 * Gives typed access to the views of the activity_exper_sub layout so callers don't repeat id
 * lookups. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or call bind directly on a root inflated elsewhere. bind resolves each required view by
 * id, wraps the included top section in IncludeTopBinding, and passes everything to the private
 * constructor. If any lookup fails, bind throws rather than return a partly filled object.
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

public final class ActivityExperSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlSub;

  @NonNull
  public final RelativeLayout RlTop;

  @NonNull
  public final IncludeTopBinding includeTop;

  @NonNull
  public final ImageView ivExpertAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout rlPayBottomBtn;

  @NonNull
  public final RecyclerView rvExpertItem;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvExpertNickname;

  private ActivityExperSubBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlSub, @NonNull RelativeLayout RlTop,
      @NonNull IncludeTopBinding includeTop, @NonNull ImageView ivExpertAvatar,
      @NonNull ImageView ivVip, @NonNull LinearLayout rlPayBottomBtn,
      @NonNull RecyclerView rvExpertItem, @NonNull TextView subTitle,
      @NonNull TextView tvExpertNickname) {
    this.rootView = rootView;
    this.RlSub = RlSub;
    this.RlTop = RlTop;
    this.includeTop = includeTop;
    this.ivExpertAvatar = ivExpertAvatar;
    this.ivVip = ivVip;
    this.rlPayBottomBtn = rlPayBottomBtn;
    this.rvExpertItem = rvExpertItem;
    this.subTitle = subTitle;
    this.tvExpertNickname = tvExpertNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand instead. Passing
    // parent still lets the inflater build layout params from it. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_exper_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the first missing view in this order. For example, if RlSub is found but
    // RlTop is not, the message ends with a name of the form package:id/RlTop.
    missingId: {
      id = R.id.RlSub;
      RelativeLayout RlSub = ViewBindings.findChildViewById(rootView, id);
      if (RlSub == null) {
        break missingId;
      }

      id = R.id.RlTop;
      RelativeLayout RlTop = ViewBindings.findChildViewById(rootView, id);
      if (RlTop == null) {
        break missingId;
      }

      id = R.id.include_top;
      // The included section is looked up as a plain View and handed to IncludeTopBinding.bind, so
      // the includeTop field holds a nested binding rather than the view itself.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeTopBinding binding_includeTop = IncludeTopBinding.bind(includeTop);

      id = R.id.ivExpertAvatar;
      ImageView ivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom_btn;
      LinearLayout rlPayBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBottomBtn == null) {
        break missingId;
      }

      id = R.id.rvExpertItem;
      RecyclerView rvExpertItem = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertItem == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvExpertNickname;
      TextView tvExpertNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityExperSubBinding((LinearLayout) rootView, RlSub, RlTop, binding_includeTop,
          ivExpertAvatar, ivVip, rlPayBottomBtn, rvExpertItem, subTitle, tvExpertNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
