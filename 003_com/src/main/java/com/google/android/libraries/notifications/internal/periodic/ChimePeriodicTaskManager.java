package com.google.android.libraries.notifications.internal.periodic;

import com.google.android.libraries.notifications.platform.GnpResult;

/**
 * The manager of the notifications library's periodic task (the daily clean-up of the stored
 * threads): schedules it with the system.
 */
public interface ChimePeriodicTaskManager {
  /** Schedules the periodic task; one already scheduled keeps its schedule. */
  GnpResult<?> schedulePeriodicTask();
}
