/*
 * Wraps the include_search layout, with a LinearLayout root and four looked-up children: a
 * TextView, an EditText, an ImageView and a RelativeLayout. bind finds those four by id and
 * exposes the root twice, once through getRoot and once as rlColumnTop. rlColumnTop is the root
 * object itself, not a looked-up child.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Refers to the same LinearLayout as rootView, so any change made through it changes the root.
   */
  @NonNull
  public final LinearLayout rlColumnTop;

  private IncludeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText editSearch, @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlColumnTop) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlColumnTop = rlColumnTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. Attaching happens in the next step when asked,
    // and parent must be non-null then.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it cannot trigger the missing-id
      // path. A root that is not a LinearLayout fails here with ClassCastException before the
      // return.
      LinearLayout rlColumnTop = (LinearLayout) rootView;

      return new IncludeSearchBinding((LinearLayout) rootView, btnSearch, editSearch, ivBack,
          rlBack, rlColumnTop);
    }
    // id here is whichever of btn_search, edit_search, iv_back or rl_back was looked up last,
    // which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
