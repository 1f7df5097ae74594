package com.videogo.common;

/*
 * Stand-in for the camera SDK (not the real SDK): timestamps of a play's stages; only the moment
 * the play type was chosen is recorded.
 */
public class PlayTimeInfo {

    private long typeTime;

    public void setTypeTime() {
        typeTime = System.currentTimeMillis();
    }
}
