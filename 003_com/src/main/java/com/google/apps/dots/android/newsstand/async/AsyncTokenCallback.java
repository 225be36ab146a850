/*
 * Adapts FutureCallback so both outcomes reach subclasses on the main looper. The final onSuccess
 * and onFailure post to the token, which then calls onResultPosted or onFailurePosted there, and
 * nothing is delivered once the token is destroyed.
 */
package com.google.apps.dots.android.newsstand.async;

import com.google.common.util.concurrent.FutureCallback;

/** Subclasses implement onResultPosted instead of onSuccess, which is run on the token's handler. */
public abstract class AsyncTokenCallback<T> implements FutureCallback<T> {
  public final AsyncToken asyncToken;

  public AsyncTokenCallback(AsyncToken asyncToken) {
    this.asyncToken = asyncToken;
  }

  public abstract void onResultPosted(T result);

  public void onFailurePosted(Throwable t) {
    // no op
  }

  @Override
  public final void onSuccess(final T result) {
    asyncToken.post(new Runnable() {
      @Override
      public void run() {
        onResultPosted(result);
      }
    });
  }

  @Override
  public final void onFailure(final Throwable t) {
    asyncToken.post(new Runnable() {
      @Override
      public void run() {
        onFailurePosted(t);
      }
    });
  }
}
