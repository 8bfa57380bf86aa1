/*
 * Stand-in for the AMap trajectory SDK's terminal creation request (the SDK is not served here).
 */
package com.amap.api.track.query.model;

public class AddTerminalRequest {
    public final String terminal;
    public final long sid;

    public AddTerminalRequest(String terminal, long sid) {
        this.terminal = terminal;
        this.sid = sid;
    }
}
