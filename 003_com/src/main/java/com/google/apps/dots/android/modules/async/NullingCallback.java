package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.FutureCallback;

/** Subclasses see a failure as onSuccess(null); the error is dropped. */
public abstract class NullingCallback<T> implements FutureCallback<T> {
  @Override
  public abstract void onSuccess(T result);

  @Override
  public void onFailure(Throwable error) {
    onSuccess(null);
  }
}
