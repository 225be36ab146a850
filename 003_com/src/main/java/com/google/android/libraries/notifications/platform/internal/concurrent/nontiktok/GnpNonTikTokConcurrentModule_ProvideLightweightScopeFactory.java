/*
 * Builds a coroutine scope on the injected lightweight context, for short coroutines. get() reads
 * the context and defers to the static provideLightweightScope.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Provides a coroutine scope on the lightweight context. */
public final class GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory implements Factory {
  private final Provider contextProvider;

  public GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideLightweightScope((CoroutineContext) contextProvider.get());
  }

  public static CoroutineScope provideLightweightScope(CoroutineContext context) {
    // CoroutineScope adds a Job when the context has none, so cancelling the returned scope
    // cancels every coroutine launched in it and ends their work together.
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
