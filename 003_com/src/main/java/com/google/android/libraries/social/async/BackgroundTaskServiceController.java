package com.google.android.libraries.social.async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues background tasks for the task service and counts those still running. Started tasks wait
 * in order until the executor takes them; a finished task's result is kept until
 * {@link #saveResults} saves them.
 */
public class BackgroundTaskServiceController {
    private final BackgroundTaskExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<BackgroundTask> queue = new ArrayDeque<>();
    private final List<TaskResult> results = new ArrayList<>();
    private final List<TaskResult> savedResults = new ArrayList<>();
    private int runningCount;
    private int lastManagerId;

    BackgroundTaskServiceController(BackgroundTaskExecutor executor) {
        this.executor = executor;
    }

    synchronized int generateManagerId() {
        return ++lastManagerId;
    }

    /** Queues the task for the manager (none for the service's own tasks) and starts the queue. */
    void startBackgroundTask(BackgroundTask task, BackgroundTaskManagerState manager) {
        synchronized (this) {
            queue.add(task);
        }
        executor.startQueuedTasks();
    }

    /** The next queued task, now counted as running, or null when the queue is empty. */
    synchronized BackgroundTask removeNextTask() {
        BackgroundTask task = queue.poll();
        if (task != null) {
            runningCount++;
        }
        return task;
    }

    synchronized boolean hasPendingTasks() {
        return runningCount > 0 || !queue.isEmpty();
    }

    synchronized void onTaskComplete(BackgroundTask task, TaskResult result) {
        runningCount--;
        results.add(result);
    }

    synchronized void saveResults() {
        savedResults.addAll(results);
        results.clear();
    }

    Handler getMainHandler() {
        return mainHandler;
    }
}
