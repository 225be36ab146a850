/*
 * Dagger factory that builds a DotsSemanticEventLogger from two providers: the semantic logger is
 * passed as a lazy handle, and the sessionizer is resolved at once.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.apps.dots.android.modules.analytics.DotsSessionizer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DotsSemanticEventLogger_Factory implements Factory {
  private final Provider semanticLoggerProvider;
  private final Provider dotsSessionizerProvider;

  public DotsSemanticEventLogger_Factory(Provider semanticLoggerProvider,
      Provider dotsSessionizerProvider) {
    this.semanticLoggerProvider = semanticLoggerProvider;
    this.dotsSessionizerProvider = dotsSessionizerProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy wraps the provider so the semantic logger is created on the first get() and
    // cached after that; each call to this get() builds a new wrapper and a new logger.
    Lazy lazy = DoubleCheck.lazy(semanticLoggerProvider);
    return new DotsSemanticEventLogger(lazy, (DotsSessionizer) dotsSessionizerProvider.get());
  }
}
