/*
 * Lays out a row of exactly three cards. A row is accepted only when one of the cards can take a
 * large layout and none of them uses a layout barred from large cards. The first card that
 * qualifies is swapped to the front of the caller's index list, so arrangeLayout changes
 * cardListIndices in place before it returns the three indices. The row's height is forced to
 * match its parent.
 */
package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group row of three cards that moves the first card eligible for a large layout to the front
 * so it can be emphasized.
 */
public class GroupRowMoneyshotLayout extends LinearLayout implements GroupRowLayout {
  /**
   * Sentinel returned by findMoneyshotCard when none of the three cards qualifies.
   */
  private static final int NOT_FOUND = -1;
  private static final int NUM_CARDS = 3;

  // Layouts that should not use Large Cards.
  private static final List<Integer> ineligibleCardLayouts = Lists.newArrayList(
      R.layout.card_topic_item
  );

  public GroupRowMoneyshotLayout(Context context) {
    this(context, null);
  }

  public GroupRowMoneyshotLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public GroupRowMoneyshotLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height is forced to exactly the parent's height. When the parent is a CardListView, its
    // getActualHeight value is used instead. A row with no parent is measured with the specs it
    // was given.
    View parentView = (View) getParent();
    if (parentView != null) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(
          parentView instanceof CardListView
              ? ((CardListView) parentView).getActualHeight()
              : ((View) getParent()).getHeight(),
          MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices, int position) {
    // Needs three cards starting at position; a shorter tail returns null and leaves the list
    // untouched.
    if (cardListIndices.size() < position + NUM_CARDS) {
      // Not enough cards to fill up a group row
      return null;
    }

    int moneyshotCardIndex = findMoneyshotCard(groupList, cardListIndices, position);
    boolean eligibleCards = areAllCardsEligible(groupList, cardListIndices, position);

    // Worked example: at position 4, if the second card qualifies, the index is 5. The swap
    // exchanges entries 4 and 5, and the returned array holds the entries at 4, 5 and 6 in their
    // new order.
    if (moneyshotCardIndex != NOT_FOUND && eligibleCards) {
      // Move the found moneyshot card to the beginning of the cardListIndices list so it can be
      // emphasized.
      Collections.swap(cardListIndices, moneyshotCardIndex, position);
      return makeCardIndexArray(cardListIndices, position);
    } else {
      return null; // Nothing found which can be moneyshot
    }
  }

  private int findMoneyshotCard(List<Data> groupList, ArrayList<Integer> cardListIndices,
      int position) {
    for (int i = 0; i < NUM_CARDS; ++i) {
      Data data = groupList.get(cardListIndices.get(position + i));
      Integer cardResId = data.get(CardListView.DK_CARD_RES_ID);
      // A card qualifies only if its layout has a resized form and its primary image passes the
      // large-layout check. The first card in order that qualifies wins.
      Integer enlargedResourceId = LayoutSelectionUtil.getResizedLayoutId(cardResId, 3);
      if (enlargedResourceId != null) {
        boolean eligible = CardUtil.isPrimaryImageEligibleForLargeLayout(data, 2);
        if (eligible) return position + i;
      }
    }

    return NOT_FOUND;
  }

  private boolean areAllCardsEligible(List<Data> groupList, ArrayList<Integer> cardListIndices,
      int position) {
    for (int i = 0; i < NUM_CARDS; ++i) {
      Data data = groupList.get(cardListIndices.get(position + i));
      Integer cardResId = data.get(CardListView.DK_CARD_RES_ID);
      // One barred layout anywhere among the three rejects the row, even if another card
      // qualifies.
      if (ineligibleCardLayouts.contains(cardResId)) {
        return false;
      }
    }
    return true;
  }

  private int[] makeCardIndexArray(ArrayList<Integer> cardListIndices, int position) {
    int[] returnArray = new int[NUM_CARDS];
    for (int i = 0; i < NUM_CARDS; ++i) {
      returnArray[i] = cardListIndices.get(position + i);
    }
    return returnArray;
  }

  @Override
  public boolean shouldEnlarge() {
    return false;
  }

  @Override
  public boolean shouldShrink() {
    return false;
  }
  
  @Override
  public void prepareGroupRowForRecycling() {
    // Nothing to reset
  }
}
