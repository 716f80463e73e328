/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on the menu
 * button and the three filter buttons to onBindClick. The constructor looks up each view by id and
 * fails with a message naming the field when a view is absent or of the wrong type. It also keeps
 * the four clicked views so that unbind can detach their listeners. unbind clears every field and
 * listener and may be called only once.
 */
package com.obsarix.butterfly.fragment.match.basketball;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsarix.butterfly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchBBImmediatelyFragment_ViewBinding implements Unbinder {
    private MatchBBImmediatelyFragment target;

    /**
     * Held only so that unbind can remove these click listeners.
     */
    private View openMenuView;
    private View screenAllView;
    private View screenHotView;
    private View screenJzView;

    public MatchBBImmediatelyFragment_ViewBinding(MatchBBImmediatelyFragment target, View source) {
        this.target = target;

        View view;
        target.rv_immediately_list = Utils.findRequiredViewAsType(source, R.id.rv_immediately_list, "field 'rv_immediately_list'", RecyclerView.class);
        target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
        target.ll_match_menu = Utils.findRequiredViewAsType(source, R.id.ll_match_menu, "field 'll_match_menu'", LinearLayout.class);
        // findRequiredView fails with the given description when the id is missing from the
        // layout, and castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.btn_open_menu, "field 'btn_open_menu' and method 'onBindClick'");
        target.btn_open_menu = Utils.castView(view, R.id.btn_open_menu, "field 'btn_open_menu'", ImageView.class);
        openMenuView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its next
        // queued task, so a double tap reaches onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screen_all, "field 'btn_screen_all' and method 'onBindClick'");
        target.btn_screen_all = Utils.castView(view, R.id.btn_screen_all, "field 'btn_screen_all'", TextView.class);
        screenAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screen_hot, "field 'btn_screen_hot' and method 'onBindClick'");
        target.btn_screen_hot = Utils.castView(view, R.id.btn_screen_hot, "field 'btn_screen_hot'", TextView.class);
        screenHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screen_jz, "field 'btn_screen_jz' and method 'onBindClick'");
        target.btn_screen_jz = Utils.castView(view, R.id.btn_screen_jz, "field 'btn_screen_jz'", TextView.class);
        screenJzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBindClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target and then nulling it makes a second call fail with the exception instead
        // of clearing the bindings again.
        MatchBBImmediatelyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, so fragment code must not touch them
        // after unbind.
        target.rv_immediately_list = null;
        target.smart_refresh_layout = null;
        target.ll_match_menu = null;
        target.btn_open_menu = null;
        target.btn_screen_all = null;
        target.btn_screen_hot = null;
        target.btn_screen_jz = null;

        openMenuView.setOnClickListener(null);
        openMenuView = null;
        screenAllView.setOnClickListener(null);
        screenAllView = null;
        screenHotView.setOnClickListener(null);
        screenHotView = null;
        screenJzView.setOnClickListener(null);
        screenJzView = null;
    }
}
