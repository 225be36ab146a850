/*
 * Injection interface declaring one method that receives a MagazinePagerActivity.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface MagazinePagerActivity_GeneratedInjector {
  void injectMagazinePagerActivity(MagazinePagerActivity magazinePagerActivity);
}
