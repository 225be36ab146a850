/*
 * Value object that pairs a cluster's metadata with the position it wants in the list and the
 * cards that may fill it. All fields are final and set once in the constructor.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class CollectionCluster {
    public final CollectionClusterMetadata clusterMetadata;
    public final int desiredPosition;
    public final List<Data> cardCandidates;

    CollectionCluster(CollectionClusterMetadata clusterMetadata, int desiredPosition, List<Data> cardCandidates) {
        this.clusterMetadata = clusterMetadata;
        this.desiredPosition = desiredPosition;
        // The list is copied, so later changes to the caller's list do not show here. Guava's
        // copyOf also rejects null elements by throwing.
        this.cardCandidates = ImmutableList.copyOf(cardCandidates);
    }
}
