/*
 * Injection interface declaring one method that receives a WebPartActivity.
 */
package com.google.apps.dots.android.newsstand.activity.magazines;

public interface WebPartActivity_GeneratedInjector {
  void injectWebPartActivity(WebPartActivity webPartActivity);
}
