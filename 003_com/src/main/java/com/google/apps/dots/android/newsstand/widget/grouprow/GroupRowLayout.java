package com.google.apps.dots.android.newsstand.widget.grouprow;

import com.google.android.libraries.bind.data.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * An interface for types that can lay out the cards in a card list group row.
 */
public interface GroupRowLayout {

  /**
   * Returns {@code true} if the containing cards desire the larger card height.
   */
  boolean shouldEnlarge();

  /**
   * Returns {@code true} if all containing cards can be shrunk.
   */
  boolean shouldShrink();

  /**
   * Return an array of the index of cards into groupList that will be a part of this group.
   *
   * @param groupList          - list of card data
   * @param cardListIndices    - list of indices into groupList, in card order
   * @param cardListIndicesPos - position into cardListIndices where the next group of cards is to begin
   *
   * @return array of indices into groupList for the cards of this group.  A null return value means that the
   * arrange operation cannot be completed for this group row.
   */
  public int[] arrangeLayout(List<Data> groupList, ArrayList<Integer> cardListIndices, int cardListIndicesPos);

  /**
   * Prepare the {@link GroupRowLayout} for recycling in a pool.
   */
  public void prepareGroupRowForRecycling();
}
