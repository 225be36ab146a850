package com.google.apps.dots.android.newsstand.sync;

import java.util.EnumSet;

/**
 * Loading this class also initializes Pinner through the static block.
 */
public final class PinnerCompanion {
  public static final int NO_OP = 0;

  static {
    // Touches the interface constant so that Pinner is initialized along with this class.
    EnumSet set = Pinner.PINNABLE_EDITION_TYPES;
  }
}
