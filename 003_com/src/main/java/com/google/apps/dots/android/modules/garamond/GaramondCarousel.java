/*
 * Extends a card carousel with two chips that show whether the current page lies before or after a
 * split position. bindModel reads the split position from the bag. onFinishInflate finds the
 * chips, wires their click listeners and posts a chip state update to the main thread. Page
 * selection and snapping both recompute the chip selection through updateChips. Attaching adds a
 * page listener and, on wide screens with a split position, a chip scroll listener; detaching
 * removes them and resets the scroll state. The split position is checked only at attach time, so
 * it must be bound before attachment for the chip listener to be added.
 */
package com.google.apps.dots.android.modules.garamond;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.flogger.GoogleLogger;

import com.google.apps.dots.android.modules.widgets.bound.NSChip;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;

import unnamed.AsyncUtil;
import unnamed.CarouselPageListener;
import unnamed.ChipScrollListener;
import unnamed.ChipStateUpdater;
import unnamed.GaramondModelPropertyBag;
import unnamed.ItemLayoutManager;
import unnamed.LeftChipClickListener;
import unnamed.PageChangeListener;
import unnamed.PropertyBag;
import unnamed.RightChipClickListener;
import unnamed.ScreenUtil;

/**
 * Carousel for Garamond with a left and a right chip; the selected chip shows on which side of
 * the split position the current page lies.
 *
 */
public class GaramondCarousel extends CardCarousel {

  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public static final int[] ATTRIBUTE_IDS = {GaramondModelPropertyBag.LEFT_CHIP_LABEL.id,
                                             GaramondModelPropertyBag.RIGHT_CHIP_LABEL.id};
  /** A carousel link card is rebound only when its text or action changes. */
  public static final int[] LINK_EQUALITY_FIELDS = {GaramondDataKeys.DK_CAROUSEL_LINK_TEXT.key,
                                                    GaramondDataKeys.DK_CAROUSEL_LINK_ACTION.key};
  /**
   * Null until a bag sets it; while null, updateChips selects only the left chip.
   */
  public Integer splitPosition;
  public NSChip leftChip;
  public NSChip rightChip;
  /**
   * -1 marks that no page has been recorded; detaching resets it to -1.
   */
  public int lastIndex = -1;

  private final PageChangeListener pageChangeListener = new CarouselPageListener(this);
  private ChipScrollListener chipScrollListener;

  public GaramondCarousel(Context context) {
    this(context, null);
  }

  public GaramondCarousel(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public GaramondCarousel(final Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  public final void bindModel(PropertyBag bundle) {
    super.bindModel(bundle);
    if (bundle != null) {
      splitPosition = bundle.getInteger(GaramondModelPropertyBag.SPLIT_POSITION, getContext());
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    recyclerView.addOnScrollListener(pageChangeListener);
    if (ScreenUtil.isWideScreen(getContext()) && splitPosition != null) {
      chipScrollListener = new ChipScrollListener(this);
      recyclerView.addOnScrollListener(chipScrollListener);
      // targetPosition is -1 while the chip listener is active and is set back to null on detach.
      recyclerView.targetPosition = -1;
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    recyclerView.removeOnScrollListener(pageChangeListener);
    if (chipScrollListener != null) {
      recyclerView.removeOnScrollListener(chipScrollListener);
      chipScrollListener = null;
    }
    // Same condition as in attach; when it holds, lastIndex returns to -1 and targetPosition to
    // null.
    if (ScreenUtil.isWideScreen(getContext()) && splitPosition != null) {
      lastIndex = -1;
      recyclerView.targetPosition = null;
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    leftChip = (NSChip) findViewById(R.id.garamond_layout_carousel_left_chip);
    leftChip.setOnClickListener(new LeftChipClickListener(this));
    leftChip.applyStyle();
    rightChip = (NSChip) findViewById(R.id.garamond_layout_carousel_right_chip);
    rightChip.setOnClickListener(new RightChipClickListener(this));
    rightChip.applyStyle();

    Runnable runnable = new ChipStateUpdater(this);
    // The update runs on a later pass of the main thread, not inside this call.
    AsyncUtil.postToMainThread(runnable);
  }

  @Override
  public final void onPageSelected(int newSelectedIndex, View newSelectedView) {
    super.animateToView(newSelectedView);
    updateChips(newSelectedIndex, leftChip, rightChip);
  }

  @Override
  public final void snapToCenterChild() {
    super.snapToCenterChild();
    leftChip = (NSChip) findViewById(R.id.garamond_layout_carousel_left_chip);
    rightChip = (NSChip) findViewById(R.id.garamond_layout_carousel_right_chip);
    // Falls back to index 0 when there is no centre view, which selects the left chip unless
    // splitPosition is 0.
    final int centerIndex = centerView != null ? ItemLayoutManager.getItemPosition(centerView) : 0;
    updateChips(centerIndex, leftChip, rightChip);
  }

  /**
   * Exactly one chip is selected. With splitPosition 3, pages 0 to 2 select the left chip and page
   * 3 onward select the right chip.
   */
  public final void updateChips(int currentPageIndex, NSChip leftChip, NSChip rightChip) {
    leftChip.setSelected(splitPosition == null || currentPageIndex < splitPosition);
    rightChip.setSelected(splitPosition != null && currentPageIndex >= splitPosition);
  }
}
