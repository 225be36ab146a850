/*
 * Runs the tasks that task-ready intents hand it, each by a TaskRunner on a two-thread pool. A
 * task is registered with GcmNetworkManager under its tag and this service's class name, and
 * removed by finishTask when it ends. After each start command and each finished task, the service
 * stops itself with the latest start id once the manager reports no running task for its class.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service that runs the tasks GcmNetworkManager hands it: each "task ready" intent runs
 * onRunTask on a worker thread and reports the result through the intent's callback binder.
 */
public abstract class GcmTaskService extends Service {
    /**
     * Two worker threads, so at most two tasks of one service run at once; the pool is shut down
     * in onDestroy.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Latest start id passed to stopSelfIfDone, read by finishTask under the same lock.
     * Service.stopSelf(int) stops only when the id is the newest start, so a later start command
     * keeps the service alive.
     */
    private int lastStartId;

    public abstract int onRunTask(TaskParams params);

    public void onInitializeTasks() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /** False if a task with the tag is already running here. */
    protected boolean addRunningTask(String tag) {
        // Negates the manager's addRunningTask, and onStartCommand starts the task only when this
        // returns false.
        return !GcmNetworkManager.getInstance(this).addRunningTask(tag, getClass().getName());
    }

    protected void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    final void finishTask(String tag) {
        GcmNetworkManager.getInstance(this).removeRunningTask(tag, getClass().getName());
        synchronized (this) {
            stopSelfIfDone(lastStartId);
        }
    }

    /** Stops the service once no task of it is running. */
    protected void stopSelfIfDone(int startId) {
        synchronized (this) {
            lastStartId = startId;
            if (!GcmNetworkManager.getInstance(this).hasRunningTask(getClass().getName())) {
                stopSelf(startId);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelfIfDone(startId);
            return START_NOT_STICKY;
        }
        try {
            // Set before any extra is read, so the callback extra can unparcel as this library's
            // PendingCallback.
            intent.setExtrasClassLoader(PendingCallback.class.getClassLoader());
            String action = intent.getAction();
            if ("com.google.android.gms.gcm.ACTION_TASK_READY".equals(action)) {
                String tag = intent.getStringExtra("tag");
                Parcelable callback = intent.getParcelableExtra("callback");
                Bundle extras = intent.getBundleExtra("extras");
                if (callback instanceof PendingCallback) {
                    // When addRunningTask returns true the intent is dropped, and the callback is
                    // never called.
                    if (!addRunningTask(tag)) {
                        execute(new GcmTaskService$TaskRunner(this, tag, ((PendingCallback) callback).binder, extras));
                    }
                } else {
                    Log.e("GcmTaskService", getPackageName() + " " + tag + ": Could not process request, invalid callback.");
                }
            } else if ("com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE".equals(action)) {
                onInitializeTasks();
            } else {
                Log.e("GcmTaskService", "Unknown action received " + action + ", terminating");
            }
        } finally {
            // In finally, so every start ends with a stop check, including an unknown action, a
            // bad callback or an exception.
            stopSelfIfDone(startId);
        }
        return START_NOT_STICKY;
    }
}
