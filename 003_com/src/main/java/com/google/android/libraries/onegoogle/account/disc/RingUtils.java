package com.google.android.libraries.onegoogle.account.disc;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;

/** Sizes of the rings drawn around account avatars. */
public final class RingUtils {

  /** The width of the ring drawn around an avatar of a given size. */
  public interface RingThicknessCalculator {
    int getRingThickness(int avatarSizePx);
  }

  private RingUtils() {}

  /**
   * The ring widths of the account disc's resources: the large ring for avatars of at least the
   * large-ring minimum size, else the small ring (the rule DrawG1RingTransformation.create uses).
   */
  public static RingThicknessCalculator getRingThicknessCalculator(Resources resources) {
    int minAvatarSizeForLargeRing =
        resources.getDimensionPixelSize(R.dimen.og_apd_min_avatar_size_for_large_ring);
    int largeRingWidth = resources.getDimensionPixelSize(R.dimen.og_apd_large_ring_width);
    int smallRingWidth = resources.getDimensionPixelSize(R.dimen.og_apd_small_ring_width);
    return avatarSizePx ->
        avatarSizePx >= minAvatarSizeForLargeRing ? largeRingWidth : smallRingWidth;
  }
}
