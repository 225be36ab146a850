package com.google.android.libraries.bind.async;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Attached to queued tasks under test harnesses: a task that failed is reported at once instead of
 * being lost in its unread future.
 */
final class Queue$1 implements FutureCallback<Object> {
  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable t) {
    if (t instanceof CancellationException) {
      return;
    }
    Queue.LOGD.e(t, "Queued task failed");
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    throw new RuntimeException(t);
  }
}
