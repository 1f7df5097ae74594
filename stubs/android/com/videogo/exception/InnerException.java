package com.videogo.exception;

/*
 * Stand-in for the camera SDK (not the real SDK): a local (not cloud) failure. It has no cloud
 * error code, so it carries the stand-in's code 400000.
 */
public class InnerException extends BaseException {

    public InnerException(String msg) {
        super(msg, 400000);
    }
}
