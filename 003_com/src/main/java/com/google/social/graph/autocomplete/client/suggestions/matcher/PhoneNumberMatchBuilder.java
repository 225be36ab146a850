package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.MatchInfo;

/**
 * Helper class for traversing values and query phone numbers to determine matching ranges.
 *
 * <ul>
 *   <li>{@code currentIndex} - The current index of the number/query.
 *   <li>{@code currentChar} - The character in the number at currentIndex.
 *   <li>{@code matchGroups} - The phone number match groups detected thus far.
 *   <li>{@code inGroup} - Indicates whether we are currently within a match group.
 *   <li>{@code groupStart} - The current group's start index.
 *   <li>{@code groupLength} - The current group's length.
 * </ul>
 */
final class PhoneNumberMatchBuilder {
  private final String value;
  /**
   * Index -1 with '\0' means "before the first char". currentChar always mirrors value at
   * currentIndex, or '\0' when out of bounds.
   */
  public int currentIndex = -1;
  public char currentChar = '\0';
  public final ImmutableList.Builder<MatchInfo> matchGroups = ImmutableList.builder();

  public boolean inGroup = false;
  public int groupStart = -1;
  /**
   * Both group fields are -1 whenever inGroup is false after finishMatchGroup.
   */
  public int groupLength = -1;

  /**
   * Constructs a builder with the given value to search.
   *
   * @param stringValue The number or query to use for generating match information.
   */
  public PhoneNumberMatchBuilder(String stringValue) {
    // A null value is rejected at construction rather than on first access.
    value = Preconditions.checkNotNull(stringValue);
  }

  /**
   * Moves to the last digit in the string if found.
   *
   * <p>Attempts to put {@code currentIndex} at the last digit in the string.
   */
  public final void moveToLastDigit() {
    // Starting one past the end lets the decrement examine the last char itself. If there are no
    // digits, the index ends at -1.
    setIndex(value.length());
    decrementToNextDigit();
  }

  /**
   * Moves to the first digit in the string if found.
   *
   * <p>Attempts to put {@code currentIndex} at the first digit in the string.
   */
  public final void moveToFirstDigit() {
    // Starting before the first char lets the increment examine index 0. If there are no digits,
    // the index ends at value.length().
    setIndex(-1);
    incrementToNextDigit();
  }

  /**
   * Detects whether {@code currentIndex} is a valid position in {@code value}.
   *
   * @return {@code true} if {@code currentIndex} is a valid position; otherwise {@code false}.
   */
  public final boolean isInBounds() {
    return currentIndex >= 0 && currentIndex < value.length();
  }

  private final boolean isDigit() {
    // Only ASCII '0' to '9' count. The out-of-bounds '\0' is never a digit, so the search loops
    // always stop.
    return (currentChar >= 48 && currentChar <= 57);
  }

  /**
   * Increments {@code currentIndex} until a digit is encountered.
   *
   * @return {@code true} if a digit is found; otherwise {@code false}.
   */
  public final boolean incrementToNextDigit() {
    while (increment() && !isDigit()) {}
    return isDigit();
  }

  /**
   * Decrements {@code currentIndex} until a digit is encountered.
   *
   * @return {@code true} if a digit is found; otherwise {@code false}.
   */
  public final boolean decrementToNextDigit() {
    while (setIndex(currentIndex - 1) && !isDigit()) {}
    return isDigit();
  }

  /**
   * Increments {@code currentIndex}.
   *
   * @return {@code true} if index increment is valid; otherwise, {@code false}.
   */
  public final boolean increment() {
    return setIndex(currentIndex + 1);
  }

  /** Stores the current match group and resets group data. */
  public final void finishMatchGroup() {
    // Does nothing outside a group, so a second call adds no extra group.
    if (inGroup) {
      matchGroups.add(MatchInfo.create(groupStart, groupLength));
      inGroup = false;
      groupStart = -1;
      groupLength = -1;
    }
  }

  /**
   * Sets the current index of the builder.
   *
   * @param index The index to move to.
   * @return {@code true} if the index is in bounds; otherwise {@code false}.
   */
  final boolean setIndex(int index) {
    // The index is kept even when out of bounds, so isInBounds and the digit searches can detect
    // the end.
    currentIndex = index;
    if (isInBounds()) {
      currentChar = value.charAt(currentIndex);
      return true;
    } else {
      currentChar = '\0';
      return false;
    }
  }
};
