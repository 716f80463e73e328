// Stand-in for SmartRefreshLayout 2.x (see ../SmartRefreshLayout.java): the layout as 2.x listeners see it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout extends com.scwang.smartrefresh.layout.api.RefreshLayout {
}
