package com.elsabex.driver.data.remote.response;

import com.android.basecore.data.IAPIResponse;

/**
 * The status part every envelope shares: code ("200" on success), msg for the user and errMsg4log
 * for the log. setupLoading/setupContent give pseudo-responses for a request's loading state: they
 * are not a success and carry no error text, so observers neither use their data nor toast them.
 */
public abstract class BaseApiResponse implements IAPIResponse {
    static final String CODE_SUCCESS = "200";
    static final String CODE_LOADING = "loading";
    static final String CODE_CONTENT = "content";

    // Public fields: Kotlin callers assign code/msg/errMsg4log, which IAPIResponse declares as val
    public String code = "";
    public String msg;
    public String errMsg4log;

    @Override
    public String getCode() {
        return code == null ? "" : code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getErrMsg4log() {
        return errMsg4log;
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(getCode());
    }

    /**
     * The text to toast when the request did not succeed: the server's msg, or a general one when
     * it sent none. Empty for the loading/content pseudo-responses.
     */
    public String getErrToastMsg() {
        if (CODE_LOADING.equals(code) || CODE_CONTENT.equals(code)) {
            return "";
        }
        return msg == null || msg.isEmpty() ? "请求失败(" + getCode() + ")" : msg;
    }
}
