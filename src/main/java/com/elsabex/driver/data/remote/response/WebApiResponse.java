/*
 * Carries a typed data payload alongside whatever BaseApiResponse holds; data is set through the
 * public constructor or the setter, and the no-argument constructor is private.
 */
package com.elsabex.driver.data.remote.response;

/**
 * 系统（web）接口返回体，如字典数据 {"code": "200", "msg": "...", "data": T}
 */
public class WebApiResponse<T> extends BaseApiResponse {
    private T data;

    private WebApiResponse() {
    }

    public WebApiResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
