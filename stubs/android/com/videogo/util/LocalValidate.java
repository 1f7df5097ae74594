package com.videogo.util;

import com.videogo.exception.ExtraException;

/*
 * Stand-in for the camera SDK (not the real SDK): local check of a camera serial before any cloud
 * query. A serial is 9 letters or digits. Codes: 410026 empty; 410030 characters other than
 * letters and digits (not a serial at all, e.g. a scanned URL); 410031 letters/digits of the wrong
 * length.
 */
public class LocalValidate {

    public void localValidatSerialNo(String serial) throws ExtraException {
        if (serial == null || serial.length() == 0) {
            throw new ExtraException("serial is empty", 410026);
        }
        if (!serial.matches("[A-Za-z0-9]+")) {
            throw new ExtraException("not a serial: " + serial, 410030);
        }
        if (serial.length() != 9) {
            throw new ExtraException("a serial has 9 characters: " + serial, 410031);
        }
    }
}
