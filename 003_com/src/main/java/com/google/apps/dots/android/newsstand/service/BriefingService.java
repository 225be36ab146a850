/*
 * Handles briefing intents on an IntentService worker thread. When
 * BriefingServiceHelper.USE_COMPAT_SERVICE is set, it passes each intent to the injected helper
 * itself. Otherwise it re-queues the intent on BriefingJobService, so the job path does the work.
 */
package com.google.apps.dots.android.newsstand.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class BriefingService extends IntentService {
  private static final Logd LOGD = Logd.get(BriefingService.class);
  private final BriefingServiceHelper briefingServiceHelper =
      NSInject.get(BriefingServiceHelper.class);

  public BriefingService() {
    super("BriefingService");
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    // A null intent is dropped with a warning before either path can read it.
    if (intent == null) {
      LOGD.w("Null intent ignored.");
      return;
    }
    if (BriefingServiceHelper.USE_COMPAT_SERVICE) {
      briefingServiceHelper.handleIntent(intent);
    } else {
      // The application context is passed to the queue rather than this short-lived service
      // instance.
      BriefingJobService.enqueueWork(getApplicationContext(), intent);
      LOGD.w("Redirecting intent from compat service.");
    }
  }
}
