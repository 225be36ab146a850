/*
 * A one-card group row that picks its height spec on each measure from what the contained card
 * allows. The spec is at most the ideal height when the card can shrink, unbounded when it can
 * enlarge, and exactly the ideal height otherwise. Shrinking takes precedence when the card allows
 * both.
 */
package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.card.ResizingCard;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;

/**
 * Group of one card that may be shrunk, or enlarged beyond the ideal row height when the card
 * allows it.
 */
public class GroupRowSingleCardRowLayout extends GroupRowSingleRowLayout {

  public GroupRowSingleCardRowLayout(Context context) {
    this(context, null);
  }

  public GroupRowSingleCardRowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupRowSingleCardRowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getNumCards() {
    return 1;
  }

  @Override
  protected int getDesiredHeightMeasureSpec(int desiredRowHeight) {
    // Both flags are refreshed from the current children before they are read, so the choice
    // follows the card bound at this measure pass.
    updateShouldShrinkAndEnlarge();
    return shouldShrink() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.AT_MOST)
        : shouldEnlarge ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(desiredRowHeight), MeasureSpec.UNSPECIFIED)
            : MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.EXACTLY);
  }
  

  private void updateShouldShrinkAndEnlarge() {
    boolean childCanShrink = true;
    boolean childCanEnlarge = true;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = LayoutSelectionUtil.getContainedCardAt(this, i);
      // A child that is missing or is not a ResizingCard turns both flags off for the whole row.
      // With no children the loop never runs, and both flags stay true.
      if (childView == null || !(childView instanceof ResizingCard)) {
        childCanShrink = false;
        childCanEnlarge = false;
        break;
      }
      childCanShrink = childCanShrink && ((ResizingCard) childView).canShrink();
      childCanEnlarge = childCanEnlarge && ((ResizingCard) childView).canEnlarge();
    }

    shouldShrink = childCanShrink;
    shouldEnlarge = childCanEnlarge;
  }

  @Override
  public boolean shouldEnlarge() {
    return shouldEnlarge;
  }

  @Override
  public boolean shouldShrink() {
    return shouldShrink;
  }
}
