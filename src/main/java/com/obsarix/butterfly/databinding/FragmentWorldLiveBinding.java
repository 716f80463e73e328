/*
 * Wraps the fragment_world_live layout: a LinearLayout root holding one RecyclerView, reached
 * through rvWorldLive. bind checks that the RecyclerView exists under the given root before
 * building the holder, and both inflate methods end in bind.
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

public final class FragmentWorldLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWorldLive;

  private FragmentWorldLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWorldLive) {
    this.rootView = rootView;
    this.rvWorldLive = rvWorldLive;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_world_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_world_live;
      // Null here means the layout has no view with this id under the root. Control then skips to
      // the throw with id still naming rv_world_live.
      RecyclerView rvWorldLive = ViewBindings.findChildViewById(rootView, id);
      if (rvWorldLive == null) {
        break missingId;
      }

      return new FragmentWorldLiveBinding((LinearLayout) rootView, rvWorldLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
