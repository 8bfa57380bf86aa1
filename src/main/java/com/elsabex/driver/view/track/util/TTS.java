package com.elsabex.driver.view.track.util;

/**
 * Speech playback contract; the ICallBack set through setCallback is the one told when playback
 * completes.
 */
public interface TTS {

    /**
     * 初始化
     */
    void init();

    /**
     * 播报文本
     * text 播报的文本
     */
    void playText(String text);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 取消正在播放的语音
     */
    void stopSpeak();

    /**
     * 是否正在播报语音
     */
    boolean isPlaying();

    /**
     * 设置播报完成的回调
     * iCallBack
     */
    void setCallback(ICallBack iCallBack);

}
