package com.google.apps.dots.android.modules.util.text;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/** Text styling shared by the cards. */
public final class FontUtil {

  /** The span set over the bold part of a text (a style span holds no per-text state). */
  public static final StyleSpan BOLD_SPAN = new StyleSpan(Typeface.BOLD);

  private FontUtil() {}
}
