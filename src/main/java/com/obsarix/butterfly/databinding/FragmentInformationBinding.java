/*
 * Binds the fragment_information layout, rooted at a LinearLayout, to a MagicIndicator, a bar view
 * and a ViewPager held in final fields. inflate builds the tree and hands its root to bind. bind
 * resolves the three ids in order and either returns a complete binding or throws naming the first
 * id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are stored side by side but not linked here. Connecting them is
   * left to the caller.
   */
  @NonNull
  public final MagicIndicator categoryMagicIndicator;

  @NonNull
  public final View vBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator categoryMagicIndicator, @NonNull View vBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryMagicIndicator = categoryMagicIndicator;
    this.vBar = vBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_magic_indicator;
      MagicIndicator categoryMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryMagicIndicator == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInformationBinding((LinearLayout) rootView, categoryMagicIndicator, vBar,
          viewPager);
    }
    // Resolves the saved id to its resource name. For example, it gives
    // com.obsarix.butterfly:id/view_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
