/*
 * Shrinks pager pages mid-swipe, easing the scale along a cosine curve, and on M and later adds a
 * rounded outline with elevation. Pages more than one width away, or settled at position 0, are
 * reset to full size. Set the public fields before paging, since each call reads them.
 */
package com.google.apps.dots.android.modules.widgets;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.apps.dots.android.modules.util.MathUtil;

public final class ZoomOutPageTransformer implements ViewPager.PageTransformer {
  /** An elevation in pixels. */
  private final float outlineElevationPx;
  /**
   * Top space to keep free; it limits the shrink, e.g. 100 of 1000 px caps scale at 0.9.
   */
  public float reservedTopMarginPx;
  public RoundedCornerOutlineProvider outlineProvider;

  public ZoomOutPageTransformer(float outlineElevationPx) {
    this.outlineElevationPx = outlineElevationPx;
  }

  @Override
  public void transformPage(View view, float position) {
    int pageHeight = view.getHeight();
    // A page settled at position 0 is reset here too.
    if (!(position >= -1 && position <= 1 && position != 0)) {
      // [-Infinity,-1) && (1,+Infinity] Page is way off-screen to the left/right.
      view.setScaleX(1);
      view.setScaleY(1);
      view.setTranslationX(0);
      view.setTranslationY(0);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.setOutlineProvider(null);
        view.setClipToOutline(false);
        view.setElevation(0);
      }
    } else {
      // [-1,1] Modify the default slide transition to shrink the page.
      // Since the scaled view is centered, move it down half the margin.
      position = MathUtil.clamp(position, -0.5f, 0.5f);
      double doubledPosition = position + position;
      // After clamping this peaks at 1 at ±0.5; at 0.25 it is 1 − cos⁴(π/4) = 0.75.
      float valuePow4 =
          (float) (1 - Math.pow(Math.cos(doubledPosition * Math.PI / 2), 4));
      float preferredScale = 0.93f;
      float maxScale = (pageHeight > 0) ? Math.min(preferredScale,
          (pageHeight - reservedTopMarginPx) / pageHeight) : preferredScale;
      // Scale 0.9 on a 1000 px page gives a margin of 50 and a translation of 25.
      float scale = 1 - (1 - maxScale) * valuePow4;
      float margin = pageHeight * (1 - scale) / 2;
      view.setTranslationY((float) Math.ceil(margin * 0.5f));
      view.setScaleX(scale);
      view.setScaleY(scale);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && outlineProvider != null) {
        outlineProvider.cornerRadiusFactor = valuePow4;
        view.setOutlineProvider(outlineProvider);
        view.setClipToOutline(true);
        view.setElevation(outlineElevationPx * valuePow4);
      }
    }
  }
}
