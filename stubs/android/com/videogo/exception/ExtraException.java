package com.videogo.exception;

/*
 * Stand-in for the camera SDK (not the real SDK): the exception of the local checks
 * (LocalValidate), carrying their error code.
 */
public class ExtraException extends Exception {

    private final int errorCode;

    public ExtraException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
