// Stand-in for XPopup (not served): com.lxj.xpopup.enums.PopupStatus.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
