/*
 * Lays out a group row of up to two cards, one of which must have a resized layout for its
 * resource id with argument 2. arrangeLayout calls findWideCard over the next cards and moves the
 * found card to the front of the row inside the caller's cardListIndices. It then returns the
 * groupList indices for the row, or null when no card qualifies. The height spec is chosen from
 * shrink and enlarge flags recomputed over the current children.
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

public class GroupRowWideNormalLayout extends GroupRowSingleRowLayout {

  private static final int NOT_FOUND = -1;

  public GroupRowWideNormalLayout(Context context) {
   this(context, null);
  }

  public GroupRowWideNormalLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupRowWideNormalLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getNumCards() {
    return 2;
  }

  @Override
  protected int getDesiredHeightMeasureSpec(int desiredRowHeight) {
    updateShouldShrinkAndEnlarge();
    // Shrink still wins over enlarge; with no children shrink is true, so the spec is AT_MOST.
    return shouldShrink() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.AT_MOST) :
        (shouldEnlarge() ? MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.UNSPECIFIED)
        : MeasureSpec.makeMeasureSpec(desiredRowHeight, MeasureSpec.EXACTLY));
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices,
      int position) {
    // Takes two cards, or one when only one remains after position.
    int numCardsToFill = Math.min(getNumCards(), cardListIndices.size() - position);
    int[] returnArray = new int[numCardsToFill];
    int wideCardIndex = findWideCard(groupList, cardListIndices, position, numCardsToFill);
    if(wideCardIndex != NOT_FOUND) {
      // wideCardIndex is an int, so remove treats it as a list position, not as a value, and the
      // card is moved rather than copied. Example: indices [4, 7] at position 0 with 7 wide become
      // [7, 4], and the row returns {7, 4}. If the wide card is already at position, the list ends
      // up unchanged.
      cardListIndices.add(position, cardListIndices.remove(wideCardIndex));
      for(int i = 0; i < numCardsToFill; i++) {
        returnArray[i] = cardListIndices.get(position + i);
      }
    } else {
      // With no wide card among the candidates the row is rejected and cardListIndices is left
      // untouched.
      returnArray = null;
    }
    return returnArray;
  }

  private int findWideCard(List<Data> groupList, ArrayList<Integer> cardListIndices,
      int position, int numCardsToFill) {
    for(int i = 0; i < numCardsToFill; i++) {
      Data cardData = groupList.get(cardListIndices.get(position + i));
      if(LayoutSelectionUtil.getResizedLayoutId(
          cardData.get(CardListView.DK_CARD_RES_ID), 2) != null) {
        // Returns an absolute position in cardListIndices, the first qualifying one in scan order.
        return (position + i);
      }
    }
    return NOT_FOUND;
  }

  /**
   * Any resizing child that can enlarge makes the row enlarge. Shrinking needs every child to be
   * ResizingCard and able to shrink, and a non-resizing child clears only shrink. With no
   * children, shrink is true and enlarge is false.
   */
  private void updateShouldShrinkAndEnlarge() {
    boolean shouldShrink = true;

    boolean shouldEnlarge = false;
    for (int i = 0; i < getChildCount(); i++) {
      View childView = LayoutSelectionUtil.getContainedCardAt(this /* rowView */, i);
      if (childView != null && childView instanceof ResizingCard) {
        shouldEnlarge = shouldEnlarge || ((ResizingCard) childView).canEnlarge();
        shouldShrink = shouldShrink && ((ResizingCard) childView).canShrink();
      } else {
        shouldShrink = false;
      }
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
