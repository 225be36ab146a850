package com.google.android.libraries.notifications.scheduled.impl.jobscheduler;

/**
 * Stand-in for the notifications library's ChimeTaskSchedulerApiImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class ChimeTaskSchedulerApiImpl implements com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi {
}
