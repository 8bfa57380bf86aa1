/*
 * Declares the one member-injection method for an UploadReceiptActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface UploadReceiptActivity_GeneratedInjector {
  void injectUploadReceiptActivity(UploadReceiptActivity uploadReceiptActivity);
}
