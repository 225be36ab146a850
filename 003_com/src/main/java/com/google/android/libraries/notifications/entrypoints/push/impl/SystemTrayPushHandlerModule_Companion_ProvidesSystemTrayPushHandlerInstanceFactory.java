package com.google.android.libraries.notifications.entrypoints.push.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for the system tray push handler binding; get() is invoked on each injection
 * request.
 */
public final class SystemTrayPushHandlerModule_Companion_ProvidesSystemTrayPushHandlerInstanceFactory implements Factory {
  private final Provider singletonImplProvider;

  private final Provider nonSingletonImplProvider;

  private final Provider injectNonSingletonsProvider;

  public SystemTrayPushHandlerModule_Companion_ProvidesSystemTrayPushHandlerInstanceFactory(
      Provider singletonImplProvider, Provider nonSingletonImplProvider,
      Provider injectNonSingletonsProvider) {
    this.singletonImplProvider = singletonImplProvider;
    this.nonSingletonImplProvider = nonSingletonImplProvider;
    this.injectNonSingletonsProvider = injectNonSingletonsProvider;
  }

  /**
   * Each call delegates to the non-singleton or singleton provider, as chosen by the
   * inject-non-singletons flag.
   */
  @Override
  public final Object get() {
    // The push handler is served as a non-singleton instance only when the flag requests it.
    return ((Boolean) injectNonSingletonsProvider.get()).booleanValue()
        ? nonSingletonImplProvider.get()
        : singletonImplProvider.get();
  }
}
