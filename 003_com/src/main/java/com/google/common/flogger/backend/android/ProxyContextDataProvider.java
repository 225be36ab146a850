// Stand-in for Flogger's ProxyContextDataProvider: the context data provider the app installs.
package com.google.common.flogger.backend.android;

import com.google.common.flogger.context.ContextDataProvider;
import com.google.common.flogger.context.NoOpContextDataProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class ProxyContextDataProvider extends ContextDataProvider {
  public static final ProxyContextDataProvider INSTANCE = new ProxyContextDataProvider();

  /**
   * It starts at the no-op provider, so it is never null before the app sets one, and the
   * AtomicReference makes a later set visible to every thread.
   */
  public final AtomicReference<ContextDataProvider> delegate =
      new AtomicReference<>(NoOpContextDataProvider.NO_OP_INSTANCE);

  /**
   * Private, so INSTANCE is the only one.
   */
  private ProxyContextDataProvider() {}
}
