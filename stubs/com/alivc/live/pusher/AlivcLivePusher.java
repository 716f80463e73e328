// Stand-in for Alibaba live pusher's AlivcLivePusher: no camera or stream here. The calls succeed
// locally; the preview shows nothing and nothing is sent to the URL.
package com.alivc.live.pusher;

import android.content.Context;
import android.widget.FrameLayout;

public class AlivcLivePusher {
    public void init(Context context, AlivcLivePushConfig config) {}

    public void startPreview(Context context, FrameLayout frameLayout, boolean isAnchor) {}

    public void stopPreview() {}

    public void startPush(String url) {}

    public void stopPush() {}

    public void destroy() {}
}
