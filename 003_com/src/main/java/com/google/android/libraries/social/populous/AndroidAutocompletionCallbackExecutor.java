/*
 * Posts each submitted command to a Handler on the main looper, so it runs later on the main
 * thread rather than on the calling one.
 */
package com.google.android.libraries.social.populous;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs listener callbacks on the main thread. */
public final class AndroidAutocompletionCallbackExecutor implements Executor {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }
}
