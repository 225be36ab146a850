/*
 * Rewrites a list of card Data for a linear collection, inserting thick or thin divider cards
 * around clusters according to flags on each card. transform works on the given list in place: it
 * first adds or merges dividers card by card, then swaps layouts for flagged cards that sit
 * between two thick dividers. It then either maps every card through the optional post-processor,
 * or removes duplicate primary keys and logs them. fillInClusterData sets the cluster start and
 * end flags that transform reads.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collectionlayout.ClusterDividerView;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.common.flogger.GoogleLogger;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

/**
 * <p> A transformer for Collection widgets that formats the cards linearly.
 *
 * <p> This transformer inserts thick and thin dividers around clusters, based on the cluster
 * start/end and divider keys of the cards.
 */
public final class CollectionListLayoutGrid extends CardListLayout {

  public static final Data$Key<String> DK_IS_CLUSTER_START =
      new Data$Key<>(R.id.CollectionListLayoutGrid_isClusterStart);
  public static final Data$Key<String> DK_IS_CLUSTER_END =
      new Data$Key<>(R.id.CollectionListLayoutGrid_isClusterEnd);
  public static final Data$Key<Boolean> DK_IS_BRIEFING_END =
      new Data$Key<>(R.id.CollectionListLayoutGrid_isBriefingEnd);
  public static final Data$Key<Boolean> DK_IS_THICK_DIVIDER =
      new Data$Key<>(R.id.CollectionListLayoutGrid_isThickDivider);
  private static final Data$Key<Boolean> DK_IS_THIN_DIVIDER =
      new Data$Key<>(R.id.CollectionListLayoutGrid_isThinDivider);

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/collection/layout/CollectionListLayoutGrid");

  /**
   * Data key whose string value identifies a card. Inserted dividers get a value derived from
   * their neighbour's value under the same key.
   */
  private final int primaryKey;
  /**
   * Optional; when null, duplicate removal runs instead of post-processing.
   */
  private final CollectionLayoutGroup.PostProcessor cardPostprocessor;

  public CollectionListLayoutGrid(int primaryKey,
      CollectionLayoutGroup.PostProcessor cardPostprocessor) {
    super();
    this.primaryKey = primaryKey;
    this.cardPostprocessor = cardPostprocessor;
  }

  /**
   * Counts generated dividers of either kind, as well as cards flagged as cluster dividers by
   * LayoutUtil.
   */
  public static boolean cardIsDivider(Data datum) {
    return cardIsThickDivider(datum)
        || cardIsThinDivider(datum)
        || datum.getAsBoolean(LayoutUtil.DK_COLLECTION_CLUSTER_DIVIDER, false);
  }

  public static boolean cardIsThickDivider(Data datum) {
    return datum.getAsBoolean(DK_IS_THICK_DIVIDER, false);
  }

  static boolean cardIsThinDivider(Data datum) {
    return datum.getAsBoolean(DK_IS_THIN_DIVIDER, false);
  }

  private Data createThickDivider(String primaryValue) {
    Data datum = new Data();
    datum.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_cluster_divider);
    datum.put(DK_IS_THICK_DIVIDER, true);
    datum.putInternal(primaryKey, primaryValue);
    return datum;
  }

  private Data createThinDivider(String primaryValue) {
    Data datum = new Data();
    datum.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_cluster_divider_thin);
    datum.put(DK_IS_THIN_DIVIDER, true);
    datum.putInternal(primaryKey, primaryValue);
    return datum;
  }

  /**
   * Marks the first card as the cluster start and the last as its end. A one-card list gets both
   * flags on the same card; an empty list is left unchanged.
   */
  public static void fillInClusterData(String clusterId, List<Data> data) {
    final int size = data.size();
    if (size > 0) {
      data.get(0).put(DK_IS_CLUSTER_START, clusterId);
      data.get(size - 1).put(DK_IS_CLUSTER_END, clusterId);
    }
  }

  @Override
  public List<Data> transform(List<Data> input) {
    int insertionsSoFar = 0;
    int size = input.size();

    for (int i = 0; i < size; i++) {
      // i counts original cards only; adding the dividers inserted so far maps it to the card's
      // current index.
      int currentPosition = i + insertionsSoFar;
      Data currentCard = input.get(currentPosition);
      String clusterId = currentCard.getAsString(primaryKey);
      boolean decideDividerBefore = false;
      boolean isThinDividerBefore = false;
      boolean decideDividerAfter = false;
      boolean isThinDividerAfter = false;

      // First decide which dividers to add around this card.
      if (currentCard.containsKey(LayoutUtil.DK_COLLECTION_ADD_DIVIDER)) {
        // Thick dividers before and after.
        decideDividerBefore = true;
        isThinDividerBefore = false;
        decideDividerAfter = true;
        isThinDividerAfter = false;
      } else if (currentCard.containsKey(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER)
          && currentCard.containsKey(DK_IS_CLUSTER_START)) {
        // Thick divider before, thin divider after.
        decideDividerBefore = true;
        isThinDividerBefore = false;
        decideDividerAfter = true;
        isThinDividerAfter = true;
      } else if (!currentCard.containsKey(LayoutUtil.DK_COLLECTION_ADD_THIN_DIVIDER)) {
        if (currentCard.containsKey(DK_IS_CLUSTER_START)) {
          // Thick divider before the cluster only.
          decideDividerBefore = true;
          isThinDividerBefore = false;
        } else if (currentCard.containsKey(DK_IS_CLUSTER_END)) {
          // Thick divider after the cluster only.
          decideDividerAfter = true;
          isThinDividerAfter = false;
        } else if (currentCard.containsKey(DK_IS_BRIEFING_END)) {
          // Thin divider before, thick divider after.
          decideDividerBefore = true;
          isThinDividerBefore = true;
          decideDividerAfter = true;
          isThinDividerAfter = false;
        }
      } else {
        // Thin dividers before and after.
        decideDividerBefore = true;
        isThinDividerBefore = true;
        decideDividerAfter = true;
        isThinDividerAfter = true;
      }

      // No divider goes before the first card, or after a card that opts out with
      // DK_NO_DIVIDER_AFTER.
      boolean addDividerBefore =
          decideDividerBefore
              && currentPosition != 0
              && !input
                  .get(currentPosition - 1)
                  .getAsBoolean(LayoutUtil.DK_NO_DIVIDER_AFTER, false);

      // Now add a divider before if requested.
      if (addDividerBefore) {
        Data previousCard = input.get(currentPosition - 1);
        String primaryValue = clusterId + "_divider_before";
        // Reuses an adjacent divider instead of stacking two. A thin one is upgraded to thick when
        // thick is wanted, and the bottom margin it got as an "after" divider is dropped.
        if (cardIsDivider(previousCard)) {
          if (cardIsThinDivider(previousCard) && !isThinDividerBefore) {
            input.set(currentPosition - 1, createThickDivider(primaryValue));
          }
          input.get(currentPosition - 1).remove(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID);
        } else {
          Data datum =
              isThinDividerBefore ? createThinDivider(primaryValue) : createThickDivider(primaryValue);
          input.add(currentPosition, datum);
          // The card has moved one slot down, so both counters advance to keep later indexing
          // right.
          insertionsSoFar++;
          currentPosition++;
        }
      }
      // Now add a divider after, if requested.
      if (decideDividerAfter
          && currentPosition != input.size() - 1
          && !input.get(currentPosition).getAsBoolean(LayoutUtil.DK_NO_DIVIDER_AFTER, false)) {
        Data datum;
        String primaryValue = clusterId + "_divider_after";
        if (isThinDividerAfter) {
          datum = createThinDivider(primaryValue);
        } else {
          datum = createThickDivider(primaryValue);
        }
        datum.put(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID, R.dimen.card_inner_content_padding);
        // The insertion is counted so the next iteration skips over it. Example: [A start, B, C
        // end, D start] becomes [A, B, C, thick, D], and D's before-divider merges into the
        // inserted one.
        input.add(currentPosition + 1, datum);
        insertionsSoFar++;
      }
    }

    // Use the alternate layout for cards placed between two thick dividers
    for (int i = 1; i < input.size() - 1; i++) {
      Data previousDatum = input.get(i - 1);
      Data datum = input.get(i);
      Data nextDatum = input.get(i + 1);

      if (datum.containsKey(LayoutUtil.DK_LAYOUT_BETWEEN_THICK_DIVIDERS)
          && cardIsThickDivider(previousDatum)
          && cardIsThickDivider(nextDatum)) {
        datum.put(
            BindAdapter.DK_VIEW_RES_ID, datum.get(LayoutUtil.DK_LAYOUT_BETWEEN_THICK_DIVIDERS));
      }
    }

    // Returns early, so duplicate removal is skipped whenever a post-processor is set.
    if (cardPostprocessor != null) {
      ArrayList<Data> postprocessed = new ArrayList<Data>(input.size());
      for (Data datum : input) {
        postprocessed.add(cardPostprocessor.process(datum));
      }
      return postprocessed;
    }

    // Duplicates are matched on primaryKey; any key values the call returns are logged at severe
    // level.
    Set<String> removedPrimaryKeys = DataListUtil.removeDuplicates(primaryKey, input);
    if (!removedPrimaryKeys.isEmpty()) {
      logger.atSevere().withInjectedLogSite(
          "com/google/apps/dots/android/modules/collection/layout/CollectionListLayoutGrid",
          "removeDuplicateKeys",
          286, "CollectionListLayoutGrid.java").log("#transform removed duplicate primary key values: %s", new ClientLoggingParameter(
              ClientLoggingParameter$UserDataContentType.NO_USER_DATA, removedPrimaryKeys));
    }
    return input;
  }
}
