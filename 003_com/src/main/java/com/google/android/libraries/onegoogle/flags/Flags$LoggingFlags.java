/*
 * Returns the visual-elements logging flag through FlagsHelper, supplying true as the fallback
 * value.
 */
package com.google.android.libraries.onegoogle.flags;

import android.content.Context;

/** Flags related to logging. */
public final class Flags$LoggingFlags {
  public static boolean visualElementsEnabled(Context context) {
    return FlagsHelper.getFlagOrDefault(context,
        new Flags$LoggingFlags$$Lambda$0(context), true /* default */);
  }
}
