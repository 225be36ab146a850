/*
 * Named typefaces for the program's text, each created from its family name on first request.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.graphics.Typeface;

/** The typefaces of the program's text. */
public enum DotsFont {
  LIGHT_SANS("sans-serif-light"),
  REGULAR_SANS("sans-serif");

  private final String family;
  private Typeface typeface;

  DotsFont(String family) {
    this.family = family;
  }

  public Typeface getTypeface(Context context) {
    // The typeface is kept on the enum constant and reused by later calls.
    if (typeface == null) {
      typeface = Typeface.create(family, Typeface.NORMAL);
    }
    return typeface;
  }
}
