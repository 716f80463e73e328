package com.obsarix.butterfly.callback;

/** The positive button of BaseAct.showHintDialog was pressed. */
public interface PositiveCallback {
    void onPositive();
}
