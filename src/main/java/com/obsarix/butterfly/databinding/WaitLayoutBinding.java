/*
 * Binds the waiting-indicator layout, exposing its AVLoadingIndicatorView as a typed field.
 * inflate builds the tree from R.layout.wait_layout and passes the root to bind. bind finds avi
 * and wraps it with the LinearLayout root, or throws when the indicator is missing.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Starting or stopping the indicator is left to callers through avi; nothing here touches it.
 */
public final class WaitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  private WaitLayoutBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only layout params because attachToRoot is false; the branch below attaches
    // when asked.
    View root = inflater.inflate(R.layout.wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup means any break reports avi as the missing id.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast.
      return new WaitLayoutBinding((LinearLayout) rootView, avi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
