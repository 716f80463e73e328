/*
 * Binds the user-agreement popup layout, exposing its agreement text, links for the user agreement
 * and privacy policy, and agree and disagree views as typed fields. inflate builds the tree from
 * R.layout.layout_popup_user_agree and passes the root to bind. bind looks up the five children in
 * a fixed order, throwing on the first one absent. The private constructor is reached only when
 * all five are found, so no field is ever null.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * btn_agree and btn_un_agree reuse ids found in other popup layouts; each lookup searches only
 * under this binding's root, so the same R.id value is harmless.
 */
public final class LayoutPopupUserAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnUnAgree;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private; bind is the only caller, and only after all five lookups succeed.
   */
  private LayoutPopupUserAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnUnAgree, @NonNull TextView tvAgreeContent,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnUnAgree = btnUnAgree;
    this.tvAgreeContent = tvAgreeContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static LayoutPopupUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only provides layout params, and the branch below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.layout_popup_user_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupUserAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the missing view and skips
    // later lookups.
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

      id = R.id.tv_agree_content;
      TextView tvAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopupUserAgreeBinding((LinearLayout) rootView, btnAgree, btnUnAgree,
          tvAgreeContent, tvPrivacyPolicy, tvUserAgreement);
    }
    // Example: with the first three views present and tv_privacy_policy absent, id is
    // R.id.tv_privacy_policy, and the message ends in id/tv_privacy_policy; tv_user_agreement is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
