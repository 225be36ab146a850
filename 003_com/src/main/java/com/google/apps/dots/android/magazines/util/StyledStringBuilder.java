package com.google.apps.dots.android.magazines.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Builds text from plain and styled pieces. */
public class StyledStringBuilder {
  private final SpannableStringBuilder builder = new SpannableStringBuilder();

  public StyledStringBuilder addText(String text) {
    builder.append(text);
    return this;
  }

  /** Appends the text with the style over just that text. */
  public StyledStringBuilder addStyledText(String text, Object style) {
    int start = builder.length();
    builder.append(text);
    builder.setSpan(style, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }

  public CharSequence build() {
    return builder;
  }
}
