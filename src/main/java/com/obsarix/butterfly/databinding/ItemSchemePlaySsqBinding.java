/*
 * Holds the item_scheme_play_ssq layout: a LinearLayout root with a RecyclerView and a title
 * TextView. The inflate overloads inflate the root, optionally attach it, and then delegate to
 * bind. bind resolves the RecyclerView first and the title second, and throws with the resource
 * name of the first one missing.
 */
package com.obsarix.butterfly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.butterfly.R;

/**
 * DataBinding-ViewBinding 为此布局生成的类
 */
public final class ItemSchemePlaySsqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as found; this holder sets no adapter or layout manager on it, so the caller must
   * supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSchemeNgPlay;

  @NonNull
  public final TextView tvPlayTitle;

  private ItemSchemePlaySsqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSchemeNgPlay, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.rvSchemeNgPlay = rvSchemeNgPlay;
    this.tvPlayTitle = tvPlayTitle;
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
   * @return 返回 ItemSchemePlaySsqBinding
   */
  @NonNull
  public static ItemSchemePlaySsqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 生成binding类
   * @param inflater 参数：LayoutInflater
   * @param parent 父布局，可为 null
   * @param attachToParent 是否添加到parent内
   * @return 返回 ItemSchemePlaySsqBinding
   */
  @NonNull
  public static ItemSchemePlaySsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root, which is what bind
    // expects; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_scheme_play_ssq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemePlaySsqBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path below, with id still
    // set to the id that failed.
    missingId: {
      id = R.id.rv_scheme_ng_play;
      RecyclerView rvSchemeNgPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeNgPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      return new ItemSchemePlaySsqBinding((LinearLayout) rootView, rvSchemeNgPlay, tvPlayTitle);
    }
    // For example, a layout that has rv_scheme_ng_play but lacks tv_play_title reports the
    // tv_play_title name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
