package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.graphics.Typeface;

/** A view that shows a custom font: the typeface store sets the typeface once it has loaded. */
public interface CustomFontAwareView {
  Context getContext();

  void setTypeface(Typeface typeface);
}
