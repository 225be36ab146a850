/*
 * Value implementation of DrawCommand$Tag with a single kind: equals treats any DrawCommand$Tag as
 * equal once its kind method, which returns nothing to compare, has been called, and toString
 * always reports Y_AXIS.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

public final class AutoValue_DrawCommand_Tag extends DrawCommand$Tag {

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrawCommand$Tag) {
      DrawCommand$Tag that = (DrawCommand$Tag) o;
      that.kind$ar$edu$6d125f44_0$ar$ds();
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The only kind is Y_AXIS, so the hash is constant.
    return 1000002;
  }

  @Override
  public void kind$ar$edu$6d125f44_0$ar$ds() {
  }

  @Override
  public String toString() {
    return "Tag{kind=Y_AXIS}";
  }
}
