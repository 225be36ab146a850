package com.google.android.libraries.logging.logger;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/** Reports the outcome of one log call: a failure goes to the system log, success is silent. */
final class LoggingResultHandler$1 implements FutureCallback {
  @Override
  public final void onSuccess(Object result) {
  }

  @Override
  public final void onFailure(Throwable throwable) {
    Log.w("GIL", "Logging failed", throwable);
  }
}
