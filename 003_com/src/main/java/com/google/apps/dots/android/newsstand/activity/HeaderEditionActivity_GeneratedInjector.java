/*
 * Injection interface declaring one method that receives a HeaderEditionActivity.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface HeaderEditionActivity_GeneratedInjector {
  void injectHeaderEditionActivity(HeaderEditionActivity headerEditionActivity);
}
