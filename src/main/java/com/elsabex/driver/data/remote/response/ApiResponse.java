/*
 * Wraps one payload in the shared status envelope. The converter removes data from failed
 * envelopes, so getData is null unless the code was "200" or the object was built with data.
 */
package com.elsabex.driver.data.remote.response;

import com.elsabex.driver.util.UtilsKt;

/**
 * 接口返回体 {"code": "200", "msg": "...", "data": T}
 */
public class ApiResponse<T> extends BaseApiResponse {
    private T data;

    /**
     * Gson can build instances through this no-argument constructor, which lets the base class's
     * code = "" initializer run.
     */
    private ApiResponse() {
    }

    public ApiResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Already an ApiResponse: itself, data included
     */
    public ApiResponse<T> toApiResponse() {
        return this;
    }

    public static <T> ApiResponse<T> setupLoading() {
        ApiResponse<T> resp = new ApiResponse<>(null);
        resp.code = CODE_LOADING;
        return resp;
    }

    public static <T> ApiResponse<T> setupContent() {
        ApiResponse<T> resp = new ApiResponse<>(null);
        resp.code = CODE_CONTENT;
        return resp;
    }

    public static <T> ApiResponse<T> handleException(Throwable e) {
        return UtilsKt.toApiResponse(e);
    }
}
