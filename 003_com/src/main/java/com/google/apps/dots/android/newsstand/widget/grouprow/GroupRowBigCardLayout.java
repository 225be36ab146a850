package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.android.libraries.bind.data.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Group of one big card, twice the ideal row height.
 */
public class GroupRowBigCardLayout extends GroupRowSingleRowLayout {

  public GroupRowBigCardLayout(Context context) {
    this(context, null);
  }

  public GroupRowBigCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupRowBigCardLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getNumCards() {
    return 1;
  }

  @Override
  protected int getDesiredHeightMeasureSpec(int desiredRowHeight) {
    // Exactly twice the ideal row height, e.g. 200 px ideal gives 400 px.
    return MeasureSpec.makeMeasureSpec(desiredRowHeight * 2, MeasureSpec.EXACTLY);
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices, int position) {
    // At most one card, and zero at the end of the list; position past the end makes the size
    // negative and the allocation throws.
    int numCardsToFill = Math.min(getNumCards(), cardListIndices.size() - position);
    int[] returnArray = new int[numCardsToFill];

    // Find out if we have enough cards to fill up a
    // group row and if they are big card worthy
    if (numCardsToFill > 0) {
      Data cardData = groupList.get(cardListIndices.get(position));
      Integer layout = LayoutSelectionUtil.getResizedLayoutId(
          cardData.get(CardListView.DK_CARD_RES_ID), 3);
      // The card must have a resized layout for 3 and an image that passes the check for 2, the
      // same arguments GroupRowMoneyshotLayout uses.
      if (layout != null && CardUtil.isPrimaryImageEligibleForLargeLayout(cardData, 2)) {
        returnArray[0] = cardListIndices.get(position);
        return returnArray;
      }
    }

    // Null tells the caller this row type cannot take the card at position.
    return null; // Not enough cards to fill up a row, or they are not big card worthy
  }

  @Override
  public boolean shouldEnlarge() {
    // Height is fixed by the measure spec, so this row neither enlarges nor shrinks.
    return false;
  }

  @Override
  public boolean shouldShrink() {
    return false;
  }
}
