/*
 * Base for services in which a subclass turns each start command into a future, which is tracked
 * in the shared pending set. A callback on AsyncUtil.mainThreadExecutor handles each completed
 * future. On success it sends code 0, with the result if it is a Bundle, to any ResultReceiver
 * under "resultReceiver". On failure it sends code 1 with the exception message. In both cases it
 * stops the service once pending is empty and releases a wake lock held in
 * WakefulIntents.activeWakeLocks under the intent's id.
 */
package com.google.apps.dots.android.modules.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.navigation.impl.AbstractIntentBuilder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * A Service that handles each intent asynchronously and stops itself once all pending work is
 * done.
 */
public abstract class AsyncService extends Service {

  protected final Logd logd = Logd.get(getClass());

  /**
   * Futures are held until their callbacks run. If one future instance is returned twice, it is
   * stored once, and its first completion removes it.
   */
  public final Set<ListenableFuture<?>> pending = new HashSet<>();
  private long creationTime;

  @Override
  public void onCreate() {
    super.onCreate();
    // Used only to log the service's lifetime in onDestroy.
    creationTime = SystemClock.uptimeMillis();
    logd.ll("Created");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    logd.ll("Destroyed after %.2f seconds", (SystemClock.uptimeMillis() - creationTime) / 1000f);
  }

  /** Handles an intent; the returned future completes when the work is done. */
  protected abstract ListenableFuture<?> handleIntent(Intent intent);

  /**
   * START_NOT_STICKY stops Android from restarting the service with a null intent after killing
   * it.
   */
  @Override
  public final int onStartCommand(final Intent intent, int flags, int startId) {
    logd.l("Handling intent %s", AbstractIntentBuilder.toString(intent));
    // If handleIntent throws, nothing is added to pending and no callback is registered.
    final ListenableFuture<?> future = handleIntent(intent);
    final ResultReceiver receiver = intent.getParcelableExtra("resultReceiver");
    // Taken after handleIntent returns, so the logged time leaves out synchronous work done inside
    // it.
    final long createdTime = SystemClock.uptimeMillis();
    pending.add(future);
    Futures.addCallback(
        future,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            if (receiver != null) {
              // A non-Bundle result is dropped, and the receiver still gets code 0 with a null
              // bundle.
              Bundle resultBundle = (result instanceof Bundle ? (Bundle) result : null);
              receiver.send(0, resultBundle);
            }
            logd.l(
                "Success handling intent %s in %.2f seconds",
                AbstractIntentBuilder.toString(intent),
                (SystemClock.uptimeMillis() - createdTime) / 1000f);
            finish();
          }

          @Override
          public void onFailure(Throwable t) {
            if (receiver != null) {
              final Bundle resultBundle = new Bundle();
              resultBundle.putString("exceptionMessage", t.getMessage());
              receiver.send(1, resultBundle);
            }
            logd.l(
                t,
                "Failure handling intent %s in %.2f seconds",
                AbstractIntentBuilder.toString(intent),
                (SystemClock.uptimeMillis() - createdTime) / 1000f);
            finish();
          }

          // Runs on both success and failure, so each tracked future is removed exactly once.
          private void finish() {
            pending.remove(future);
            // The service stops only when the last outstanding future finishes; earlier
            // completions leave it running.
            if (pending.isEmpty()) {
              stopSelf();
              logd.ll("All done! Goodbye.");
            }
            // Release the wake lock acquired for this intent, if any.
            int wakeLockId = intent.getIntExtra("com.google.apps.dots.wakelockid", 0);
            // 0 is the default when the extra is absent, so it means no wake lock was registered.
            if (wakeLockId == 0) {
              return;
            }
            SparseArray activeWakeLocks = WakefulIntents.activeWakeLocks;
            // The get, release and remove happen together under the shared array's lock.
            synchronized (activeWakeLocks) {
              PowerManager.WakeLock wakeLock =
                  (PowerManager.WakeLock) activeWakeLocks.get(wakeLockId);
              // A missing entry means the lock was never registered or was already released, and
              // removing it prevents a second release.
              if (wakeLock != null) {
                wakeLock.release();
                activeWakeLocks.remove(wakeLockId);
              }
            }
          }
        },
        AsyncUtil.mainThreadExecutor);
    return START_NOT_STICKY;
  }
}
