package com.elsabex.driver.thirdsdk.alibaba.oss;

/**
 * Has no fields or methods, so instances carry no upload data.
 */
public class OSSUploadEntity {

}
