package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * A callback whose subclasses handle success only: a failure is thrown again, unchecked, where the
 * callback runs; a cancellation is ignored.
 */
public abstract class UncheckedCallback<T> implements FutureCallback<T> {
  @Override
  public abstract void onSuccess(T result);

  @Override
  public void onFailure(Throwable error) {
    if (error instanceof CancellationException) {
      return;
    }
    if (error instanceof RuntimeException) {
      throw (RuntimeException) error;
    }
    if (error instanceof Error) {
      throw (Error) error;
    }
    throw new RuntimeException(error);
  }
}
