package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's error.
 */
public class VivoAdError {
    private final int mCode;
    private final String mMsg;

    public VivoAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public String getMsg() {
        return mCode + ": " + mMsg;
    }
}
