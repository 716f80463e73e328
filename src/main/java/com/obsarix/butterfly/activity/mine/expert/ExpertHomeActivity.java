/*
 * Shows one expert's profile page, built from three signed POST requests sent through the shared
 * presenter: expert details, the list of record categories, and a follow action. Every response
 * comes back to viewSuccess or viewFaild, which tells them apart by their bean class. The details
 * response fills both the full header and the compact top header. The category response builds the
 * ViewPager of per-category fragments and its MagicIndicator tabs. A successful follow, or an
 * "expert_info_refresh" event, requests the details again so the follow button and live badge
 * reflect the server's current state.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.ExpertHomeSchemeListAdapter;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.api.Api;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.ExpertInfoBean;
import com.obsarix.butterfly.bean.ExpertInfoCategoryBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoBBSchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoFBSchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoLiveListFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.CommonPagerIndicator;
import com.obsarix.butterfly.utils.SignatureUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.glide.BlurTransformation;
import com.obsarix.butterfly.widght.magicindicator.CustomColorTransitionPagerTitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The activity is its own Contract.View, so the Presenter created in initPresenter reports results
 * back through viewSuccess and viewFaild.
 */
public class ExpertHomeActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Built with Arrays.asList over titles, so it is a fixed-size view of that array and sees
     * every later write into titles.
     */
    private List<String> mTitleDataList;
    private FragmentPageAdapter mFragmentAdapteradapter;
    /**
     * Holds one tab name per category entry, in server order; its length also sets the ViewPager's
     * off-screen page limit.
     */
    private String[] titles;
    @BindView(R.id.details_type_tab)
    SlidingTabLayout details_type_tab;
    private ExpertHomeSchemeListAdapter expertHomeSchemeListAdapter;
    /**
     * Read from the launching Intent in initData. It is sent in all three requests and passed to
     * every category fragment.
     */
    private String expert_user_id;
    /**
     * Sent as play_type only in the details request. No shown code changes it from "fb".
     */
    private String gameType = "fb";
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.rl_expert_info)
    RelativeLayout rl_expert_info;


    @BindView(R.id.iv_expert_head)
    ImageView iv_expert_head;
    @BindView(R.id.iv_expert_head_top)
    ImageView iv_expert_head_top;
    @BindView(R.id.iv_expert_head_bg)
    ImageView iv_expert_head_bg;
    @BindView(R.id.tv_expert_name)
    TextView tv_expert_name;
    @BindView(R.id.tv_expert_name_top)
    TextView tv_expert_name_top;
    @BindView(R.id.btn_follow)
    TextView btn_follow;
    @BindView(R.id.btn_follow_top)
    TextView btn_follow_top;
    @BindView(R.id.tv_expert_scheme_num)
    TextView tv_expert_scheme_num;
    @BindView(R.id.tv_expert_fans)
    TextView tv_expert_fans;
    @BindView(R.id.btn_free)
    TextView btn_free;
    @BindView(R.id.btn_charge)
    TextView btn_charge;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_tab_bg)
    RelativeLayout rl_tab_bg;
    @BindView(R.id.details_magic_indiacator)
    MagicIndicator details_magic_indiacator;
    @BindView(R.id.tv_expert_content)
    TextView tv_expert_content;
    @BindView(R.id.vw_circle_live1)
    View vw_circle_live1;
    @BindView(R.id.vw_circle_live2)
    View vw_circle_live2;
    @BindView(R.id.rl_is_live)
    RelativeLayout rl_is_live;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Copied from the details response and passed to the live screen when the avatar is tapped.
     */
    private String live_schedule_id;
    /**
     * Stays 0 until the first details response arrives, so an avatar tap before then does nothing.
     */
    private int is_live;

    @Override
    public void onMessageEvent(MessageEventBean messageEventBean) {
        super.onMessageEvent(messageEventBean);
        // Only "expert_info_refresh" is handled here, by reloading the details. Every other event
        // is left to the base class.
        switch (messageEventBean.event_name) {
            case "expert_info_refresh":
                requestExpertDetails();
                break;
        }
    }

    @Override
    protected void initView() {
        // Binding must run first, because every @BindView field used below is null until it does.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        iv_back.setBackground(getResources().getDrawable(R.mipmap.ic_back2));
    }

    @Override
    protected void initData() {
        // The id must be present before the two requests below, which read it when they build
        // their request maps.
        expert_user_id = getIntent().getStringExtra("expert_user_id");
        //请求专家信息
        requestExpertDetails();
        //请求专家记录的类型
        requestExpertCategory();
        // Cross-fades the two headers as the AppBarLayout collapses: the compact top header fades
        // in while the full info block fades out.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float scrollRange = (float) appBarLayout.getTotalScrollRange();
                // Gives a collapse fraction from 0 to 1. For example, a total scroll range of 600
                // and an offset of -300 give 0.5, so the top avatar, name and follow button are
                // half opaque and rl_expert_info is also at 0.5.
                float scrollProportion = (float) Math.abs(verticalOffset) / scrollRange;
                iv_expert_head_top.setAlpha(scrollProportion);
                tv_expert_name_top.setAlpha(scrollProportion);
                btn_follow_top.setAlpha(scrollProportion);
                rl_expert_info.setAlpha(1 - scrollProportion);
                // Only when fully collapsed does the tab strip get the shape background with
                // rounded top corners; at any other offset it uses the flat color.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    rl_tab_bg.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_12dp_top));
                } else {
                    rl_tab_bg.setBackground(getResources().getDrawable(R.color.colorF6F6F7));
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_expert_home;
    }

    /**
     * 根据专家ID调接口
     */
    private void requestExpertDetails() {
        try {
            long time = System.currentTimeMillis() / 1000;
            // TreeMap keeps its keys in ascending order, so the JSON that is signed is always
            // written as expert_user_id, play_type, timestamp. The timestamp is in whole seconds;
            // for example, 1,700,000,000,123 ms becomes "1700000000".
            TreeMap data = new TreeMap();
            data.put("timestamp", String.valueOf(time));
            data.put("expert_user_id", expert_user_id);
            data.put("play_type", gameType);
            Gson gson = new Gson();
            String json = gson.toJson(data);
            //获取签名
            String signature = SignatureUtil.signatureData(json);
            // The signature of the sorted JSON travels in this separate map under "signtoken", and
            // the unsigned data map is passed alongside it.
            Map map = new HashMap();
            map.put("signtoken", signature);
            // The result is delivered to viewSuccess as an ExpertInfoBean, or to viewFaild if the
            // request fails.
            mPresenter.postPresenter(Api.EXPERT_INFO_URL, map, data, ExpertInfoBean.class);
        } catch (NoSuchAlgorithmException e) {
            // A signing failure is rethrown unchecked, so it ends the activity with a crash
            // instead of sending an unsigned request.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 请求专家记录的类型
     */
    private void requestExpertCategory() {
        try {
            long time = System.currentTimeMillis() / 1000;
            // Same signing steps as the details request, but without play_type, so the signed JSON
            // has only expert_user_id and timestamp.
            TreeMap data = new TreeMap();
            data.put("timestamp", String.valueOf(time));
            data.put("expert_user_id", expert_user_id);
            Gson gson = new Gson();
            String json = gson.toJson(data);
            //获取签名
            String signature = SignatureUtil.signatureData(json);
            Map map = new HashMap();
            map.put("signtoken", signature);
            // The result comes back as an ExpertInfoCategoryBean, and viewSuccess turns it into
            // the tab pages.
            mPresenter.postPresenter(Api.EXPERT_INFO_TYPE_URL, map, data, ExpertInfoCategoryBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 关注专家
     */
    private void requestFocusExpert(String expert_user_id) {
        // The id arrives as a parameter, but the only call site passes the activity's own
        // expert_user_id.
        try {
            long time = System.currentTimeMillis() / 1000;
            TreeMap data = new TreeMap();
            data.put("timestamp", String.valueOf(time));
            data.put("expert_user_id", expert_user_id);
            Gson gson = new Gson();
            String json = gson.toJson(data);
            //获取签名
            String signature = SignatureUtil.signatureData(json);
            Map map = new HashMap();
            map.put("signtoken", signature);
            // The reply is parsed as a plain BaseBean. viewSuccess matches it in its last branch,
            // shows its msg and reloads the details.
            mPresenter.postPresenter(Api.FOCUS_EXPERT_URL, map, data, BaseBean.class);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_follow, R.id.btn_free, R.id.btn_charge, R.id.btn_follow_top, R.id.iv_expert_head})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_expert_head:
                //如果正在直播
                if (is_live == 1) {
                    // Opens the live screen only while the last details response reported is_live
                    // == 1.
                    startActivity(new Intent(this, PullStreamLiveActivity.class).putExtra("live_schedule_id", live_schedule_id));
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_follow:
            case R.id.btn_follow_top:
                //未登录需要登录
                if (!isLoginStatus()) {
                    // Without a login the follow request is never sent. The user goes to the login
                    // screen, and a second tap is needed once they return.
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The same request is sent whatever the current follow state; the button label is
                // updated only after the details reload.
                requestFocusExpert(expert_user_id);
                break;

            case R.id.btn_free:
                // Free and charge behave as a two-way toggle: both are reset, then only the tapped
                // one is highlighted. No request is made here.
                clearStatus();
                btn_free.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                btn_free.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
            case R.id.btn_charge:
                clearStatus();
                btn_charge.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                btn_charge.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
        }
    }

    private void clearStatus() {
        // Restores the unselected border, background and grey text on both buttons, so at most one
        // stays highlighted after a click.
        btn_free.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
        btn_charge.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
        btn_free.setTextColor(getResources().getColor(R.color.color999999));
        btn_charge.setTextColor(getResources().getColor(R.color.color999999));
    }

    @Override
    public float getSizeInDp() {
        // Used with isBaseOnWidth below, which returns false, so this value of 812 dp is the size
        // the screen adaptation measures against.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes the adaptation use the screen height, matched against getSizeInDp,
        // rather than the width.
        return false;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    public void viewSuccess(Object obj) {
        // The dialog is dismissed on every response, whatever its type.
        progressDialog.dismiss();
        if (obj instanceof ExpertInfoBean) {
            ExpertInfoBean bean = (ExpertInfoBean) obj;
            // Both values are cached for avatar taps. The follow labels below are set on both
            // headers so they stay in step; only the full-size button also changes its background.
            live_schedule_id = bean.data.live_schedule_id;
            is_live = bean.data.is_live;
            //判断是不是关注了
            if (bean.data.is_focus == 1) {
                btn_follow.setText("已关注");
                btn_follow.setTextColor(getResources().getColor(R.color.color999999));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_eeeeeeee_16dp));
                btn_follow_top.setText("已关注");
                btn_follow_top.setTextColor(getResources().getColor(R.color.color999999));
            } else {
                btn_follow.setText("关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_db2b23_16dp));
                btn_follow_top.setText("关注");
                btn_follow_top.setTextColor(getResources().getColor(R.color.colorDB2B23));
            }
            // The same avatar URL loads three times: twice as circles for the two headers, and
            // once blurred as the backdrop.
            displayCircleFromWeb(bean.data.expert_avatar, iv_expert_head_top);
            displayCircleFromWeb(bean.data.expert_avatar, iv_expert_head);
            blurImage(bean.data.expert_avatar);
            tv_expert_name.setText(bean.data.nickname);
            tv_expert_name_top.setText(bean.data.nickname);
            tv_expert_fans.setText(bean.data.focus_total);
            tv_expert_scheme_num.setText(bean.data.recom_total);
            tv_expert_content.setText(bean.data.expert_introduce);
            //在直播
            if (bean.data.is_live == 1) {

                // The two circle views and the live badge are shown or hidden together from the
                // same is_live flag.
                vw_circle_live1.setVisibility(View.VISIBLE);
                vw_circle_live2.setVisibility(View.VISIBLE);
                rl_is_live.setVisibility(View.VISIBLE);
            } else {

                vw_circle_live1.setVisibility(View.GONE);
                vw_circle_live2.setVisibility(View.GONE);
                rl_is_live.setVisibility(View.GONE);

            }
        } else if (obj instanceof ExpertInfoCategoryBean) {
            //初始化分类
            ExpertInfoCategoryBean bean = (ExpertInfoCategoryBean) obj;
            // Each category response rebuilds the tabs from scratch with new fragments and a new
            // adapter.
            initViewPager(bean.data);
        } else if (obj instanceof BaseBean) {
            //更新关注了
            BaseBean baseModel = (BaseBean) obj;
            // Checked after the two specific response types, so any response class that is also a
            // BaseBean has already been taken by its own branch. Here the toast shows the server's
            // message and the header is reloaded to show the new follow state.
            ToastUtil.showShort(baseModel.msg);
            requestExpertDetails();
        }
    }

    @Override
    public void viewFaild(Object obj, String message) {
        progressDialog.dismiss();
        // Only BaseBean failures show a message; any other failed object only dismisses the
        // dialog.
        if (obj instanceof BaseBean) {
            BaseBean baseModel = (BaseBean) obj;
            ToastUtil.showShort(baseModel.msg);
        }
    }

    private void initViewPager(List<ExpertInfoCategoryBean.DataBean> data) {
        titles = new String[data.size()];
        // Wrapping the array before the loop works because the loop writes titles[i] in place, and
        // the list reflects those writes.
        mTitleDataList = Arrays.asList(titles);
        List<Fragment> nestedScrollFragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).name;
            // The flag, not the tab name, chooses the fragment type, and every fragment gets the
            // same expert id. For example, flags ExpertLive and ExpertFb give a live list followed
            // by a football scheme list.
            if (data.get(i).flag.equals("ExpertLive")) {
                nestedScrollFragmentList.add(ExpertInfoLiveListFragment.newInstance(expert_user_id));
            } else if (data.get(i).flag.equals("ExpertFb")) {
                nestedScrollFragmentList.add(ExpertInfoFBSchemeListFragment.newInstance(expert_user_id));
            } else if (data.get(i).flag.equals("ExpertBb")) {
                nestedScrollFragmentList.add(ExpertInfoBBSchemeListFragment.newInstance(expert_user_id));
            }
        }
        // Safe to call before the adapter is set, because mTitleDataList is already filled and
        // getCount reads it directly.
        initMagicIndicator();
        mFragmentAdapteradapter = new FragmentPageAdapter(getSupportFragmentManager(), nestedScrollFragmentList, titles);
        view_pager.setAdapter(mFragmentAdapteradapter);
        view_pager.setCurrentItem(0, false);
        // Keeps every page alive instead of rebuilding it on swipe: three tabs give a limit of 2.
        // ViewPager raises values below 1 to 1, so one or zero tabs still work.
        view_pager.setOffscreenPageLimit(titles.length - 1);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports 0 tabs until the first category response has set the list.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView simplePagerTitleView = new CustomColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color333333));
                // Normal and selected colors and sizes are the same, so the tabs only differ by
                // the moving indicator below them.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color333333));
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 12), 0, UIUtil.dip2px(context, 12), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab scrolls the pager to it. The indicator then follows
                        // through the binding made at the end of initMagicIndicator.
                        view_pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 4));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.ic_indicator2));
                indicator.setMode(CommonPagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        details_magic_indiacator.setNavigator(commonNavigator);
        // Binding forwards page scroll and selection events from the pager to the indicator, so
        // swipes and tab taps keep both in sync.
        ViewPagerHelper.bind(details_magic_indiacator, view_pager);
    }

    /**
     * The circle crop is applied as a bitmap transform, and the default head image is shown if the
     * load fails.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);
    }

    /**
     * CenterCrop runs before the blur inside one MultiTransformation, so the blur works on the
     * already-cropped bitmap that fills iv_expert_head_bg.
     */
    private void blurImage(String url) {
        Glide.with(this)
                .load(url)
                .centerCrop()
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(ExpertHomeActivity.this, 25, 3))))
                .into(iv_expert_head_bg);
    }
}
