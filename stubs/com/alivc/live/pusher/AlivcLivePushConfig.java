// Stand-in for Alibaba live pusher's AlivcLivePushConfig: the push settings; as nothing is pushed
// here, none is read. Serializable, as the app passes it in an Intent.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

import java.io.Serializable;

public class AlivcLivePushConfig implements Serializable {
    public void setLivePushMode(AlivcLiveMode value) {}

    public void setResolution(AlivcResolutionEnum value) {}

    public void setFps(AlivcFpsEnum value) {}

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum value) {}

    public void setEnableBitrateControl(boolean value) {}

    public void setPreviewOrientation(AlivcPreviewOrientationEnum value) {}

    public void setAudioProfile(AlivcAudioAACProfileEnum value) {}

    public void setVideoEncodeMode(AlivcEncodeModeEnum value) {}

    public void setAudioEncodeMode(AlivcEncodeModeEnum value) {}

    public void setCameraType(AlivcLivePushCameraTypeEnum value) {}

    public void setPausePushImage(String value) {}

    public void setNetworkPoorPushImage(String value) {}

    public void setQualityMode(AlivcQualityModeEnum value) {}

    public void setTargetVideoBitrate(int value) {}

    public void setMinVideoBitrate(int value) {}

    public void setInitialVideoBitrate(int value) {}

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode value) {}

}
