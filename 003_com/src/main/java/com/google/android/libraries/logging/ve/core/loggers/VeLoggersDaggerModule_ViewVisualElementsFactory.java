/*
 * Dagger factory that exposes the viewVisualElements field of the provided VisualElements as its
 * own binding.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VeLoggersDaggerModule_ViewVisualElementsFactory implements Factory {
  private final Provider visualElementsProvider;

  public VeLoggersDaggerModule_ViewVisualElementsFactory(Provider visualElementsProvider) {
    this.visualElementsProvider = visualElementsProvider;
  }

  public final Object get() {
    ViewVisualElements viewVisualElements = ((VisualElements) visualElementsProvider.get()).viewVisualElements;
    // A null field throws NullPointerException instead of putting null into the graph, so
    // VisualElements must have this field set before the binding is requested.
    if (viewVisualElements != null) {
      return viewVisualElements;
    }
    throw new NullPointerException();
  }
}
