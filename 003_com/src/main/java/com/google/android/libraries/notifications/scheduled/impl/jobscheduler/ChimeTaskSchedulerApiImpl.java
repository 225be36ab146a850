package com.google.android.libraries.notifications.scheduled.impl.jobscheduler;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerUtil;

/**
 * The notifications library's ChimeTask scheduler. The tasks are scheduled as the GnpJobs that wrap
 * them (GnpJobChimeWrapper) through the GnpJob scheduling API, so nothing calls a member of it: it
 * holds what its factory hands it.
 */
public final class ChimeTaskSchedulerApiImpl implements com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi {
  final Context context;
  final GnpConfig gnpConfig;
  final ChimeTaskSchedulerUtil chimeTaskSchedulerUtil;

  public ChimeTaskSchedulerApiImpl(Context context, GnpConfig gnpConfig, ChimeTaskSchedulerUtil chimeTaskSchedulerUtil) {
    this.context = context;
    this.gnpConfig = gnpConfig;
    this.chimeTaskSchedulerUtil = chimeTaskSchedulerUtil;
  }
}
