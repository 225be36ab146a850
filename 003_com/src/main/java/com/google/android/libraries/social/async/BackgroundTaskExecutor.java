package com.google.android.libraries.social.async;

/** Runs the tasks waiting in the controller's queue. */
interface BackgroundTaskExecutor {
    void startQueuedTasks();
}
