package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.android.modules.eventsender.Event;

/** Event telling whether the crossword puzzle is completed. */
public final class CrosswordPuzzleFilledTreeEvent implements Event {
  /**
   * Final, so the flag an event carries can't change after it is sent.
   */
  public final boolean isPuzzleCompleted;

  public CrosswordPuzzleFilledTreeEvent(boolean isPuzzleCompleted) {
    this.isPuzzleCompleted = isPuzzleCompleted;
  }
}
