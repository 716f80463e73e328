/*
 * Binds the item_match_lineup_player_position layout: a LinearLayout root holding a player image
 * and a player name text. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up both children, fails with the first missing id, and otherwise builds the holder, whose
 * fields never change.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * DataBinding-ViewBinding 为此布局生成的类
 */
public final class ItemMatchLineupPlayerPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerLogo;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Private, so the only way in is through bind, which has already checked that both children are
   * non-null.
   */
  private ItemMatchLineupPlayerPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerLogo, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.tvPlayerName = tvPlayerName;
  }

  /**
   * 获取根视图
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @return 返回 ItemMatchLineupPlayerPositionBinding
   */
  @NonNull
  public static ItemMatchLineupPlayerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemMatchLineupPlayerPositionBinding
   */
  @NonNull
  public static ItemMatchLineupPlayerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root rather than the parent;
    // attaching, when requested, is a plain addView afterwards.
    View root = inflater.inflate(R.layout.item_match_lineup_player_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLineupPlayerPositionBinding bind(@NonNull View rootView) {
    // Lookup order is logo, then name, so if both ids are missing the error names iv_player_logo.
    int id;
    missingId: {
      id = R.id.iv_player_logo;
      ImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class shows up as
      // ClassCastException rather than the missing-id error.
      return new ItemMatchLineupPlayerPositionBinding((LinearLayout) rootView, ivPlayerLogo,
          tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
