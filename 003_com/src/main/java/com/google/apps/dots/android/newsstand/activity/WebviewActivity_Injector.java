/*
 * Interface with a single no-argument void method for implementers to supply.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface WebviewActivity_Injector {
  void injectWebviewActivity$ar$ds();
}
