/*
 * Stand-in for the AMap trajectory SDK's terminal lookup (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class QueryTerminalRequest {
    public final long sid;
    public final String terminal;

    public QueryTerminalRequest(long sid, String terminal) {
        this.sid = sid;
        this.terminal = terminal;
    }
}
