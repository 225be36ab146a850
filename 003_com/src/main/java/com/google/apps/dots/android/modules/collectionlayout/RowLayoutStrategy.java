package com.google.apps.dots.android.modules.collectionlayout;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

/** Builds rows of magazines card {@link Data}. */
interface RowLayoutStrategy {

  /**
   * Returns one row of laid-out cards taken from backingCardsIndex onward, or an empty list if
   * none fit.
   */
  List<Data> layoutCards(CollectionListLayout layout, List<Data> cardCandidates, int backingCardsIndex);
}
