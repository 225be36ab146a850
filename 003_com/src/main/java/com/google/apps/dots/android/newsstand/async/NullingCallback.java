/*
 * Routes every failure to onSuccess(null), so subclasses handle both outcomes in one method.
 */
package com.google.apps.dots.android.newsstand.async;

import com.google.common.util.concurrent.FutureCallback;

public abstract class NullingCallback<T> implements FutureCallback<T> {
  @Override public abstract void onSuccess(T result);

  @Override
  public void onFailure(Throwable error) {
    onSuccess(null);
  }
}
