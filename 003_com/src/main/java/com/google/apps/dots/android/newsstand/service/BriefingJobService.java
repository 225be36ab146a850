/*
 * Runs briefing intents as queued JobIntentService work on a background thread, handing each one
 * to the injected BriefingServiceHelper. Every entry path requires
 * BriefingServiceHelper.USE_COMPAT_SERVICE to be false.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public class BriefingJobService extends JobIntentService {
  private BriefingServiceHelper briefingServiceHelper;

  /**
   * Throws an argument error when the flag is set. It guards both putting work on the queue and
   * handling each queued item.
   */
  private static void checkPlatform() {
    Preconditions.checkArgument(!BriefingServiceHelper.USE_COMPAT_SERVICE);
  }

  static void enqueueWork(Context context, Intent intent) {
    checkPlatform();
    enqueueWork(context, BriefingJobService.class, 1000, intent);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    // The helper is looked up in onCreate, which JobIntentService runs before any onHandleWork
    // call.
    briefingServiceHelper = NSInject.get(BriefingServiceHelper.class);
  }

  @Override
  protected final void onHandleWork(Intent intent) {
    checkPlatform();
    briefingServiceHelper.handleIntent(intent);
  }
}
