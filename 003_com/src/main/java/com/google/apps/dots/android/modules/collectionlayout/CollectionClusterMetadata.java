package com.google.apps.dots.android.modules.collectionlayout;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;

/**
 * Immutable settings for one cluster: its id, padding, whether it uses card layout, and a provider
 * for its background data.
 */
final class CollectionClusterMetadata {
  public final String clusterId;
  /**
   * Holds a provider, so the background data is created only when get is called.
   */
  public final Provider<Data> backgroundDataProvider;
  public final int topPaddingPx;
  public final int bottomPaddingPx;
  public final int sidePaddingResId;
  public final boolean useCardLayout;

  CollectionClusterMetadata(String clusterId, int topPaddingPx, int bottomPaddingPx,
      int additionalSidePaddingResId, boolean useCardLayout,
      Provider<Data> backgroundDataProvider) {
    this.clusterId = clusterId;
    this.backgroundDataProvider = backgroundDataProvider;
    this.topPaddingPx = topPaddingPx;
    this.bottomPaddingPx = bottomPaddingPx;
    // The constructor argument named additionalSidePaddingResId is stored here; it is a resource
    // id, unlike the pixel paddings above.
    this.sidePaddingResId = additionalSidePaddingResId;
    this.useCardLayout = useCardLayout;
  }
}
