package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;

/** Colours and text sizes of monogram avatars. */
public final class AvatarUtils {
  private static final int[] MONOGRAM_COLORS = {
    R.color.peoplekit_monogram_blue,
    R.color.peoplekit_monogram_green,
    R.color.peoplekit_monogram_orange,
    R.color.peoplekit_monogram_purple,
    R.color.peoplekit_monogram_red,
    R.color.peoplekit_monogram_teal,
  };

  private AvatarUtils() {}

  /**
   * The same name always gets the same colour of the palette; a nameless avatar gets the first.
   * Dark mode uses the same palette (the monogram text is white on all of them).
   */
  public static int getMonogramColor(Context context, String displayName, ColorConfig colorConfig) {
    int index = displayName == null || displayName.isEmpty()
        ? 0
        : Math.abs(displayName.hashCode() % MONOGRAM_COLORS.length);
    return ContextCompat.getColor(context, MONOGRAM_COLORS[index]);
  }

  /** Text size for a monogram in an avatar of the given diameter: smaller for two letters. */
  public static float calculateMonogramTextSize(Context context, String monogram, int size) {
    int letters = monogram == null ? 0 : monogram.codePointCount(0, monogram.length());
    return letters > 1 ? size * 0.4f : size * 0.5f;
  }
}
