/*
 * Stand-in for the Baidu location SDK's listener (the SDK is not served here).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /** location is null while the device has no fix. */
    public abstract void onReceiveLocation(BDLocation location);
}
