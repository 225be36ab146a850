/*
 * WorkManager job that refreshes the briefing widget. If the helper reports a widget installed, it
 * calls updateBriefingWidget with the job's token and mode 0. It reports success in both cases.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import androidx.work.ListenableWorker$Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.async.AsyncToken;

public final class NewsWidgetWorker extends Worker {
  private final AsyncToken asyncToken;
  private final NewsWidgetUpdateHelper newsWidgetUpdateHelper;

  public NewsWidgetWorker(Context context, WorkerParameters workerParams, AsyncToken asyncToken, NewsWidgetUpdateHelper newsWidgetUpdateHelper) {
    super(context, workerParams);
    this.asyncToken = asyncToken;
    this.newsWidgetUpdateHelper = newsWidgetUpdateHelper;
  }

  @Override // androidx.work.Worker
  public final ListenableWorker$Result doWork() {
    if (this.newsWidgetUpdateHelper.isWidgetInstalled()) {
      this.newsWidgetUpdateHelper.updateBriefingWidget(this.asyncToken, 0);
    }
    // Returns success even when no widget is installed.
    return ListenableWorker$Result.success();
  }
}
