package com.google.onegoogle.mobile.multiplatform.data.cards;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A stack of card rows shown together (an empty stack hides its container), with the stable id its list adapter
 * matches stacks by (null: none) and the number of rows the stack is laid out for.
 */
public final class CardStack {
  public final List<CardStackItem> rows;
  public final Integer stableId;
  public final int rowHint;

  /** An empty stack: no rows, no stable id. */
  public CardStack() {
    this(Collections.emptyList(), null, 1);
  }

  public CardStack(List<CardStackItem> rows, Integer stableId) {
    this(rows, stableId, 1);
  }

  public CardStack(List<CardStackItem> rows, Integer stableId, int rowHint) {
    this.rows = rows;
    this.stableId = stableId;
    this.rowHint = rowHint;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardStack)) return false;
    CardStack other = (CardStack) o;
    return Objects.equals(rows, other.rows) && Objects.equals(stableId, other.stableId) && rowHint == other.rowHint;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(rows, stableId, rowHint);
  }

  @Override
  public final String toString() {
    return "CardStack(rows=" + this.rows + ", stableId=" + this.stableId + ", rowHint=" + this.rowHint + ")";
  }
}
