/*
 * Binds ExpertHomeActivity's views to its fields and routes clicks on six ids to its onBindClick.
 * The constructor fills each field with a required lookup against the root view, so any missing id
 * or wrong view class fails at bind time with the field named. It then attaches a debouncing
 * listener to each id in CLICKS. The root view is kept so unbind can find those views again and
 * detach them. The content view must be set before binding, and unbind may run only once.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obsarix.butterfly.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The ButterKnife binding of the older expert page (the first commit has none for it): its fields
 * from activity_expert_home, and the clicks of rl_back, the two follow buttons, the free/charge
 * filters and the avatar routed to onBindClick.
 */
public class ExpertHomeActivity_ViewBinding implements Unbinder {
    /**
     * Six click sources for one onBindClick: back, two follow buttons, the free and charge
     * filters, and the avatar. A listed id must be present in the layout, or findViewById returns
     * null and setting the listener throws.
     */
    private static final int[] CLICKS = {R.id.rl_back, R.id.btn_follow, R.id.btn_follow_top, R.id.btn_free, R.id.btn_charge, R.id.iv_expert_head};
    /**
     * Set in the constructor and nulled by unbind; null here makes a second unbind throw.
     */
    private ExpertHomeActivity target;
    /**
     * Root view of every lookup; unbind uses it to reach the clickable views again.
     */
    private View source;

    public ExpertHomeActivity_ViewBinding(ExpertHomeActivity target) {
        // Looks views up under the decor view, which only holds them once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public ExpertHomeActivity_ViewBinding(final ExpertHomeActivity target, View source) {
        this.target = target;
        this.source = source;
        // Each required lookup throws on a missing id or a wrong class, with the quoted field text
        // in the message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
        target.rl_expert_info = Utils.findRequiredViewAsType(source, R.id.rl_expert_info, "field 'rl_expert_info'", RelativeLayout.class);
        target.iv_expert_head = Utils.findRequiredViewAsType(source, R.id.iv_expert_head, "field 'iv_expert_head'", ImageView.class);
        // Avatar, name and follow button each come twice: once in the info block and once with a
        // _top suffix, and both follow buttons are in CLICKS.
        target.iv_expert_head_top = Utils.findRequiredViewAsType(source, R.id.iv_expert_head_top, "field 'iv_expert_head_top'", ImageView.class);
        target.iv_expert_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_expert_head_bg, "field 'iv_expert_head_bg'", ImageView.class);
        target.tv_expert_name = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tv_expert_name'", TextView.class);
        target.tv_expert_name_top = Utils.findRequiredViewAsType(source, R.id.tv_expert_name_top, "field 'tv_expert_name_top'", TextView.class);
        target.btn_follow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btn_follow'", TextView.class);
        target.btn_follow_top = Utils.findRequiredViewAsType(source, R.id.btn_follow_top, "field 'btn_follow_top'", TextView.class);
        target.tv_expert_scheme_num = Utils.findRequiredViewAsType(source, R.id.tv_expert_scheme_num, "field 'tv_expert_scheme_num'", TextView.class);
        target.tv_expert_fans = Utils.findRequiredViewAsType(source, R.id.tv_expert_fans, "field 'tv_expert_fans'", TextView.class);
        target.tv_expert_content = Utils.findRequiredViewAsType(source, R.id.tv_expert_content, "field 'tv_expert_content'", TextView.class);
        target.btn_free = Utils.findRequiredViewAsType(source, R.id.btn_free, "field 'btn_free'", TextView.class);
        target.btn_charge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'btn_charge'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rl_tab_bg = Utils.findRequiredViewAsType(source, R.id.rl_tab_bg, "field 'rl_tab_bg'", RelativeLayout.class);
        // A MagicIndicator and a SlidingTabLayout are both bound, alongside view_pager.
        target.details_magic_indiacator = Utils.findRequiredViewAsType(source, R.id.details_magic_indiacator, "field 'details_magic_indiacator'", MagicIndicator.class);
        target.details_type_tab = Utils.findRequiredViewAsType(source, R.id.details_type_tab, "field 'details_type_tab'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        // No class is given, so these two fields receive plain Views.
        target.vw_circle_live1 = Utils.findRequiredView(source, R.id.vw_circle_live1, "field 'vw_circle_live1'");
        target.vw_circle_live2 = Utils.findRequiredView(source, R.id.vw_circle_live2, "field 'vw_circle_live2'");
        target.rl_is_live = Utils.findRequiredViewAsType(source, R.id.rl_is_live, "field 'rl_is_live'", RelativeLayout.class);
        // Listeners are attached after all fields are filled, so onBindClick can use any bound
        // view; p0 is the tapped view, told apart by id.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBindClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the listeners are detached; the activity's view fields keep their references.
        for (int id : CLICKS) source.findViewById(id).setOnClickListener(null);
        target = null;
        source = null;
    }
}
