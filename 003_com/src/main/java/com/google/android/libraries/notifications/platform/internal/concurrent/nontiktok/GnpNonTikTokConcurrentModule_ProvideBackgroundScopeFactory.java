/*
 * Builds a coroutine scope on the injected background context, for launching background
 * coroutines. get() reads the context and defers to the static provideBackgroundScope.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Provides a coroutine scope on the background context. */
public final class GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory implements Factory {
  private final Provider contextProvider;

  public GnpNonTikTokConcurrentModule_ProvideBackgroundScopeFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideBackgroundScope((CoroutineContext) contextProvider.get());
  }

  public static CoroutineScope provideBackgroundScope(CoroutineContext context) {
    // CoroutineScope adds a Job when the context has none, so cancelling the returned scope
    // cancels every coroutine launched in it.
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
