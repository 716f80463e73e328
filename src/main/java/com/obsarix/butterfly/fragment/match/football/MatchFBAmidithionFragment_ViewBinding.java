/*
 * Connects MatchFBAmidithionFragment's annotated fields and onBindClick to the views of an
 * inflated layout. The constructor looks up each required view in source, stores it in the
 * fragment's field, and gives the five clickable views a debouncing listener that forwards to
 * onBindClick. unbind reverses all of this, clearing the fields and listeners, and may run only
 * once.
 */
package com.obsarix.butterfly.fragment.match.football;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.widght.DynamicCircularRingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchFBAmidithionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MatchFBAmidithionFragment target;

    /**
     * Each clickable view is kept here so unbind can detach its listener even after the fragment's
     * fields are cleared.
     */
    private View btnScreenAllView;
    private View btnScreenJzView;
    private View btnScreenBdView;
    private View btnScreenHotView;
    private View btnOpenMenuView;

    public MatchFBAmidithionFragment_ViewBinding(final MatchFBAmidithionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type; the description string is used in that error message.
        target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.circularRingView = Utils.findRequiredViewAsType(source, R.id.circularRingView, "field 'circularRingView'", DynamicCircularRingView.class);

        // The lookup and the cast are done separately because the same view is also needed as a
        // plain View for its click listener.
        View btn_screen_all = Utils.findRequiredView(source, R.id.btn_screen_all, "field 'btn_screen_all' and method 'onBindClick'");
        target.btn_screen_all = Utils.castView(btn_screen_all, R.id.btn_screen_all, "field 'btn_screen_all'", TextView.class);
        btnScreenAllView = btn_screen_all;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
        // double tap calls onBindClick only once.
        btn_screen_all.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });

        View btn_screen_hot = Utils.findRequiredView(source, R.id.btn_screen_hot, "field 'btn_screen_hot' and method 'onBindClick'");
        target.btn_screen_hot = Utils.castView(btn_screen_hot, R.id.btn_screen_hot, "field 'btn_screen_hot'", TextView.class);
        btnScreenHotView = btn_screen_hot;
        btn_screen_hot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });

        View btn_screen_bd = Utils.findRequiredView(source, R.id.btn_screen_bd, "field 'btn_screen_bd' and method 'onBindClick'");
        target.btn_screen_bd = Utils.castView(btn_screen_bd, R.id.btn_screen_bd, "field 'btn_screen_bd'", TextView.class);
        btnScreenBdView = btn_screen_bd;
        btn_screen_bd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });

        View btn_screen_jz = Utils.findRequiredView(source, R.id.btn_screen_jz, "field 'btn_screen_jz' and method 'onBindClick'");
        target.btn_screen_jz = Utils.castView(btn_screen_jz, R.id.btn_screen_jz, "field 'btn_screen_jz'", TextView.class);
        btnScreenJzView = btn_screen_jz;
        btn_screen_jz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });

        target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);

        View btn_open_menu = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
        target.btn_open_menu = Utils.castView(btn_open_menu, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
        btnOpenMenuView = btn_open_menu;
        btn_open_menu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MatchFBAmidithionFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_immediately_list = null;
        target.smart_refresh_layout = null;
        target.circularRingView = null;
        target.btn_screen_all = null;
        target.btn_screen_hot = null;
        target.btn_screen_bd = null;
        target.btn_screen_jz = null;
        target.ll_match_menu = null;
        target.btn_open_menu = null;

        // Detaching the listeners removes the views' references to target, so they no longer keep
        // the fragment reachable.
        btnScreenAllView.setOnClickListener(null);
        btnScreenAllView = null;
        btnScreenHotView.setOnClickListener(null);
        btnScreenHotView = null;
        btnScreenBdView.setOnClickListener(null);
        btnScreenBdView = null;
        btnScreenJzView.setOnClickListener(null);
        btnScreenJzView = null;
        btnOpenMenuView.setOnClickListener(null);
        btnOpenMenuView = null;
    }
}
