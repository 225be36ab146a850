package com.google.apps.dots.android.modules.accountswitcher;

import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Gives the account menu its background executor (the components wrap it as the present
 * "background executor for account menu" optional). Each call of provideAccountMenuExecutor makes
 * a new executor; the singleton component keeps one through DoubleCheck.
 */
public final class AccountMenuModule_ProvideAccountMenuExecutorFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideAccountMenuExecutor();
  }

  public static ExecutorService provideAccountMenuExecutor() {
    // No file gives the pool's shape: one background thread, the plainest executor.
    return Executors.newSingleThreadExecutor();
  }
}
