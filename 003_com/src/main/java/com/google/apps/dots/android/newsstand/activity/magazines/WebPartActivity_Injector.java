/*
 * Interface with a single no-argument void method for implementers to supply.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

public interface WebPartActivity_Injector {
  void injectWebPartActivity$ar$ds();
}
