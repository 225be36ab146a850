package com.google.apps.dots.android.modules.crossword;

/**
 * Describes a clue that a crossword cell belongs to: the clue index, the direction of its word
 * and the cell's position within that word.
 */
public abstract class CrosswordClueSet$ClueData {
  /**
   * Stores the values as given. A letterIndexInWord of 0 marks the cell where the word starts.
   */
  static CrosswordClueSet$ClueData create$ar$edu$a521ee23_0(int index, int direction,
      int letterIndexInWord) {
    return new AutoValue_CrosswordClueSet_ClueData(index, direction, letterIndexInWord);
  }

  public abstract int direction$ar$edu$cfbaf554_0();

  public abstract int index();

  /**
   * Position of the cell within its word.
   */
  public abstract int letterIndexInWord();
}
