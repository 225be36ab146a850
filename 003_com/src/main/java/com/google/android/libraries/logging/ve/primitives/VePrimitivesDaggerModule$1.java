/*
 * VePrimitives that keeps three providers and asks the matching one on every getter call, so it
 * neither caches nor checks the returned objects. Whether repeated calls return the same instance
 * depends only on each provider.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindInteractionLoggerFactory;

import javax.inject.Provider;

final class VePrimitivesDaggerModule$1 implements VePrimitives {
  final Provider visualElements;
  final Provider viewVisualElements;
  /**
   * Must be a VeLoggersDaggerModule_BindInteractionLoggerFactory, because getInteractionLogger
   * casts to that type before calling get().
   */
  final Provider interactionLogger;

  public VePrimitivesDaggerModule$1(Provider visualElementsProvider, Provider viewVisualElementsProvider,
      Provider interactionLoggerProvider) {
    this.visualElements = visualElementsProvider;
    this.viewVisualElements = viewVisualElementsProvider;
    this.interactionLogger = interactionLoggerProvider;
  }

  @Override
  public final InteractionLogger getInteractionLogger() {
    return ((VeLoggersDaggerModule_BindInteractionLoggerFactory) interactionLogger).get();
  }

  @Override
  public final ViewVisualElements getViewVisualElements() {
    return (ViewVisualElements) viewVisualElements.get();
  }

  @Override
  public final VisualElements getVisualElements() {
    return (VisualElements) visualElements.get();
  }
}
