package com.google.apps.dots.android.molecule.internal.font;

import android.graphics.Typeface;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a {@link Typeface} together with the resolvers waiting for it.
 */
public final class TypefaceWrapper {

  public final Set<TypefaceResolver> resolvers = new HashSet<>();
  /**
   * Set by onTypefaceLoaded on the main thread after a load; failed loads leave it unchanged.
   */
  public Typeface typeface;

  public TypefaceWrapper(Typeface typeface) {
    this.typeface = typeface;
  }

}
