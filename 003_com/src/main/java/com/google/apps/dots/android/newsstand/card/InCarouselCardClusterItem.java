/*
 * A card cluster shown as a carousel page, which hands its carousel sizing to a CarouselHelper
 * enabled at construction. The helper first sees the margin layout params when inflation finishes,
 * and it adjusts each bind unless the bag carries the carousel key. It also rewrites the height
 * spec on every measure, and sees each accessibility event a child requests to send before the
 * superclass does.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import unnamed.CarouselHelper;
import unnamed.CarouselItem;
import com.google.android.libraries.bind.data.Data;

public class InCarouselCardClusterItem extends CardClusterItem implements CarouselItem {
  /** Class-initialization marker its callers read (always 0). */
  public static final int InCarouselCardClusterItem$ar$NoOp = 0;


  public static final int DEFAULT_FLAGS = 0;
  /**
   * Holds the carousel state that every override here reads or updates.
   */
  private final CarouselHelper carouselHelper = new CarouselHelper();

  public InCarouselCardClusterItem(Context context) {
    this(context, null);
  }

  public InCarouselCardClusterItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InCarouselCardClusterItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    carouselHelper.enabled = true;
  }

  @Override
  public final int getCarouselWidthFraction() {
    return carouselHelper.widthFraction;
  }

  @Override
  public final void bind(Data propertyBag) {
    super.bind(propertyBag);
    ViewGroup.LayoutParams lp = getLayoutParams();
    // With the carousel key present, width is forced to MATCH_PARENT; if the width already is
    // MATCH_PARENT, the else branch runs and the helper applies its bind params instead. A null
    // bag always skips the first branch.
    if (propertyBag != null && propertyBag.containsKey(CarouselHelper.CAROUSEL_KEY)
        && lp.width != LayoutParams.MATCH_PARENT) {
      lp.width = LayoutParams.MATCH_PARENT;
    } else if (lp instanceof MarginLayoutParams) {
      carouselHelper.applyBindParams(getContext(), propertyBag, (MarginLayoutParams) lp, true);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ViewGroup.LayoutParams lp = getLayoutParams();
    if (lp instanceof MarginLayoutParams) {
      carouselHelper.onFinishInflate((MarginLayoutParams) lp);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, carouselHelper.adjustHeightSpec(heightMeasureSpec));
  }

  @Override
  public final boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
    carouselHelper.onAccessibilityEvent(this, event);
    return super.onRequestSendAccessibilityEvent(child, event);
  }

}
