/*
 * Implemented by grid container views to receive the cards they show and the grid size.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

public interface HostedGridGroupContainer {
  void setVisibleCards(List<Data> cards, int rowCount, int columnCount);
}
