/*
 * Wraps a value fixed at creation in a Task whose call returns it as an already-completed future.
 * It runs on Async.sameThreadExecutor, and instances come only from create.
 */
package com.google.apps.dots.android.newsstand.async;

import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.async.Task;

public class ImmediateTask<V> extends Task<V> {

  public static <V> Task<V> create(V result) {
    return new ImmediateTask<>(result);
  }

  private ImmediateTask(V result) {
    super(Async.sameThreadExecutor);
    this.result = result;
  }

  @Override
  public ListenableFuture<V> call() throws Exception {
    return Async.immediateFuture(result);
  }

  private final V result;

}
