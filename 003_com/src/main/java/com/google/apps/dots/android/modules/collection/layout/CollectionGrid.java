/*
 * Value object for a grid: its metadata, the position where the grid should start and the cards it
 * holds. The card list is an immutable copy taken at construction.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class CollectionGrid {
    public final CollectionGridMetadata gridMetadata;
    public final int desiredStartPosition;
    public final List<Data> cards;

    CollectionGrid(CollectionGridMetadata gridMetadata, int desiredStartPosition, List<Data> cards) {
        this.gridMetadata = gridMetadata;
        this.desiredStartPosition = desiredStartPosition;
        // Copying keeps the grid's cards fixed even if the source list changes later; a null card
        // makes the copy throw.
        this.cards = ImmutableList.copyOf(cards);
    }
}
