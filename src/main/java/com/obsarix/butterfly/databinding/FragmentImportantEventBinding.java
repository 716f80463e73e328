/*
 * Binds the fragment_important_event layout, whose root is a LinearLayout, to typed fields for two
 * images, a RecyclerView and a SwitchView. inflate creates the tree and passes its root to bind.
 * bind checks the four ids in a fixed order. It either builds the binding from all of them or
 * throws a NullPointerException naming the first one absent.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.github.iielse.switchbutton.SwitchView;

public final class FragmentImportantEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEventEnd;

  @NonNull
  public final ImageView ivEventStart;

  /**
   * Stored without an adapter or layout manager. The caller must set both before items show.
   */
  @NonNull
  public final RecyclerView rbImportantEvent;

  /**
   * Only the instance is held. Its checked state and any listeners are left to callers.
   */
  @NonNull
  public final SwitchView switchButton;

  private FragmentImportantEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEventEnd, @NonNull ImageView ivEventStart,
      @NonNull RecyclerView rbImportantEvent, @NonNull SwitchView switchButton) {
    this.rootView = rootView;
    this.ivEventEnd = ivEventEnd;
    this.ivEventStart = ivEventStart;
    this.rbImportantEvent = rbImportantEvent;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_important_event, parent, false);
    // The root is added to parent only when asked. With true, parent must be non-null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_event_end;
      ImageView ivEventEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEventEnd == null) {
        break missingId;
      }

      id = R.id.iv_event_start;
      ImageView ivEventStart = ViewBindings.findChildViewById(rootView, id);
      if (ivEventStart == null) {
        break missingId;
      }

      id = R.id.rb_important_event;
      RecyclerView rbImportantEvent = ViewBindings.findChildViewById(rootView, id);
      if (rbImportantEvent == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // If the view under switch_button is not a SwitchView, the assignment throws
      // ClassCastException instead of reaching the missing-id message.
      SwitchView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type.
      return new FragmentImportantEventBinding((LinearLayout) rootView, ivEventEnd, ivEventStart,
          rbImportantEvent, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
