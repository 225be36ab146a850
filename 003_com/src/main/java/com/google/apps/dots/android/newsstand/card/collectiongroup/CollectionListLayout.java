package com.google.apps.dots.android.newsstand.card.collectiongroup;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;

import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.card.CardTransformer;
import com.google.android.libraries.bind.card.FlowGridGroup;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.CardClusterGridBackground;
import com.google.apps.dots.android.newsstand.card.CardUtil;
import com.google.apps.dots.android.newsstand.card.LayoutSelectionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.shared.Orientation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/**
 * A {@link CardListLayout} that implements a complex layout for a collection of cards, made of
 * rows, clusters and grids.
 */
public class CollectionListLayout extends CardListLayout {

  private static final Logd LOGD = Logd.get(CollectionListLayout.class);

  public static final int DK_CARD_MAX_COL_SPAN = R.id.CollectionLayoutGroup_cardMaxColSpan;
  public static final int DK_CARD_MAX_ROW_SPAN = R.id.CollectionLayoutGroup_cardMaxRowSpan;

  public static final int DK_WIDTH_PCT_OVERRIDE = R.id.CollectionLayoutGroup_widthPctOverride;
  public static final int DK_CLUSTER_ROW_HEIGHT_PX = R.id.CollectionLayoutGroup_clusterRowHeightPx;
  public static final int DK_IS_CLUSTER_CARD = R.id.CollectionLayoutGroup_isClusterCard;
  public static final int DK_REQUEST_END_FLOW = R.id.CollectionLayoutGroup_requestEndFlow;

  private static final int DK_COLLECTION_GRID_START =
      R.id.CollectionLayoutGroup_gridStart;
  private static final int DK_COLLECTION_GRID_END =
      R.id.CollectionLayoutGroup_gridEnd;
  private static final int DK_COLLECTION_CLUSTER_START =
      R.id.CollectionLayoutGroup_clusterStart;
  private static final int DK_COLLECTION_CLUSTER_END =
      R.id.CollectionLayoutGroup_clusterEnd;

  private final int primaryKey;

  private final int defaultCardHeight;
  private final int collapsedCardHeight;
  private final int defaultNumCols;

  private final RowLayoutStrategy[] rowLayouts;
  private final SparseArray<LayoutSpan> cardSpanCache = new SparseArray<>();

  // Preferences/Configuration cache.
  private final boolean useCompactClusterLayout;
  private final boolean isTablet;
  private final boolean isLandscape;

  /**
   * @param cardTransformer transforms an base data card into a type specific card
   * @param primaryKey DataKey in the data which uniquely represents the data entry
   */
  public CollectionListLayout(final CardTransformer cardTransformer, int primaryKey,
      final boolean useHeroLayouts) {
    super(cardTransformer);

    this.primaryKey = primaryKey;
    defaultCardHeight = LayoutSelectionUtil.getIdealRowHeight();
    collapsedCardHeight = LayoutSelectionUtil.getMinimumRowHeight();
    defaultNumCols = LayoutSelectionUtil.getCurrentNumColumns();

    rowLayouts = generateRowLayouts(defaultNumCols, useHeroLayouts);
    useCompactClusterLayout = CardUtil.useCompactClusterLayouts();
    isTablet = NSDepend.util().getDeviceCategory().isTablet();
    isLandscape =
        (AndroidUtil.getOrientation(NSDepend.appContext()) == Orientation.LANDSCAPE);
  }

  @Override
  public List<Data> transform(List<Data> inputCards) {
    List<Data> outputCards = Lists.newArrayList(inputCards.size());

    // Build each row.
    int smartRowCount = 0;
    RowBuilder rowBuilder = new RowBuilder(rowLayouts, primaryKey);
    // Clusters are pulled out before grids, so a grid's desired start position counts only the
    // cards left after cluster cards were removed. Both calls remove their cards from inputCards.
    final List<BaseCluster> clusters = extractClusters(inputCards);
    List<Grid> grids = extractGrids(inputCards);
    // Keeps looping after the plain cards run out so that clusters and grids placed at or past the
    // end are still emitted.
    for (int position = 0; position < inputCards.size()
        || !clusters.isEmpty() || !grids.isEmpty(); ) {

      // Add all the clusters and grids that are supposed to be right here.
      while (!clusters.isEmpty() && clusters.get(0).getDesiredStartPosition() <= position) {
        smartRowCount += addClusterRows(outputCards, clusters.remove(0));
      }
      while (!grids.isEmpty() && grids.get(0).getDesiredStartPosition() <= position) {
        addGrid(outputCards, grids.remove(0));
      }

      // Layout cards if possible.
      if (position >= inputCards.size()) {
        if (!clusters.isEmpty()) {
          smartRowCount += addClusterRows(outputCards, clusters.remove(0));
        } else if (!grids.isEmpty()) {
          addGrid(outputCards, grids.remove(0));
        }
      } else {
        // consumeRow can insert or remove cards in inputCards, so its size may change between
        // passes.
        List<Data> rowCards = rowBuilder.consumeRow(this, inputCards, position);
        outputCards.addAll(rowCards);
        if (!rowCards.isEmpty()) {
          smartRowCount++;
        }
        position += rowCards.size();
      }
    }

    // Cards no row layout could take are appended one per line, each with its layout's default
    // span. Height is default row span times the default card height, so a 2-row span at 200px
    // gives 400px.
    if (!rowBuilder.isDepleted()) {
      // Append to the end.
      LOGD.w("Unable to consume %s cards. Appending to the end.", rowBuilder.skippedCards.size());
      for (Data skippedCard : rowBuilder.skippedCards) {
        int resId = skippedCard.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
        LayoutSpan layoutSpan = layoutSpanFromResId(resId);
        skippedCard = makeCard(skippedCard,
            defaultTransform(false)
                .setColumnSpan(layoutSpan.defaultColSpan())
                .setExactHeight(layoutSpan.defaultRowSpan() * getDefaultCardHeight()));
        outputCards.add(skippedCard);
      }
    }
    LOGD.v("Built %s rows", smartRowCount);
    return outputCards;
  }

  private int addClusterRows(List<Data> outList, BaseCluster cluster) {
    int smartRowCount = 0;

    if (cluster instanceof DefaultCluster) {
      smartRowCount += addStandardClusterRows(outList, (DefaultCluster) cluster);
    } else if (cluster instanceof WrappingCluster) {
      smartRowCount += addWrappingClusterRows(outList, (WrappingCluster) cluster);
    } else {
      // Only DefaultCluster and WrappingCluster are supported; any other BaseCluster subtype fails
      // here.
      throw new UnsupportedOperationException();
    }

    return smartRowCount;
  }

  private int addWrappingClusterRows(List<Data> outList, WrappingCluster wrappingCluster) {
    int smartRowCount = 0;

    int verticalCardPadding = wrappingCluster.verticalPaddingPx;
    Data bgCard = wrappingCluster.createBackgroundData();
    bgCard.put(primaryKey, "WrappingCluster_" + wrappingCluster.clusterId + "_bg");

    // Add the actual background.
    outList.add(makeCard(bgCard,
        new FlowDataAdapter$LayoutTransform().setFlow(4)
            .setLineWrap(10)
            .setFlowInsetTop(verticalCardPadding)
            .setFlowInsetBottom(verticalCardPadding)
            .setExactHeight(-4)
            .setExactWidth(-1)));

    // Add all of the cluster cards.
    int position = 0;
    // Runs at most once per candidate. Each pass that places cards advances position by that many.
    for (int i = 0; i < wrappingCluster.getCardCandidates().size(); ++i) {
      List<Data> rowCards = new WrappingLayoutStrategy(defaultNumCols)
          .layoutCards(this, wrappingCluster.getCardCandidates(), position);
      if (!rowCards.isEmpty()) {
        smartRowCount += 1;
      }
      position += rowCards.size();
      outList.addAll(rowCards);
    }
    return smartRowCount;
  }

  private int addStandardClusterRows(List<Data> outList, DefaultCluster defaultCluster) {
    int smartRowCount = 0;

    List<Data> cardCandidates = defaultCluster.getCardCandidates();
    Resources res = NSDepend.resources();

    // Full width cards on phones.
    final int cardColumnSpan = isTablet ? defaultNumCols : 1;
    final int kClusterRowsCollapsed = 2;
    final int kClusterRowsExpanded = 4;

    // The cluster's maxRows only applies to the compact layout.
    int defaultMaxRows = useCompactClusterLayout ? kClusterRowsExpanded : kClusterRowsCollapsed;
    int maxRows = defaultCluster.maxRows == null || !useCompactClusterLayout ?
        defaultMaxRows :
        defaultCluster.maxRows.intValue();

    // For example, 7 cards with 3 per row gives ceil(7 / 3) = 3 rows. With the collapsed limit of
    // 2, the result is 2 rows.
    int clusterRows = (int) Math.min(Math.ceil(cardCandidates.size() * 1.0 / cardColumnSpan),
        maxRows);
    int headerMaxHeightPx = defaultCluster.getHeaderHeightPx();
    int footerMaxHeightPx = defaultCluster.getFooterHeightPx();

    // Extra padding around each cluster row, none for the compact layout.
    int clusterDefaultRowHeightPx = 0;
    if (!useCompactClusterLayout) {
      int clusterCardGridPadding = res.getDimensionPixelSize(R.dimen.cluster_card_grid_padding);
      int clusterInsetPadding = res.getDimensionPixelSize(R.dimen.cluster_card_inset_padding);
      // Applied above and below every row, hence the doubling in clusterRowHeightPx. For example,
      // an ideal height of 200 and padding of 8 gives 216.
      clusterDefaultRowHeightPx = clusterCardGridPadding - clusterInsetPadding;
    }
    int clusterRowHeightPx = (useCompactClusterLayout ?
        res.getDimensionPixelSize(R.dimen.article_height_cluster_compact) :
            LayoutSelectionUtil.getIdealRowHeight()) + (clusterDefaultRowHeightPx * 2);
    int clusterColorPadding = useCompactClusterLayout ?
        res.getDimensionPixelSize(R.dimen.card_inner_content_padding) :
          clusterDefaultRowHeightPx;

    // The shelf header is its own full-width row emitted before the background. Clusters built by
    // createCluster always have one.
    if (defaultCluster.getShelfHeaderData() != null) {
      RowLayoutStrategy useLayout = new UniformSpanLayout(defaultNumCols, 1, defaultNumCols);
      List<Data> shelfHeader = Lists.newArrayList(defaultCluster.getShelfHeaderData());
      outList.addAll(useLayout.layoutCards(this, shelfHeader, 0));
      smartRowCount += 1;
    }

    // Create the columns for the cluster.
    List<Integer> clusterRowModes = ClusterRowLayout.getClusterRowModes(cardCandidates, clusterRows,
        cardColumnSpan);

    // First create the background.
    Data bgCard = new Data();
    bgCard.put(primaryKey, "Cluster_" + String.valueOf(defaultCluster.clusterId));
    int defaultInset = NSDepend.getDimenPx(R.dimen.play_card_default_inset);
    // Inset padding is added only on the sides that have no header or footer.
    int clusterTopPadding = (headerMaxHeightPx == 0) ? defaultInset : 0;
    int clusterBottomPadding = (footerMaxHeightPx == 0) ? defaultInset : 0;
    Integer[] clusterRowHeights = getClusterRowHeights(cardCandidates, clusterRowHeightPx,
        clusterRows, cardColumnSpan);

    // Fill it and add it to the list.
    CardClusterGridBackground.fillInData(bgCard,
        defaultCluster.inset ?
            CardClusterGridBackground.LAYOUT_INSET :
            CardClusterGridBackground.LAYOUT_DEFAULT,
        clusterRows, cardColumnSpan, clusterRowModes,
        Arrays.asList(clusterRowHeights), headerMaxHeightPx, footerMaxHeightPx,
        clusterTopPadding, clusterBottomPadding,
        clusterColorPadding, clusterColorPadding,
        clusterDefaultRowHeightPx, 0);

    // The background must span the whole cluster: every row height plus header, footer and both
    // paddings.
    int height = 0;
    for (Integer rowHeight : clusterRowHeights) {
      height += rowHeight;
    }
    height += headerMaxHeightPx + footerMaxHeightPx + clusterTopPadding + clusterBottomPadding;
    // Output order is shelf header, background, header, card rows, footer. The background must
    // precede what it sits behind.
    outList.add(makeCard(bgCard, defaultTransform(true)
        .setFlow(4)
        .setFlowInsetTop(clusterTopPadding)
        .setLineWrap(4)
        .setFlowInsetBottom(clusterBottomPadding)
        .setExactHeight(height)
        .setColumnSpan(defaultNumCols)));

    // Then add the header.
    if (defaultCluster.hasHeader()) {
      List<Data> headers = Lists.newArrayList(defaultCluster.getHeaderData());
      RowLayoutStrategy useLayout =
          new ClusterRowLayout(defaultNumCols, 1, defaultNumCols,
              headerMaxHeightPx, useCompactClusterLayout, 0);
      outList.addAll(useLayout.layoutCards(this, headers, 0));
      smartRowCount += 1;
    }

    int position = 0;
    // Landscape phones place two cards per cluster row.
    final int columnSpan = !isTablet && isLandscape ? 2 : 1;
    for (int i = 0; i < clusterRows; ++i) {
      // Try to find the expected row height on the first card.
      Data firstCard = cardCandidates.get(position);
      // A card's own DK_CLUSTER_ROW_HEIGHT_PX applies only with one card per row. Otherwise the
      // shared cluster row height is used.
      int cardRowHeight = columnSpan == 1
          && firstCard.containsKey(DK_CLUSTER_ROW_HEIGHT_PX) ?
              firstCard.getAsInteger(DK_CLUSTER_ROW_HEIGHT_PX) :
              clusterRowHeightPx;
      RowLayoutStrategy useLayout =
          new ClusterRowLayout(defaultNumCols, 1, columnSpan,
              cardRowHeight, useCompactClusterLayout,
              getClusterRowPosition(defaultCluster, i, clusterRows),
              clusterRowModes.get(i));
      List<Data> rowCards = useLayout.layoutCards(this, cardCandidates, position);
      if (!rowCards.isEmpty()) {
        smartRowCount += 1;
      }
      position += rowCards.size();
      outList.addAll(rowCards);
    }

    // Now add any footer.
    if (defaultCluster.hasFooter()) {
      List<Data> footers = Lists.newArrayList(defaultCluster.getFooterData());
      RowLayoutStrategy useLayout =
          new ClusterRowLayout(defaultNumCols, 1, defaultNumCols,
              footerMaxHeightPx, useCompactClusterLayout, 0);
      outList.addAll(useLayout.layoutCards(this, footers, 0));
      smartRowCount += 1;
    }
    return smartRowCount;
  }

  /**
   * With resizeMode 1, entries past cardCandidates.size() stay null. The caller's row count never
   * exceeds the card count in that mode, so every entry gets a value.
   */
  private Integer[] getClusterRowHeights(List<Data> cardCandidates,
      int defaultClusterHeightPx, int clusterRowCount, int resizeMode) {
    Integer[] clusterRowHeights = new Integer[clusterRowCount];

    // With a single column, each row may take its height from its card.
    if (resizeMode == 1) {
      int clusterRowCountLimited = Math.min(clusterRowCount, cardCandidates.size());
      for (int i = 0; i < clusterRowCountLimited; i++) {
        Data firstCard = cardCandidates.get(i);
        clusterRowHeights[i] = firstCard.containsKey(DK_CLUSTER_ROW_HEIGHT_PX) ?
            firstCard.getAsInteger(DK_CLUSTER_ROW_HEIGHT_PX) : defaultClusterHeightPx;
      }
    } else {
      Arrays.fill(clusterRowHeights, defaultClusterHeightPx);
    }
    return clusterRowHeights;
  }

  private void addGrid(List<Data> outList, Grid grid) {
    // Create the new grid layout strategy.
    Resources resources = NSDepend.resources();
    // Integer division rounds down; for example, 1080px wide with 300px columns gives 3 columns. A
    // column wider than the screen gives 0.
    int columnCount = resources.getDisplayMetrics().widthPixels / grid.columnWidthPx;
    FlowGridGroup.FlowGridLayout flowGridLayout = new FlowGridGroup.FlowGridLayout(this::makeCard,
        columnCount, Integer.MAX_VALUE, false);
    outList.addAll(flowGridLayout.transform(grid.cards));
  }

  /**
   * @return the row position for a given row index: 1 if the row is both first and last, 2 if it
   *     is the first row without a header, 4 if it is the last row without a footer, 3 otherwise.
   */
  private static int getClusterRowPosition(DefaultCluster defaultCluster, int index, int rowCount) {
    if (index == 0 && index == rowCount - 1
        && !defaultCluster.hasHeader() && !defaultCluster.hasFooter()) {
      return 1;
    } else if (index == 0 && !defaultCluster.hasHeader()) {
      return 2;
    } else if (index == rowCount - 1 && !defaultCluster.hasFooter()) {
      return 4;
    } else {
      return 3;
    }
  }

  /**
   * Prepares a list of Data items to be grouped in a cluster of cards. Only lists of at least two
   * cards are marked. A cluster may have a shelf header (an empty divider row if none is given), a
   * header and a footer.
   */
  public static List<Data> createCluster(int primaryKey, String clusterId,
      List<Data> cards, boolean inset, Data shelfHeader, Data dataHeader, Data dataFooter,
      Integer maxRows) {
    // A single card is left unmarked and is laid out as an ordinary card.
    if (cards.size() >= 2) {
      if (shelfHeader == null) {
        shelfHeader = getEmptyDividerRow(primaryKey, clusterId);
      }
      DefaultCluster cluster =
          new DefaultCluster(clusterId, shelfHeader, dataHeader, dataFooter, maxRows);
      cluster.inset = inset;
      // The same cluster object marks the first and last card. extractClusters uses these marks to
      // cut the run out of the list.
      cards.get(0).put(DK_COLLECTION_CLUSTER_START, cluster);
      cards.get(cards.size() - 1).put(DK_COLLECTION_CLUSTER_END, cluster);
    }
    return cards;
  }

  /**
   * Creates a wrapping cluster. The cards passed will be laid out in wrapping rows on top of a
   * shared background.
   */
  public static List<Data> createWrappingCluster(String clusterId, List<Data> cards,
      int verticalCardPadding, Provider<Data> backgroundSupplier) {
    // The id passed on already carries the "_bg" suffix. cards must hold at least one element.
    WrappingCluster cluster =
        new WrappingCluster(clusterId + "_bg", verticalCardPadding, backgroundSupplier);
    cards.get(0).put(DK_COLLECTION_CLUSTER_START, cluster);
    cards.get(cards.size() - 1).put(DK_COLLECTION_CLUSTER_END, cluster);
    return cards;
  }

  /**
   * Prepares a list of Data items to be grouped in a grid of cards. The card width is defined by
   * {@code columnWidthPx} and the number of columns will adjust based on the width of the screen.
   */
  public static List<Data> createGrid(int columnWidthPx, List<Data> cards) {
    Preconditions.checkArgument(cards != null && !cards.isEmpty());
    Grid grid = new Grid(columnWidthPx);
    // With a single card, both the start and end keys land on that card. extractGrids handles that
    // case.
    cards.get(0).put(DK_COLLECTION_GRID_START, grid);
    cards.get(cards.size() - 1).put(DK_COLLECTION_GRID_END, grid);
    return cards;
  }

  /**
   * Filler divider row used as the shelf header of a cluster that has none.
   */
  private static Data getEmptyDividerRow(int primaryKey, String clusterId) {
    Data row = new Data();
    row.put(primaryKey, clusterId + "_divider_row");
    row.put(BindAdapter.DK_VIEW_RES_ID, R.layout.cluster_divider_empty_row);
    return row;
  }

  int getDefaultCardHeight() {
    return defaultCardHeight;
  }

  int getCollapsedCardHeight() {
    return collapsedCardHeight;
  }

  /**
   * Removes every card from a start mark through the next end mark and returns one cluster per
   * run. Each start position is the index the run had once earlier runs were removed. An end mark
   * with no open cluster is ignored.
   */
  static List<BaseCluster> extractClusters(List<Data> cards) {
    final List<BaseCluster> ret = new ArrayList<>();
    BaseCluster desiredCluster = null;
    List<Data> candidates = null;
    int i = 0;
    while (i < cards.size()) {
      final Data data = cards.get(i);
      if (data.containsKey(DK_COLLECTION_CLUSTER_START)) {
        desiredCluster = (BaseCluster) data.get(DK_COLLECTION_CLUSTER_START);
        desiredCluster.setDesiredStartPosition(i);
        candidates = new ArrayList<>();
      }
      if (desiredCluster != null) {
        // The decrement offsets the removal so the following card is not skipped.
        candidates.add(cards.remove(i--));
      }
      if (data.containsKey(DK_COLLECTION_CLUSTER_END) && desiredCluster != null) {
        desiredCluster.setCardCandidates(candidates);
        ret.add(desiredCluster);
        desiredCluster = null;
        candidates = null;
      }
      i++;
    }

    return ret;
  }

  /**
   * Same contract as extractClusters, but for grid marks.
   */
  private static List<Grid> extractGrids(List<Data> cards) {
    final List<Grid> ret = new ArrayList<>();
    Grid desiredGrid = null;
    List<Data> candidates = null;
    int i = 0;
    while (i < cards.size()) {
      final Data data = cards.get(i);
      if (data.containsKey(DK_COLLECTION_GRID_START)) {
        desiredGrid = (Grid) data.get(DK_COLLECTION_GRID_START);
        desiredGrid.setDesiredStartPosition(i);
        candidates = new ArrayList<>();
      }
      if (desiredGrid != null) {
        candidates.add(cards.remove(i--));
      }
      if (data.containsKey(DK_COLLECTION_GRID_END)) {
        desiredGrid.setCardCandidates(candidates);
        ret.add(desiredGrid);
        desiredGrid = null;
        candidates = null;
      }
      i++;
    }
    return ret;
  }

  /**
   * Only 1, 2 or 3 columns are supported; any other count throws. Hero layouts are added only when
   * requested.
   */
  RowLayoutStrategy[] generateRowLayouts(final int columnCount, final boolean useHeroLayouts) {
    RowLayoutStrategy[] rowLayouts;

    switch (columnCount) {
      case 1:
        rowLayouts = new RowLayoutStrategy[]{new UniformSpanLayout(columnCount, 1, 1)};
        break;

      case 2:
        List<RowLayoutStrategy> rowLayoutList = new ArrayList<>(4);
        rowLayoutList.add(new UniformSpanLayout(columnCount, 1, 1));
        rowLayoutList.add(new UniformSpanLayout(columnCount, 1, 2));
        rowLayoutList.add(new UniformSpanLayout(columnCount, 2, 2));
        if (useHeroLayouts) {
          rowLayoutList.add(new HeroSpanLayout(columnCount, 2));
        }
        rowLayouts = rowLayoutList.toArray(new RowLayoutStrategy[rowLayoutList.size()]);
        break;

      case 3:
        rowLayoutList = new ArrayList<>(4);
        rowLayoutList.add(new UniformSpanLayout(columnCount, 1, 1));
        rowLayoutList.add(new UniformSpanLayout(columnCount, 1, 3));
        if (useHeroLayouts) {
          rowLayoutList.add(new HeroSpanLayout(columnCount, 1));
          rowLayoutList.add(new HeroSpanLayout(columnCount, 2));
        }
        rowLayouts = rowLayoutList.toArray(new RowLayoutStrategy[rowLayoutList.size()]);
        break;

      default:
        throw new IllegalArgumentException("Unknown column count: " + columnCount);
    }

    return rowLayouts;
  }

  /**
   * @return the cached {@link LayoutSpan} for a given layout resource ID
   */
  LayoutSpan layoutSpanFromResId(int viewResId) {
    // Parsing is cached per layout resource for the life of this layout.
    LayoutSpan span = cardSpanCache.get(viewResId);
    if (span == null) {
      span = LayoutSpan.fromLayoutResourceId(NSDepend.appContext(), viewResId);
      cardSpanCache.put(viewResId, span);
    }
    return span;
  }

  FlowDataAdapter$LayoutTransform defaultTransform(boolean newLine) {
    return new FlowDataAdapter$LayoutTransform()
        .setFlow(0)
        .setGridColumnCount(defaultNumCols)
        .setRowSpan(1)
        .setColumnSpan(1)
        .setLineWrap(newLine ? 10 : 0);
  }

  Data makeCard(Data card, FlowDataAdapter$LayoutTransform transform) {
    // The transformer may return a different Data, so the transform is stored on whichever object
    // is returned.
    if (cardTransformer != null) {
      card = cardTransformer.makeCardData(card, transform);
    }
    card.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);
    return card;
  }

  /**
   * @return for a given layout resource ID, the maximum horizontal column span any spans
   */
  public static int maxColSpanForLayout(Context context, int layoutResId) {
    LayoutSpan layoutSpan = LayoutSpan.fromLayoutResourceId(context, layoutResId);

    int cols = 0;
    // span[0] is the column span and span[1] the row span. If no spans are listed, this returns 0.
    for (int[] span : layoutSpan.spans) {
      if (span[0] > cols) {
        cols = span[0];
      } else if (span[0] == -1) {
        // A span of -1 takes the full width.
        return LayoutSelectionUtil.getCurrentNumColumns();
      }
    }
    return cols;
  }

  /**
   * @return for a given layout resource ID, the maximum vertical row span any spans
   */
  public static int maxRowSpanForLayout(Context context, int layoutResId) {
    LayoutSpan layoutSpan = LayoutSpan.fromLayoutResourceId(context, layoutResId);

    int rows = 0;
    for (int[] span : layoutSpan.spans) {
      if (span[1] > rows) {
        rows = span[1];
      }
    }
    return rows;
  }

  /**
   * Builds plain rows by trying the row layouts in random order. Cards no layout can start with
   * are set aside and tried again at the next row.
   */
  private static final class RowBuilder {

    private final Random random = new Random();

    /**
     * Hero flow type, toggled between 1 and 2 after each hero row.
     */
    int lastFlowType = 1;

    List<Data> skippedCards = Lists.newLinkedList();

    private final RowLayoutStrategy[] rowLayouts;
    private final int inputCardsPrimaryKey;

    RowBuilder(RowLayoutStrategy[] rowLayouts,
        int inputCardsPrimaryKey) {
      this.rowLayouts = rowLayouts;
      this.inputCardsPrimaryKey = inputCardsPrimaryKey;
    }

    /** Modifies inputRows by removing cards for consumption in the row. */
    List<Data> consumeRow(CollectionListLayout layout, List<Data> inputRows, int pos) {
      List<Data> row = Lists.newLinkedList();

      // Use a stable hashcode for the PRNG seed so that the shuffles are repeatable.
      Data triggerCard = inputRows.get(pos);
      Object primaryKeyValue = triggerCard.get(inputCardsPrimaryKey);
      // Seeding from the trigger card's primary key makes the shuffle, and so the layout, repeat
      // for the same input. That key's value must be non-null.
      random.setSeed(primaryKeyValue.hashCode());

      // Replenish the input with skipped cards.
      if (!skippedCards.isEmpty()) {
        // Place them at the current position.
        inputRows.addAll(pos, skippedCards);
        skippedCards.clear();
      }

      // Randomly try rows.
      List<RowLayoutStrategy> layoutAttempts = Lists.newArrayList(rowLayouts);
      Collections.shuffle(layoutAttempts, random);

      // Try to build the row.
      while (row.isEmpty() && pos < inputRows.size()) {
        // Re-populate the row layouts.
        if (layoutAttempts.isEmpty()) {
          skippedCards.add(inputRows.remove(pos));
          layoutAttempts = Lists.newArrayList(rowLayouts);
          Collections.shuffle(layoutAttempts, random);
        }
        RowLayoutStrategy rowLayout = layoutAttempts.remove(0);
        // Special handling for hero rows.
        if (rowLayout instanceof HeroSpanLayout) {
          int flow = 1;
          final int remainingThreshold =
              (layout.defaultNumCols * 2) - 1;
          // Near the end of the input the hero flow is fixed at 1 instead of alternating. With 3
          // columns the threshold is 5, so this applies from pos >= size - 6.
          if (pos >= inputRows.size() - 1 - remainingThreshold) {
            flow = 1;
          } else {
            // Alternate between the two.
            flow = lastFlowType;
          }
          ((HeroSpanLayout) rowLayout).setHeroCardFlow(flow);
        }
        row = rowLayout.layoutCards(layout, inputRows, pos);
        if (row.isEmpty()) {
          continue;
        }
        if (rowLayout instanceof HeroSpanLayout) {
          // New hero, alternate.
          lastFlowType = lastFlowType == 1 ? 2 : 1;
        }
        return row;
      }
      // We could be empty if the above algorithm puts us past the end of the array before inserting
      // any cards. An empty return row means that we expect no more input rows in the future.  In
      // that case, empty is okay. Or else, we've failed to consume rows that are needed.
      if (pos < inputRows.size() || skippedCards.isEmpty()) {
        throw new IllegalStateException(String
            .format(Locale.US, "RowBuilder unable to consume row at pos %s for datas of size %s",
                pos, inputRows.size()));
      }
      return Collections.emptyList();
    }

    boolean isDepleted() {
      return skippedCards.isEmpty();
    }
  }
}
