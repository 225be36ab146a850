package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

/** RowLayoutStrategy allows customizing the layout of a particular row of cards. */
interface RowLayoutStrategy {
  /** Maps input data to flow transformation wrapped Data. */
  public List<Data> layoutCards(CollectionListLayout layout, List<Data> cards, int startIndex);
}
