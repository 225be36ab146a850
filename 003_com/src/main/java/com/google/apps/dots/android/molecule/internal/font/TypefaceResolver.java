package com.google.apps.dots.android.molecule.internal.font;

import com.google.apps.dots.android.molecule.internal.data.BlockContentDataList$1;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class around one or more font protos, which allows you to resolve and update them
 * down to typefaces.
 */
public final class TypefaceResolver {
  /**
   * No equals override, so in a wrapper's HashSet each resolver instance counts once.
   */
  public final Map fontFamilyMap = new HashMap<>();
  public final Map fontStyleMap = new HashMap<>();

  /** Notified when a typeface this resolver waits for has been loaded. */
  public BlockContentDataList$1 eventHandler;
}
