/*
 * Dagger factory that wraps the provided VeContext in a new VisualElements on every get call, so
 * instances are not shared unless the component caches this binding.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.core.context.VeContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VeLoggersDaggerModule_VisualElementsFactory implements Factory {
  private final Provider veContextProvider;

  public VeLoggersDaggerModule_VisualElementsFactory(Provider veContextProvider) {
    this.veContextProvider = veContextProvider;
  }

  public final Object get() {
    return new VisualElements((VeContext) veContextProvider.get());
  }
}
