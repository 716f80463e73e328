/*
 * Gives typed access to the views of the activity_expert_application layout: text inputs, image
 * views, three CheckBox views, layout containers and text views. The inflate overloads turn the
 * layout into a view tree and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up every required view by id in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. Otherwise it hands all the views to the
 * private constructor, so a returned instance never has a missing view.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * 信息提交
 */
public final class ActivityExpertApplicationBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editIdCardId;

  @NonNull
  public final EditText editIdCardName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final EditText introduceInput;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivExpertCertificate;

  @NonNull
  public final ImageView ivIdCardBefore;

  @NonNull
  public final ImageView ivIdCardFont;

  @NonNull
  public final LinearLayout llAgreeAgreement;

  @NonNull
  public final LinearLayout llDataSubmit;

  @NonNull
  public final LinearLayout llUnderReview1;

  @NonNull
  public final LinearLayout llUnderReview2;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb2;

  @NonNull
  public final CheckBox rb3;

  @NonNull
  public final RelativeLayout rlUploadHead;

  @NonNull
  public final TextView tvMediaProtocol;

  @NonNull
  public final TextView tvReviewFaild;

  /**
   * Only bind calls this, after each lookup has returned non-null, so no field is stored as null.
   * Several neighbouring parameters share a type, such as the three CheckBox arguments rb1, rb2
   * and rb3, so swapped arguments would still compile.
   */
  private ActivityExpertApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText editIdCardId, @NonNull EditText editIdCardName,
      @NonNull ImageView headImg, @NonNull EditText introduceInput, @NonNull ImageView ivAgree,
      @NonNull ImageView ivExpertCertificate, @NonNull ImageView ivIdCardBefore,
      @NonNull ImageView ivIdCardFont, @NonNull LinearLayout llAgreeAgreement,
      @NonNull LinearLayout llDataSubmit, @NonNull LinearLayout llUnderReview1,
      @NonNull LinearLayout llUnderReview2, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull CheckBox rb1, @NonNull CheckBox rb2, @NonNull CheckBox rb3,
      @NonNull RelativeLayout rlUploadHead, @NonNull TextView tvMediaProtocol,
      @NonNull TextView tvReviewFaild) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editIdCardId = editIdCardId;
    this.editIdCardName = editIdCardName;
    this.headImg = headImg;
    this.introduceInput = introduceInput;
    this.ivAgree = ivAgree;
    this.ivExpertCertificate = ivExpertCertificate;
    this.ivIdCardBefore = ivIdCardBefore;
    this.ivIdCardFont = ivIdCardFont;
    this.llAgreeAgreement = llAgreeAgreement;
    this.llDataSubmit = llDataSubmit;
    this.llUnderReview1 = llUnderReview1;
    this.llUnderReview2 = llUnderReview2;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rlUploadHead = rlUploadHead;
    this.tvMediaProtocol = tvMediaProtocol;
    this.tvReviewFaild = tvReviewFaild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, narrowed to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityExpertApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand afterwards. Passing parent
    // still lets the inflater create layout params for it. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_expert_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required view fails the same way
    // whether inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityExpertApplicationBinding bind(@NonNull View rootView) {
    // id is updated before each search, so after a break it names the first absent view. For
    // example, if btn_submit through name_input are found but phone_input is absent, id holds the
    // phone_input id and the message ends in package:id/phone_input; rb_1 and later views are
    // never looked up.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // with this id but of an unrelated class throws ClassCastException instead of taking the
      // missing-id path.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_id_card_id;
      EditText editIdCardId = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardId == null) {
        break missingId;
      }

      id = R.id.edit_id_card_name;
      EditText editIdCardName = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.introduce_input;
      EditText introduceInput = ViewBindings.findChildViewById(rootView, id);
      if (introduceInput == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_expert_certificate;
      ImageView ivExpertCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertCertificate == null) {
        break missingId;
      }

      id = R.id.iv_id_card_before;
      ImageView ivIdCardBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBefore == null) {
        break missingId;
      }

      id = R.id.iv_id_card_font;
      ImageView ivIdCardFont = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFont == null) {
        break missingId;
      }

      id = R.id.ll_agree_agreement;
      LinearLayout llAgreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.ll_data_submit;
      LinearLayout llDataSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llDataSubmit == null) {
        break missingId;
      }

      id = R.id.ll_under_review1;
      LinearLayout llUnderReview1 = ViewBindings.findChildViewById(rootView, id);
      if (llUnderReview1 == null) {
        break missingId;
      }

      id = R.id.ll_under_review2;
      LinearLayout llUnderReview2 = ViewBindings.findChildViewById(rootView, id);
      if (llUnderReview2 == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.rb_1;
      CheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      CheckBox rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      CheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rl_upload_head;
      RelativeLayout rlUploadHead = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadHead == null) {
        break missingId;
      }

      id = R.id.tv_media_protocol;
      TextView tvMediaProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProtocol == null) {
        break missingId;
      }

      id = R.id.tv_review_faild;
      TextView tvReviewFaild = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewFaild == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException after all lookups succeeded.
      return new ActivityExpertApplicationBinding((RelativeLayout) rootView, btnSubmit,
          editIdCardId, editIdCardName, headImg, introduceInput, ivAgree, ivExpertCertificate,
          ivIdCardBefore, ivIdCardFont, llAgreeAgreement, llDataSubmit, llUnderReview1,
          llUnderReview2, nameInput, phoneInput, rb1, rb2, rb3, rlUploadHead, tvMediaProtocol,
          tvReviewFaild);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message. The local named missingId does not clash with the label, because labels use a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
