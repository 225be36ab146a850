/*
 * Holds a card's top and bottom divider style codes and a flag, and resolves which divider to draw
 * by comparing them with a neighbor's styles; instances are immutable and equal by value.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

public final class DividerStyles {
  private final int top;

  private final int bottom;

  private final boolean ignoreAsFirstCard;

  public DividerStyles() {
    // With every default bit set, top and bottom become 3 and the flag false.
    this(0, 0, false, 7);
  }

  public DividerStyles(int style) {
    this(style, style, false, 4);
  }

  /**
   * Bits of {@code defaultsMask} replace the given value with its default: 1 for top, 2 for
   * bottom, 4 for ignoreAsFirstCard.
   */
  public DividerStyles(int top, int bottom, boolean ignoreAsFirstCard, int defaultsMask) {
    if ((defaultsMask & 1) != 0) {
      top = 3;
    }
    if (top == 0) {
      // A zero top or bottom, checked after defaults, is rejected with a thrown
      // NullPointerException.
      throw null;
    }
    if ((defaultsMask & 2) != 0) {
      bottom = 3;
    }
    if (bottom == 0) {
      throw null;
    }
    this.top = top;
    this.bottom = bottom;
    // Bit 4 forces the flag false even when true is passed.
    this.ignoreAsFirstCard = ignoreAsFirstCard && (defaultsMask & 4) == 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DividerStyles)) {
      return false;
    }
    DividerStyles other = (DividerStyles) o;
    return ignoreAsFirstCard == other.ignoreAsFirstCard
        && top == other.top
        && bottom == other.bottom;
  }

  @Override
  public final int hashCode() {
    int result = top;
    result = 31 * result + bottom;
    result = 31 * result + (ignoreAsFirstCard ? 1 : 0);
    return result;
  }

  public final int getTopDividerStyle$ar$edu(DividerStyles priorCardDividerStyles) {
    if (priorCardDividerStyles == null || priorCardDividerStyles.ignoreAsFirstCard) {
      return 3;
    }
    int styleForPriorCardBottom = priorCardDividerStyles.bottom;
    // Example: top 1 after a prior bottom of 1 gives 3; top 2 gives 3 unless the prior bottom is
    // 3, which keeps 2.
    if (top == 1 && styleForPriorCardBottom == 1) {
      return 3;
    }
    if (top == 2 && styleForPriorCardBottom != 3) {
      return 3;
    }
    return top;
  }

  public final int getBottomDividerStyle$ar$edu(
      DividerStyles nextCardDividerStyles, boolean isLastCardOfSection) {
    if (nextCardDividerStyles == null) {
      // With no next card, the last card of a section gets 3 and any other card keeps its bottom.
      return isLastCardOfSection ? 3 : bottom;
    }
    if (bottom == 2) {
      int styleForNextCardTop = nextCardDividerStyles.top;
      // A bottom of 2 becomes 3 only when the next card's top is 1.
      return styleForNextCardTop != 1 ? 2 : 3;
    }
    return bottom;
  }
}
