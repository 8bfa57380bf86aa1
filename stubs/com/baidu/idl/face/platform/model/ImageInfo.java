/*
 * Stand-in for a face image the Baidu face SDK hands back after liveness (the SDK is not served
 * here): the image as Base64-encoded JPEG text.
 */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
