package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.Executor;

/** Executes the {@code onEvent} asynchronously on the {@code executor}. */
public abstract class AsyncUriEventObserver implements UriEventNotifier$UriEventObserver {

  private final Executor executor;

  public AsyncUriEventObserver(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void onEvent(final Uri uri, final Map params) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        onEventAsync(uri, params);
      }
    });
  }

  /**
   * Same as {@code onEvent} but it is run asynchronously on the {@code executor}.
   */
  protected abstract void onEventAsync(Uri uri, Map params);
}
