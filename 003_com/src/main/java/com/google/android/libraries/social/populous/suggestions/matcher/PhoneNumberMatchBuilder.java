/*
 * Walks a phone number string one character at a time, skipping everything but ASCII digits, and
 * records matched digit runs as MatchInfo groups. setIndex keeps currentIndex and currentChar in
 * step and is the only place currentChar changes; callers open a group by setting inGroup,
 * groupStart and groupLength directly and close it with finishMatchGroup.
 */
package com.google.android.libraries.social.populous.suggestions.matcher;

import com.google.android.libraries.social.populous.core.MatchInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/** A cursor over the digits of a phone number that collects the matching digit groups. */
final class PhoneNumberMatchBuilder {
  private final String value;
  public int currentIndex = -1;
  public char currentChar = '\0';
  public final ImmutableList.Builder<MatchInfo> matchGroups = ImmutableList.builder();
  public boolean inGroup = false;
  public int groupStart = -1;
  public int groupLength = -1;

  PhoneNumberMatchBuilder(String value) {
    this.value = Preconditions.checkNotNull(value);
  }

  /**
   * Starting at the length, one past the end, lets the backward scan test the last character too.
   */
  public void moveToLastDigit() {
    setIndex(value.length());
    decrementToNextDigit();
  }

  public void moveToFirstDigit() {
    setIndex(-1);
    incrementToNextDigit();
  }

  public boolean isInBounds() {
    return currentIndex >= 0 && currentIndex < value.length();
  }

  private boolean isDigit() {
    return currentChar >= '0' && currentChar <= '9';
  }

  public boolean incrementToNextDigit() {
    // For "(5" moved to the first digit from -1, this skips '(' at index 0 and stops on '5' at
    // index 1.
    while (increment() && !isDigit()) {}
    return isDigit();
  }

  public boolean decrementToNextDigit() {
    while (setIndex(currentIndex - 1) && !isDigit()) {}
    return isDigit();
  }

  public boolean increment() {
    return setIndex(currentIndex + 1);
  }

  public void finishMatchGroup() {
    if (inGroup) {
      matchGroups.add(MatchInfo.create(groupStart, groupLength));
      inGroup = false;
      groupStart = -1;
      groupLength = -1;
    }
  }

  boolean setIndex(int index) {
    currentIndex = index;
    if (isInBounds()) {
      currentChar = value.charAt(currentIndex);
      return true;
    }
    // '\0' is not a digit, so the scans stop and report false once they leave the string.
    currentChar = '\0';
    return false;
  }
}
