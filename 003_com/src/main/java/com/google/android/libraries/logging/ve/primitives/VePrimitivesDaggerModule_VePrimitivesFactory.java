/*
 * Dagger factory that builds a new VePrimitivesDaggerModule$1 on each get(). It passes along the
 * three providers it received rather than their values, so the objects are only resolved later,
 * when a VePrimitives getter is called.
 */
package com.google.android.libraries.logging.ve.primitives;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VePrimitivesDaggerModule_VePrimitivesFactory implements Factory {
  private final Provider visualElementsProvider;
  private final Provider viewVisualElementsProvider;
  private final Provider interactionLoggerProvider;

  public VePrimitivesDaggerModule_VePrimitivesFactory(Provider visualElementsProvider,
      Provider viewVisualElementsProvider,
      Provider interactionLoggerProvider) {
    this.visualElementsProvider = visualElementsProvider;
    this.viewVisualElementsProvider = viewVisualElementsProvider;
    this.interactionLoggerProvider = interactionLoggerProvider;
  }

  @Override
  public final Object get() {
    return new VePrimitivesDaggerModule$1(
        visualElementsProvider,
        viewVisualElementsProvider,
        interactionLoggerProvider);
  }
}
