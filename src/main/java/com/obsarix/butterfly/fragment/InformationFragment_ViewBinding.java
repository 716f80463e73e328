/*
 * Looks up the fragment's indicator, pager and bar views in the given root by id, casts each to
 * its field's type and stores it in the fragment; unbind sets those fields back to null. No click
 * listeners are set here.
 */
package com.obsarix.butterfly.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the fields and click handlers of InformationFragment to its views; unbind undoes this.
 */
public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Throws when the id is not found or the view has another type, and the message names the
    // field.
    target.category_magic_indicator = Utils.findRequiredViewAsType(source, R.id.category_magic_indicator, "field 'category_magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.vBar = Utils.findRequiredViewAsType(source, R.id.vBar, "field 'vBar'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_magic_indicator = null;
    target.view_pager = null;
    target.vBar = null;
  }
}
