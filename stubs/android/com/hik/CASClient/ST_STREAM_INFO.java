package com.hik.CASClient;

/*
 * Stand-in for the camera SDK (not the real SDK): the stream address a device hands out for a
 * direct (CAS) session. Only passed along by the voice-talk code.
 */
public class ST_STREAM_INFO {

    public int channelNo;
    public int streamType;
    public boolean upnp;
}
