/*
 * A character span that paints text in a color parsed from a string. Equality and hash use only
 * the stored string.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.google.android.libraries.bind.logging.Logd;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class InvertibleColorSpan extends CharacterStyle {
  public String hexColorString;
  public boolean isColorInverted;
  private static final Logd LOGD = Logd.get(InvertibleColorSpan.class);
  private int color;

  public InvertibleColorSpan(String colorString) {
    updateColor(colorString);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // hexColorString stays null until some string has parsed, so until then the paint keeps its
    // own color.
    if (hexColorString != null) {
      ds.setColor(color);
    }
  }

  public final void updateColor(String colorString) {
    try {
      // parseColor runs before either field is set, so a string that throws is only logged and the
      // earlier color and string remain.
      color = Color.parseColor(colorString);
      hexColorString = colorString;
    } catch (IllegalArgumentException iae) {
      LOGD.w("Parse color string throw exception %s", colorString);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvertibleColorSpan that = (InvertibleColorSpan) o;
    return Objects.equal(hexColorString, that.hexColorString);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
      hexColorString
    });
  }
}
