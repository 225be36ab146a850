package com.google.apps.dots.android.newsstand.widget.grouprow;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.android.libraries.bind.data.Data;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Group of three cards that may be shrunk in the column direction
 */
public class GroupRowThreeCardsRowLayout extends GroupRowSingleRowLayout {

  // Layouts that should not use Triplet Cards.
  private static final List<Integer> ineligibleCardLayouts = Lists.newArrayList(
      R.layout.card_topic_item
  );

  public GroupRowThreeCardsRowLayout(Context context) {
    this(context, null);
  }

  public GroupRowThreeCardsRowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GroupRowThreeCardsRowLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected int getNumCards() {
    return 3;
  }

  @Override
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices, int position) {
    // Checks only the cards that will be placed, at most three.
    int numCardsToFill = Math.min(getNumCards(), cardListIndices.size() - position);

    // Check if this group of cards should be treated as Triplets or not.
    for (int i = 0; i < numCardsToFill; i++) {
      Data cardData = groupList.get(cardListIndices.get(position + i));
      // Matching uses equals, so a card with a null res id never matches.
      if (ineligibleCardLayouts.contains(cardData.get(CardListView.DK_CARD_RES_ID))) {
        // A single topic card rejects the whole row.
        return null;
      }
    }

    // Super fills a partial row when fewer than three cards remain.
    return super.arrangeLayout(groupList, cardListIndices, position);
  }
}
