/*
 * Watches activity lifecycle events and passes a notification activity's intent to the thread
 * update handler at the stage chosen by the HANDLE_THREAD_UPDATE_ONCREATE int extra. On create it
 * first sets up the phenotype context for the activity, then handles the intent if the extra is 1.
 * On resume it handles the intent if the extra is 0 or absent. All other callbacks do nothing.
 */
package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.common.flogger.android.AndroidFluentLogger;

/** Hands thread update intents of notification activities to the intent handler on create or resume. */
public final class ThreadUpdateActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

  public ThreadUpdateActivityLifecycleCallback(GnpPhenotypeContextInit gnpPhenotypeContextInit, ThreadUpdateActivityIntentHandler intentHandler) {
    this.gnpPhenotypeContextInit = gnpPhenotypeContextInit;
    this.intentHandler = intentHandler;
  }

  /**
   * Runs on every resume, so an activity resumed several times with the same intent and the extra
   * at 0 hands that intent to the handler each time.
   */
  @Override
  public void onActivityResumed(Activity activity) {
    Intent intent = activity.getIntent();
    if (intent != null) {
      AndroidFluentLogger logger = ThreadUpdateActivityIntentHandlerImpl.logger;
      // A missing extra (0) means the intent is handled on resume.
      if (ThreadUpdateActivityIntentHandlerImpl.Companion.isNotificationActivityIntent$ar$ds(intent)
          && intent.getIntExtra("com.google.android.libraries.notifications.HANDLE_THREAD_UPDATE_ONCREATE", 0) == 0) {
        intentHandler.handleIntent(activity, intent);
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // The phenotype context is set up before any intent check, so this happens for every created
    // activity, including ones with no intent or that are not notification activities.
    gnpPhenotypeContextInit.initPhenotypeContext(activity);
    Intent intent = activity.getIntent();
    if (intent != null) {
      AndroidFluentLogger logger = ThreadUpdateActivityIntentHandlerImpl.logger;
      // A value of 1 selects creation. With any value other than 0 or 1, neither callback handles
      // the intent.
      if (ThreadUpdateActivityIntentHandlerImpl.Companion.isNotificationActivityIntent$ar$ds(intent)
          && intent.getIntExtra("com.google.android.libraries.notifications.HANDLE_THREAD_UPDATE_ONCREATE", 0) == 1) {
        intentHandler.handleIntent(activity, intent);
      }
    }
  }

  private final GnpPhenotypeContextInit gnpPhenotypeContextInit;
  private final ThreadUpdateActivityIntentHandler intentHandler;

  @Override
  public void onActivityDestroyed(Activity unusedActivity) {}

  @Override
  public void onActivityPaused(Activity unusedActivity) {}

  @Override
  public void onActivitySaveInstanceState(Activity unusedActivity, Bundle unusedOutState) {}

  @Override
  public void onActivityStarted(Activity unusedActivity) {}

  @Override
  public void onActivityStopped(Activity unusedActivity) {}
}
