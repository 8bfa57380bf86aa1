/*
 * Stand-in for the AMap trajectory SDK's terminal creation answer (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class AddTerminalResponse {
    private final boolean success;
    private final long tid;

    public AddTerminalResponse(boolean success, long tid) {
        this.success = success;
        this.tid = tid;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTid() {
        return tid;
    }
}
