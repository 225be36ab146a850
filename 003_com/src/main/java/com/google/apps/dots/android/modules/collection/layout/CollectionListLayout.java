package com.google.apps.dots.android.modules.collection.layout;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.card.CardListLayout$CardPostprocessor;
import com.google.android.libraries.bind.card.CardListLayout$CardPreprocessor;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collectionlayout.ClusterDividerView;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A CardListLayout for collections that inserts cluster dividers around cards and lays them out
 * with a {@link CollectionListLayoutGrid}.
 */
public final class CollectionListLayout extends CardListLayout {

  public static final Data$Key<Integer> DK_CLUSTER_ROW_HEIGHT_PX = Data.key(R.id.CollectionLayoutGroup_clusterRowHeightPx);
  public static final Data$Key<Boolean> DK_IS_HERO_CARD = Data.key(R.id.CollectionLayoutGroup_isHeroCard);
  public static final Data$Key<Boolean> DK_COLLECTION_CLUSTER_DIVIDER = Data.key(R.id.CollectionLayoutGroup_divider);
  public static final Data$Key<Boolean> DK_COLLECTION_ADD_DIVIDER = Data.key(R.id.CollectionLayoutGroup_addDivider);
  public static final Data$Key<Boolean> DK_COLLECTION_ADD_THIN_DIVIDER = Data.key(R.id.CollectionLayoutGroup_addThinDivider);
  /**
   * Set only in the constructor; transform treats null as a broken setup.
   */
  private CollectionListLayoutGrid collectionListLayoutGrid = null;

  static {
    // Keys that are created but not exposed by this class.
    Data.key(R.id.CollectionLayoutGroup_cardMaxColSpan);
    Data.key(R.id.CollectionLayoutGroup_cardMaxRowSpan);
    Data.key(R.id.CollectionLayoutGroup_requestEndFlow);
  }

  /**
   * cardPreprocessor is not stored; only the postprocessor and flags reach the grid.
   */
  public CollectionListLayout(CardListLayout$CardPreprocessor cardPreprocessor, CardListLayout$CardPostprocessor cardPostprocessor, int gridLayoutManagerFlags) {
    collectionListLayoutGrid = new CollectionListLayoutGrid(gridLayoutManagerFlags, cardPostprocessor);
  }

  @Override
  public final List<Data> transform(List<Data> cluster) {
    if (collectionListLayoutGrid == null) {
      throw new AssertionError("Grid layout manager flags were changed between initialization of "
          + "CollectionListLayout and a call to #transform.");
    }

    int added = 0;

    // c is the size before any insertion. Adding added to i maps it to the current index; with one
    // divider already inserted, i=2 reads pos 3.
    for (int i = 0, c = cluster.size(); i < c; i++) {
      int pos = i + added;
      Data card = cluster.get(pos);
      // id may be null; the divider ids below then start with "null".
      String id = card.getAsString(collectionListLayoutGrid.primaryKey);
      boolean isDivider = card.containsKey(DK_COLLECTION_ADD_DIVIDER) || card.containsKey(DK_COLLECTION_ADD_THIN_DIVIDER);
      // When both divider keys are present, the thick divider wins.
      boolean dividerThin = !card.containsKey(DK_COLLECTION_ADD_DIVIDER) && card.containsKey(DK_COLLECTION_ADD_THIN_DIVIDER);
      boolean isFirst = card.containsKey(CollectionListLayoutGrid.DK_IS_CLUSTER_START);
      // A card marked as both cluster start and end counts only as a start.
      boolean isLast = !isFirst && card.containsKey(CollectionListLayoutGrid.DK_IS_CLUSTER_END);

      // Add a divider above this card if it requests a divider or is a cluster start, and is not
      // the first position.
      if ((isDivider || isFirst) && pos != 0) {
        // Add a divider before the current pos
        String dividerBeforeId = String.valueOf(id).concat("_divider_before");
        Data dividerBefore = cluster.get(pos - 1);
        // An existing divider above is reused instead of stacking a second one.
        if (CollectionListLayoutGrid.cardIsDivider(dividerBefore)) {
          // If a thin divider is already there but ours is thick, replace it with a thick one.
          if (CollectionListLayoutGrid.cardIsThinDivider(dividerBefore) && !dividerThin) {
            cluster.set(
                pos - 1, collectionListLayoutGrid.createThickDivider(dividerBeforeId));
          }
          // Remove the bottom margin.
          cluster.get(pos - 1).remove(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID);
        } else {
          // If the last card is not a divider, add ours.
          cluster.add(
              pos,
              dividerThin
                  ? collectionListLayoutGrid.createThinDivider(dividerBeforeId)
                  : collectionListLayoutGrid.createThickDivider(dividerBeforeId));
          // Advance ourselves in the stream and don't forget to update our count.
          added++;
          // pos points back at the current card, which moved one place right.
          pos++;
        }
      }

      // Now add a divider below, if necessary and appropriate.
      if (isDivider || isLast) {
        // No divider is appended after the final element of the list.
        if (pos != cluster.size() - 1) {
          String dividerAfterId = String.valueOf(id).concat("_divider_after");

          Data dividerAfter = dividerThin
              ? collectionListLayoutGrid.createThinDivider(dividerAfterId)
              : collectionListLayoutGrid.createThickDivider(dividerAfterId);
          dividerAfter.put(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID, R.dimen.card_inner_content_padding);

          cluster.add(pos + 1, dividerAfter);
        }
        // This also counts when nothing was inserted. That only happens on the final iteration, so
        // no later index shifts.
        added++;
      }
    }

    // With a postprocessor, a new list is returned and duplicate removal is skipped. The cast
    // throws unless the postprocessor is that lambda type.
    if (collectionListLayoutGrid.cardPostprocessor != null) {
      List<Data> processed = new ArrayList<>(cluster.size());
      for (Data card : cluster) {
        processed.add(((CollectionLayoutGroup$$Lambda$1) collectionListLayoutGrid.cardPostprocessor).arg$1
            .cardProcessor(card));
      }
      return processed;
    }
    // Duplicate primary keys are removed from the list in place and logged, not thrown.
    Set<Object> duplicates = DataListUtil.removeDuplicates(collectionListLayoutGrid.primaryKey, cluster);
    if (!duplicates.isEmpty()) {
      CollectionListLayoutGrid.logger.atSevere()
          .log("#transform removed duplicate primary key values: %s", new ClientLoggingParameter(1, duplicates));
    }
    return cluster;
  }

  public static List<Data> fillInGridData$ar$ds(List<Data> flow) {
    return CollectionListLayoutGrid.fillInGridData(flow);
  }

  /**
   * Returns the max column span for the layout, which is the current number of columns.
   */
  public static float maxColSpanForLayout$ar$ds(Context context) {
    // This calls the deprecated Context overload, which logs non-activity contexts.
    return CollectionLayoutUtil.getCurrentNumColumns(context);
  }

  public static List<Data> fillInClusterData$ar$ds(String id,
      List<Data> cardDataList, int startMargin) {
    // startMargin is not passed on; the grid always receives 0.
    return CollectionListLayoutGrid
        .fillInClusterData(id, cardDataList, 0);
  }

  public static List<Data> fillInClusterData$ar$ds$445b0fcd_0(String id,
      List<Data> cardDataList) {
    return CollectionListLayoutGrid
        .fillInClusterData(id, cardDataList, 0);
  }
}
