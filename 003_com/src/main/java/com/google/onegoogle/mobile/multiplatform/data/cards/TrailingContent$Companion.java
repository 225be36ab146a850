/*
 * Merges up to two trailing content items into one: nulls are dropped first, then none yields
 * null, one is returned as it is, and two single items become a pair with the given orientation.
 */
package com.google.onegoogle.mobile.multiplatform.data.cards;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TrailingContent$Companion {
  public static final TrailingContent combineTrailingContent$ar$ds$ar$edu(TrailingContent[] items, int orientation) {
    List nonNullItems = ArraysKt.filterNotNull(items);

    // The count is taken after filtering, so an array of a and null counts as one and returns a,
    // while three non-null items throw.
    switch (nonNullItems.size()) {
      case 0:
        return null;
      case 1:
        return (TrailingContent) CollectionsKt.single(nonNullItems);
      case 2:
        break;
      default:
        throw new IllegalArgumentException(
            "Can't combine more than 2 TrailingContent elements");
    }
    List singleItems =
        new ArrayList(CollectionsKt.collectionSizeOrDefault(nonNullItems, 10));
    for (TrailingContent item : (List<TrailingContent>) nonNullItems) {
      // Pairs cannot nest: if either of the two items is not a TrailingContentSingleItem, for
      // example an existing pair, the call throws.
      TrailingContentSingleItem extracted = item instanceof TrailingContentSingleItem ? (TrailingContentSingleItem) item : null;
      if (extracted == null) {
        throw new IllegalArgumentException(
            "Can't combine Trailing content with an existing TrailingContentPair");
      }
      singleItems.add(extracted);
    }
    // Indexes 0 and 1 exist here because only the two-item case reaches this point, and input
    // order is kept.
    return new TrailingContentPair(
        (TrailingContentSingleItem) singleItems.get(0),
        (TrailingContentSingleItem) singleItems.get(1),
        orientation);
  }
}
