/*
 * Injection interface declaring one method that receives an ActivityHistoryActivity.
 */
package com.google.apps.dots.android.newsstand.activity;

public interface ActivityHistoryActivity_GeneratedInjector {
  void injectActivityHistoryActivity(ActivityHistoryActivity activityHistoryActivity);
}
