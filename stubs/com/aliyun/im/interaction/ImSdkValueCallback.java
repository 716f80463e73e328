// Stand-in for Aliyun IM's ImSdkValueCallback: success with a value, or failure.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkValueCallback<T> {
    void onSuccess(T value);

    void onFailure(Error error);
}
