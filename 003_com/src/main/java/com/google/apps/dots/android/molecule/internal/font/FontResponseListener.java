package com.google.apps.dots.android.molecule.internal.font;

import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

/**
 * Carries the cache and the font for a font download request.
 */
public final class FontResponseListener {

  /**
   * The write and failure tasks read this cache and font to report the result back.
   */
  public final TypefaceCache cache;
  final DotsPostRenderingStyle$Font font;

  public FontResponseListener(TypefaceCache cache, DotsPostRenderingStyle$Font font) {
    this.cache = cache;
    this.font = font;
  }
}
