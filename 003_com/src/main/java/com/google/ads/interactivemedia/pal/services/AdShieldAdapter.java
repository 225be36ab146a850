/*
 * Supplies ad request signals to Preloadable, which reloads them every two hours on its executor.
 * loadInternal waits for the AdShieldClient task to finish, then asks the client for signals using
 * the UI context. A remote, execution or interruption failure is logged, reported as
 * SPAM_SIGNAL_UNAVAILABLE and returned as an absent value.
 */
package com.google.ads.interactivemedia.pal.services;

import static com.google.ads.interactivemedia.pal.PALConstants.SPAM_SIGNAL_UNAVAILABLE;
import static com.google.ads.interactivemedia.pal.PALConstants.TAG;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.interactivemedia.pal.InstrumentationLogger;
import com.google.ads.interactivemedia.pal.utils.Duration;
import com.google.android.gms.ads.adshield.AdShieldClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Synchronously gets request signals from AdShieldService and transforms them to ad request
 * signals.
 */
public class AdShieldAdapter extends Preloadable<String> {
  private final InstrumentationLogger instrumentationLogger;

  private final Context uiContext;
  private final Task<AdShieldClient> adShieldClientTask;

  public AdShieldAdapter(
      Handler handler,
      ExecutorService executor,
      Context uiContext,
      Task<AdShieldClient> adShieldClientTask,
      InstrumentationLogger instrumentationLogger) {
    // Preloadable reposts its refresh at this interval once startUpdating is called.
    super(handler, executor, Duration.standardHours(2));

    this.uiContext = uiContext;
    this.adShieldClientTask = adShieldClientTask;
    this.instrumentationLogger = instrumentationLogger;
  }

  @Override
  public Optional<String> loadInternal() {
    try {
      // Tasks.await has no timeout here and blocks until the client task completes, and it throws
      // if called on the main thread, so this relies on Preloadable running it on the executor.
      return Optional.of(Tasks.await(adShieldClientTask).getAdRequestSignals(uiContext));
    } catch (RemoteException | ExecutionException | InterruptedException e) {
      Log.e(TAG, "Unexpected exception while gathering request signals.");
      instrumentationLogger.reportError(SPAM_SIGNAL_UNAVAILABLE);
      // Catching InterruptedException clears the thread's interrupt flag, so it is set again for
      // code further up the stack.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }

      // Returning absent instead of throwing lets the Preloadable task succeed, so getTask does
      // not start an immediate reload after a failure.
      return Optional.absent();
    }
  }
}
