package com.obsarix.butterfly.base;

import java.io.Serializable;

/**
 * Envelope of every generation-A answer: {"code":200,"msg":"…","data":…}. Requests that expect
 * no data pass BaseBean.class; failures reach viewFaild as a BaseBean.
 */
public class BaseBean implements Serializable {
    public int code;
    public String msg;
}
