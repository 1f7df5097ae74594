package com.videogo.exception;

/*
 * Stand-in for the camera SDK (not the real SDK): a failure on the CAS (direct) voice-talk path.
 */
public class CASClientSDKException extends BaseException {

    public CASClientSDKException(String msg, int errorCode, int retryCount) {
        super(msg, errorCode, retryCount);
    }
}
