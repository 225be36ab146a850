/*
 * After the app's own package is replaced, schedules a periodic locale-sync worker with
 * WorkManager, but only on Android 13 (API 33) and later. Older versions get an already-finished
 * null future instead. Either future goes to an error-logging helper, so onReceive returns at once
 * and a failed enqueue is only logged.
 */
package com.google.apps.dots.android.modules.panlingual;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Constraints$Builder;
import androidx.work.PeriodicWorkRequest;
import androidx.work.PeriodicWorkRequest$Builder;
import androidx.work.WorkRequest$Builder;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.libraries.locale.manager.GoogleLocaleManager;
import com.google.android.libraries.locale.manager.SyncApplicationLocalesWorker;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.base.Functions;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

/**
 * Handles enqueuing work after an APK change to synchronize panlingual information with the
 * system.
 */
public final class PanlingualReceiver extends BroadcastReceiver {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/panlingual/PanlingualReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Broadcasts with any other action are ignored here.
    if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
      // WorkManager is looked up from the application context rather than the receiver's
      // short-lived one.
      Context appContext = context.getApplicationContext();
      ListenableFuture future;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        WorkRequest$Builder builder = new PeriodicWorkRequest$Builder(SyncApplicationLocalesWorker.class,
                TimeUnit.DAYS, TimeUnit.HOURS);
        builder.setConstraints$ar$ds(Constraints$Builder.build$ar$objectUnboxing$4031ca4_0(true,
                new LinkedHashSet<>(), 1));
        PeriodicWorkRequest syncWorkerRequest = (PeriodicWorkRequest) builder.build();
        // The job is enqueued as unique periodic work under one shared name, so repeated upgrades
        // don't add a second job under that name. The operation's future is mapped to null on the
        // calling thread, so only its success or failure is kept.
        future = AbstractTransformFuture.create(((OperationImpl) WorkManagerImpl.getInstance(appContext)
                .enqueueUniquePeriodicWork$ar$edu$ar$ds(
                        GoogleLocaleManager.PERIODIC_UNIQUE_WORK_NAME, syncWorkerRequest)).mOperationFuture,
                Functions.constant(null), DirectExecutor.INSTANCE);
      } else {
        future = ImmediateFuture.NULL;
      }

      AsyncUtil.warnOnError$ar$ds(future, logger);
    }
  }
}
