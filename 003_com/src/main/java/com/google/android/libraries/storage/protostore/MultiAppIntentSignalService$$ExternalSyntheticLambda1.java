package com.google.android.libraries.storage.protostore;

import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicBoolean;

/** Not every app answered in time: the write goes ahead, marked as not signalled everywhere. */
public final class MultiAppIntentSignalService$$ExternalSyntheticLambda1 implements Function {
  private final AtomicBoolean allAnswered;

  public MultiAppIntentSignalService$$ExternalSyntheticLambda1(AtomicBoolean allAnswered) {
    this.allAnswered = allAnswered;
  }

  @Override
  public final Object apply(Object timeoutException) {
    allAnswered.set(false);
    return null;
  }
}
