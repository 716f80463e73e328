// Stand-in for Alibaba live pusher's AlivcLivePushInfoListener: the pusher's state changes; each
// does nothing unless overridden.
package com.alivc.live.pusher;

public abstract class AlivcLivePushInfoListener {
    public void onPreviewStarted(AlivcLivePusher pusher) {}

    public void onPreviewStopped(AlivcLivePusher pusher) {}

    public void onFirstFramePreviewed(AlivcLivePusher pusher) {}

    public void onPushStarted(AlivcLivePusher pusher) {}

    public void onPushPaused(AlivcLivePusher pusher) {}

    public void onPushResumed(AlivcLivePusher pusher) {}

    public void onPushStopped(AlivcLivePusher pusher) {}

    public void onPushRestarted(AlivcLivePusher pusher) {}
}
