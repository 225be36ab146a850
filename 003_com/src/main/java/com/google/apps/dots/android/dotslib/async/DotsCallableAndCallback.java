package com.google.apps.dots.android.dotslib.async;

import java.util.concurrent.Callable;

/** A callable that hands its result, or what it threw, to a callback, and returns the result. */
public class DotsCallableAndCallback<T> implements Callable<T> {
  private final Callable<T> callable;
  private final DotsCallback<T> callback;

  public DotsCallableAndCallback(Callable<T> callable, DotsCallback<T> callback) {
    this.callable = callable;
    this.callback = callback;
  }

  @Override
  public T call() throws Exception {
    T result;
    try {
      result = callable.call();
    } catch (Throwable t) {
      callback.onException(t);
      throw t instanceof Exception ? (Exception) t : new Exception(t);
    }
    callback.onSuccess(result);
    return result;
  }
}
