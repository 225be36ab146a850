/*
 * Records a grid's column width, starting position and cards; extractGrids fills in position and
 * cards, and addGrid divides the screen width by columnWidthPx to get the column count.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

class Grid {

  List<Data> cards;
  private int desiredStartPosition;
  final int columnWidthPx;

  Grid(int columnWidthPx) {
    this.columnWidthPx = columnWidthPx;
  }

  public int getDesiredStartPosition() {
    return desiredStartPosition;
  }

  public void setDesiredStartPosition(int desiredStartPosition) {
    this.desiredStartPosition = desiredStartPosition;
  }

  public void setCardCandidates(List<Data> cards) {
    this.cards = cards;
  }
}
