// Stand-in for Aliyun IM's Error: a failure code and message.
package com.aliyun.im.common;

public class Error {
    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() { return "Error{code=" + code + ", msg='" + msg + "'}"; }
}
