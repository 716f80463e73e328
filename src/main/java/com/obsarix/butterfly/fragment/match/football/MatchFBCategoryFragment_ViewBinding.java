/*
 * Connects MatchFBCategoryFragment's indicator and pager fields to views found by id in its
 * layout, and unbind clears them again. A missing or wrongly typed view raises an error that names
 * the field from the quoted text.
 */
package com.obsarix.butterfly.fragment.match.football;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the fields and click handlers of MatchFBCategoryFragment to its views; unbind undoes this.
 */
public class MatchFBCategoryFragment_ViewBinding implements Unbinder {
  private MatchFBCategoryFragment target;

  @UiThread
  public MatchFBCategoryFragment_ViewBinding(MatchFBCategoryFragment target, View source) {
    this.target = target;

    target.category_magic_indicator = Utils.findRequiredViewAsType(source, R.id.category_magic_indicator, "field 'category_magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFBCategoryFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_magic_indicator = null;
    target.view_pager = null;
  }
}
