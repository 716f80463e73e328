/*
 * Logs a DKPlayer's state changes to logcat under the tag PlayerMonitor. attach stores the
 * ControlWrapper, which onPlayStateChanged reads once the state becomes STATE_PREPARED to log the
 * video size and duration. getView returns null, so there is no view to add to a layout.
 */
package com.obsarix.butterfly.utils.dkvideo;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** A DKPlayer control component without a view: it logs the player's states and progress. */
public class PlayerMonitor implements IControlComponent {
    private static final String TAG = "PlayerMonitor";
    private ControlWrapper controlWrapper;

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Nullable
    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        Log.d(TAG, "playState " + playState);
        // controlWrapper stays null until attach runs, and until then only the state number is
        // logged. The size array is logged as width, then height.
        if (controlWrapper != null && playState == BaseVideoView.STATE_PREPARED) {
            int[] size = controlWrapper.getVideoSize();
            Log.d(TAG, "video " + size[0] + "x" + size[1] + ", duration " + controlWrapper.getDuration());
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Log.d(TAG, "playerState " + playerState);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
