/*
 * Binds the activity_replace_phone layout to typed, final references, so screen code reaches each
 * child view without its own findViewById calls. Callers either use inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a tree built elsewhere. bind is the
 * only path to the private constructor. Construction is all or nothing: a binding exists only when
 * every looked-up child was found, and otherwise bind throws before any object is created.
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

public final class ActivityReplacePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editPhoneCode;

  @NonNull
  public final EditText editReplaceIdCard;

  @NonNull
  public final ImageView ivBindPhoneTag1;

  @NonNull
  public final ImageView ivBindPhoneTag2;

  @NonNull
  public final LinearLayout llChooseIdcard;

  @NonNull
  public final LinearLayout llChoosePhone;

  @NonNull
  public final LinearLayout llIdcardEdit;

  @NonNull
  public final LinearLayout llPhoneEdit;

  @NonNull
  public final TextView tvIdcardContent;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Stores what bind found and runs no checks itself, since bind calls it only after every lookup
   * has returned a view.
   */
  private ActivityReplacePhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnSubmit, @NonNull EditText editPhoneCode,
      @NonNull EditText editReplaceIdCard, @NonNull ImageView ivBindPhoneTag1,
      @NonNull ImageView ivBindPhoneTag2, @NonNull LinearLayout llChooseIdcard,
      @NonNull LinearLayout llChoosePhone, @NonNull LinearLayout llIdcardEdit,
      @NonNull LinearLayout llPhoneEdit, @NonNull TextView tvIdcardContent,
      @NonNull TextView tvIdcardTitle, @NonNull TextView tvPhoneContent,
      @NonNull TextView tvPhoneTitle, @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.editPhoneCode = editPhoneCode;
    this.editReplaceIdCard = editReplaceIdCard;
    this.ivBindPhoneTag1 = ivBindPhoneTag1;
    this.ivBindPhoneTag2 = ivBindPhoneTag2;
    this.llChooseIdcard = llChooseIdcard;
    this.llChoosePhone = llChoosePhone;
    this.llIdcardEdit = llIdcardEdit;
    this.llPhoneEdit = llPhoneEdit;
    this.tvIdcardContent = tvIdcardContent;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach, so the root's layout_ attributes produce no
    // LayoutParams and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the inflated root; the parent only supplies matching LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in a fixed order, so when several children are absent only the earliest is
    // reported: if btn_submit and tv_user_phone are both missing, the exception names btn_submit
    // and tv_user_phone is never searched.
    missingId: {
      id = R.id.btn_get_code;
      // findChildViewById returns a generic type, so the cast to TextView happens on this
      // assignment; a child with this id but an incompatible class throws ClassCastException here
      // rather than reaching the missing-view branch.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_phone_code;
      EditText editPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneCode == null) {
        break missingId;
      }

      id = R.id.edit_replace_id_card;
      EditText editReplaceIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editReplaceIdCard == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_tag1;
      ImageView ivBindPhoneTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneTag1 == null) {
        break missingId;
      }

      id = R.id.iv_bind_phone_tag2;
      ImageView ivBindPhoneTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhoneTag2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_idcard;
      LinearLayout llChooseIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseIdcard == null) {
        break missingId;
      }

      id = R.id.ll_choose_phone;
      LinearLayout llChoosePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePhone == null) {
        break missingId;
      }

      id = R.id.ll_idcard_edit;
      LinearLayout llIdcardEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdcardEdit == null) {
        break missingId;
      }

      id = R.id.ll_phone_edit;
      LinearLayout llPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_idcard_content;
      TextView tvIdcardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardContent == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_content;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. Arguments must follow the constructor's order,
      // because neighbours such as btnGetCode and btnSubmit share a type and a swap would still
      // compile. The RelativeLayout cast comes last, so a root of another class fails here with
      // ClassCastException only once all children are present.
      return new ActivityReplacePhoneBinding((RelativeLayout) rootView, btnGetCode, btnSubmit,
          editPhoneCode, editReplaceIdCard, ivBindPhoneTag1, ivBindPhoneTag2, llChooseIdcard,
          llChoosePhone, llIdcardEdit, llPhoneEdit, tvIdcardContent, tvIdcardTitle, tvPhoneContent,
          tvPhoneTitle, tvUserPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
