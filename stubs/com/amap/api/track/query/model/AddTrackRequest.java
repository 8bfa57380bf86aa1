/*
 * Stand-in for the AMap trajectory SDK's track creation request (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class AddTrackRequest {
    public final long sid;
    public final long tid;

    public AddTrackRequest(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }
}
