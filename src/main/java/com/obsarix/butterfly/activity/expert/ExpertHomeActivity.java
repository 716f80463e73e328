/*
 * Builds an expert's profile screen from the expert id passed in the launching intent: it requests
 * the expert's details and tab categories, fills the header, and builds a ViewPager of
 * per-category list fragments with a MagicIndicator tab strip. Every network reply comes back
 * through viewSuccess or viewFaild, which route it by request path or by the reply's runtime type.
 * Details are requested again on each resume, on the "expert_info_refresh" event, and after any
 * BaseBean reply such as the follow request's, so the follow label and live badge track the
 * server. When the expert is not a member, each details reply also triggers a subscribe-card
 * request that shows or hides the subscription row. As the AppBarLayout collapses, the large
 * header fades out and the compact top bar fades in.
 */
package com.obsarix.butterfly.activity.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.live.pull.PullStreamLiveActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.FragmentPageAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.ExpertInfoCategoryBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.bean.expert.Expert;
import com.obsarix.butterfly.bean.scheme.SubscribeCard;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoBBSchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoFBSchemeListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoLiveListFragment;
import com.obsarix.butterfly.fragment.scheme.expert.ExpertInfoNGSchemeListFragment;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.CommonPagerIndicator;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.glide.BlurTransformation;
import com.obsarix.butterfly.widght.magicindicator.CustomColorTransitionPagerTitleView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Acts as its own MVP view, so the Presenter it creates calls viewSuccess and viewFaild here with
 * the request path it was given.
 */
public class ExpertHomeActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    @BindView(R.id.iv_expert_head_bg)
    ImageView iv_expert_head_bg;
    @BindView(R.id.tv_expert_name)
    TextView tv_expert_name;
    @BindView(R.id.tv_expert_fans)
    TextView tv_expert_fans;
    @BindView(R.id.tv_expert_scheme_num)
    TextView tv_expert_scheme_num;
    @BindView(R.id.tv_expert_content)
    TextView tv_expert_content;
    @BindView(R.id.iv_expert_head)
    ImageView iv_expert_head;
    @BindView(R.id.btn_follow)
    TextView btn_follow;
    @BindView(R.id.btn_follow_top)
    TextView btn_follow_top;
    @BindView(R.id.details_magic_indiacator)
    MagicIndicator details_magic_indiacator;
    @BindView(R.id.details_type_tab)
    SlidingTabLayout details_type_tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_expert_name_top)
    TextView tv_expert_name_top;
    @BindView(R.id.iv_expert_head_top)
    ImageView iv_expert_head_top;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_expert_info)
    RelativeLayout rl_expert_info;
    @BindView(R.id.btn_free)
    TextView btn_free;
    @BindView(R.id.btn_charge)
    TextView btn_charge;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_tab_bg)
    RelativeLayout rl_tab_bg;
    @BindView(R.id.ll_sub)
    LinearLayout ll_sub;
    @BindView(R.id.sub_title)
    TextView sub_title;
    @BindView(R.id.sub_desc)
    TextView sub_desc;
    @BindView(R.id.rl_is_live)
    RelativeLayout rl_is_live;
    @BindView(R.id.vw_circle_live1)
    View vw_circle_live1;
    @BindView(R.id.vw_circle_live2)
    View vw_circle_live2;
    /**
     * Fixed-size list view over the titles array, created in initViewPager and read lazily by the
     * tab navigator adapter.
     */
    private List<String> mTitleDataList;
    private FragmentPageAdapter mFragmentAdapteradapter;


    /**
     * Read from the intent in initData and sent with every request, and handed to every fragment
     * and child activity this screen opens.
     */
    private String expert_user_id;
    /**
     * Taken from the latest details reply and used only when the avatar is tapped to open the live
     * stream.
     */
    private String live_schedule_id;
    /**
     * Also from the latest details reply, where 1 means live; it gates the avatar click and the
     * live badge.
     */
    private int is_live;
    private String[] titles;
    /**
     * Sent as play_type with each details request; it is assigned only here.
     */
    private String gameType = "fb";

    /**
     * Only "expert_info_refresh" is handled here; every event still reaches the base class first.
     */
    @Override
    public void onMessageEvent(MessageEventBean bean) {
        super.onMessageEvent(bean);
        switch (bean.event_name) {
            case "expert_info_refresh":
                requestExpertDetails();
                break;
        }
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_expert_home;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        iv_back.setBackground(getResources().getDrawable(R.mipmap.ic_back2));
    }

    @Override
    protected void initData() {
        // Must be read before the two requests below, because both put this id into their
        // parameter maps.
        expert_user_id = getIntent().getStringExtra("expert_user_id");
        requestExpertDetails();
        requestExpertCategory();
        // verticalOffset is 0 when the bar is fully expanded and -totalRange when fully collapsed,
        // so alpha runs from 0 to 1. For example, with totalRange 300 and offset -150, alpha is
        // 0.5, so the top avatar, name and follow button are half visible and the expanded info
        // block is half faded.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalRange = appBarLayout.getTotalScrollRange();
                float alpha = Math.abs(((float) verticalOffset / (float) totalRange));
                iv_expert_head_top.setAlpha(alpha);
                tv_expert_name_top.setAlpha(alpha);
                btn_follow_top.setAlpha(alpha);

                rl_expert_info.setAlpha(1 - alpha);

                // True only at full collapse; the tab background then switches to the drawable
                // with rounded top corners, and at any other offset it is a flat colour.
                boolean mIsShow = Math.abs(verticalOffset) >= totalRange;
                if (mIsShow) {
                    rl_tab_bg.setBackground(getResources().getDrawable(R.drawable.shape_f6f6f7_12dp_top));
                } else {
                    rl_tab_bg.setBackground(getResources().getDrawable(R.color.colorF6F6F7));
                }

            }
        });
    }

    /**
     * Refreshes details whenever the screen returns, for example after the login or subscription
     * screens opened from onBindClick, so follow and membership state are current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestExpertDetails();
    }

    /**
     * A TypeToken is used because the reply type is generic; viewSuccess matches this path and
     * casts the data it receives to Expert.
     */
    private void requestExpertDetails() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        map.put("play_type", gameType);
        Type parType = new TypeToken<BaseBeanK<Expert>>() {
        }.getType();
        mPresenter.postPresenter("scheme/v2/expert/getExpertInfo", map, parType);
    }

    /**
     * Passes a plain class, and viewSuccess recognises the reply by its type (instanceof) rather
     * than by path.
     */
    private void requestExpertCategory() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        mPresenter.postPresenter("scheme/v2/expert/getExpertInfoType", map, ExpertInfoCategoryBean.class);
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field.
     */
    private void requestFocusExpert(String expert_user_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert", map, BaseBean.class);
    }

    /**
     * The follow buttons and the subscription row send a logged-out user to LoginActivity and stop
     * there, with no request made.
     */
    @OnClick({R.id.btn_follow, R.id.rl_back, R.id.btn_free, R.id.btn_charge, R.id.iv_expert_head, R.id.ll_sub,
            R.id.btn_follow_top})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
            case R.id.btn_follow_top:
                if(!isLoginStatus()){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The same request is sent whether or not the expert is already followed; the
                // label changes only when the BaseBean reply triggers a fresh details request.
                requestFocusExpert(expert_user_id);
                break;
            case R.id.rl_back:
                finish();
                break;
            // The free and charge buttons only restyle themselves: clearStatus greys both, then
            // the tapped one turns red. Neither sends a request.
            case R.id.btn_free:
                clearStatus();
                btn_free.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                btn_free.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
            case R.id.btn_charge:
                clearStatus();
                btn_charge.setBackground(getResources().getDrawable(R.drawable.shape_fef4f4_10dp_border_ea4e4f));
                btn_charge.setTextColor(getResources().getColor(R.color.colorEA4E4F));
                break;
            case R.id.ll_sub:
                if(!isLoginStatus()){
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, ExpertSubActivity.class)
                        .putExtra("expert_user_id", expert_user_id));
                break;
            // Tapping the avatar opens the live stream only when the last details reply had isLive
            // equal to 1; otherwise it does nothing.
            case R.id.iv_expert_head:
                if(is_live == 1){
                    startActivity(new Intent(this, PullStreamLiveActivity.class)
                            .putExtra("live_schedule_id",live_schedule_id));
                }
                break;
        }
    }

    private void clearStatus() {
        btn_free.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
        btn_charge.setBackground(getResources().getDrawable(R.drawable.shape_white_10dp_border_e2e2e2));
        btn_free.setTextColor(getResources().getColor(R.color.color999999));
        btn_charge.setTextColor(getResources().getColor(R.color.color999999));
    }

    /**
     * Called only from setExpertInfo when the expert is not a member, so it runs again on every
     * details refresh for such experts.
     */
    private void getSubscribeCard(String expert_user_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("expert_user_id", expert_user_id);
        map.put("recharge_type", "android");
        Type subsType = new TypeToken<BaseBeanK<SubscribeCard>>() {
        }.getType();
        mPresenter.postPresenter("scheme/v2/member/subscribe_card", map, subsType);
    }

    /**
     * The path checks and the instanceof checks are separate if blocks, so one reply can pass
     * through a path branch and a type branch. A category reply goes only to initViewPager,
     * because the else-if skips the BaseBean branch for it.
     */
    @Override
    public void viewSuccess(Object data, String path) {
        progressDialog.dismiss();
        if(path.equals("scheme/v2/member/subscribe_card")){
            SubscribeCard subscribeCard = (SubscribeCard) data;
            setSubscribeCard(subscribeCard);
        }
        if(path.equals("scheme/v2/expert/getExpertInfo")){
            Expert expert = (Expert) data;
            setExpertInfo(expert);
        }

        if(data instanceof  ExpertInfoCategoryBean){
            ExpertInfoCategoryBean categoryBean = (ExpertInfoCategoryBean) data;
            initViewPager(categoryBean.data);
        }else if(data instanceof BaseBean){
            BaseBean baseBean = (BaseBean) data;
            if(baseBean != null){
                ToastUtil.showShort(baseBean.msg);
                // Any BaseBean reply, such as the follow request's, shows its message and then
                // refreshes details so the follow button reflects the new state.
                requestExpertDetails();
            }
        }
    }

    /**
     * Stores the live id and flag before anything else, so that the avatar click uses this reply's
     * values.
     */
    private void setExpertInfo(Expert expert) {
        live_schedule_id = expert.getLiveScheduleId();
        is_live = expert.isLive();
        if(!expert.isMember()){
            getSubscribeCard(expert_user_id);
        }
        // isFocus equal to 1 shows a grey "followed" label ("已关注") on both buttons; any other
        // value shows a red "follow" prompt ("关注"). Only the large button also changes its
        // background.
        if(expert.isFocus() == 1){
            btn_follow.setText("已关注");
            btn_follow.setTextColor(getResources().getColor(R.color.color999999));
            btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_eeeeeeee_16dp));

            btn_follow_top.setText("已关注");
            btn_follow_top.setTextColor(getResources().getColor(R.color.color999999));
        }else{
            btn_follow.setText("关注");
            btn_follow.setTextColor(getResources().getColor(R.color.colorWhite));
            btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_db2b23_16dp));

            btn_follow_top.setText("关注");
            btn_follow_top.setTextColor(getResources().getColor(R.color.colorDB2B23));
        }
        // The same avatar URL is loaded three times: as a circle in both header sizes and as a
        // blurred header background.
        displayCircleFromWeb(expert.getExpertAvatar(), iv_expert_head_top);
        displayCircleFromWeb(expert.getExpertAvatar(), iv_expert_head);
        blurImage(expert.getExpertAvatar());
        tv_expert_name.setText(expert.getNickname());
        tv_expert_name_top.setText(expert.getNickname());
        tv_expert_fans.setText(expert.getFocusTotal());
        tv_expert_scheme_num.setText(expert.getRecomTotal());
        tv_expert_content.setText(expert.getExpertIntroduce());
        // The two ring views and the live badge are shown or removed together, following the same
        // isLive flag the avatar click uses.
        if(expert.isLive() == 1){
            vw_circle_live1.setVisibility(View.VISIBLE);
            vw_circle_live2.setVisibility(View.VISIBLE);
            rl_is_live.setVisibility(View.VISIBLE);
        }else{
            vw_circle_live1.setVisibility(View.GONE);
            vw_circle_live2.setVisibility(View.GONE);
            rl_is_live.setVisibility(View.GONE);
        }
    }

    /**
     * When isShow is false the row is removed from layout (GONE); otherwise both text lines come
     * from the card.
     */
    private void setSubscribeCard(SubscribeCard subscribeCard) {
        if(!subscribeCard.isShow()){
            ll_sub.setVisibility(View.GONE);
        }else{
            ll_sub.setVisibility(View.VISIBLE);
            sub_title.setText(subscribeCard.getFixedMsg1());
            sub_desc.setText(subscribeCard.getFixedMsg2());
        }
    }

    /**
     * Failures only dismiss the dialog and show the message of a BaseBean reply; no request is
     * retried and nothing on screen is reset.
     */
    @Override
    public void viewFaild(Object data, String path) {
        progressDialog.dismiss();
        if(data instanceof BaseBean){
            BaseBean baseBean = (BaseBean) data;
            if(baseBean != null){
                ToastUtil.showShort(baseBean.msg);
            }
        }
    }

    /**
     * The titles array and the fragments list are filled at the same index i, so tab i always
     * labels fragment i. The flag picks the fragment type, and any flag other than the three named
     * ones goes to the NG fragment, which receives the flag itself.
     */
    private void initViewPager(List<ExpertInfoCategoryBean.DataBean> categoryBeanList) {
        titles = new String[categoryBeanList.size()];
        // Arrays.asList wraps the array without copying, so the titles written in the loop below
        // show up in mTitleDataList even though the list is created first.
        mTitleDataList = Arrays.asList(titles);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categoryBeanList.size(); i++) {
            titles[i] = categoryBeanList.get(i).name;
            if(categoryBeanList.get(i).flag.equals("ExpertLive")){
                fragments.add(ExpertInfoLiveListFragment.newInstance(expert_user_id));
            }else if(categoryBeanList.get(i).flag.equals("ExpertFb")){
                fragments.add(ExpertInfoFBSchemeListFragment.newInstance(expert_user_id));
            }else if(categoryBeanList.get(i).flag.equals("ExpertBb")){
                fragments.add(ExpertInfoBBSchemeListFragment.newInstance(expert_user_id));
            }else{
                fragments.add(ExpertInfoNGSchemeListFragment.newInstance(expert_user_id,categoryBeanList.get(i).flag));
            }
        }
        // Runs after the loop so that getCount and getTitleView see the filled titles; the
        // navigator reads mTitleDataList when it draws.
        initMagicIndicator();
        mFragmentAdapteradapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, titles);
        //设置adapter
        view_pager.setAdapter(mFragmentAdapteradapter);
        //设置默认选择第一个
        view_pager.setCurrentItem(0,false);

        // Keeps every other page alive so switching tabs does not rebuild fragments. With one
        // category this gives 0, and ViewPager raises any limit below 1 to 1.
        view_pager.setOffscreenPageLimit(titles.length-1);
    }

    /**
     * Binds the tab strip to view_pager: tapping a title sets the page, and ViewPagerHelper.bind
     * moves the indicator as pages scroll.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView commonPagerTitleView = new CustomColorTransitionPagerTitleView(context);
                // Normal and selected colours and sizes are identical, so only the indicator
                // drawable under the title marks the selected tab.
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.color333333));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.color333333));
                commonPagerTitleView.setNormalTextSize(16);
                commonPagerTitleView.setSelectedTextSize(16);
                commonPagerTitleView.setText(mTitleDataList.get(index));
                commonPagerTitleView.setPadding(UIUtil.dip2px(context, 12), 0, UIUtil.dip2px(context, 12), 0);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 4));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.ic_indicator2));
                // MODE_EXACTLY makes the indicator use the fixed 16 by 4 dp size set above rather
                // than the title's width. The accelerate and decelerate interpolators shape how
                // its start and end edges move between tabs.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                return indicator;
            }
        });
        details_magic_indiacator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(details_magic_indiacator, view_pager);
    }

    /**
     * Returns a fixed 812 as a size in dp. It works together with isBaseOnWidth below, which
     * returns false, for whatever screen adaptation the overridden methods serve.
     */
    @Override
    public float getSizeInDp() {
        return 812f;
    }

    /**
     * Crops the avatar to a circle; when loading fails, Glide shows the default head image
     * instead.
     */
    public void displayCircleFromWeb(String url, ImageView iv) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(iv);
    }

    /**
     * Center-crops the avatar and blurs it to fill the header background; it uses the same URL as
     * the circular avatars.
     */
    private void blurImage(String url) {
        Glide.with(this)
                .load(url)
                .centerCrop()
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(this, 25, 3))))
                .into(iv_expert_head_bg);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
