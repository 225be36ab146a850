package com.google.android.libraries.fitness.ui.charts.draw;

/** Represents a DrawCommand tag.  */
public abstract class DrawCommand$Tag {
  /**
   * Returns nothing, so tags cannot be told apart by their kind.
   */
  public abstract void kind$ar$edu$6d125f44_0$ar$ds();
}
