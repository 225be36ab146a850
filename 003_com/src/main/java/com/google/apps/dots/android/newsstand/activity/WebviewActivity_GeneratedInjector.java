/*
 * Injection interface declaring one method that receives a WebviewActivity.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface WebviewActivity_GeneratedInjector {
  void injectWebviewActivity(WebviewActivity webviewActivity);
}
