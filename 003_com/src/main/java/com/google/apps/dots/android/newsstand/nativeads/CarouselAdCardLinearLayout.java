/*
 * Ad card for carousels, identical to AdCardLinearLayout except that it reports "NS_CAROUSEL" as
 * the referrer in the buy intent.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link AdCardLinearLayout} which is presented in a carousel.
 */
public class CarouselAdCardLinearLayout extends AdCardLinearLayout {
  /**
   * Each constructor delegates to the matching AdCardLinearLayout constructor.
   */
  public CarouselAdCardLinearLayout(Context context) {
    super(context);
  }

  public CarouselAdCardLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CarouselAdCardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected String getReferrerString() {
    return "NS_CAROUSEL";
  }
}
