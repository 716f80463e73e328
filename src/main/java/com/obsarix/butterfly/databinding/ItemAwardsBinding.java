/*
 * Wraps the item_awards layout, whose LinearLayout root holds another LinearLayout and four
 * TextViews found by id. The root is exposed both through getRoot and as tvNumber. Binding walks
 * the lookups in field order and throws on the first missing one, so a returned holder has all
 * seven fields non-null.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class ItemAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvNum;

  /**
   * A LinearLayout, not a TextView, and the very same object as rootView.
   */
  @NonNull
  public final LinearLayout tvNumber;

  @NonNull
  public final TextView tvPrizeInfor;

  @NonNull
  public final TextView tvSinglebonus;

  @NonNull
  public final TextView tvTopTitle;

  private ItemAwardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvNum, @NonNull LinearLayout tvNumber, @NonNull TextView tvPrizeInfor,
      @NonNull TextView tvSinglebonus, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvPrizeInfor = tvPrizeInfor;
    this.tvSinglebonus = tvSinglebonus;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the inflater never attaches the view; attaching is
    // left to the optional addView.
    View root = inflater.inflate(R.layout.item_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so no id check applies, and id still holds
      // tv_num's id at this point. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout tvNumber = (LinearLayout) rootView;

      id = R.id.tv_prize_infor;
      TextView tvPrizeInfor = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeInfor == null) {
        break missingId;
      }

      id = R.id.tv_singlebonus;
      TextView tvSinglebonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglebonus == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Constructor order puts llTop, tvNum and tvNumber first, then three TextViews. With four
      // TextView-typed slots, a swap compiles and binds the wrong views.
      return new ItemAwardsBinding((LinearLayout) rootView, llTop, tvNum, tvNumber, tvPrizeInfor,
          tvSinglebonus, tvTopTitle);
    }
    // For example, with tv_prize_infor absent, the lookups stop there and the message ends in
    // id/tv_prize_infor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
