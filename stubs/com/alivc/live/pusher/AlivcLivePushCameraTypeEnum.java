// Stand-in for Alibaba live pusher's AlivcLivePushCameraTypeEnum: which camera.
package com.alivc.live.pusher;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_FRONT
}
