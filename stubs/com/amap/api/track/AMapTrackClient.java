/*
 * Stand-in for the AMap trajectory service client (the SDK and its server are not served here).
 * Terminals and tracks live in memory for the process, as the server would keep them; the
 * service and gathering state live in the client. Every call answers through its callback on the
 * main thread with the status codes the app checks.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Gathers no locations at all. setInterval only changes the numbers in the gather-success message
 * text, unlike the AMap SDK, which collects positions at those intervals and uploads them in packs
 * to its trajectory server. The constructor also ignores its context, which the SDK uses to run
 * its service.
 */
public class AMapTrackClient {
    public static final int START_TRACK_FAILED = 2004;
    public static final int START_TRACK_SUCCEED = 2005;
    public static final int START_TRACK_ALREADY_STARTED = 2006;
    public static final int START_GATHER_FAILED = 2008;
    public static final int START_GATHER_ALREADY_STARTED = 2009;
    public static final int START_GATHER_SUCCEED = 2010;
    public static final int STOP_GATHER_SUCCEED = 2013;
    public static final int STOP_TRACK_SUCCEED = 2014;
    public static final int STOP_TRACK_FAILED = 2015;

    /** Per service id: terminal name to terminal id. */
    private static final Map<Long, Map<String, Long>> sTerminals = new HashMap<>();
    /** Track ids made. */
    private static final Set<Long> sTrackIds = new HashSet<>();
    private static long sNextId = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TrackParam mStarted;
    private boolean mGathering;
    private long mTrackId;
    private int mGatherIntervalSeconds = 5;
    private int mPackIntervalSeconds = 30;

    public AMapTrackClient(Context context) {
    }

    public void setInterval(int gatherIntervalSeconds, int packIntervalSeconds) {
        mGatherIntervalSeconds = gatherIntervalSeconds;
        mPackIntervalSeconds = packIntervalSeconds;
    }

    public void setTrackId(long trackId) {
        mTrackId = trackId;
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        Long tid;
        synchronized (sTerminals) {
            tid = terminals(request.sid).get(request.terminal);
        }
        QueryTerminalResponse response = new QueryTerminalResponse(true, tid == null ? 0 : tid);
        mHandler.post(() -> listener.onQueryTerminalCallback(response));
    }

    /** Fails when the service already has a terminal of that name. */
    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        long tid = 0;
        synchronized (sTerminals) {
            Map<String, Long> terminals = terminals(request.sid);
            if (!terminals.containsKey(request.terminal)) {
                tid = sNextId++;
                terminals.put(request.terminal, tid);
            }
        }
        AddTerminalResponse response = new AddTerminalResponse(tid != 0, tid);
        mHandler.post(() -> listener.onCreateTerminalCallback(response));
    }

    /** Fails for a terminal the service does not have. */
    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        long trid = 0;
        synchronized (sTerminals) {
            if (terminals(request.sid).containsValue(request.tid)) {
                trid = sNextId++;
                sTrackIds.add(trid);
            }
        }
        AddTrackResponse response = new AddTrackResponse(trid != 0, trid);
        mHandler.post(() -> listener.onAddTrackCallback(response));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        boolean known;
        synchronized (sTerminals) {
            known = terminals(param.sid).containsValue(param.tid);
        }
        int status;
        if (!known) {
            status = START_TRACK_FAILED;
        } else if (mStarted != null) {
            status = START_TRACK_ALREADY_STARTED;
        } else {
            mStarted = param;
            status = START_TRACK_SUCCEED;
        }
        mHandler.post(() -> listener.onStartTrackCallback(status, message(status)));
    }

    /** Gathers into the track set by setTrackId; needs a started service and a track it made. */
    public void startGather(OnTrackLifecycleListener listener) {
        boolean trackKnown;
        synchronized (sTerminals) {
            trackKnown = sTrackIds.contains(mTrackId);
        }
        int status;
        if (mStarted == null || !trackKnown) {
            status = START_GATHER_FAILED;
        } else if (mGathering) {
            status = START_GATHER_ALREADY_STARTED;
        } else {
            mGathering = true;
            status = START_GATHER_SUCCEED;
        }
        mHandler.post(() -> listener.onStartGatherCallback(status, message(status)));
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        mGathering = false;
        mHandler.post(() -> listener.onStopGatherCallback(STOP_GATHER_SUCCEED, message(STOP_GATHER_SUCCEED)));
    }

    /** Stops the service started for that terminal, and its gathering. */
    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int status;
        if (mStarted != null && mStarted.sid == param.sid && mStarted.tid == param.tid) {
            mStarted = null;
            mGathering = false;
            status = STOP_TRACK_SUCCEED;
        } else {
            status = STOP_TRACK_FAILED;
        }
        mHandler.post(() -> listener.onStopTrackCallback(status, message(status)));
    }

    private static Map<String, Long> terminals(long sid) {
        Map<String, Long> terminals = sTerminals.get(sid);
        if (terminals == null) {
            terminals = new HashMap<>();
            sTerminals.put(sid, terminals);
        }
        return terminals;
    }

    private String message(int status) {
        switch (status) {
            case START_TRACK_FAILED: return "启动轨迹服务失败：终端不存在";
            case START_TRACK_SUCCEED: return "启动轨迹服务成功";
            case START_TRACK_ALREADY_STARTED: return "轨迹服务已启动";
            case START_GATHER_FAILED: return "开始采集失败：轨迹服务未启动或轨迹不存在";
            case START_GATHER_ALREADY_STARTED: return "定位采集已开启";
            case START_GATHER_SUCCEED: return "开始采集成功，每" + mGatherIntervalSeconds + "秒采集，每"
                    + mPackIntervalSeconds + "秒上报";
            case STOP_GATHER_SUCCEED: return "停止采集成功";
            case STOP_TRACK_SUCCEED: return "停止轨迹服务成功";
            default: return "停止轨迹服务失败：服务未启动";
        }
    }
}
