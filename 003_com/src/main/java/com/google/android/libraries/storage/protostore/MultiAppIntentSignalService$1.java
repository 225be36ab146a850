/*
 * Logs how a cross-app signal ended, using state it shares with the signalling code: a flag that
 * is cleared when not every app answered in time, the receiver holding the packages still pending,
 * and the timeout that was used. On success it warns only if the flag was cleared. On failure it
 * warns with the stopwatch, whose text gives the elapsed time.
 */
package com.google.android.libraries.storage.protostore;

import android.util.Log;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Reports how the signal went: how long the apps took, or which did not answer in time. */
final class MultiAppIntentSignalService$1 implements FutureCallback {
  private final MultiAppIntentSignalService service;
  private final AtomicBoolean allAnswered;
  private final Set targetPackages;
  private final Stopwatch started;
  private final MultiAppIntentSignalService$CountDownReceiver receiver;
  private final Integer timeout;

  MultiAppIntentSignalService$1(MultiAppIntentSignalService service, AtomicBoolean allAnswered, Set targetPackages,
      Stopwatch started, MultiAppIntentSignalService$CountDownReceiver receiver, Integer timeout) {
    this.service = service;
    this.allAnswered = allAnswered;
    this.targetPackages = targetPackages;
    this.started = started;
    this.receiver = receiver;
    this.timeout = timeout;
  }

  @Override
  public final void onSuccess(Object result) {
    if (!allAnswered.get()) {
      // Holds the receiver's lock while its pending-package set is turned into text.
      synchronized (receiver.lock) {
        Log.w("MultiAppSignal", "No answer within " + timeout + " " + service.intentTimeoutUnit + " from "
            + receiver.pendingIntentPackages + " of " + targetPackages);
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    Log.w("MultiAppSignal", "Signalling failed after " + started, throwable);
  }
}
