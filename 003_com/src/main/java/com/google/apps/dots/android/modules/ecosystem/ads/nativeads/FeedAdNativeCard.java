/*
 * Card view that tracks ad impressions by attaching one listener to the view tree's global layout
 * and scroll change events while attached to a window, and removing both on detach.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

public class FeedAdNativeCard extends CardFrameLayout {
  private final FeedAdNativeCard$FeedAdImpressionListener impressionListener;

  public FeedAdNativeCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // One instance, so the exact object added on attach is the one removed later.
    impressionListener = new FeedAdNativeCard$FeedAdImpressionListener(this);
  }

  public FeedAdNativeCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FeedAdNativeCard(Context context) {
    this(context, null);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // ViewTreeObserver throws IllegalStateException once it is no longer alive, hence the check
    // before adding and removing.
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().addOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().addOnScrollChangedListener(impressionListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    unregisterImpressionListener();
    super.onDetachedFromWindow();
  }

  public void unregisterImpressionListener() {
    if (getViewTreeObserver().isAlive()) {
      getViewTreeObserver().removeOnGlobalLayoutListener(impressionListener);
      getViewTreeObserver().removeOnScrollChangedListener(impressionListener);
    }
  }
}
