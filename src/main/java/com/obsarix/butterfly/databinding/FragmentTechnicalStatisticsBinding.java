/*
 * Wraps the fragment_technical_statistics layout, whose LinearLayout root must contain one
 * RecyclerView. inflate creates the view tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. Either way, bind returns a holder only when the
 * RecyclerView is found.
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

public final class FragmentTechnicalStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTechnicalStatistics;

  private FragmentTechnicalStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTechnicalStatistics) {
    this.rootView = rootView;
    this.rvTechnicalStatistics = rvTechnicalStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view picks up the parent's layout params;
    // the optional addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_technical_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_technical_statistics;
      RecyclerView rvTechnicalStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvTechnicalStatistics == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is another type.
      return new FragmentTechnicalStatisticsBinding((LinearLayout) rootView, rvTechnicalStatistics);
    }
    // Reached only when rv_technical_statistics is absent; the resource name of that id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
