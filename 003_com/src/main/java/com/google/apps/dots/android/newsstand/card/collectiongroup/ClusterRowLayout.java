package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardArticleItemMediaView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

import com.google.common.collect.ImmutableMap$Builder;
/**
 * An adapted {@link UniformSpanLayout} that offers custom styling options for what are referred to
 * as "clusters". A cluster is a small collection of closely related articles displayed
 * horizontally. These cards get custom padding, and a row may widen its first or last card.
 */
public class ClusterRowLayout extends UniformSpanLayout {

  /**
   * This constant is used as a key. Setting a {@code Integer} value with this constant in a part of
   * {@code Data} will set the cluster padding-top.
   */
  public static final int DK_CLUSTER_PADDING_TOP = R.id.ClusterRowLayout_paddingTop;
  /**
   * This constant is used as a key. Setting a {@code Integer} value with this constant in a part of
   * {@code Data} will set the cluster padding-bottom.
   */
  public static final int DK_CLUSTER_PADDING_BOTTOM = R.id.ClusterRowLayout_paddingBottom;
  /**
   * This constant is used as a key. Setting a {@code Integer} value with this constant in a part of
   * {@code Data} will set the cluster padding-start.
   */
  public static final int DK_CLUSTER_PADDING_START = R.id.ClusterRowLayout_paddingStart;
  /**
   * This constant is used as a key. Setting a {@code Integer} value with this constant in a part of
   * {@code Data} will set the cluster padding-end.
   */
  public static final int DK_CLUSTER_PADDING_END = R.id.ClusterRowLayout_paddingEnd;

  /**
   * The mode that determines how wide certain cards in the row should be compared to the default
   * width. Wide cards are only used if the number of cards would create an uneven final row.
   */
  private static final int MODE_ITEM_COL_SPAN = 0;
  /**
   * Only one card per row is widened, and it takes two item spans.
   */
  private static final int MODE_ALLOW_WIDE_START = 1;
  private static final int MODE_ALLOW_WIDE_END = 2;

  private static final ImmutableMap<Integer, Integer> CARD_TO_WIDE_CARD_LAYOUT_RES_ID =
      new ImmutableMap$Builder<Integer, Integer>()
      .put(CardArticleItem.LAYOUT_CLUSTER, CardArticleItem.LAYOUT_WIDE_CLUSTER)
      .build();

  private final boolean isCompact;
  private final int exactRowHeightPx;
  /**
   * Relative position to other rows in the cluster group. 0 means no cluster padding is added;
   * 1 and 2 get extra padding at the top, 1 and 4 get extra padding at the bottom.
   */
  private final int rowPosition;
  /**
   * Whether this row utilizes {@link #MODE_ALLOW_WIDE_START} or {@link #MODE_ALLOW_WIDE_END} if
   * the number of elements in a cluster would lead to a hole.
   */
  private final int rowMode;

  public ClusterRowLayout(int rootViewMinColumns, int interTileColumns, int preferredStartPos,
      int exactRowHeightPx, boolean isCompact, int rowPosition) {
    this(rootViewMinColumns, interTileColumns, preferredStartPos, exactRowHeightPx, isCompact,
        rowPosition, MODE_ITEM_COL_SPAN);
  }

  public ClusterRowLayout(int rootViewMinColumns, int interTileColumns, int preferredStartPos,
      int exactRowHeightPx, boolean isCompact, int rowPosition, int rowMode) {
    super(rootViewMinColumns, interTileColumns, preferredStartPos);
    this.exactRowHeightPx = exactRowHeightPx;
    this.isCompact = isCompact;
    this.rowMode = rowMode;
    this.rowPosition = rowPosition;
  }

  @Override
  public List<Data> layoutCards(CollectionListLayout collectionListLayout, List<Data> list,
      int startPosition) {
    // The base class lays out the row first. Padding then goes on every card, and only afterwards
    // is a single card switched to its wide layout.
    List<Data> datalist = super.layoutCards(collectionListLayout, list, startPosition);
    addClusterData(datalist);
    addWideCardLayoutIfNecessary(datalist);
    return datalist;
  }

  private void addClusterData(List<Data> datalist) {
    int datalistSize = datalist.size();
    int basePadding = isCompact ? NSDepend.getDimenPx(R.dimen.card_inner_content_2x_padding)
        : NSDepend.getDimenPx(R.dimen.play_card_default_inset);
    int topBottomExtraPadding = NSDepend.getDimenPx(R.dimen.play_card_default_inset);
    int startEndExtraPadding = NSDepend.getDimenPx(R.dimen.collection_view_inset_fullbleed);

    for (int i = 0; i < datalistSize; i++) {
      Data cardData = datalist.get(i);
      // Every card in the row is marked as a cluster card, whatever the padding mode.
      cardData.put(CollectionListLayout.DK_IS_CLUSTER_CARD, true);
      if (isCompact) {
        // Compact mode. Add full bleed padding on each item.
        FlowDataAdapter$LayoutTransform transform =
            (FlowDataAdapter$LayoutTransform) cardData.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
        if (transform != null) {
          int padding = NSDepend.resources()
              .getDimensionPixelOffset(R.dimen.collection_view_padding_fullbleed);
          transform.setGridInsetStart(padding);
          transform.setGridInsetEnd(padding);
        }
        cardData.put(DK_CLUSTER_PADDING_START, startEndExtraPadding);
        cardData.put(DK_CLUSTER_PADDING_END, startEndExtraPadding);
      } else if (rowPosition != 0) {
        // rowPosition 1 gets extra padding at top and bottom, 2 only at top, and 4 only at bottom.
        // Any other non-zero value gets base padding only.
        boolean setTopPadding = rowPosition == 2 || rowPosition == 1;
        boolean setBottomPadding = rowPosition == 4 || rowPosition == 1;
        cardData.put(DK_CLUSTER_PADDING_TOP, basePadding + (setTopPadding ? topBottomExtraPadding : 0));
        cardData.put(DK_CLUSTER_PADDING_BOTTOM, basePadding + (setBottomPadding ? topBottomExtraPadding : 0));
        // The first and last cards get extra start and end padding. A single-card row gets both.
        // For example, with base 8 and extra 8, the first card's start padding is 16 and its end
        // padding is 8.
        cardData.put(DK_CLUSTER_PADDING_START, basePadding + (i == 0 ? startEndExtraPadding : 0));
        cardData.put(DK_CLUSTER_PADDING_END, basePadding + (i == datalistSize - 1 ? startEndExtraPadding : 0));
      }
    }
  }

  /**
   * If some {@link ClusterRowLayout#rowMode} is set, it attempts to set main layout of the
   * cluster to be wide on the appropriate side (start or end), assuming it exists. If the layout
   * has no wide counterpart, this will safely do nothing.
   */
  private void addWideCardLayoutIfNecessary(List<Data> datalist) {
    if (!datalist.isEmpty()) {
      // This stays -1 in the default mode, so no layout is swapped.
      int wideIndex = -1;
      if (rowMode == ClusterRowLayout.MODE_ALLOW_WIDE_START) {
        wideIndex = 0;
      } else if (rowMode == ClusterRowLayout.MODE_ALLOW_WIDE_END) {
        wideIndex = datalist.size() - 1;
      }
      if (wideIndex >= 0) {
        Data wideCard = datalist.get(wideIndex);
        wideCard.put(BindAdapter.DK_VIEW_RES_ID, convertToWideCardResId(
            wideCard.getAsInteger(BindAdapter.DK_VIEW_RES_ID)));
      }
    }
  }

  /**
   * Converts the given layout resource ID to a wide one if one exists.
   */
  private static int convertToWideCardResId(int layoutResId) {
    // Layouts with no wide counterpart are returned unchanged.
    return CARD_TO_WIDE_CARD_LAYOUT_RES_ID.containsKey(layoutResId) ?
        CARD_TO_WIDE_CARD_LAYOUT_RES_ID.get(layoutResId) : layoutResId;
  }

  /**
   * The wide start card is the row's first card. The wide end card is the one starting at column 2
   * * itemColSpan; with itemColSpan 2, that is column 4.
   */
  @Override
  protected int getColSpan(boolean isRowStart, int col) {
    // If a special cluster row mode is set, the matching cluster item in the row is given wide span.
    return (isRowStart && (rowMode == MODE_ALLOW_WIDE_START)
        || ((col == itemColSpan * 2) && (rowMode == MODE_ALLOW_WIDE_END))
        ? itemColSpan * 2 : itemColSpan);
  }

  @Override
  protected FlowDataAdapter$LayoutTransform layoutTransform(
      CollectionListLayout collectionListLayout, boolean isColStart, int col, boolean hasMedia,
      boolean isBackgroundMediaCard) {
    FlowDataAdapter$LayoutTransform transform = collectionListLayout.defaultTransform(false)
        .setColumnSpan(getColSpan(isColStart, col));
    // Only positive heights are applied. Zero keeps the default height.
    if (exactRowHeightPx > 0) {
      transform.setExactHeight(exactRowHeightPx);
    }
    return transform;
  }

  /**
   * Returns a list containing what {@link ClusterRowLayout#rowMode}s should be for each row of a
   * cluster.
   *
   * <p>{@link ClusterRowLayout#rowMode} represents the uneven row, and if it is odd, specifies
   * which side to put the bigger card. The return list is essentially a list of those specific
   * row modes.
   */
  public static List<Integer> getClusterRowModes(
      List<Data> cards, int numRows, int numColumns) {
    Preconditions.checkNotNull(cards);
    Preconditions.checkNotNull(numRows > 0);
    Preconditions.checkNotNull(numColumns > 0);
    Preconditions.checkArgument(cards.size() > 1,
        "Only %s input cards", cards.size());
    // The last row must hold at least one card. For example, 3 rows by 3 columns needs at least 7
    // cards.
    Preconditions.checkArgument(cards.size() > ((numRows - 1) * numColumns),
        "Only %s input cards, not enough to fill %s rows x %s columns!",
        cards.size(), numRows, numColumns);
    // With 7 cards in 3 rows by 3 columns, 2 wide cards are needed: 7 + 2 = 9 slots.
    int desiredWideFinalCards = getNumWideCardsNeeded(cards, numRows, numColumns);
    List<Integer> rowModes = new ArrayList<>(numRows);
    for (int i = 0; i < numRows; i++) {
      rowModes.add(0);
    }
    // A single column cannot hold a wide card. When cards fill the grid exactly, no row needs one.
    if (numColumns == 1 || desiredWideFinalCards == 0) {
      return rowModes;
    }
    int numFound = 0;
    for (int modeIndex = 0; (modeIndex < numRows) && (numFound < desiredWideFinalCards);
        modeIndex++) {
      // Each earlier wide row held one card fewer. For example, row 1 with 3 columns after one
      // wide row starts at index 2.
      int rowStartIndex = getRowStartIndex(modeIndex, numColumns, numFound);
      // A wide row holds numColumns - 1 cards. With 3 columns starting at 2, the row ends at 3.
      int rowEndIndex = getRowEndIndexIfWideRow(rowStartIndex, numColumns);

      // If the previous row widened its start, the tie-break leans to the end this time, so sides
      // alternate.
      boolean evenModeOfPrevOddRow = modeIndex == 0 || rowModes.get(modeIndex - 1) != 1;
      int preferredRowMode =
          getPreferredRowMode(cards, rowStartIndex, rowEndIndex, evenModeOfPrevOddRow);
      // If this row is preferred to have a wide card at either the start or end, it automatically
      // gets this preferral.
      if (preferredRowMode == MODE_ALLOW_WIDE_START || preferredRowMode == MODE_ALLOW_WIDE_END) {
        rowModes.set(modeIndex, preferredRowMode);
        numFound++;
        continue;
      }
      // If at least as many later rows prefer an odd layout as odd layouts are still needed,
      // keep this row even.
      int preferredOddLayoutRows = getNumPreferredWideRows(cards, modeIndex + 1, numRows, numColumns, numFound);
      // A result of -1 means later rows run out of cards. It is never enough, so this row takes a
      // wide card now.
      if (preferredOddLayoutRows >= desiredWideFinalCards - numFound) {
        // There are enough preferred wide rows in subsequent rows to fill remaining rows,
        // so save this wide row for those rows.
        rowModes.set(modeIndex, MODE_ITEM_COL_SPAN);
      } else {
        // No better wide row than this one, use the larger card at the start if possible. If not,
        // use end.
        rowModes.set(modeIndex, evenModeOfPrevOddRow ? MODE_ALLOW_WIDE_START : MODE_ALLOW_WIDE_END);
        numFound++;
      }
    }
    return rowModes;
  }

  /**
   * Returns the number of remaining rows that preferred being odd layouts.
   *
   * <p>Returns -1 if there are not enough cards in the rows following the startIndex to fill it.
   */
  private static int getNumPreferredWideRows(List<Data> cards, int startIndex, int numRows, int numColumns, int numFound) {
    int numPreferredOddLayoutRows = 0;
    for (int currModeIndex = startIndex; currModeIndex < numRows; currModeIndex++) {
      int rowStartIndex = getRowStartIndex(currModeIndex, numColumns, numFound);
      int rowEndIndex = getRowEndIndexIfWideRow(rowStartIndex, numColumns);
      // This row cannot be filled even if it holds a wide card.
      if (rowEndIndex >= cards.size()) {
        // Even with wide cards, not enough cards remaining to fill the rest of the cluster.
        return -1;
      }
      // Only the count of wide preferences matters here, so the bias is fixed.
      int preferredRowMode = getPreferredRowMode(cards, rowStartIndex, rowEndIndex, true);
      if (preferredRowMode == MODE_ALLOW_WIDE_START || preferredRowMode == MODE_ALLOW_WIDE_END) {
        // numFound is a local copy. It shifts the start of later rows as if this row went wide,
        // without changing the caller's count.
        numFound++;
        numPreferredOddLayoutRows++;
      }
    }
    return numPreferredOddLayoutRows;
  }

  /**
   * Returns which row mode the given row wants to have. The row has the starting index
   * {@code rowStartIndex} and ending index (if the row holds a wide card) {@code rowEndIndex}.
   *
   * <p>The preferral of a row is {@link ClusterRowLayout#MODE_ALLOW_WIDE_START} or
   * {@link ClusterRowLayout#MODE_ALLOW_WIDE_END} if only that side has an image,
   * {@link ClusterRowLayout#MODE_ITEM_COL_SPAN} if neither side has one. If both sides have an
   * image, the start is preferred unless {@code wantOddMode} is false.
   */
  private static int getPreferredRowMode(
      List<Data> cards, int rowStartIndex, int rowEndIndex, boolean wantOddMode) {
    boolean startImage = isImageLayout(cards, rowStartIndex);
    boolean endImage = isImageLayout(cards, rowEndIndex);
    if (startImage && endImage) {
      // Both have images, choose the side by the given bias.
      return wantOddMode ? MODE_ALLOW_WIDE_START : MODE_ALLOW_WIDE_END;
    } else if (startImage) {
      // Only first one has an image, allow space for that.
      return MODE_ALLOW_WIDE_START;
    } else if (endImage) {
      // Only last one has an image, allow space for that.
      return MODE_ALLOW_WIDE_END;
    } else {
      // No images to improve the look of things, use even layout.
      return MODE_ITEM_COL_SPAN;
    }
  }

  /**
   * Returns the number of wide cards needed to fill up the row, assuming no hole in cluster.
   * Will always return 0 in the case of one column or if the entire cluster can fit exactly.
   */
  private static int getNumWideCardsNeeded(
      List<Data> cards, int numRows, int numColumns) {
    // Calculates the modulo in such a way that holeless products always give 0.
    int desiredWide;
    // Capping at the grid size and taking the outer modulo turn a full grid into 0. For example,
    // with 9 or more cards in 3x3: 3 - 0 = 3, and 3 % 3 = 0.
    desiredWide =
        numColumns - Math.min(cards.size(), numColumns * numRows) % numColumns;
    return desiredWide % numColumns;
  }

  /**
   * Returns start index of the row, accounting for the wide cards found in earlier rows.
   */
  private static int getRowStartIndex(int modeIndex, int numColumns, int numFound) {
    // For example, row 2 with 3 columns and 1 wide row found starts at index 5.
    return (modeIndex * numColumns) - numFound;
  }

  /**
   * Returns the end index of the row assuming the row contains one wide card.
   */
  private static int getRowEndIndexIfWideRow(int rowStartIndex, int numColumns) {
    return rowStartIndex + numColumns - 2;
  }

  private static boolean isImageLayout(List<Data> cards, int index) {
    // The index must lie within cards, or List.get throws.
    return CardArticleItemMediaView.isImageCard(cards.get(index));
  }

}
