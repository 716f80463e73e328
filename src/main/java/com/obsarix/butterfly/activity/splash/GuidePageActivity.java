/*
 * Shows three guide images in a ViewPager and opens the main screen when the adapter reports that
 * the guide was closed. initData marks the guide as seen before any page is displayed.
 */
package com.obsarix.butterfly.activity.splash;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.MainActivity;
import com.obsarix.butterfly.adapter.GuidePagerAdapter;
import com.obsarix.butterfly.base.BaseActivity;
import com.obsarix.butterfly.utils.BaseSPUtil;

import java.util.Arrays;
import java.util.List;

public class GuidePageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager ;

    @Override
    protected int initLayout() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The flag is written as soon as the guide opens. Leaving by any route still counts as
        // seen, and both splash screens then go straight to the main screen.
        BaseSPUtil.getInstance().saveData("guideFirst",1) ;

        List<Integer> imgList = Arrays.asList(R.mipmap.ic_guide_page1, R.mipmap.ic_guide_page2, R.mipmap.ic_guide_page3);
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(this, imgList);
        view_pager.setAdapter(guidePagerAdapter);
        // The close callback finishes this activity, so pressing back from the main screen does
        // not return to the guide.
        guidePagerAdapter.setOnClosePage(new GuidePagerAdapter.onCloseListener() {
            @Override
            public void closePage() {
                startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
