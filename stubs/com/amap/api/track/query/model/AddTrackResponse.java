/*
 * Stand-in for the AMap trajectory SDK's track creation answer (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class AddTrackResponse {
    private final boolean success;
    private final long trid;

    public AddTrackResponse(boolean success, long trid) {
        this.success = success;
        this.trid = trid;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTrid() {
        return trid;
    }
}
