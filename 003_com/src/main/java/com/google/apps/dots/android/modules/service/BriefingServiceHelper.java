package com.google.apps.dots.android.modules.service;

import android.content.Intent;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

/** Helper for the briefing service. */
public interface BriefingServiceHelper {
  // The compat service is used up to and including Android N MR1.
  public static final boolean USE_COMPAT_SERVICE =
      Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;

  /** Handles an intent delivered to the service. */
  void handleIntent(Intent intent);

  /** Starts the service with a specific action. */
  void startWithAction(int action);

  /** Refreshes the briefing and gets the notification content. */
  ListenableFuture refreshBriefingAndGetNotificationContent();

  /** Registers for boot if necessary. */
  void registerOnBootIfNecessary();

  /** Dismisses the notification for the current briefing. */
  void dismissNotification();
}
