/*
 * Holds typed references to the views of the match scheme layout: a LinearLayout root, five
 * TextView buttons, a FrameLayout container and a SmartRefreshLayout. Callers get an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind on a root they already have. bind looks up each child by ID in a fixed order. It either
 * returns a binding with every child found or throws on the first ID it cannot find, so every
 * public field is non-null once an instance exists.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMatchSchemeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as LinearLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSchemeBack;

  @NonNull
  public final TextView btnSchemeContinuous;

  @NonNull
  public final TextView btnSchemeDefault;

  @NonNull
  public final TextView btnSchemeFree;

  @NonNull
  public final TextView btnSchemeHit;

  @NonNull
  public final FrameLayout fragmentScheme;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private FragmentMatchSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSchemeBack, @NonNull TextView btnSchemeContinuous,
      @NonNull TextView btnSchemeDefault, @NonNull TextView btnSchemeFree,
      @NonNull TextView btnSchemeHit, @NonNull FrameLayout fragmentScheme,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnSchemeBack = btnSchemeBack;
    this.btnSchemeContinuous = btnSchemeContinuous;
    this.btnSchemeDefault = btnSchemeDefault;
    this.btnSchemeFree = btnSchemeFree;
    this.btnSchemeHit = btnSchemeHit;
    this.fragmentScheme = fragmentScheme;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attaching stays
    // false so that inflate returns the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_match_scheme, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSchemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that was
      // missing. Lookups run top to bottom, so only the first absent ID is reported.
      id = R.id.btn_scheme_back;
      TextView btnSchemeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSchemeBack == null) {
        break missingId;
      }

      id = R.id.btn_scheme_continuous;
      TextView btnSchemeContinuous = ViewBindings.findChildViewById(rootView, id);
      if (btnSchemeContinuous == null) {
        break missingId;
      }

      id = R.id.btn_scheme_default;
      TextView btnSchemeDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSchemeDefault == null) {
        break missingId;
      }

      id = R.id.btn_scheme_free;
      TextView btnSchemeFree = ViewBindings.findChildViewById(rootView, id);
      if (btnSchemeFree == null) {
        break missingId;
      }

      id = R.id.btn_scheme_hit;
      TextView btnSchemeHit = ViewBindings.findChildViewById(rootView, id);
      if (btnSchemeHit == null) {
        break missingId;
      }

      id = R.id.fragment_scheme;
      FrameLayout fragmentScheme = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheme == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if rootView is not a
      // LinearLayout.
      return new FragmentMatchSchemeBinding((LinearLayout) rootView, btnSchemeBack,
          btnSchemeContinuous, btnSchemeDefault, btnSchemeFree, btnSchemeHit, fragmentScheme,
          smartRefreshLayout);
    }
    // The name has the form package:type/entry, so the message ends in
    // "com.obsarix.butterfly:id/btn_scheme_back" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
