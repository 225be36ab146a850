/*
 * Turns the injected lightweight executor into a coroutine dispatcher, so coroutines using this
 * context run on that executor's threads. get() casts the provided value and defers to the static
 * method, which can also be called directly.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

/** Provides the lightweight coroutine context: a dispatcher on the GnpSdk lightweight executor. */
public final class GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory implements Factory {
  private final Provider executorProvider;

  public GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory(Provider executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideLightweightContext((Executor) executorProvider.get());
  }

  public static CoroutineContext provideLightweightContext(Executor executor) {
    // The dispatcher wraps the executor and makes no threads of its own, so the executor's pool
    // size and thread names apply.
    return ExecutorsKt.from(executor);
  }
}
