package com.google.onegoogle.mobile.multiplatform.data.cards;

/**
 * Two single trailing items shown side by side; TrailingContent.Companion makes it and does not
 * combine a pair again. The account menu's trailing binding shows first and second with a gap
 * chosen by the spacing value (1 narrow, otherwise wide).
 */
public final class TrailingContentPair implements TrailingContent {
  public final TrailingContentSingleItem first;
  public final TrailingContentSingleItem second;
  public final int spacing$ar$edu;

  public TrailingContentPair(TrailingContentSingleItem first, TrailingContentSingleItem second, int spacing) {
    this.first = first;
    this.second = second;
    this.spacing$ar$edu = spacing;
  }

  public final TrailingContentSingleItem getFirst() {
    return first;
  }

  public final TrailingContentSingleItem getSecond() {
    return second;
  }
}
