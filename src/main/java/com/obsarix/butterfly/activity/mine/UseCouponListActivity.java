package com.obsarix.butterfly.activity.mine;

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
import com.obsarix.butterfly.adapter.UseCouponListAdapter;
import com.obsarix.butterfly.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon list screen. The two radio buttons only change their own text color; the list contents
 * stay the same whichever is chosen.
 */
public class UseCouponListActivity extends BaseActivity {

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
     * Uses the same 812 and false pair as UserInformationActivity, so both screens share one
     * sizing basis.
     */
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
        // Must run before any bound field is used; tv_column_title and rv_use_coupon_list are null
        // until binding.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("我的优惠券");
        // A RecyclerView lays out no items without a layout manager. This one is vertical and not
        // reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
        rv_use_coupon_list.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Four entries give four rows. An empty list would show emptyView instead.
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        UseCouponListAdapter useCouponListAdapter = new UseCouponListAdapter(R.layout.adapter_item_use_coupon_list, data);
        // Inflated with a null parent, so the root layout params from empty_layout are not applied
        // here.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        useCouponListAdapter.setEmptyView(emptyView);
        rv_use_coupon_list.setAdapter(useCouponListAdapter);
    }

    @OnClick(value = {R.id.rl_back, R.id.rb_usable, R.id.rb_not_usable})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rb_usable:
                // Reset both buttons first so only the clicked one ends up highlighted.
                clearStatus();
                rb_usable.setChecked(true);
                rb_usable.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
            case R.id.rb_not_usable:
                clearStatus();
                rb_not_usable.setChecked(true);
                rb_not_usable.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
            default:
                break;
        }
    }

    /**
     * Puts both radio buttons back to the unselected color; callers then recolor the chosen one.
     */
    private void clearStatus() {
        rb_usable.setTextColor(getResources().getColor(R.color.color333333));
        rb_not_usable.setTextColor(getResources().getColor(R.color.color333333));
    }
}
