/*
 * Carries a payment response as a numeric code, a message and a raw response string. The
 * constructor fills all three, setters let any holder change them later, and toString prints them
 * on one line.
 */
package com.elsabex.driver.thirdsdk.weixin.pay;

public class WXPayRespEvent {

    private int code;

    private String msg;

    private String wxResp;

    public WXPayRespEvent(int code, String msg, String wxResp) {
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
        // Only msg and wxResp are quoted; a null string prints as the text null inside the quotes,
        // for example msg='null'.
        return "WXPayRespEvent{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", wxResp='" + wxResp + '\'' +
                '}';
    }
}
