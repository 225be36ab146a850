/*
 * Builds NSVisualElementBindlet instances from injected providers. It pulls fresh values from each
 * provider on every create call and gives each bindlet its own new SyntheticTrees.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindInteractionLoggerFactory;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.modules.analytics.ve.FlatClusterManager;

import java.util.Objects;

import javax.inject.Provider;

public final class NSVisualElementBindletFactory {
  private final Provider visualElementsProvider;
  private final Provider viewVisualElementsProvider;
  private final Provider interactionLoggerProvider;
  private final Provider flatClusterManagerProvider;

  public NSVisualElementBindletFactory(
      Provider visualElementsProvider,
      Provider viewVisualElementsProvider,
      Provider interactionLoggerProvider,
      Provider flatClusterManagerProvider) {
    // Null providers fail at construction rather than on the first create call. The cluster
    // manager provider is the one not checked here.
    if (visualElementsProvider == null) {
      throw new NullPointerException();
    }
    this.visualElementsProvider = visualElementsProvider;
    if (viewVisualElementsProvider == null) {
      throw new NullPointerException();
    }
    this.viewVisualElementsProvider = viewVisualElementsProvider;
    if (interactionLoggerProvider == null) {
      throw new NullPointerException();
    }
    this.interactionLoggerProvider = interactionLoggerProvider;
    this.flatClusterManagerProvider = flatClusterManagerProvider;
  }

  public final NSVisualElementBindlet create(
        Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {

    // The visual elements, view elements and cluster manager values, along with the context, go
    // through requireNonNull before reaching the bindlet. The interaction logger and attributeSet
    // are passed without that check.
    return new NSVisualElementBindlet(
        Objects.requireNonNull((VisualElements) visualElementsProvider.get()),
        Objects.requireNonNull((ViewVisualElements) viewVisualElementsProvider.get()),
        ((VeLoggersDaggerModule_BindInteractionLoggerFactory) interactionLoggerProvider).get(),
        Objects.requireNonNull((FlatClusterManager) flatClusterManagerProvider.get()),
        new SyntheticTrees(),
        Objects.requireNonNull(context),
        attributeSet,
        defStyleAttr,
        defStyleRes);
  }
}
