/*
 * Creates the presenter in onCreate and detaches it in onDestroy, which comes after onDestroyView,
 * so one presenter serves every view the fragment builds while it stays in a back stack.
 */
package com.obsarix.butterfly.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;

/**
 * BaseLazyFragment with a presenter: mPresenter (from initPresenter()) answers this fragment when
 * it implements Contract.View.
 */
public abstract class BaseMVPLazyFragment<V extends Contract.View, P extends Presenter> extends BaseLazyFragment {
    protected P mPresenter;

    protected abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so initView and initData can already use mPresenter.
        mPresenter = initPresenter();
        if (this instanceof Contract.View) {
            mPresenter.attachView((Contract.View) this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
