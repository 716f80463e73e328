/*
 * Adds no behaviour to DKPlayer's VideoView. Its two constructors let it be created in code or
 * inflated from XML.
 */
package com.obsarix.butterfly.widght.video;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/** DKPlayer's VideoView of the replay screen. */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
