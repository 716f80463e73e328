// Stand-in for Aliyun IM's ImSdkCallback: success or failure of a call without a value.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkCallback {
    void onSuccess();

    void onFailure(Error error);
}
