// Stand-in for BackgroundLibrary (com.noober.background): the real inject() installs a layout
// inflater factory that reads bl_* attributes; this project's layouts declare none (their shapes
// are drawables), so inject only hands back the inflater and leaves AppCompat's factory in place.
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

public final class BackgroundLibrary {
    private BackgroundLibrary() {}

    public static LayoutInflater inject(Context context) {
        return context instanceof Activity ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
    }
}
