/*
 * The status-only envelope: it has the same loading and content markers and the same exception
 * conversion as ApiResponse, but no payload.
 */
package com.elsabex.driver.data.remote.response;

import com.elsabex.driver.util.UtilsKt;

/**
 * 无数据的接口返回体 {"code": "200", "msg": "..."}
 */
public class SimpleApiResponse extends BaseApiResponse {

    public SimpleApiResponse toSimpleApiResponse() {
        return this;
    }

    public static SimpleApiResponse setupLoading() {
        SimpleApiResponse resp = new SimpleApiResponse();
        resp.code = CODE_LOADING;
        return resp;
    }

    public static SimpleApiResponse setupContent() {
        SimpleApiResponse resp = new SimpleApiResponse();
        resp.code = CODE_CONTENT;
        return resp;
    }

    /**
     * Passes the throwable to UtilsKt.toSimpleApiResponse and returns its result unchanged.
     */
    public static SimpleApiResponse handleException(Throwable e) {
        return UtilsKt.toSimpleApiResponse(e);
    }
}
