package com.google.apps.dots.android.modules.crossword;

/**
 * Holds the clues a crossword cell belongs to; {@code clue2} is null when there is only one.
 */
public final class CrosswordClueSet {
  /**
   * Read without a null check when choosing a clue, so it must be set.
   */
  public CrosswordClueSet$ClueData clue1;
  public CrosswordClueSet$ClueData clue2;
}
