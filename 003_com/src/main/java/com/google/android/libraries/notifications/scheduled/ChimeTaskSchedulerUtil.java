package com.google.android.libraries.notifications.scheduled;

import com.google.android.libraries.notifications.platform.config.GnpConfig;

/**
 * The notifications library's helper of its task scheduler. Nothing calls a member of it: it holds
 * the config its factory hands it.
 */
public final class ChimeTaskSchedulerUtil {
  final GnpConfig gnpConfig;

  public ChimeTaskSchedulerUtil(GnpConfig gnpConfig) {
    this.gnpConfig = gnpConfig;
  }
}
