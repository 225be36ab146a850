/*
 * Declares getters that hand out the notification library's internal executor, executor API,
 * scheduled task handler, a map of intent handlers, the config and an activity lifecycle callback,
 * plus two methods that return nothing.
 */
package com.google.android.libraries.notifications.injection;

import android.app.Application;

import com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskServiceHandler;
import com.google.android.libraries.notifications.executor.ChimeExecutorApi;
import com.google.android.libraries.notifications.platform.config.GnpConfig;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public interface ChimeComponent {
  ExecutorService getChimeInternalExecutor();

  ChimeExecutorApi getChimeExecutorApi();

  ScheduledTaskServiceHandler getScheduledTaskServiceHandler();

  Map getIntentHandlers();

  GnpConfig getGnpConfig();

  void getGnpPhenotypeContextInit$ar$class_merging$ar$ds();

  void getTraceWrapper$ar$class_merging$ar$ds();

  Application.ActivityLifecycleCallbacks getChimeThreadUpdateCallback();
}
