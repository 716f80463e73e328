/*
 * Binds the share popup layout, exposing its cancel view and its two share rows, which are
 * themselves LinearLayouts, as typed fields. inflate builds the tree from
 * R.layout.layout_popup_wx_share and passes the root to bind. bind finds the three children in
 * order and builds the binding only when each is present; otherwise it throws, naming the first
 * missing id.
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

/**
 * llShareWx and llShareWxLine are containers, so callers attach click handling to the whole row
 * rather than to a single text or icon.
 */
public final class LayoutPopupWxShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llShareWxLine;

  private LayoutPopupWxShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout llShareWx, @NonNull LinearLayout llShareWxLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llShareWx = llShareWx;
    this.llShareWxLine = llShareWxLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static LayoutPopupWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attachToRoot stays false, so attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.layout_popup_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWxShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the id not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_line;
      LinearLayout llShareWxLine = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxLine == null) {
        break missingId;
      }

      // The top element must be a LinearLayout for this cast to succeed.
      return new LayoutPopupWxShareBinding((LinearLayout) rootView, btnCancel, llShareWx,
          llShareWxLine);
    }
    // Example: if ll_share_wx is found but ll_share_wx_line is not, the message ends in
    // id/ll_share_wx_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
