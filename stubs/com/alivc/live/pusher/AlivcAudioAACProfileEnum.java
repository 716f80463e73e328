// Stand-in for Alibaba live pusher's AlivcAudioAACProfileEnum: the AAC audio profile.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
