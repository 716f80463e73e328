// Stand-in for Alibaba live pusher's AlivcLivePusher: no camera or stream here. The calls succeed
// locally and move the state (INIT, PREVIEWED, PUSHED, PAUSED), telling the info listener at once
// on the calling thread; the preview shows nothing and nothing is sent to the URL.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class AlivcLivePusher {
    private AlivcLivePushConfig config;
    private AlivcLivePushStats state = AlivcLivePushStats.IDLE;
    private String pushUrl;
    private boolean mute;
    private AlivcLivePushInfoListener info = new AlivcLivePushInfoListener() {};

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
        state = AlivcLivePushStats.INIT;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        info = listener != null ? listener : new AlivcLivePushInfoListener() {};
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {}

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {}

    public void startPreview(SurfaceView surfaceView) { preview(); }

    public void startPreview(Context context, FrameLayout frameLayout, boolean isAnchor) { preview(); }

    private void preview() {
        state = AlivcLivePushStats.PREVIEWED;
        info.onPreviewStarted(this);
        info.onFirstFramePreviewed(this);
    }

    public void stopPreview() {
        state = AlivcLivePushStats.INIT;
        info.onPreviewStopped(this);
    }

    public void startPush(String url) {
        pushUrl = url;
        state = AlivcLivePushStats.PUSHED;
        info.onPushStarted(this);
    }

    public void startPushAsync(String url) { startPush(url); }

    public void pause() {
        state = AlivcLivePushStats.PAUSED;
        info.onPushPaused(this);
    }

    public void resume() {
        state = AlivcLivePushStats.PUSHED;
        info.onPushResumed(this);
    }

    public void restartPush() {
        state = AlivcLivePushStats.PUSHED;
        info.onPushRestarted(this);
    }

    public void stopPush() {
        state = AlivcLivePushStats.PREVIEWED;
        info.onPushStopped(this);
    }

    public void switchCamera() {
        if (config != null) config.setCameraType(config.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
    }

    public void setMute(boolean mute) { this.mute = mute; }

    public boolean isPushing() { return state == AlivcLivePushStats.PUSHED || state == AlivcLivePushStats.PAUSED; }

    public AlivcLivePushStats getCurrentStatus() { return state; }

    public String getPushUrl() { return pushUrl; }

    public void destroy() {
        state = AlivcLivePushStats.IDLE;
        config = null;
    }
}
