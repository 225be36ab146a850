package com.google.apps.dots.android.modules.gcm.configutil;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Runs the caller's work once a config is available; the work's own future is the result (the
 * store's requests hand back their response futures).
 */
final class ConfigUtilImpl$1 implements AsyncFunction {
  private final Callable callable;

  ConfigUtilImpl$1(Callable callable) {
    this.callable = callable;
  }

  @Override
  public final ListenableFuture apply(Object config) throws Exception {
    return (ListenableFuture) callable.call();
  }
}
