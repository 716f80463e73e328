/*
 * Binds views from the expert home layout onto fields of ExpertHomeActivity, and sends clicks on
 * seven of them to its onBindClick method. The two-argument constructor looks up each id under a
 * root view and casts the result to the field's type. The one-argument form uses the activity
 * window's decor view as that root. Each clickable view is also kept in a private field so unbind
 * can detach its listener. unbind clears the fields and listeners and can run only once.
 */
package com.obsarix.butterfly.activity.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExpertHomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private ExpertHomeActivity target;

    /**
     * Each of these seven fields holds a view that was given a click listener, so unbind can
     * remove that listener later; nothing else in the class reads them.
     */
    private View view75;
    private View view78;
    private View view79;
    private View view95;
    private View viewf1;
    private View viewf2;
    private View view82;

    /**
     * Uses the activity's window decor view as the root, so every id must be findable somewhere in
     * the window's whole view hierarchy, or the required lookups fail.
     */
    public ExpertHomeActivity_ViewBinding(ExpertHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is absent
     * from source or the view has an unexpected type. A layout edit that drops or retypes a view
     * therefore fails here at bind time rather than later.
     */
    public ExpertHomeActivity_ViewBinding(final ExpertHomeActivity target, View source) {
        this.target = target;

        // Reused reference for views that need both a typed field and a click listener.
        View view;
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Found first as a plain View because the same object is stored in view75 and given a
        // listener; castView then narrows it for the typed field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBindClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        view75 = view;
        // All seven listeners forward the clicked view to the same onBindClick, so the activity
        // tells them apart by id. The debouncing base class drops a click that arrives before the
        // main thread has finished with the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.rl_column_top = Utils.findRequiredViewAsType(source, R.id.rl_column_top, "field 'rl_column_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_free, "field 'btn_free' and method 'onBindClick'");
        target.btn_free = Utils.castView(view, R.id.btn_free, "field 'btn_free'", TextView.class);
        view78 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btn_charge' and method 'onBindClick'");
        target.btn_charge = Utils.castView(view, R.id.btn_charge, "field 'btn_charge'", TextView.class);
        view79 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_expert_head, "field 'iv_expert_head' and method 'onBindClick'");
        target.iv_expert_head = Utils.castView(view, R.id.iv_expert_head, "field 'iv_expert_head'", ImageView.class);
        view95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.tv_expert_name = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tv_expert_name'", TextView.class);
        target.tv_expert_fans = Utils.findRequiredViewAsType(source, R.id.tv_expert_fans, "field 'tv_expert_fans'", TextView.class);
        target.tv_expert_scheme_num = Utils.findRequiredViewAsType(source, R.id.tv_expert_scheme_num, "field 'tv_expert_scheme_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onBindClick'");
        target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", TextView.class);
        viewf1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.tv_expert_content = Utils.findRequiredViewAsType(source, R.id.tv_expert_content, "field 'tv_expert_content'", TextView.class);
        target.iv_expert_head_top = Utils.findRequiredViewAsType(source, R.id.iv_expert_head_top, "field 'iv_expert_head_top'", ImageView.class);
        target.tv_expert_name_top = Utils.findRequiredViewAsType(source, R.id.tv_expert_name_top, "field 'tv_expert_name_top'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_follow_top, "field 'btn_follow_top' and method 'onBindClick'");
        target.btn_follow_top = Utils.castView(view, R.id.btn_follow_top, "field 'btn_follow_top'", TextView.class);
        viewf2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rl_is_live = Utils.findRequiredViewAsType(source, R.id.rl_is_live, "field 'rl_is_live'", RelativeLayout.class);
        target.details_type_tab = Utils.findRequiredViewAsType(source, R.id.details_type_tab, "field 'details_type_tab'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        // These two are bound as plain View with no cast, so any view type in the layout is
        // accepted for them.
        target.vw_circle_live1 = Utils.findRequiredView(source, R.id.vw_circle_live1, "field 'vw_circle_live1'");
        target.vw_circle_live2 = Utils.findRequiredView(source, R.id.vw_circle_live2, "field 'vw_circle_live2'");
        target.rl_expert_info = Utils.findRequiredViewAsType(source, R.id.rl_expert_info, "field 'rl_expert_info'", RelativeLayout.class);
        target.iv_expert_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_expert_head_bg, "field 'iv_expert_head_bg'", ImageView.class);
        target.details_magic_indiacator = Utils.findRequiredViewAsType(source, R.id.details_magic_indiacator, "field 'details_magic_indiacator'", MagicIndicator.class);
        target.rl_tab_bg = Utils.findRequiredViewAsType(source, R.id.rl_tab_bg, "field 'rl_tab_bg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sub, "field 'll_sub' and method 'onBindClick'");
        target.ll_sub = Utils.castView(view, R.id.ll_sub, "field 'll_sub'", LinearLayout.class);
        view82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        target.sub_title = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'sub_title'", TextView.class);
        target.sub_desc = Utils.findRequiredViewAsType(source, R.id.sub_desc, "field 'sub_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpertHomeActivity target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself stops referencing the activity.
        this.target = null;

        // Nulling these lets the view hierarchy be released even while the activity object lives
        // on. Any activity code that reads these fields after unbind will see null.
        target.iv_back = null;
        target.rl_back = null;
        target.rl_column_top = null;
        target.btn_free = null;
        target.btn_charge = null;
        target.iv_expert_head = null;
        target.tv_expert_name = null;
        target.tv_expert_fans = null;
        target.tv_expert_scheme_num = null;
        target.btn_follow = null;
        target.tv_expert_content = null;
        target.iv_expert_head_top = null;
        target.tv_expert_name_top = null;
        target.btn_follow_top = null;
        target.appBarLayout = null;
        target.rl_is_live = null;
        target.details_type_tab = null;
        target.view_pager = null;
        target.vw_circle_live1 = null;
        target.vw_circle_live2 = null;
        target.rl_expert_info = null;
        target.iv_expert_head_bg = null;
        target.details_magic_indiacator = null;
        target.rl_tab_bg = null;
        target.ll_sub = null;
        target.sub_title = null;
        target.sub_desc = null;

        // The listeners must be removed too, because each anonymous listener holds the activity
        // through the captured target.
        view75.setOnClickListener(null);
        view75 = null;
        view78.setOnClickListener(null);
        view78 = null;
        view79.setOnClickListener(null);
        view79 = null;
        view95.setOnClickListener(null);
        view95 = null;
        viewf1.setOnClickListener(null);
        viewf1 = null;
        viewf2.setOnClickListener(null);
        viewf2 = null;
        view82.setOnClickListener(null);
        view82 = null;
    }
}
