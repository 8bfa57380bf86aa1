/*
 * Stand-in for iFlytek's text-to-speech engine (the speech SDK and its cloud engine are not served
 * here). It keeps the parameters set on it and, instead of sounding, records what it would speak
 * with the voice settings in force; getSpokenTexts() lets a run read them.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    /** Engine start failed: SpeechUtility.createUtility was not called (or had no appid). */
    public static final int ERROR_NO_APPID = 10111;

    private static final List<String> sSpoken = new ArrayList<>();
    private final Map<String, String> mParams = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechUtility utility = SpeechUtility.getUtility();
        int code = utility != null && utility.params.containsKey("appid") ? 0 : ERROR_NO_APPID;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInit(code));
        return new SpeechSynthesizer();
    }

    /** Test hook: each text spoken so far, as "voice_name@speed: text". */
    public static synchronized List<String> getSpokenTexts() {
        return new ArrayList<>(sSpoken);
    }

    /** A null value removes the parameter; PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        synchronized (SpeechSynthesizer.class) {
            sSpoken.add(mParams.get(SpeechConstant.VOICE_NAME) + "@" + mParams.get(SpeechConstant.SPEED) + ": " + text);
        }
        return 0;
    }

    /** Speaking is recorded at once, so nothing is left to stop. */
    public void stopSpeaking() {
    }

    public boolean destroy() {
        return true;
    }
}
