package com.google.social.graph.autocomplete.client.common;

import android.os.Parcelable;

/** The part of a field's text that matched a query: a start index and a length. */
public abstract class MatchInfo implements Parcelable {
  public abstract int getStartIndex();

  public abstract int getLength();

  public static MatchInfo create(int startIndex, int length) {
    return new AutoValue_MatchInfo(startIndex, length);
  }
}
