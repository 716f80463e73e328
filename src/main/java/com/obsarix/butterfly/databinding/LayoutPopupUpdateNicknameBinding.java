/*
 * Binds the nickname-edit popup layout, exposing its text field, clear icon and agree and disagree
 * views as typed fields. inflate builds the tree from R.layout.layout_popup_update_nickname and
 * hands the root to bind. bind finds the four children in order and calls the private constructor
 * only when none is missing; otherwise it throws with the missing id's resource name.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * The ids btn_agree and btn_un_agree are shared by name with other popup layouts, so R.id values
 * are equal across them. Each lookup is confined to this binding's root, so there is no clash.
 */
public final class LayoutPopupUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnUnAgree;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ImageView ivClear;

  private LayoutPopupUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnUnAgree, @NonNull EditText editNickname,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnUnAgree = btnUnAgree;
    this.editNickname = editNickname;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static LayoutPopupUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToRoot is false, so attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.layout_popup_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupUpdateNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names the view that was not found, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_un_agree;
      TextView btnUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnUnAgree == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's top element.
      return new LayoutPopupUpdateNicknameBinding((LinearLayout) rootView, btnAgree, btnUnAgree,
          editNickname, ivClear);
    }
    // Example: if edit_nickname is absent, id equals R.id.edit_nickname, and the exception message
    // ends in id/edit_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
