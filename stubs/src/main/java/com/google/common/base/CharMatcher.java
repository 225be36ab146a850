// Stand-in for Guava's CharMatcher: a predicate on chars with the queries the program calls.
package com.google.common.base;

public abstract class CharMatcher implements Predicate<Character> {
  protected CharMatcher() {}

  public abstract boolean matches(char c);

  public static CharMatcher is(char match) {
    return of(c -> c == match);
  }

  public static CharMatcher isNot(char match) {
    return of(c -> c != match);
  }

  /**
   * Guava refuses an end below the start with IllegalArgumentException; here such a reversed range
   * is accepted and simply matches no char.
   */
  public static CharMatcher inRange(char startInclusive, char endInclusive) {
    return of(c -> c >= startInclusive && c <= endInclusive);
  }

  public static CharMatcher anyOf(CharSequence sequence) {
    String chars = sequence.toString();
    return of(c -> chars.indexOf(c) >= 0);
  }

  public static CharMatcher noneOf(CharSequence sequence) {
    return anyOf(sequence).negate();
  }

  public static CharMatcher whitespace() {
    return CharMatcher$Whitespace.INSTANCE;
  }

  public static CharMatcher digit() {
    return of(Character::isDigit);
  }

  public static CharMatcher javaLetterOrDigit() {
    return of(Character::isLetterOrDigit);
  }

  public static CharMatcher ascii() {
    return of(c -> c <= '\u007f');
  }

  public static CharMatcher any() {
    return of(c -> true);
  }

  interface CharTest {
    boolean test(char c);
  }

  /**
   * Matchers built here keep Object's default toString, unlike Guava's, whose toString describes
   * the matcher (such as the char or range it tests).
   */
  static CharMatcher of(CharTest test) {
    return new CharMatcher() {
      @Override
      public boolean matches(char c) {
        return test.test(c);
      }
    };
  }

  /** This matcher; a stand-in does not precompute. */
  public CharMatcher precomputed() {
    return this;
  }

  @Override
  public CharMatcher negate() {
    return of(c -> !matches(c));
  }

  public CharMatcher or(CharMatcher other) {
    return of(c -> matches(c) || other.matches(c));
  }

  public CharMatcher and(CharMatcher other) {
    return of(c -> matches(c) && other.matches(c));
  }

  @Override
  public boolean apply(Character c) {
    return matches(c);
  }

  public int indexIn(CharSequence sequence) {
    return indexIn(sequence, 0);
  }

  /**
   * Guava first checks that start lies in 0 to the length and throws IndexOutOfBoundsException
   * otherwise; this stub returns -1 for a start past the end, and a negative start fails only when
   * charAt is reached.
   */
  public int indexIn(CharSequence sequence, int start) {
    for (int i = start; i < sequence.length(); i++) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  public int lastIndexIn(CharSequence sequence) {
    for (int i = sequence.length() - 1; i >= 0; i--) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  public int countIn(CharSequence sequence) {
    int count = 0;
    for (int i = 0; i < sequence.length(); i++) {
      if (matches(sequence.charAt(i))) {
        count++;
      }
    }
    return count;
  }

  public boolean matchesAnyOf(CharSequence sequence) {
    return indexIn(sequence) >= 0;
  }

  public boolean matchesNoneOf(CharSequence sequence) {
    return indexIn(sequence) < 0;
  }

  public boolean matchesAllOf(CharSequence sequence) {
    return negate().indexIn(sequence) < 0;
  }

  public String removeFrom(CharSequence sequence) {
    return replaceFrom(sequence, "");
  }

  public String retainFrom(CharSequence sequence) {
    return negate().removeFrom(sequence);
  }

  public String replaceFrom(CharSequence sequence, char replacement) {
    return replaceFrom(sequence, String.valueOf(replacement));
  }

  public String replaceFrom(CharSequence sequence, CharSequence replacement) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < sequence.length(); i++) {
      char c = sequence.charAt(i);
      if (matches(c)) {
        out.append(replacement);
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }

  public String trimFrom(CharSequence sequence) {
    int start = 0;
    int end = sequence.length();
    while (start < end && matches(sequence.charAt(start))) {
      start++;
    }
    while (end > start && matches(sequence.charAt(end - 1))) {
      end--;
    }
    return sequence.subSequence(start, end).toString();
  }

  public String trimLeadingFrom(CharSequence sequence) {
    int start = 0;
    while (start < sequence.length() && matches(sequence.charAt(start))) {
      start++;
    }
    return sequence.subSequence(start, sequence.length()).toString();
  }

  public String trimTrailingFrom(CharSequence sequence) {
    int end = sequence.length();
    while (end > 0 && matches(sequence.charAt(end - 1))) {
      end--;
    }
    return sequence.subSequence(0, end).toString();
  }

  public String collapseFrom(CharSequence sequence, char replacement) {
    StringBuilder out = new StringBuilder();
    boolean inRun = false;
    for (int i = 0; i < sequence.length(); i++) {
      char c = sequence.charAt(i);
      if (matches(c)) {
        if (!inRun) {
          out.append(replacement);
        }
        inRun = true;
      } else {
        out.append(c);
        inRun = false;
      }
    }
    return out.toString();
  }

  public String trimAndCollapseFrom(CharSequence sequence, char replacement) {
    return collapseFrom(trimFrom(sequence), replacement);
  }
}
