/*
 * Turns the continuous offsets an AppBarLayout reports into three states: fully expanded, fully
 * collapsed, or in between. The subclass is notified only when the state changes, and the last
 * state is kept in a field between calls.
 */
package com.obsarix.butterfly.callback;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeCallback implements AppBarLayout.OnOffsetChangedListener {//AppBarLayout状态变化的监听
    public enum State {//定义了三种状态，分别展开，折叠和中间状态
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//空闲
    }

    /**
     * Starts as IDLE, so a first offset in the middle range fires no callback, while a first
     * offset of 0 fires EXPANDED.
     */
    private State currentState = State.IDLE;//当前状态

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {//完全展开
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//完全折叠
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {//中间状态
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /*抽象方法，监听状态变化*/
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
