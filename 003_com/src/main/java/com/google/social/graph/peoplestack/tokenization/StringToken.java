package com.google.social.graph.peoplestack.tokenization;

import java.util.BitSet;
import java.util.Comparator;
import java.util.Objects;

/**
 * A token of a text: its value, where it starts in the text and, for a token made by joining
 * pieces, the indices of the text left out of the value (the separators), so a match on the value
 * can be shown on the original text.
 */
public final class StringToken {
  /** Token types: a word of a text, or digits of a phone number. */
  public static final int TYPE_TEXT = 1;
  public static final int TYPE_PHONE = 2;

  /**
   * Orders phone tokens longest first, then by value; tokens with equal values count as one, so a
   * sorted set of the tokens of a number's formats keeps each digit string once.
   */
  public static final Comparator<StringToken> phoneTokenOrdering =
      Comparator.<StringToken>comparingInt(token -> -token.value.length())
          .thenComparing(token -> token.value);

  public final String value;
  public final int startIndex;
  public final int tokenType;
  public final int tokenType$ar$edu;
  /** Indices of the text skipped in the value, or null if the value is a plain substring. */
  public final BitSet skipIndices;

  public StringToken(String value, int startIndex, int tokenType, BitSet skipIndices) {
    this.value = value;
    this.startIndex = startIndex;
    this.tokenType = tokenType;
    this.tokenType$ar$edu = tokenType;
    this.skipIndices = skipIndices;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StringToken)) {
      return false;
    }
    StringToken other = (StringToken) o;
    return value.equals(other.value) && startIndex == other.startIndex
        && tokenType == other.tokenType && Objects.equals(skipIndices, other.skipIndices);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, startIndex, tokenType, skipIndices);
  }

  @Override
  public String toString() {
    return "StringToken{" + value + "@" + startIndex + (skipIndices == null ? "" : " skip " + skipIndices) + "}";
  }
}
