package com.obsarix.butterfly.callback;

/** The negative button of BaseAct.showHintDialog was pressed. */
public interface NegativeCallback {
    void onNegative();
}
