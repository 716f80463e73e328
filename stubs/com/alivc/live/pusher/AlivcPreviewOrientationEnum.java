// Stand-in for Alibaba live pusher's AlivcPreviewOrientationEnum: the preview orientation.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT
}
