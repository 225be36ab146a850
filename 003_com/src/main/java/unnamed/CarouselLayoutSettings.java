package unnamed;

import android.content.Context;

/**
 * Layout choices of the carousels by screen size: a large screen (600dp and more on its smallest
 * side) shows several cards at once and aligns them to an item's start; a phone pages.
 */
public final class CarouselLayoutSettings {
  static final int LARGE_SCREEN_MIN_WIDTH_DP = 600;

  private CarouselLayoutSettings() {}

  public static boolean prefersItemStart(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp
        >= LARGE_SCREEN_MIN_WIDTH_DP;
  }
}
