/*
 * Builds a coroutine scope on the injected blocking context, for coroutines that may block. get()
 * reads the context and defers to the static provideBlockingScope.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Provides a coroutine scope on the blocking context. */
public final class GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory implements Factory {
  private final Provider contextProvider;

  public GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideBlockingScope((CoroutineContext) contextProvider.get());
  }

  public static CoroutineScope provideBlockingScope(CoroutineContext context) {
    // CoroutineScope adds a Job when the context has none, so cancelling the returned scope
    // cancels every coroutine launched in it.
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
