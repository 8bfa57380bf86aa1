/*
 * Stand-in for the AMap trajectory SDK's service parameters (the SDK is not served here): the
 * service id and the terminal whose track is recorded.
 */
package com.amap.api.track;

public class TrackParam {
    final long sid;
    final long tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
