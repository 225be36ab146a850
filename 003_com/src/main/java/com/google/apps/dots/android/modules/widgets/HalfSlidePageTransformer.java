package com.google.apps.dots.android.modules.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A {@link ViewPager.PageTransformer} that causes pages to slide at half the speed of swipes. */
public final class HalfSlidePageTransformer implements ViewPager.PageTransformer {
  private final ViewPager pager;
  private final View pagerDropShadow;

  public HalfSlidePageTransformer(ViewPager pager, View pagerDropShadow) {
    this.pager = pager;
    this.pagerDropShadow = pagerDropShadow;
  }

  @Override
  public void transformPage(View view, float position) {
    // In right-to-left layouts no transform is applied, and pages use the default slide.
    if (pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
      return;
    }
    int pageWidth = view.getWidth();
    if (position < -1) { // [-Infinity,-1)
      // This page is way off-screen to the left.
    } else if (position <= 0) { // [-1,0]
      // Use the default slide transition when moving to the left page
      view.setTranslationX(0);
    } else if (position <= 1) { // (0,1]
      // At exactly 1 the page is fully off to the right: its translation resets and the shadow is
      // parked at pageWidth.
      if (position == 1) {
        view.setTranslationX(0);
        pagerDropShadow.setTranslationX(pageWidth);
      } else {
        // Counteract the default slide transition
        view.setTranslationX(pageWidth * -position * 0.5f);
        if (pagerDropShadow.getVisibility() != View.VISIBLE) {
          pagerDropShadow.setVisibility(View.VISIBLE);
        }
        // The drop shadow currently hugs the edge of the currently visible page, which is
        // (1 - position) * pageWidth pixels further right than the drop shadows original position
        // of (+pageWidth) relative to its current parent (the view). Translate it by this much
        // so that it hugs its parent again. Don't bother if it's a bit too small...
        float shadowTranslationX = pageWidth - (1 - position) * pageWidth + -1.0f;
        // A result of exactly 0 is replaced by pageWidth, the same placement used at position 1.
        shadowTranslationX = (shadowTranslationX != 0) ? shadowTranslationX : pageWidth;
        pagerDropShadow.setTranslationX(shadowTranslationX);
        // The shadow fades in with position: 0.4 gives alpha 102 and 1 would give 255.
        pagerDropShadow.getBackground().setAlpha(Math.round(255 * position));
      }
    } else { // (1,+Infinity]
      // This page is way off-screen to the right.
    }
  }
}
