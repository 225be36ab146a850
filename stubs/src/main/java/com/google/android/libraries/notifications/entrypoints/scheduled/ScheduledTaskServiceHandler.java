package com.google.android.libraries.notifications.entrypoints.scheduled;

/**
 * Stand-in for the notifications library's handler of its scheduled tasks (the library is not in
 * this program): the type the app component's getter and the library's component name.
 */
public interface ScheduledTaskServiceHandler {
}
