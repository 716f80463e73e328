// Stand-in for Alibaba live pusher's AlivcLivePushConfig: the push settings, kept as set (defaults
// as in the SDK). Serializable, as the app passes it in an Intent.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

import java.io.Serializable;

public class AlivcLivePushConfig implements Serializable {
    private AlivcLiveMode livePushMode = AlivcLiveMode.AlivcLiveBasicMode;
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private AlivcFpsEnum fps = AlivcFpsEnum.FPS_20;
    private AlivcVideoEncodeGopEnum videoEncodeGop = AlivcVideoEncodeGopEnum.GOP_TWO;
    private boolean enableBitrateControl = true;
    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
    private AlivcAudioAACProfileEnum audioProfile = AlivcAudioAACProfileEnum.AAC_LC;
    private AlivcEncodeModeEnum videoEncodeMode = AlivcEncodeModeEnum.Encode_MODE_HARD;
    private AlivcEncodeModeEnum audioEncodeMode = AlivcEncodeModeEnum.Encode_MODE_SOFT;
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    private String pausePushImage = null;
    private String networkPoorPushImage = null;
    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_RESOLUTION_FIRST;
    private int targetVideoBitrate = 800;
    private int minVideoBitrate = 200;
    private int initialVideoBitrate = 800;
    private AlivcPreviewDisplayMode previewDisplayMode = AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT;

    public void setLivePushMode(AlivcLiveMode value) { livePushMode = value; }

    public AlivcLiveMode getLivePushMode() { return livePushMode; }

    public void setResolution(AlivcResolutionEnum value) { resolution = value; }

    public AlivcResolutionEnum getResolution() { return resolution; }

    public void setFps(AlivcFpsEnum value) { fps = value; }

    public AlivcFpsEnum getFps() { return fps; }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum value) { videoEncodeGop = value; }

    public AlivcVideoEncodeGopEnum getVideoEncodeGop() { return videoEncodeGop; }

    public void setEnableBitrateControl(boolean value) { enableBitrateControl = value; }

    public boolean isEnableBitrateControl() { return enableBitrateControl; }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum value) { previewOrientation = value; }

    public AlivcPreviewOrientationEnum getPreviewOrientation() { return previewOrientation; }

    public void setAudioProfile(AlivcAudioAACProfileEnum value) { audioProfile = value; }

    public AlivcAudioAACProfileEnum getAudioProfile() { return audioProfile; }

    public void setVideoEncodeMode(AlivcEncodeModeEnum value) { videoEncodeMode = value; }

    public AlivcEncodeModeEnum getVideoEncodeMode() { return videoEncodeMode; }

    public void setAudioEncodeMode(AlivcEncodeModeEnum value) { audioEncodeMode = value; }

    public AlivcEncodeModeEnum getAudioEncodeMode() { return audioEncodeMode; }

    public void setCameraType(AlivcLivePushCameraTypeEnum value) { cameraType = value; }

    public AlivcLivePushCameraTypeEnum getCameraType() { return cameraType; }

    public void setPausePushImage(String value) { pausePushImage = value; }

    public String getPausePushImage() { return pausePushImage; }

    public void setNetworkPoorPushImage(String value) { networkPoorPushImage = value; }

    public String getNetworkPoorPushImage() { return networkPoorPushImage; }

    public void setQualityMode(AlivcQualityModeEnum value) { qualityMode = value; }

    public AlivcQualityModeEnum getQualityMode() { return qualityMode; }

    public void setTargetVideoBitrate(int value) { targetVideoBitrate = value; }

    public int getTargetVideoBitrate() { return targetVideoBitrate; }

    public void setMinVideoBitrate(int value) { minVideoBitrate = value; }

    public int getMinVideoBitrate() { return minVideoBitrate; }

    public void setInitialVideoBitrate(int value) { initialVideoBitrate = value; }

    public int getInitialVideoBitrate() { return initialVideoBitrate; }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode value) { previewDisplayMode = value; }

    public AlivcPreviewDisplayMode getPreviewDisplayMode() { return previewDisplayMode; }
}
