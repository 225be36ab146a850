package com.google.apps.dots.android.molecule.internal.markup;

/**
 * Lets a span supply a separate colour for each line it covers.
 */
public interface LineBackgroundAlphaAnimatableSpan {
  // Gets the color associated with the line.
  int getColorForLine(int lineNumber);

  // Sets the line's background alpha, from 0 (hidden) to 1 (the span's own colour).
  void setAlphaForLine(int lineNumber, float alpha);
}
