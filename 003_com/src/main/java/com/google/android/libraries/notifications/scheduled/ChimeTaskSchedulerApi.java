package com.google.android.libraries.notifications.scheduled;

/**
 * Schedules the GnpSdk's ChimeTasks with the system. The receivers and task managers are handed
 * one; the work they schedule goes through the GnpJob scheduling API.
 */
public interface ChimeTaskSchedulerApi {}
