package com.videogo.openapi;

/*
 * Stand-in for the camera SDK (not the real SDK): the SDK's constants; only the video levels are
 * used (the player's Handler messages are plain numbers, see EZPlayer).
 */
public class EZConstants {

    /** Stream quality; getVideoLevel() is the number EZCameraInfo.getVideoLevel() reports. */
    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0),
        VIDEO_LEVEL_BALANCED(1),
        VIDEO_LEVEL_HD(2);

        private final int videoLevel;

        EZVideoLevel(int videoLevel) {
            this.videoLevel = videoLevel;
        }

        public int getVideoLevel() {
            return videoLevel;
        }
    }
}
