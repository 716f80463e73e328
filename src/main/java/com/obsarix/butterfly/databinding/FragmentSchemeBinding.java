/*
 * Binds the scheme screen layout, a LinearLayout root holding a HorizontalScrollView, a
 * SlidingTabLayout, a bar View and a ViewPager, to typed fields. Both inflate overloads end in
 * bind. bind looks the four children up by ID in order. It either returns a binding with all of
 * them set or throws a NullPointerException naming the first absent ID.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull SlidingTabLayout tabLayout,
      @NonNull View vBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.vBar = vBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run scroll_view, tab_layout, vBar, view_pager. A layout lacking both tab_layout
      // and view_pager gets a message ending in id/tab_layout.
      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSchemeBinding((LinearLayout) rootView, scrollView, tabLayout, vBar,
          viewPager);
    }
    // id still holds the ID of the lookup that returned null; it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
