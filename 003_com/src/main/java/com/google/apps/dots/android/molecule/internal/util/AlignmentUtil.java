package com.google.apps.dots.android.molecule.internal.util;

import android.view.Gravity;

/**
 * Maps a block style alignment to a layout gravity.
 */
public final class AlignmentUtil {
  private AlignmentUtil() {}

  /**
   * The alignment is DotsPostRenderingStyle$Alignment as forNumber$ar$edu gives it: its ordinal
   * plus one (1 UNKNOWN_ALIGNMENT, 2 START, 3 CENTER, 4 END, 5 JUSTIFIED), or 0 when unset.
   * Unset, unknown and justified blocks sit at the start.
   */
  public static int getGravityForAlignment$ar$edu(int alignment) {
    switch (alignment) {
      case 3:
        return Gravity.CENTER_HORIZONTAL;
      case 4:
        return Gravity.END;
      default:
        return Gravity.START;
    }
  }
}
