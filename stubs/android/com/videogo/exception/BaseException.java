package com.videogo.exception;

/*
 * Stand-in for the camera SDK (not the real SDK): the checked exception every cloud call throws,
 * carrying the cloud's error code (and, for the voice-talk paths, the attempt count).
 */
public class BaseException extends Exception {

    private final int errorCode;

    public BaseException(String msg, int errorCode) {
        this(msg, errorCode, 0);
    }

    public BaseException(String msg, int errorCode, int retryCount) {
        super(retryCount > 0 ? msg + " (attempt " + retryCount + ")" : msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
