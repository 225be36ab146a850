package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.newsstand.R;

/**
 * Views that wish to conditionally be shrunk or larger by a parent view object can implement this
 * interface. The parent view should query shouldEnlarge and shouldShrink accordingly.
 */
public interface ConditionalSizeViewGroup {
  /**
   * Styleable attribute indices for the shouldEnlarge and shouldShrink layout attributes.
   */
  public static final int DK_SHOULD_ENLARGE = R.styleable.ConditionalSizeViewGroup_shouldEnlarge;

  public static final int DK_SHOULD_SHRINK = R.styleable.ConditionalSizeViewGroup_shouldShrink;

  public boolean shouldEnlarge();

  public boolean shouldShrink();
}
