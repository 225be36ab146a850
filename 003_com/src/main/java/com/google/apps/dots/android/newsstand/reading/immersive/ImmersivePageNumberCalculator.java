package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Supplier;

/**
 * Provides adjusted page numbers depending on whether the immersive header is present, so that
 * callers that don't care about immersive header implementation details can still get the absolute
 * page number.
 */
public final class ImmersivePageNumberCalculator {

  public final Supplier<ImmersiveReadingLayout> getImmersiveReadingLayout;
  public final Supplier<Integer> getRawPageNumber;

  public ImmersivePageNumberCalculator(
      Supplier<ImmersiveReadingLayout> getImmersiveReadingLayout,
      Supplier<Integer> getRawPageNumber) {
    Preconditions.checkNotNull(getImmersiveReadingLayout);
    Preconditions.checkNotNull(getRawPageNumber);
    // Wrapped so the layout is consulted only while immersive mode is enabled; otherwise it reads
    // as null and no page offset applies.
    this.getImmersiveReadingLayout =
        () -> {
          if (ImmersiveUtil.isImmersiveEnabled()) {
            return getImmersiveReadingLayout.get();
          } else {
            return null;
          }
        };
    this.getRawPageNumber = getRawPageNumber;
  }

  /**
   * A loaded header takes the first page, so position 2 becomes 3; an absent or unloaded header
   * leaves the position unchanged.
   */
  public int getAdjustedPageNumber(int position) {
    ImmersiveReadingLayout immersiveReadingLayout = getImmersiveReadingLayout.get();
    boolean isHeaderLoaded = immersiveReadingLayout != null && immersiveReadingLayout.isHeaderLoaded();
    return isHeaderLoaded ? position + 1 : position;
  }
}
