/*
 * Declares the one member-injection method for an UploadReceiptV2Activity instance.
 */
package com.elsabex.driver.view.waybill;

public interface UploadReceiptV2Activity_GeneratedInjector {
  void injectUploadReceiptV2Activity(UploadReceiptV2Activity uploadReceiptV2Activity);
}
