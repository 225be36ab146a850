package com.google.android.libraries.social.async;

/**
 * An object that is notified when a task has finished.
 */
public interface TaskCompletionListener {
    /**
     * uiFlags is the UI helper passed along with the result.
     */
    void onTaskFinished(TaskResult result, BackgroundTaskUiHelper uiFlags);
}
