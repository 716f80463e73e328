// Stand-in for XPopup (not served): com.lxj.xpopup.core.PopupInfo, the options XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation = null;
    public View atView = null;
    public int offsetY;
}
