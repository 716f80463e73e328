/*
 * Binds the fragment_scheme_content_fc layout to typed fields. It covers twenty-nine required
 * views: nine LinearLayout sections, eight RecyclerView lists, a SmartRefreshLayout, nine
 * TextViews and two plain Views. inflate builds the tree and forwards it to bind. bind searches
 * for every id in the order listed and constructs the object only when all are present. The first
 * absent id is reported through a NullPointerException, so a successful bind guarantees that every
 * public field refers to a live view in the tree returned by getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSchemeContentFcBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll3dHotColdContent;

  @NonNull
  public final LinearLayout llColdNumbers;

  @NonNull
  public final LinearLayout llHotColdContent;

  @NonNull
  public final LinearLayout llHotNumbers;

  @NonNull
  public final LinearLayout llMoneyInfo;

  @NonNull
  public final LinearLayout llSalesInfo;

  @NonNull
  public final LinearLayout llSchemeContent;

  @NonNull
  public final LinearLayout llSsqHotColdContent;

  @NonNull
  public final LinearLayout llTdTopContent;

  /**
   * The eight RecyclerView fields carry only the views; adapters and layout managers must still be
   * set by the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView rvColdNumbers;

  @NonNull
  public final RecyclerView rvHotNumbers;

  @NonNull
  public final RecyclerView rvSalesInfo;

  @NonNull
  public final RecyclerView rvSalesTop;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final RecyclerView rvSsqColdNumbers;

  @NonNull
  public final RecyclerView rvSsqHotNumbers;

  @NonNull
  public final RecyclerView rvWinningNumbers;

  /**
   * Same id name as the refresh layouts in the other bindings here; lookups are confined to one
   * root, so the shared id does not mix them up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFixed1;

  @NonNull
  public final TextView tvFixed2;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesUnit;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed only as View, so callers get no subclass methods through this field or through vvDivider
   * without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vvDivider;

  /**
   * Private constructor taking the root plus twenty-nine views in the same order bind finds them;
   * it only stores the references.
   */
  private FragmentSchemeContentFcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll3dHotColdContent, @NonNull LinearLayout llColdNumbers,
      @NonNull LinearLayout llHotColdContent, @NonNull LinearLayout llHotNumbers,
      @NonNull LinearLayout llMoneyInfo, @NonNull LinearLayout llSalesInfo,
      @NonNull LinearLayout llSchemeContent, @NonNull LinearLayout llSsqHotColdContent,
      @NonNull LinearLayout llTdTopContent, @NonNull RecyclerView rvColdNumbers,
      @NonNull RecyclerView rvHotNumbers, @NonNull RecyclerView rvSalesInfo,
      @NonNull RecyclerView rvSalesTop, @NonNull RecyclerView rvScheme,
      @NonNull RecyclerView rvSsqColdNumbers, @NonNull RecyclerView rvSsqHotNumbers,
      @NonNull RecyclerView rvWinningNumbers, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDate, @NonNull TextView tvFixed1, @NonNull TextView tvFixed2,
      @NonNull TextView tvHistory, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvSales, @NonNull TextView tvSalesUnit, @NonNull TextView tvWeek,
      @NonNull View vDivider, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.ll3dHotColdContent = ll3dHotColdContent;
    this.llColdNumbers = llColdNumbers;
    this.llHotColdContent = llHotColdContent;
    this.llHotNumbers = llHotNumbers;
    this.llMoneyInfo = llMoneyInfo;
    this.llSalesInfo = llSalesInfo;
    this.llSchemeContent = llSchemeContent;
    this.llSsqHotColdContent = llSsqHotColdContent;
    this.llTdTopContent = llTdTopContent;
    this.rvColdNumbers = rvColdNumbers;
    this.rvHotNumbers = rvHotNumbers;
    this.rvSalesInfo = rvSalesInfo;
    this.rvSalesTop = rvSalesTop;
    this.rvScheme = rvScheme;
    this.rvSsqColdNumbers = rvSsqColdNumbers;
    this.rvSsqHotNumbers = rvSsqHotNumbers;
    this.rvWinningNumbers = rvWinningNumbers;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDate = tvDate;
    this.tvFixed1 = tvFixed1;
    this.tvFixed2 = tvFixed2;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSales = tvSales;
    this.tvSalesUnit = tvSalesUnit;
    this.tvWeek = tvWeek;
    this.vDivider = vDivider;
    this.vvDivider = vvDivider;
  }

  /**
   * Returns the root LinearLayout that bind received, the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so the root's layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentSchemeContentFcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSchemeContentFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root and not
    // the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.fragment_scheme_content_fc, parent, false);
    // Attaches after inflation, so the root gets layout params generated from the parent either
    // way and is only added when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // All field lookups go through bind, so views from inflate and views inflated elsewhere are
    // checked the same way.
    return bind(root);
  }

  /**
   * Requires the root of this layout; a different tree fails on the first missing id, or on the
   * final cast if it lacks a LinearLayout root.
   */
  @NonNull
  public static FragmentSchemeContentFcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so on a break it still names the view that returned null;
    // later ids are never searched.
    missingId: {
      id = R.id.ll_3d_hot_cold_content;
      // findChildViewById searches only the descendants of rootView and returns null when no match
      // exists, which the check below turns into a break.
      LinearLayout ll3dHotColdContent = ViewBindings.findChildViewById(rootView, id);
      if (ll3dHotColdContent == null) {
        break missingId;
      }

      id = R.id.ll_cold_numbers;
      LinearLayout llColdNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llColdNumbers == null) {
        break missingId;
      }

      id = R.id.ll_hot_cold_content;
      LinearLayout llHotColdContent = ViewBindings.findChildViewById(rootView, id);
      if (llHotColdContent == null) {
        break missingId;
      }

      id = R.id.ll_hot_numbers;
      LinearLayout llHotNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llHotNumbers == null) {
        break missingId;
      }

      id = R.id.ll_money_info;
      LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInfo == null) {
        break missingId;
      }

      id = R.id.ll_sales_info;
      LinearLayout llSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSalesInfo == null) {
        break missingId;
      }

      id = R.id.ll_scheme_content;
      LinearLayout llSchemeContent = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeContent == null) {
        break missingId;
      }

      id = R.id.ll_ssq_hot_cold_content;
      LinearLayout llSsqHotColdContent = ViewBindings.findChildViewById(rootView, id);
      if (llSsqHotColdContent == null) {
        break missingId;
      }

      id = R.id.ll_td_top_content;
      LinearLayout llTdTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTdTopContent == null) {
        break missingId;
      }

      id = R.id.rv_cold_numbers;
      RecyclerView rvColdNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvColdNumbers == null) {
        break missingId;
      }

      id = R.id.rv_hot_numbers;
      RecyclerView rvHotNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvHotNumbers == null) {
        break missingId;
      }

      id = R.id.rv_sales_info;
      RecyclerView rvSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesInfo == null) {
        break missingId;
      }

      id = R.id.rv_sales_top;
      RecyclerView rvSalesTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesTop == null) {
        break missingId;
      }

      id = R.id.rv_scheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.rv_ssq_cold_numbers;
      RecyclerView rvSsqColdNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvSsqColdNumbers == null) {
        break missingId;
      }

      id = R.id.rv_ssq_hot_numbers;
      RecyclerView rvSsqHotNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvSsqHotNumbers == null) {
        break missingId;
      }

      id = R.id.rv_winning_numbers;
      RecyclerView rvWinningNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvWinningNumbers == null) {
        break missingId;
      }

      // Later lookups in the order still depend on earlier ones. For example, a layout without
      // tv_date fails here only if the eighteen views before it were all found. Otherwise the
      // first absent earlier view is the one reported.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fixed1;
      TextView tvFixed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed1 == null) {
        break missingId;
      }

      id = R.id.tv_fixed2;
      TextView tvFixed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed2 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sales_unit;
      TextView tvSalesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesUnit == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last required view. A layout missing only vv_divider still throws, naming v_divider's
      // sibling vv_divider, because id is left at R.id.vv_divider.
      id = R.id.vv_divider;
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // Only reachable once all twenty-nine lookups succeed, which is why the constructor
      // parameters can be marked non-null.
      return new FragmentSchemeContentFcBinding((LinearLayout) rootView, ll3dHotColdContent,
          llColdNumbers, llHotColdContent, llHotNumbers, llMoneyInfo, llSalesInfo, llSchemeContent,
          llSsqHotColdContent, llTdTopContent, rvColdNumbers, rvHotNumbers, rvSalesInfo, rvSalesTop,
          rvScheme, rvSsqColdNumbers, rvSsqHotNumbers, rvWinningNumbers, smartRefreshLayout, tvDate,
          tvFixed1, tvFixed2, tvHistory, tvMoney, tvMoneyUnit, tvSales, tvSalesUnit, tvWeek,
          vDivider, vvDivider);
    }
    // getResourceName renders the id as a package:type/name string for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than binding a partial object, means no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
