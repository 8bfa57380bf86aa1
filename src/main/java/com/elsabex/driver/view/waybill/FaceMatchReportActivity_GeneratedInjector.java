/*
 * Declares the one member-injection method for a FaceMatchReportActivity instance.
 */
package com.elsabex.driver.view.waybill;

public interface FaceMatchReportActivity_GeneratedInjector {
  void injectFaceMatchReportActivity(FaceMatchReportActivity faceMatchReportActivity);
}
