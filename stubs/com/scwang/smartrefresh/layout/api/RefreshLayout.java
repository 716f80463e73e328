// Stand-in for SmartRefreshLayout 1.x (not served): com.scwang.smartrefresh.layout.api.RefreshLayout,
// the refresh layout as listeners see it (the app calls nothing on it through this type).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
