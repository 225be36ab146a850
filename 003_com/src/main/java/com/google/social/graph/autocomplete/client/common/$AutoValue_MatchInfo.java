/*
 * Value type for a match span given by a start index and a length, equal to any MatchInfo with the
 * same two ints and hashed by mixing both.
 */
package com.google.social.graph.autocomplete.client.common;

/** Fields, accessors and value equality of {@link MatchInfo}. */
abstract class $AutoValue_MatchInfo extends MatchInfo {
  private final int startIndex;
  private final int length;

  $AutoValue_MatchInfo(int startIndex, int length) {
    this.startIndex = startIndex;
    this.length = length;
  }

  @Override
  public int getStartIndex() {
    return startIndex;
  }

  @Override
  public int getLength() {
    return length;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MatchInfo
        && ((MatchInfo) o).getStartIndex() == startIndex
        && ((MatchInfo) o).getLength() == length;
  }

  @Override
  public int hashCode() {
    // The product binds before the XOR and wraps on overflow; startIndex 2 and length 3 give
    // 2000006 ^ 3 = 2000005.
    return startIndex * 1000003 ^ length;
  }

  @Override
  public String toString() {
    return "MatchInfo{startIndex=" + startIndex + ", length=" + length + "}";
  }
}
