package com.google.apps.dots.android.modules.style;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.EnumMap;
import java.util.Map;

/**
 * Loads and caches the app's typefaces for NSFont. Guarded by {@link #lock}; NSFont reads and fills
 * {@link #cache}.
 */
public final class NSFont$TypefaceProvider {
  public final Object lock = new Object();
  public final Map<NSFont, Typeface> cache = new EnumMap<>(NSFont.class);
  private final Context context;

  public NSFont$TypefaceProvider(Context context) {
    this.context = context;
  }

  /**
   * The bundled font resource in the given style (Typeface constants), or the system family of that
   * name when the resource cannot be loaded.
   */
  public Typeface loadFont(int fontResId, String fallbackFamily, int style) {
    Typeface font = null;
    try {
      font = ResourcesCompat.getFont(context, fontResId);
    } catch (Resources.NotFoundException e) {
      // Falls back to the system family below.
    }
    return font != null ? Typeface.create(font, style) : Typeface.create(fallbackFamily, style);
  }
}
