package com.google.android.libraries.notifications.entrypoints.scheduled;

/**
 * The handler of the Chime scheduled tasks' job service: the type the app component's getter and
 * ChimeComponent name. No job service of the program calls it (the GnpSdk's jobs run through
 * GnpWorker), so it declares no member.
 */
public interface ScheduledTaskServiceHandler {
}
