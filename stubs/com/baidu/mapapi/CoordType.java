/*
 * Stand-in for the Baidu Map SDK's coordinate-system choice (the SDK is not served here).
 */
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
