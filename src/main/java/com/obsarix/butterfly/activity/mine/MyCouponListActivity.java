/*
 * Shows the signed-in user's coupons in a vertical list and reloads them from the server each time
 * a tab is picked. initData reads the launch mode and sends the first request. Each reply goes to
 * viewSuccess, which builds a fresh adapter from the data, the current type and intentType, and
 * swaps it into the RecyclerView. The type field is the only state shared by the tab clicks, the
 * request and the reply handler, so it must be set before each request.
 */
package com.obsarix.butterfly.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.MyCouponListAdapter;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MyCouponsListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

import java.util.TreeMap;

/**
 * 我的优惠券: the user's coupons from personal/v1/myCoupon, usable (type 1) or expired and used
 * (type 2) after the radio buttons. intentType 1 only shows them; intentType 2 (the pay popup's
 * coupon pick, request code 123) hands the tapped usable coupon back as "coupon_id".
 */
public class MyCouponListActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.rb_usable)
    RadioButton rb_usable;
    @BindView(R.id.rb_not_usable)
    RadioButton rb_not_usable;
    @BindView(R.id.radio_group_follow)
    RadioGroup radio_group_follow;
    @BindView(R.id.rv_use_coupon_list)
    RecyclerView rv_use_coupon_list;

    /**
     * Launch mode, read once in initData; it is 1 when the extra is missing.
     */
    private int intentType;
    /**
     * Current tab, 1 until rb_not_usable is tapped. It is sent as the request's type and handed to
     * each new adapter.
     */
    private int type = 1;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_use_coupon_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("我的优惠券");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
        rv_use_coupon_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Read before the first request, so viewSuccess already knows whether items may be picked.
        intentType = getIntent().getIntExtra("intentType", 1);
        requestCouponList();
    }

    /** The pay popup's coupon_id and scheme_id go along: the server marks the coupon in use. */
    private void requestCouponList() {
        TreeMap<String, Object> map = new TreeMap<>();
        // TreeMap keeps the keys sorted by name, so they iterate as coupon_id, scheme_id, type.
        map.put("type", type);
        // A missing extra is sent as an empty string rather than left out, so every launch sends
        // the same three keys.
        map.put("coupon_id", getIntent().getStringExtra("coupon_id") == null ? "" : getIntent().getStringExtra("coupon_id"));
        map.put("scheme_id", getIntent().getStringExtra("scheme_id") == null ? "" : getIntent().getStringExtra("scheme_id"));
        mPresenter.postPresenter("personal/v1/myCoupon", map, MyCouponsListBean.class);
    }

    @Override
    public void viewSuccess(Object o, String url) {
        progressDialog.dismiss();
        if (o instanceof MyCouponsListBean) {
            // Each reply builds a new adapter that replaces the old one, so switching tabs shows
            // only the latest list instead of appending to it.
            MyCouponListAdapter useCouponListAdapter = new MyCouponListAdapter(R.layout.adapter_item_use_coupon_list, ((MyCouponsListBean) o).data, type, intentType);
            // Inflated with no parent; the adapter shows it in place of rows when data has no
            // items.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
            useCouponListAdapter.setEmptyView(emptyView);
            // Picking is wired only when the activity was launched as a picker and the usable tab
            // is shown. For example, intentType 2 with type 2 gets no listener, so taps on expired
            // or used coupons do nothing.
            if (intentType == 2 && type == 1) {
                useCouponListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The tapped item's id goes back under coupon_id with RESULT_OK, and the
                    // activity then closes so the caller receives it.
                    setResult(RESULT_OK, new Intent().putExtra("coupon_id", ((MyCouponsListBean.DataBean) adapter.getItem(position)).id));
                    finish();
                });
            }
            rv_use_coupon_list.setAdapter(useCouponListAdapter);
        }
    }

    @Override
    public void viewFaild(Object o, String url) {
        // On failure only the dialog is closed; the adapter from the last successful reply stays
        // in place.
        progressDialog.dismiss();
    }

    @OnClick(value = {R.id.rl_back, R.id.rb_usable, R.id.rb_not_usable})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rb_usable:
                // Both labels go back to the neutral color first, so after the next lines only the
                // tapped button is highlighted.
                clearStatus();
                rb_usable.setChecked(true);
                rb_usable.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                // Set before requestCouponList, which reads this field to build the request.
                type = 1;
                requestCouponList();
                break;
            case R.id.rb_not_usable:
                clearStatus();
                rb_not_usable.setChecked(true);
                rb_not_usable.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                type = 2;
                requestCouponList();
                break;
            default:
                break;
        }
    }

    /**
     * Resets both tab labels to the neutral color; callers then recolor the checked one.
     */
    private void clearStatus() {
        rb_usable.setTextColor(getResources().getColor(R.color.color333333));
        rb_not_usable.setTextColor(getResources().getColor(R.color.color333333));
    }
}
