// Stand-in for Alibaba live pusher's AlivcLivePushNetworkListener: network events of a push (none
// happen here, as nothing is sent).
package com.alivc.live.pusher;

public interface AlivcLivePushNetworkListener {
    void onNetworkPoor(AlivcLivePusher pusher);

    void onNetworkRecovery(AlivcLivePusher pusher);

    void onReconnectStart(AlivcLivePusher pusher);

    void onReconnectSucceed(AlivcLivePusher pusher);

    void onReconnectFail(AlivcLivePusher pusher);

    void onConnectionLost(AlivcLivePusher pusher);

    void onConnectFail(AlivcLivePusher pusher);

    void onSendDataTimeout(AlivcLivePusher pusher);
}
