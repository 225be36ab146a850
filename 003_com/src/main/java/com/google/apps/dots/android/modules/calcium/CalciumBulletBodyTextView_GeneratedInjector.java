/*
 * Injector contract that supplies dependencies to a CalciumBulletBodyTextView instance.
 */
package com.google.apps.dots.android.modules.calcium;

public interface CalciumBulletBodyTextView_GeneratedInjector {
  void injectCalciumBulletBodyTextView(CalciumBulletBodyTextView calciumBulletBodyTextView);
}
