package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.apps.dots.android.newsstand.card.ResizingCard;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.android.libraries.bind.data.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of {@code <getNumCards()>} cards that may be shrunk in the column direction.
 */
public abstract class GroupRowSingleRowLayout extends LinearLayout implements GroupRowLayout {

  /**
   * Set to true by subclasses when all children can be enlarged.
   */
  protected boolean shouldEnlarge;

  /**
   * If all children can shrink then this is set to true.
   */
  protected boolean shouldShrink;

  public GroupRowSingleRowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public GroupRowSingleRowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Ignores the given height spec and always measures against the ideal row height.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is ignored in favor of the ideal row height.
    int desiredRowHeight = LayoutSelectionUtil.getIdealRowHeight();
    super.onMeasure(widthMeasureSpec, getDesiredHeightMeasureSpec(desiredRowHeight));
  }

  /**
   * @param desiredRowHeight the ideal row height
   * @return the desired heightMeasureSpec based on the cards able to shrink or enlarge in size.
   */
  protected int getDesiredHeightMeasureSpec(int desiredRowHeight) {
    // Refreshed before choosing the spec so it reflects the current children.
    updateShouldShrink();
    // AT_MOST lets shrinkable children make the row shorter than ideal; otherwise it is exactly
    // ideal.
    return shouldShrink() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.AT_MOST)
        : MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.EXACTLY);
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices, int position) {
    // Allows a partial row, e.g. 5 indices at position 3 with 3 cards gives 2. Never returns null;
    // position past the end makes the size negative and allocation throws.
    int numCardsToFill = Math.min(getNumCards(), cardListIndices.size() - position);
    int[] returnArray = new int[numCardsToFill];
    for (int i = 0; i < numCardsToFill; i++) {
      returnArray[i] = cardListIndices.get(position + i);
    }
    return returnArray;
  }

  /**
   * Combine the canShrink of all of our children to record whether we may shrink.
   */
  private void updateShouldShrink() {
    boolean childrenCanShrink = true;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = LayoutSelectionUtil.getContainedCardAt(this, i);
      // With no children the loop does not run and shouldShrink ends up true.
      if (childView == null || !(childView instanceof ResizingCard)) {
        childrenCanShrink = false;
        break;
      }
      childrenCanShrink = childrenCanShrink && ((ResizingCard) childView).canShrink();
    }

    shouldShrink = childrenCanShrink;
  }

  @Override
  public boolean shouldEnlarge() {
    // The base row never enlarges; the shouldEnlarge field is set only by subclasses.
    return false;
  }

  @Override
  public boolean shouldShrink() {
    return shouldShrink;
  }
  
  protected abstract int getNumCards();

  @Override
  public void prepareGroupRowForRecycling() {
    // Reset so a recycled row carries no flags from its earlier cards until it is measured again.
    shouldEnlarge = false;
    shouldShrink = false;
  }
}
