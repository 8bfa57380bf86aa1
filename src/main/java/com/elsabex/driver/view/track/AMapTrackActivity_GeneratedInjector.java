/*
 * Single-method interface that takes an AMapTrackActivity for member injection.
 */
package com.elsabex.driver.view.track;

public interface AMapTrackActivity_GeneratedInjector {
  void injectAMapTrackActivity(AMapTrackActivity aMapTrackActivity);
}
