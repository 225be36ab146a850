/*
 * Supplies AsyncUtil's main-thread executor as a plain Executor, through the static
 * provideExecutor call or through the Factory get method.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class FullCoverageModule_ProvideExecutorFactory implements Factory {
  public static Executor provideExecutor() {
    ListeningExecutorService mainThreadExecutor = AsyncUtil.mainThreadExecutor;
    // getClass fails fast with a NullPointerException if the shared main-thread executor is still
    // null.
    mainThreadExecutor.getClass();
    return mainThreadExecutor;
  }

  @Override
  public final Object get() {
    return provideExecutor();
  }
}
