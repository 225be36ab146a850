/*
 * One-method interface that receives a PandemicActivity for injection.
 */
package com.google.apps.dots.android.modules.pandemic;

public interface PandemicActivity_GeneratedInjector {
  void injectPandemicActivity(PandemicActivity pandemicActivity);
}
