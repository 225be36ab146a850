// Stand-in for Coil's internal utilities: the constant the app's code reads.
package coil.util;

import android.graphics.Bitmap;

public final class _Utils {
  /** The bitmap config images decode to by default (Android's standard 32-bit config). */
  public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

  private _Utils() {}
}
