/*
 * Interface with a single no-argument void method for implementers to supply.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface ActivityHistoryActivity_Injector {
  void injectActivityHistoryActivity$ar$ds();
}
