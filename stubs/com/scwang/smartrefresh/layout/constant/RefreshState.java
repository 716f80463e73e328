// Stand-in for SmartRefreshLayout 1.x (not served): com.scwang.smartrefresh.layout.constant.RefreshState (the states this stand-in uses).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
