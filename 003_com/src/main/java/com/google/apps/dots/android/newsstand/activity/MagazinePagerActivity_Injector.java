/*
 * Interface with a single no-argument void method for implementers to supply.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface MagazinePagerActivity_Injector {
  void injectMagazinePagerActivity$ar$ds();
}
