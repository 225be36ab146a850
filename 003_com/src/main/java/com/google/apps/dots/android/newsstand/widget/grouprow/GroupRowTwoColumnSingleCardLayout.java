/*
 * Lays out a group row that holds exactly one card. It accepts the card at the current position
 * only when a resized layout exists for that card's resource id with argument 2. arrangeLayout
 * chooses the card. getDesiredHeightMeasureSpec recomputes the shrink and enlarge flags from the
 * attached children and turns them into a height measure spec.
 */
package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.apps.dots.android.newsstand.card.ResizingCard;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.android.libraries.bind.data.Data;

import java.util.ArrayList;
import java.util.List;

public class GroupRowTwoColumnSingleCardLayout extends GroupRowSingleRowLayout {

  public GroupRowTwoColumnSingleCardLayout(Context context) {
   this(context, null);
  }

  public GroupRowTwoColumnSingleCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupRowTwoColumnSingleCardLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getNumCards() {
    return 1;
  }

  @Override
  protected int getDesiredHeightMeasureSpec(int desiredRowHeight) {
    // Refreshes the flags from the current children so the ternary below reads values for this
    // measure pass.
    updateShouldShrinkAndEnlarge();
    // Shrink takes precedence over enlarge: shrink gives AT_MOST, enlarge alone gives UNSPECIFIED,
    // and neither gives EXACTLY. With no children both flags are true, so the spec is AT_MOST.
    return shouldShrink() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.AT_MOST) :
        (shouldEnlarge() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.UNSPECIFIED)
        : MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.EXACTLY));
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices,
      int position) {
    // At most one card is taken; when position equals the list size nothing remains and the method
    // returns null.
    int numCardsToFill = Math.min(getNumCards(), cardListIndices.size() - position);
    int[] returnArray = new int[numCardsToFill];
    if(numCardsToFill > 0) {
      Data cardData = groupList.get(cardListIndices.get(position));
      // Only the card at position is tried. If its resource id has no resized layout, the row is
      // rejected with null rather than searching further, and cardListIndices is left unchanged.
      if(LayoutSelectionUtil.getResizedLayoutId(
          cardData.get(CardListView.DK_CARD_RES_ID), 2) != null) {
        // Returns the index into groupList, not the position within cardListIndices.
        returnArray[0] = cardListIndices.get(position);
        return returnArray;
      }
    }
    return null;
  }

  /**
   * Both flags stay true only if every contained card is ResizingCard and allows the change. Any
   * other child clears both. With no children, both stay true.
   */
  private void updateShouldShrinkAndEnlarge() {
    boolean shouldShrink = true;
    boolean shouldEnlarge = true;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = LayoutSelectionUtil.getContainedCardAt(this /* rowView */, i);
      if (!(childView != null && childView instanceof ResizingCard)) {
        shouldShrink = false;
        shouldEnlarge = false;
        break;
      }
      shouldShrink = shouldShrink && ((ResizingCard) childView).canShrink();
      shouldEnlarge = shouldEnlarge && ((ResizingCard) childView).canEnlarge();
    }

    this.shouldShrink = shouldShrink;
    this.shouldEnlarge = shouldEnlarge;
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
