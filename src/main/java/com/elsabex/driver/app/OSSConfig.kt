/*
 * Holds fixed object-storage settings: bucket, region, endpoint and the address for fetching
 * temporary upload credentials.
 */
package com.elsabex.driver.app

object OSSConfig {

    /**
     * 地域
     */
    const val BUCKET_NAME = "huifu-image"
    const val OSS_REGION = "cn-qingdao"

    const val STS_SERVER_URL = "http://203.0.113.10:8081/externalsystem/ossUpload/assumeRole"

    private const val OSS_ENDPOINT_HTTP = "https://"
    private const val OSS_ENDPOINT_HOST = "oss-cn-qingdao.aliyuncs.com"

        const val OSS_ENDPOINT = OSS_ENDPOINT_HTTP + OSS_ENDPOINT_HOST

    /**
     * 存储桶地址
     */

    private const val BUCKET_HOST_RELEASE = OSS_ENDPOINT_HTTP + BUCKET_NAME + "." + OSS_ENDPOINT_HOST + "/"


    /**
     * Returns the release host for every build, e.g. scheme + bucket + "." + host + "/".
     */
    fun getCurrentBucketHost() : String {
        return BUCKET_HOST_RELEASE
    }




}
