package com.elsabex.driver.thirdsdk.alibaba.oss;

/**
 * One OSS upload: what was sent (request id, local path and file name, object key, bucket) and
 * its outcome (success and, on success, the object's public URL).
 */
public class OSSUploadEntity {
    public String requestId;
    public String filePath;
    public String fileName;
    public String objectKey;
    public String bucket;
    public String ossUrl;
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
