package com.videogo.exception;

/*
 * Stand-in for the camera SDK (not the real SDK): a failure on the TTS (relayed) voice-talk path.
 */
public class TTSClientSDKException extends BaseException {

    public TTSClientSDKException(String msg, int errorCode, int retryCount) {
        super(msg, errorCode, retryCount);
    }
}
