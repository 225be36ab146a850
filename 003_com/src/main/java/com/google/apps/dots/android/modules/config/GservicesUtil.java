/*
 * Reads a Gservices string for a key off the main thread, converts it to a Boolean and mirrors a
 * changed value into Config, returning a future of that Boolean. The task runs on the disk queue
 * when that can be obtained, and otherwise on AsyncTask's executor.
 */
package com.google.apps.dots.android.modules.config;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.play.utils.config.GservicesValue;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

/** Utility to read Gservices values off the main thread. */
public final class GservicesUtil {

  public static ListenableFuture<Boolean> getBoolean$ar$ds$6cd71655_0(
      Context context, String configKey) {
    Callable<Boolean> getBooleanFromGservicesDatabase =
        () -> {
          String stringValue = GservicesValue.value(context.getContentResolver(), configKey);
          Boolean updatedValue = null;
          // An empty string leaves the result null and Config untouched.
          if (stringValue.length() > 0) {
            updatedValue = ConfigUtil.convertToBoolean(stringValue);
          }
          if (updatedValue != null) {
            boolean needConfigUpdate = false;
            // This read blocks, which is acceptable because the callable runs on a background
            // thread. A write happens only when no value is stored or the stored value differs.
            Boolean oldValue = Config.getBooleanAsync(configKey).getSync();
            if (oldValue == null) {
              needConfigUpdate = true;
            } else if (!oldValue.equals(updatedValue)) {
              needConfigUpdate = true;
            }
            if (needConfigUpdate) {
              Config.putBooleanAsync(configKey, updatedValue.booleanValue());
            }
          }
          return updatedValue;
        };

    ListenableFuture<Boolean> future;
    Queue diskConfigQueue = null;
    try {
      // A NullPointerException here leaves the queue null and selects the AsyncTask path.
      diskConfigQueue = Queues.disk();
    } catch (NullPointerException e) {
      // Falls back to running the task on an AsyncTask below.
    }

    if (diskConfigQueue != null) {
      future = diskConfigQueue.submit(getBooleanFromGservicesDatabase);
    } else {
      ListenableFutureTask<Boolean> task =
          ListenableFutureTask.create(getBooleanFromGservicesDatabase);
      future = task;
      // The task is a Runnable that completes the returned future when it runs.
      AsyncTask.execute(task);
    }
    return future;
  }
}
