// Stand-in for XPopup (not served): com.lxj.xpopup.XPopup, its Builder with the chained options the project calls.
// asCustom(popup) hands the options to the popup; popup.show() then puts it over the activity's decor view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {
    /**
     * moveUpToKeyboard, enableDrag and popupAnimation are only stored; this stub's popups never
     * read them, while XPopup uses them for keyboard lift, dragging and animation.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean isDismissOnBackPressed) { popupInfo.isDismissOnBackPressed = isDismissOnBackPressed; return this; }

        public Builder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) { popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside; return this; }

        public Builder moveUpToKeyboard(Boolean isMoveUpToKeyboard) { popupInfo.isMoveUpToKeyboard = isMoveUpToKeyboard; return this; }

        public Builder isViewMode(boolean viewMode) { popupInfo.isViewMode = viewMode; return this; }

        public Builder enableDrag(boolean enableDrag) { popupInfo.enableDrag = enableDrag; return this; }

        public Builder popupAnimation(PopupAnimation popupAnimation) { popupInfo.popupAnimation = popupAnimation; return this; }

        public Builder atView(View atView) { popupInfo.atView = atView; return this; }

        public Builder offsetY(int offsetY) { popupInfo.offsetY = offsetY; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
