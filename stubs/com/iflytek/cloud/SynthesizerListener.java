/*
 * Stand-in for iFlytek's speaking-progress listener type (the speech SDK is not served here). The
 * app passes none, so it has no callbacks.
 */
package com.iflytek.cloud;

public interface SynthesizerListener {
}
