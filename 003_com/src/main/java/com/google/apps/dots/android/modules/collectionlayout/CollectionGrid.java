package com.google.apps.dots.android.modules.collectionlayout;

import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Immutable run of cards laid out as a grid, with its column metadata and preferred start
 * position.
 */
final class CollectionGrid {
  public final CollectionGridMetadata gridMetadata;

  public final int desiredStartPosition;
  public final List<Data> cards;

  CollectionGrid(CollectionGridMetadata gridMetadata, int startPosition, List<Data> cards) {
    this.gridMetadata = gridMetadata;
    this.desiredStartPosition = startPosition;
    // Makes a defensive copy; Guava throws if any element is null.
    this.cards = ImmutableList.copyOf(cards);
  }
}
