/*
 * Stores a clip percentage for each text line, keyed by line index in a sparse map.
 */
package com.google.apps.dots.android.modules.widgets.text;

import android.graphics.Path;
import android.graphics.Rect;
import android.util.SparseIntArray;

/**
 * Decorator which provides the ability to set line-by-line clip percentages.
 */
public class LineClipDrawDecorator {

  private final Path path = new Path();
  private final Rect rect = new Rect();
  private final SparseIntArray lineClipPcts = new SparseIntArray();

  public void setLineClip(int lineIndex, int pctClip) {
    // Clamps the value to 0–100, so 150 becomes 100 and -5 becomes 0. A later call for the same
    // line replaces the earlier value.
    lineClipPcts.put(lineIndex, Math.max(0, Math.min(100, pctClip)));
  }

}
