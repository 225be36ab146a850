/*
 * A character span that paints the text it covers in one fixed color, with equality and hashing
 * both based only on that color.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Sets the text color to a specified value. */
public final class TextColorSpan extends CharacterStyle {

  protected final int color;

  public TextColorSpan(int color) {
    this.color = color;
  }

  public final int getColor() {
    return color;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TextColorSpan)) {
      return false;
    }
    TextColorSpan other = (TextColorSpan) obj;
    return this.color == other.color;
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    ds.setColor(color);
  }

  @Override
  public final int hashCode() {
    // Returning the color itself keeps hashCode consistent with equals, so spans with the same
    // color get the same hash.
    return color;
  }
}
