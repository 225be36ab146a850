/*
 * Immutable holder of the two completion flags, puzzleFilled and puzzleCompleted. Two instances
 * are equal when both flags match, whatever the implementing class, and toString lists both flags
 * by name.
 */
package com.google.apps.dots.android.modules.crossword;

final class AutoValue_CrosswordHelper_CrosswordCompletion extends CrosswordHelper$CrosswordCompletion {

  public final boolean puzzleFilled;

  public final boolean puzzleCompleted;

  public AutoValue_CrosswordHelper_CrosswordCompletion(
      boolean puzzleFilled,
      boolean puzzleCompleted) {
    this.puzzleFilled = puzzleFilled;
    this.puzzleCompleted = puzzleCompleted;
  }

  @Override
  public boolean isPuzzleFilled() {
    return puzzleFilled;
  }

  @Override
  public boolean isPuzzleCompleted() {
    return puzzleCompleted;
  }

  @Override
  public String toString() {
    return "CrosswordCompletion{"
        + "puzzleFilled=" + puzzleFilled
        + ", "
        + "puzzleCompleted=" + puzzleCompleted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrosswordHelper$CrosswordCompletion) {
      CrosswordHelper$CrosswordCompletion that = (CrosswordHelper$CrosswordCompletion) o;
      return (this.puzzleFilled == that.isPuzzleFilled())
           && (this.puzzleCompleted == that.isPuzzleCompleted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses,
    // combined with the 1000003 multiplier field by field.
    h$ ^= puzzleFilled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= puzzleCompleted ? 1231 : 1237;
    return h$;
  }

}
