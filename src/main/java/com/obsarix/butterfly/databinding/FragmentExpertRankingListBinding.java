/*
 * Collects the views of the fragment_expert_ranking_list layout into one object, so callers reach
 * each child through a typed field instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind can also be called on a root that is already
 * inflated. bind resolves every required id beneath that root and passes the found views to the
 * private constructor. A binding is either complete or never built: the first id that cannot be
 * found stops bind with an exception that names it. It holds thirty views besides the root, most
 * of them in numbered groups with suffixes 1 to 3.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

public final class FragmentExpertRankingListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it keeps pointing at the view
   * found when bind ran. A layout inflated again needs a new binding.
   */
  @NonNull
  public final TextView btnBasketball;

  /**
   * The change-type group has suffixes 1 and 2 only, unlike the other numbered groups, which run
   * to 3.
   */
  @NonNull
  public final TextView btnChangeType1;

  @NonNull
  public final TextView btnChangeType2;

  @NonNull
  public final TextView btnFollow1;

  @NonNull
  public final TextView btnFollow2;

  @NonNull
  public final TextView btnFollow3;

  @NonNull
  public final TextView btnFootball;

  /**
   * ivHitTitle, ivRankHead, llHit and the tv groups are held as separate fields rather than
   * arrays, so code that walks the three numbered sets must name each field itself.
   */
  @NonNull
  public final ImageView ivHitTitle1;

  @NonNull
  public final ImageView ivHitTitle2;

  @NonNull
  public final ImageView ivHitTitle3;

  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final LinearLayout llHit1;

  @NonNull
  public final LinearLayout llHit2;

  @NonNull
  public final LinearLayout llHit3;

  @NonNull
  public final LinearLayout llMatchMenu;

  /**
   * The binding only stores this RecyclerView. An adapter and a layout manager must be set by the
   * caller before any items appear.
   */
  @NonNull
  public final RecyclerView rvExpertRanking;

  @NonNull
  public final TextView tvFollowTotal1;

  @NonNull
  public final TextView tvFollowTotal2;

  @NonNull
  public final TextView tvFollowTotal3;

  @NonNull
  public final TextView tvHitContent1;

  @NonNull
  public final TextView tvHitContent2;

  @NonNull
  public final TextView tvHitContent3;

  @NonNull
  public final TextView tvHitTitle1;

  @NonNull
  public final TextView tvHitTitle2;

  @NonNull
  public final TextView tvHitTitle3;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  /**
   * Stores the views as given, with no checks. bind has already rejected nulls, and because this
   * constructor is private, bind is the only way an instance is built.
   */
  private FragmentExpertRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBasketball, @NonNull TextView btnChangeType1,
      @NonNull TextView btnChangeType2, @NonNull TextView btnFollow1, @NonNull TextView btnFollow2,
      @NonNull TextView btnFollow3, @NonNull TextView btnFootball, @NonNull ImageView ivHitTitle1,
      @NonNull ImageView ivHitTitle2, @NonNull ImageView ivHitTitle3,
      @NonNull ImageView ivRankHead1, @NonNull ImageView ivRankHead2,
      @NonNull ImageView ivRankHead3, @NonNull LinearLayout llHit1, @NonNull LinearLayout llHit2,
      @NonNull LinearLayout llHit3, @NonNull LinearLayout llMatchMenu,
      @NonNull RecyclerView rvExpertRanking, @NonNull TextView tvFollowTotal1,
      @NonNull TextView tvFollowTotal2, @NonNull TextView tvFollowTotal3,
      @NonNull TextView tvHitContent1, @NonNull TextView tvHitContent2,
      @NonNull TextView tvHitContent3, @NonNull TextView tvHitTitle1, @NonNull TextView tvHitTitle2,
      @NonNull TextView tvHitTitle3, @NonNull TextView tvRankName1, @NonNull TextView tvRankName2,
      @NonNull TextView tvRankName3) {
    this.rootView = rootView;
    this.btnBasketball = btnBasketball;
    this.btnChangeType1 = btnChangeType1;
    this.btnChangeType2 = btnChangeType2;
    this.btnFollow1 = btnFollow1;
    this.btnFollow2 = btnFollow2;
    this.btnFollow3 = btnFollow3;
    this.btnFootball = btnFootball;
    this.ivHitTitle1 = ivHitTitle1;
    this.ivHitTitle2 = ivHitTitle2;
    this.ivHitTitle3 = ivHitTitle3;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.llHit1 = llHit1;
    this.llHit2 = llHit2;
    this.llHit3 = llHit3;
    this.llMatchMenu = llMatchMenu;
    this.rvExpertRanking = rvExpertRanking;
    this.tvFollowTotal1 = tvFollowTotal1;
    this.tvFollowTotal2 = tvFollowTotal2;
    this.tvFollowTotal3 = tvFollowTotal3;
    this.tvHitContent1 = tvHitContent1;
    this.tvHitContent2 = tvHitContent2;
    this.tvHitContent3 = tvHitContent3;
    this.tvHitTitle1 = tvHitTitle1;
    this.tvHitTitle2 = tvHitTitle2;
    this.tvHitTitle3 = tvHitTitle3;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container. Use the three-argument overload when the container is known.
   */
  @NonNull
  public static FragmentExpertRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only so the inflater can build layout params from it.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_expert_ranking_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block, and the return is reached only if every lookup
   * succeeds. A null at any step breaks out with id still holding the id just tried, which the
   * code after the block reports.
   */
  @NonNull
  public static FragmentExpertRankingListBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.btn_basketball;
      // The generic result is cast to the local's type on assignment. A view of the wrong class
      // under a matching id therefore throws ClassCastException instead of giving null.
      TextView btnBasketball = ViewBindings.findChildViewById(rootView, id);
      if (btnBasketball == null) {
        break missingId;
      }

      id = R.id.btn_change_type1;
      TextView btnChangeType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeType1 == null) {
        break missingId;
      }

      id = R.id.btn_change_type2;
      TextView btnChangeType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeType2 == null) {
        break missingId;
      }

      id = R.id.btn_follow1;
      TextView btnFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow1 == null) {
        break missingId;
      }

      id = R.id.btn_follow2;
      TextView btnFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow2 == null) {
        break missingId;
      }

      id = R.id.btn_follow3;
      TextView btnFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow3 == null) {
        break missingId;
      }

      id = R.id.btn_football;
      TextView btnFootball = ViewBindings.findChildViewById(rootView, id);
      if (btnFootball == null) {
        break missingId;
      }

      id = R.id.iv_hit_title1;
      ImageView ivHitTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHitTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_hit_title2;
      ImageView ivHitTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHitTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_hit_title3;
      ImageView ivHitTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHitTitle3 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head1;
      ImageView ivRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head2;
      ImageView ivRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head3;
      ImageView ivRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.ll_hit1;
      LinearLayout llHit1 = ViewBindings.findChildViewById(rootView, id);
      if (llHit1 == null) {
        break missingId;
      }

      // The order of the lookups affects only the message. If ll_hit2 and tv_rank_name3 were both
      // absent, the break at ll_hit2 comes first, and tv_rank_name3 is never checked.
      id = R.id.ll_hit2;
      LinearLayout llHit2 = ViewBindings.findChildViewById(rootView, id);
      if (llHit2 == null) {
        break missingId;
      }

      id = R.id.ll_hit3;
      LinearLayout llHit3 = ViewBindings.findChildViewById(rootView, id);
      if (llHit3 == null) {
        break missingId;
      }

      id = R.id.ll_match_menu;
      LinearLayout llMatchMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMatchMenu == null) {
        break missingId;
      }

      id = R.id.rv_expert_ranking;
      RecyclerView rvExpertRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertRanking == null) {
        break missingId;
      }

      id = R.id.tv_follow_total1;
      TextView tvFollowTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal1 == null) {
        break missingId;
      }

      id = R.id.tv_follow_total2;
      TextView tvFollowTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_follow_total3;
      TextView tvFollowTotal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal3 == null) {
        break missingId;
      }

      id = R.id.tv_hit_content1;
      TextView tvHitContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitContent1 == null) {
        break missingId;
      }

      id = R.id.tv_hit_content2;
      TextView tvHitContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hit_content3;
      TextView tvHitContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitContent3 == null) {
        break missingId;
      }

      id = R.id.tv_hit_title1;
      TextView tvHitTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hit_title2;
      TextView tvHitTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_hit_title3;
      TextView tvHitTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHitTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name1;
      TextView tvRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name2;
      TextView tvRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name3;
      TextView tvRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3 == null) {
        break missingId;
      }

      // The root is cast only after all thirty children are found, so a root of another type fails
      // here with ClassCastException rather than the missing-id message.
      return new FragmentExpertRankingListBinding((RelativeLayout) rootView, btnBasketball,
          btnChangeType1, btnChangeType2, btnFollow1, btnFollow2, btnFollow3, btnFootball,
          ivHitTitle1, ivHitTitle2, ivHitTitle3, ivRankHead1, ivRankHead2, ivRankHead3, llHit1,
          llHit2, llHit3, llMatchMenu, rvExpertRanking, tvFollowTotal1, tvFollowTotal2,
          tvFollowTotal3, tvHitContent1, tvHitContent2, tvHitContent3, tvHitTitle1, tvHitTitle2,
          tvHitTitle3, tvRankName1, tvRankName2, tvRankName3);
    }
    // getResourceName turns the saved id into its full name in package:type/entry form, for
    // example com.obsarix.butterfly:id/btn_follow2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException. No partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
