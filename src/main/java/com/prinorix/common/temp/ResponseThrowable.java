package com.prinorix.common.temp;

/**
 * A failed request: the server's code and message, or -1 and the exception's message.
 */
public class ResponseThrowable extends Exception {
    private final int code;
    private final String errMsg;

    public ResponseThrowable(int code, String errMsg) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
