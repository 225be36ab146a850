package com.google.apps.dots.android.modules.widgets.bound;

import android.util.SparseIntArray;

/**
 * Decorator for the padded background spans of an animated text view: the alpha (0 to 255) of
 * each line's background, as a caption animation reveals the lines.
 */
public final class NSAnimatedTextView$PaddedBackgroundSpanDrawDecorator {
  private final SparseIntArray lineAlphas = new SparseIntArray();

  /** Clamps to the 0..255 range; setting a line again replaces its earlier value. */
  public final void setLineAlpha(int lineIndex, int alpha) {
    lineAlphas.put(lineIndex, Math.max(0, Math.min(255, alpha)));
  }
}
