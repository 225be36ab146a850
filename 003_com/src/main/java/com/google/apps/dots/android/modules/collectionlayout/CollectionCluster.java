/*
 * Immutable group of candidate cards for one cluster, with its metadata and the position it wants
 * in the list.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class CollectionCluster {

  public final CollectionClusterMetadata clusterMetadata;
  public final int desiredPosition;
  public final List<Data> cardCandidates;

  CollectionCluster(
      CollectionClusterMetadata clusterMetaData, int position, List<Data> cardCandidates) {
    this.clusterMetadata = clusterMetaData;
    this.desiredPosition = position;
    // Copies the list, so later changes by the caller have no effect here. Guava's copyOf rejects
    // null elements.
    this.cardCandidates = ImmutableList.copyOf(cardCandidates);
  }
}
