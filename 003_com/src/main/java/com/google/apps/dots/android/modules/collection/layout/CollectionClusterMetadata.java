/*
 * Immutable settings for one cluster: an id, top and bottom padding in pixels, a side padding
 * value, a card-layout flag and a provider for background data. The constructor only stores its
 * arguments and checks nothing, so any of the references may be null.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;

final class CollectionClusterMetadata {
    public final String clusterId;
    public final Provider<Data> backgroundDataProvider;
    public final int topPaddingPx;
    public final int bottomPaddingPx;
    public final int sidePaddingResId;
    public final boolean useCardLayout;

    CollectionClusterMetadata(String clusterId, int topPaddingPx, int bottomPaddingPx, int sidePaddingResId,
    boolean useCardLayout, Provider<Data> backgroundDataProvider) {
        this.clusterId = clusterId;
        this.backgroundDataProvider = backgroundDataProvider;
        this.topPaddingPx = topPaddingPx;
        this.bottomPaddingPx = bottomPaddingPx;
        this.sidePaddingResId = sidePaddingResId;
        this.useCardLayout = useCardLayout;
    }
}
