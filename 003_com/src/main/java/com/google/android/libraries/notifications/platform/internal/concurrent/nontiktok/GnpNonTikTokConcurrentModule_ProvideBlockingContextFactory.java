/*
 * Turns the injected blocking executor into a coroutine dispatcher, so coroutines using this
 * context run on that executor's threads. get() casts the provided value and defers to the static
 * method, which can also be called directly.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

/** Provides the blocking coroutine context: a dispatcher on the GnpSdk blocking executor. */
public final class GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory implements Factory {
  private final Provider executorProvider;

  public GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory(Provider executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideBlockingContext((Executor) executorProvider.get());
  }

  public static CoroutineContext provideBlockingContext(Executor executor) {
    // The dispatcher wraps the executor and makes no threads of its own, so the executor's pool
    // size and thread names apply.
    return ExecutorsKt.from(executor);
  }
}
