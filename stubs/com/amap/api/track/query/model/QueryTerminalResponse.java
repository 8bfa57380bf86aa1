/*
 * Stand-in for the AMap trajectory SDK's terminal lookup answer (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class QueryTerminalResponse {
    private final boolean success;
    private final long tid;

    public QueryTerminalResponse(boolean success, long tid) {
        this.success = success;
        this.tid = tid;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isTerminalExist() {
        return tid > 0;
    }

    /** The terminal's id, 0 when it does not exist. */
    public long getTid() {
        return tid;
    }
}
