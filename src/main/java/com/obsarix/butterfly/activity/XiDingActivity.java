/*
 * Screen that only shows its layout under a translucent status bar with dark status-bar text. It
 * loads no data and is sized against an 812 dp design height, like the main screen.
 */
package com.obsarix.butterfly.activity;

import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseActivity;

public class XiDingActivity extends BaseActivity {

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_xi_ding;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
