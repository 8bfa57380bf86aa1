/*
 * Mutable event holding a result code, a message and the WeChat login response as a string. The
 * constructor sets all three and the setters allow later changes. toString prints every field,
 * quoting the two strings.
 */
package com.elsabex.driver.thirdsdk.weixin.login;

public class WXLoginRespEvent {

    private int code;

    private String msg;

    private String wxResp;

    public WXLoginRespEvent(int code, String msg, String wxResp) {
        this.code = code;
        this.msg = msg;
        this.wxResp = wxResp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWxResp() {
        return wxResp;
    }

    public void setWxResp(String wxResp) {
        this.wxResp = wxResp;
    }

    @Override
    public String toString() {
        // A null msg or wxResp prints as 'null' inside the quotes.
        return "WXLoginRespEvent{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", wxResp='" + wxResp + '\'' +
                '}';
    }
}
