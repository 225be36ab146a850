/*
 * Value object recording one clue a crossword cell belongs to: the clue's index, the direction of
 * its word and the cell's position in that word. Equality compares all three ints against any
 * ClueData implementation through its accessors, and hashing folds in the same three fields, so
 * equal instances share a hash and can serve as map keys or set members.
 */
package com.google.apps.dots.android.modules.crossword;

final class AutoValue_CrosswordClueSet_ClueData extends CrosswordClueSet$ClueData {

  public final int index;

  public final int direction$ar$edu;

  public final int letterIndexInWord;

  public AutoValue_CrosswordClueSet_ClueData(
      int index,
      int direction,
      int letterIndexInWord) {
    this.index = index;
    this.direction$ar$edu = direction;
    this.letterIndexInWord = letterIndexInWord;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  public int direction$ar$edu$cfbaf554_0() {
    return direction$ar$edu;
  }

  @Override
  public int letterIndexInWord() {
    return letterIndexInWord;
  }

  @Override
  public String toString() {
    return "ClueData{"
        + "index=" + index
        + ", " + "direction=" + Integer.toString(direction$ar$edu - 1)
        + ", " + "letterIndexInWord=" + letterIndexInWord
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CrosswordClueSet$ClueData) {
      CrosswordClueSet$ClueData that = (CrosswordClueSet$ClueData) o;
      return (this.index == that.index())
           && (this.direction$ar$edu == that.direction$ar$edu$cfbaf554_0())
           && (this.letterIndexInWord == that.letterIndexInWord());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field; for example, index 3 gives
    // 1000003 ^ 3 = 1000000 before the direction is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= direction$ar$edu;
    h$ *= 1000003;
    h$ ^= letterIndexInWord;
    return h$;
  }

}
