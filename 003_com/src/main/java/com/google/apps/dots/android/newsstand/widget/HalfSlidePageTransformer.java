package com.google.apps.dots.android.newsstand.widget;

import androidx.viewpager.widget.NSViewPager;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A transformer that implements the swipe animation with gradual fading in of the content page below.
 */
public class HalfSlidePageTransformer implements ViewPager.PageTransformer {
  /**
   * The pager is read on every call, so a change in layout direction takes effect on the next
   * scroll frame.
   */
  private final NSViewPager pager;
  private final View pagerDropShadow;
  public HalfSlidePageTransformer(NSViewPager pager, View pagerDropShadow) {
    this.pager = pager;
    this.pagerDropShadow = pagerDropShadow;
  }
  @Override
  public void transformPage(View page, float position) {
    if (pager.isRtl()) {
      // Not applied in RTL layouts.
      return;
    }
    int windowWidth = page.getWidth();
    // Pages more than one full width to the left are off screen and left as they are.
    if (position < -1.0f) {
      return;
    } else if (position <= 0.0f) {
      // The page is moving left, all we do is undo any pending x translation
      page.setTranslationX(0.0f);
    } else if (position <= 1.0f) {
      // At exactly 1.0 the page rests one slot to the right. Its translation is cleared and the
      // shadow is parked at the full width.
      if (position == 1.0f) {
        page.setTranslationX(0.0f);
        pagerDropShadow.setTranslationX(windowWidth);
      } else {
        // The page is moving right, set it such that the content appears to move 50%
        // of the velocity of the property being scrolled.
        page.setTranslationX(-position * windowWidth * .5f);
        // As the page slides over, gradually increase the translucency of the drop shadow
        if (pagerDropShadow.getVisibility() != View.VISIBLE) {
          pagerDropShadow.setVisibility(View.VISIBLE);
        }
        // Account for the 1 pixel that actually shows the shadow with the last bit used
        // for dithering.
        float shadowTranslationX = windowWidth - (1.0f - position) * windowWidth - 1.0f;
        // To ensure that the drop shadow outline is exactly aligned for 1 page to exactly
        // over the start of another page, set the translation to the pager width if we
        // have exactly scrolled to the next page index: shadowTranslationX == 0.
        if (shadowTranslationX == 0) {
          shadowTranslationX = windowWidth;
        }
        pagerDropShadow.setTranslationX(shadowTranslationX);
        // Alpha follows position from 0 to 255; position 0.5 rounds 127.5 up to 128.
        pagerDropShadow.getBackground().setAlpha(Math.round(position * 255));
      }
    }
  }
}
