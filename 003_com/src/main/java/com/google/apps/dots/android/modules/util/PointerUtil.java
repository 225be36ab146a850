package com.google.apps.dots.android.modules.util;

import android.view.PointerIcon;
import android.view.View;

/** Mouse pointers over the program's views (API 24 and up; a no-op before). */
public final class PointerUtil {
  private PointerUtil() {}

  /** Shows the hand pointer over a clickable view. */
  public static void setPointerToHand(View view) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_HAND));
    }
  }
}
