package com.google.apps.dots.android.molecule.internal.markup;

/**
 * Lets a span supply a separate colour for each line it covers.
 */
public interface LineBackgroundAlphaAnimatableSpan {
  // Gets the color associated with the line.
  int getColorForLine(int lineNumber);
}
