package com.google.apps.dots.android.modules.widgets.dotpageindicator;

/**
 * Model for a scrollable, trailing dot page indicator.
 */
public final class TrailingDotModel {

  public int currentSelectedPageIndex;
  /**
   * -1 means no dot matches, so no dot is given appearance 2.
   */
  public int selectedDotIndex = -1;
  public int pageCount;
  public int dotCount;

  public boolean scrolling;

  public int dotAppearances[];


  /** Updates each dot's appearance: 2 selected, 3 mini, 1 default. */
  public final void updateAppearanceCache() {

    // update dot appearances for the current scroll state
    for (int i = 0; i < dotAppearances.length; i++) {
      // While scrolling, no dot is marked selected.
      if (selectedDotIndex == i && !scrolling) {
        dotAppearances[i] = 2;
      } else if (i == getLeftMiniDotIndex() || i == getRightMiniDotIndex()) {
        dotAppearances[i] = 3;
      } else {
        dotAppearances[i] = 1;
      }
    }
  }

  public final ScrollingCallback scrollingCallback;

  public TrailingDotModel(ScrollingCallback scrollingCallback) {
    this.scrollingCallback = scrollingCallback;
  }

  /**
   * Index of the first dot if it should be a mini dot to indicate off screen pages to the left.
   */
  public final int getLeftMiniDotIndex() {
    // For example, with pageCount 10, dotCount 7, selectedDotIndex 3 and page 5: 5 > 3 gives a
    // left mini dot, and 5 < 10 - 7 + 3 = 6 gives a right one too.
    if (pageCount > dotCount && currentSelectedPageIndex > selectedDotIndex) {
      return 0;
    } else {
      return -1;
    }
  }

  /**
   * Index of last dot if it should be a mini dot to indicate off screen pages to the right.
   */
  public final int getRightMiniDotIndex() {
    if (pageCount > dotCount
        && currentSelectedPageIndex < pageCount - dotCount + selectedDotIndex) {
      return dotCount - 1;
    } else {
      return -1;
    }
  }
}
