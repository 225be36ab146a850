package com.google.android.libraries.bind.data;

/**
 * One step from an old snapshot to a new one, in positions of the list as the earlier steps left
 * it. Types: 0 removed, 1 inserted, 2 moved (from startPosition to endPosition), 3 changed.
 */
public final class Diff {
  public static final int REMOVED = 0;
  public static final int INSERTED = 1;
  public static final int MOVED = 2;
  public static final int CHANGED = 3;

  public final int type;
  public final int startPosition;
  /** The last position of the range, or for a move the position it moves to. */
  public final int endPosition;

  public Diff(int type, int startPosition, int endPosition) {
    this.type = type;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
  }

  public final int getNumItems() {
    return type == MOVED ? 1 : endPosition - startPosition + 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Diff)) {
      return false;
    }
    Diff other = (Diff) o;
    return type == other.type && startPosition == other.startPosition
        && endPosition == other.endPosition;
  }

  @Override
  public final int hashCode() {
    return (type * 31 + startPosition) * 31 + endPosition;
  }

  @Override
  public final String toString() {
    String[] names = {"removed", "inserted", "moved", "changed"};
    return names[type] + "[" + startPosition + ".." + endPosition + "]";
  }
}
