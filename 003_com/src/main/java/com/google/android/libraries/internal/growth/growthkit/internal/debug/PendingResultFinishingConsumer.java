/*
 * Converts a Boolean outcome into a result code and passes it with the stored pending result to
 * TestingToolsBroadcastReceiver.setResultCodeAndFinish.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;

import java.util.function.Consumer;

/** Finishes a BroadcastReceiver.PendingResult with code 0 on success and -1 otherwise. */
final class PendingResultFinishingConsumer implements Consumer {
  final BroadcastReceiver.PendingResult pendingResult;

  PendingResultFinishingConsumer(BroadcastReceiver.PendingResult pendingResult) {
    this.pendingResult = pendingResult;
  }

  @Override
  public final void accept(Object obj) {
    Boolean bool = (Boolean) obj;
    // A null input throws NullPointerException while unboxing, before the pending result is
    // finished.
    int i = true != bool.booleanValue() ? -1 : 0;
    TestingToolsBroadcastReceiver.setResultCodeAndFinish(pendingResult, i);
  }
}
