/*
 * Runs each start intent through the subclass's handleIntent future, reports the outcome to an
 * optional ResultReceiver carried in the intent, and stops the service once no tracked future is
 * left. onStartCommand passes the future to track, which adds it to the shared pending set and
 * registers a callback on the main-thread executor. On both success and failure the callback
 * replies, logs the elapsed time, removes the future and completes the wakeful intent.
 */
package com.google.apps.dots.android.newsstand.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;

import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.navigation.impl.AbstractIntentBuilder;
import com.google.apps.dots.android.modules.service.WakefulIntents;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/**
 * An abstract {@link Service} class for all AsyncServices.
 */
public abstract class AsyncService extends Service {
  public static final String 
      EXTRA_RESULT_RECEIVER = "resultReceiver",
      RESULT_EXCEPTION_MESSAGE = "exceptionMessage";
  /**
   * Result codes sent to the receiver; a failure reply carries the Throwable's message under
   * RESULT_EXCEPTION_MESSAGE.
   */
  public static final int RESULT_CODE_SUCCESS = 0;
  public static final int RESULT_CODE_EXCEPTION = 1;
  
  protected final Logd logd = Logd.get(getClass());

  private long creationTime;

  // Keep track of pending futures so that we know when all have completed. Once all have completed
  // then call stopSelf.
  private final Set<ListenableFuture<?>> pending = Sets.newHashSet();

  @Override
  public void onCreate() {
    super.onCreate();
    creationTime = SystemClock.uptimeMillis();
    logd.ll("Created");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    logd.ll("Destroyed after %.2f seconds", (SystemClock.uptimeMillis() - creationTime) / 1000.0f);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    logd.l("Handling intent %s", AbstractIntentBuilder.toString(intent));
    track(intent, handleIntent(intent));
    return START_NOT_STICKY;
  }

  /**
   * The returned future is what track watches to decide when to reply and when the service may
   * stop.
   */
  protected abstract ListenableFuture<?> handleIntent(Intent intent);

  private void track(final Intent intent, final ListenableFuture<?> future) {
    final ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
    // Taken after handleIntent has returned, so any synchronous work it did is not counted in the
    // logged time.
    final long intentStartTime = SystemClock.uptimeMillis();
    pending.add(future);
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        if (receiver != null) {
          // Only a Bundle result is forwarded; any other result value is replaced by a null
          // Bundle.
          receiver.send(RESULT_CODE_SUCCESS, (result instanceof Bundle) ? (Bundle) result : null);
        }
        logd.l("Success handling intent %s in %.2f seconds", AbstractIntentBuilder.toString(intent),
            (SystemClock.uptimeMillis() - intentStartTime) / 1000.0f);
        finish();
      }

      @Override
      public void onFailure(Throwable t) {
        if (receiver != null) {
          Bundle payload = new Bundle();
          payload.putString(RESULT_EXCEPTION_MESSAGE, t.getMessage());
          receiver.send(RESULT_CODE_EXCEPTION, payload);
        }
        logd.l(t, "Failure handling intent %s in %.2f seconds", AbstractIntentBuilder.toString(intent),
            (SystemClock.uptimeMillis() - intentStartTime) / 1000.0f);
        finish();
      }
      
      private void finish() {
        untrack();
        // Runs after untrack in both outcomes, so the wakeful intent is completed whether the work
        // succeeded or failed.
        WakefulIntents.completeWakefulIntent$ar$ds$1557a4ce_0(intent);
      }

      private void untrack() {
        pending.remove(future);
        // The service stops only when the last future finishes; with two intents in flight, the
        // first completion leaves one pending and the service keeps running.
        if (pending.size() == 0) {
          stopSelf();
          logd.ll("All done! Goodbye.");
        }
      }
    }, AsyncUtil.mainThreadExecutor());
  }

}
