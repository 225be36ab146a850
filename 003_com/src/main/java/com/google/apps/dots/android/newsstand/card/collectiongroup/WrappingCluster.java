package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;

/**
 * WrappingCluster is a cluster with a vertical padding and a provider for its background data.
 */

class WrappingCluster extends BaseCluster {
  private final Provider<Data> backgrounDataProvider;
  final int verticalPaddingPx;

  /**
   * The padding is kept as verticalPaddingPx; bg supplies the background card on demand.
   */
  WrappingCluster(String description, int padding, Provider<Data> bg) {
    super(description);
    backgrounDataProvider = bg;
    verticalPaddingPx = padding;
  }

  /** Creates a background card. */
  Data createBackgroundData() {
    // The provider is asked on each call; whether a new Data comes back depends on the provider.
    return backgrounDataProvider.get();
  }
}
