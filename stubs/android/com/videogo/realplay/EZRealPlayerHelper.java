package com.videogo.realplay;

/*
 * Stand-in for the camera SDK (not the real SDK): holds the play-stage enum the voice-talk code
 * keeps its state in.
 */
public class EZRealPlayerHelper {

    public enum PlayStage {
        STOP_STAGE
    }
}
