package com.google.apps.dots.android.modules.card.videobrowsing;

import android.content.Context;
import android.content.res.Configuration;

/** How the video browsing screen lays out its cards. */
public final class VideoBrowsingUtil {
  private VideoBrowsingUtil() {}

  /**
   * Landscape cards (full-screen players, card info hidden, navigation bar and system bars hidden)
   * are used while the screen is in landscape orientation.
   */
  public static boolean shouldUseLandscapeCards(Context context) {
    return context.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;
  }
}
