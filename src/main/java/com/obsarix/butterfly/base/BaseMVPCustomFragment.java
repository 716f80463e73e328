package com.obsarix.butterfly.base;

import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

/**
 * MVP fragment of the match-detail tabs: like BaseMVPLazyFragment, but initData() runs again each
 * time the tab is shown again, so the live data is fetched anew.
 */
public abstract class BaseMVPCustomFragment<V extends Contract.View, P extends Presenter> extends BaseMVPLazyFragment<V, P> {

    @Override
    protected boolean reloadOnShow() {
        return true;
    }
}
