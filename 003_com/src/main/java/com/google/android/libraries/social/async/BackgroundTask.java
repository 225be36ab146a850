package com.google.android.libraries.social.async;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A named unit of work run off the main thread. The executor that runs it sets a listener, which
 * hears the task's result when {@link #execute} ends.
 */
public abstract class BackgroundTask {

    /** Hears a task's result when it has run. */
    public interface BackgroundTaskCompleteListener {
        void onTaskComplete(BackgroundTask task, TaskResult result);
    }

    private final String tag;
    private BackgroundTaskCompleteListener listener;

    public BackgroundTask(String tag) {
        this.tag = tag;
    }

    /** Does the task's work on a background thread. */
    protected abstract TaskResult doInBackground(Context context);

    public final String getTag() {
        return tag;
    }

    public final void setListener(BackgroundTaskCompleteListener listener) {
        this.listener = listener;
    }

    /** The executor to run this task on, or null for the service's own threads. */
    public Executor getExecutor() {
        return null;
    }

    /** Runs the task and tells the listener its result. */
    public final void execute(Context context) {
        TaskResult result = doInBackground(context);
        if (listener != null) {
            listener.onTaskComplete(this, result);
        }
    }
}
