/*
 * Turns a flat list of card Data into the row-by-row sequence a flow adapter lays out, giving each
 * card a layout transform. transform first pulls marked cluster and grid runs out of the input. It
 * then walks the remaining cards, trying the row strategies in a seeded random order, and puts
 * each cluster or grid back once the walk reaches the index it was taken from. Clusters become
 * wrapping rows, either behind a background card or between dividers, while grids are handed to a
 * FlowGridLayout. A final pass inserts dividers around cards that request them, and card spans are
 * read from layout resources and cached per resource id.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.card.FlowGridGroup;
import com.google.android.libraries.bind.card.FlowGridLayout;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.flowlayoutmanager.Compound;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.card.CardBackgroundItemDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import com.google.android.libraries.bind.card.CardListLayout$CardPreprocessor;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/**
 * Like {@link FlowGridLayout} but driven by {@link LayoutSpan}s and designed to flow continuously.
 */
public class CollectionListLayout extends CardListLayout {

  private static final Logd LOGD = Logd.get(CollectionListLayout.class);

  public static final Data$Key<Boolean> DK_CARD_WILL_EXPAND_HEIGHT =
      Data.key(R.id.CollectionLayoutGroup_cardWillExpandHeight);
  /**
   * This key and DK_CARD_MAX_ROW_SPAN cap the spans LayoutSpan.allows accepts for a card, but only
   * for spans above 1.
   */
  public static final Data$Key<Integer> DK_CARD_MAX_COL_SPAN =
      Data.key(R.id.CollectionLayoutGroup_cardMaxColSpan);
  public static final Data$Key<Integer> DK_CARD_MAX_ROW_SPAN =
      Data.key(R.id.CollectionLayoutGroup_cardMaxRowSpan);

  public static final Data$Key<Integer> DK_CLUSTER_ROW_HEIGHT_PX =
      Data.key(R.id.CollectionLayoutGroup_clusterRowHeightPx);
  public static final Data$Key<Boolean> DK_IS_HERO_CARD =
      Data.key(R.id.CollectionLayoutGroup_isHeroCard);
  public static final Data$Key<Boolean> DK_REQUEST_END_FLOW =
      Data.key(R.id.CollectionLayoutGroup_requestEndFlow);

  /**
   * Group markers: createWrappingCluster and createGrid put the metadata on a run's first and last
   * card, and transform reads them to cut the run out of the input.
   */
  private static final Data$Key<CollectionGridMetadata> DK_COLLECTION_GRID_START =
      Data.key(R.id.CollectionLayoutGroup_gridStart);
  private static final Data$Key<CollectionGridMetadata> DK_COLLECTION_GRID_END =
      Data.key(R.id.CollectionLayoutGroup_gridEnd);
  private static final Data$Key<CollectionClusterMetadata> DK_COLLECTION_CLUSTER_START =
      Data.key(R.id.CollectionLayoutGroup_clusterStart);
  private static final Data$Key<CollectionClusterMetadata> DK_COLLECTION_CLUSTER_END =
      Data.key(R.id.CollectionLayoutGroup_clusterEnd);
  /**
   * Marks a Data as a divider so later steps reuse an adjacent divider instead of stacking a
   * second one.
   */
  public static final Data$Key<Boolean> DK_COLLECTION_CLUSTER_DIVIDER =
      Data.key(R.id.CollectionLayoutGroup_divider);
  /**
   * Cards carrying either flag get a divider before and after them in the final pass of transform;
   * the regular one wins when both are set.
   */
  public static final Data$Key<Boolean> DK_COLLECTION_ADD_DIVIDER =
      Data.key(R.id.CollectionLayoutGroup_addDivider);
  public static final Data$Key<Boolean> DK_COLLECTION_ADD_THIN_DIVIDER =
      Data.key(R.id.CollectionLayoutGroup_addThinDivider);

  private final Context context;
  /** The key to write unique ids to {@link Data} elements with. */
  private final int primaryKey;

  /**
   * Pixel height of one row-span unit; leftover cards multiply their row span by it.
   */
  public final int defaultCardHeight;
  private final int collapsedCardHeight;
  private final int defaultNumCols;
  private final RowLayoutStrategy[] rowLayouts;
  /**
   * Parsed spans keyed by layout resource id, filled lazily by layoutSpanFromResId so each layout
   * XML is parsed once per instance.
   */
  private final SparseArray<LayoutSpan> cardSpanCache = new SparseArray<>();
  /**
   * Padding is added only to dividers created with addPadding set, which here are the trailing
   * ones.
   */
  private final boolean addPaddingAfterClusterDivider;

  public CollectionListLayout(Context context, CardListLayout$CardPreprocessor preprocessor,
      int primaryKey, boolean addPaddingAfterClusterDivider) {
    super(preprocessor);
    this.context = context;
    this.primaryKey = primaryKey;
    defaultCardHeight = CollectionLayoutUtil.getIdealRowHeight(context);
    collapsedCardHeight = CollectionLayoutUtil.getMinimumRowHeight(context);
    defaultNumCols = CollectionLayoutUtil.getCurrentNumColumns(context);
    // Only one- and two-column layouts are supported; any other count from CollectionLayoutUtil
    // makes construction fail. In the two-column case the two strategies differ only in their last
    // argument.
    if (defaultNumCols == 1) {
      rowLayouts = new RowLayoutStrategy[] {new UniformSpanLayout(defaultNumCols, 1, 1)};
    } else if (defaultNumCols == 2) {
      rowLayouts = new RowLayoutStrategy[] {
          new UniformSpanLayout(defaultNumCols, 1, 1),
          new UniformSpanLayout(defaultNumCols, 1, 2)};
    } else {
      throw new IllegalArgumentException("Unknown column count: " + defaultNumCols);
    }
    this.addPaddingAfterClusterDivider = addPaddingAfterClusterDivider;
  }

  /**
   * Runs the optional preprocessor, then copies frozen Data so callers such as makeCard can put
   * keys into the result.
   */
  final Data preprocessCard(Data data) {
    if (cardPreprocessor != null) {
      data = cardPreprocessor.makeCardData(data);
    }
    if (data.frozen) {
      LOGD.w(null, "Cloning frozen data. Generally this should be avoided.");
      data = data.copy();
    }
    return data;
  }

  /**
   * @param hasNewColumn whether this card always wraps onto a new line
   */
  final FlowDataAdapter$LayoutTransform defaultTransform(boolean hasNewColumn) {
    // Base transform: flow 0, the layout's column count, a compound height of 1.0 and a column
    // span of 1, with hasNewColumn selecting line-wrap value 10 instead of 0. Callers override
    // span and height through the chained setters.
    FlowDataAdapter$LayoutTransform transform = new FlowDataAdapter$LayoutTransform().setFlow(0)
        .setGridColumnCount(defaultNumCols);
    transform.height = Compound.floatLengthToCompound(1.0F);
    return transform
        .setColumnSpan(1.0F)
        .setLineWrap(hasNewColumn ? 10 : 0);
  }

  /** Transforms the input {@link Data}, converting clusters and grids into it's modeled rows. */
  @Override
  public final List<Data> transform(List<Data> data) {
    // Mutates the input: group cards are removed from data and skipped cards are re-inserted into
    // it.
    List<Data> processedCards = new ArrayList<>(data.size());
    RowBuilder rowBuilder = new RowBuilder(rowLayouts, primaryKey);

    // Each group records the index its first card held after earlier groups were removed, so it is
    // emitted just before the ordinary card that followed it.
    List<CollectionCluster> clusters = new ArrayList<>();
    List<CollectionGrid> grids = new ArrayList<>();

    // i advances only for ordinary cards; extractGroupCards removes a whole group, shifting the
    // next card into index i.
    for (int i = 0; i < data.size(); ) {
      Data card = data.get(i);
      if (card.containsKey(DK_COLLECTION_CLUSTER_START)) {
        CollectionClusterMetadata metadata = card.get(DK_COLLECTION_CLUSTER_START);
        List<Data> clusterCards = extractGroupCards(i, data, DK_COLLECTION_CLUSTER_END);
        clusters.add(new CollectionCluster(metadata, i, clusterCards));
      } else if (card.containsKey(DK_COLLECTION_GRID_START)) {
        CollectionGridMetadata metadata = card.get(DK_COLLECTION_GRID_START);
        List<Data> gridCards = extractGroupCards(i, data, DK_COLLECTION_GRID_END);
        grids.add(new CollectionGrid(metadata, i, gridCards));
      } else {
        i++;
      }
    }

    int rowCount = 0;
    int cardIndex = 0;
    // Keeps going after ordinary cards run out until every pending cluster and grid has been
    // emitted.
    while (cardIndex < data.size() || !clusters.isEmpty() || !grids.isEmpty()) {
      // Groups whose position has been reached are emitted before the next ordinary row, clusters
      // before grids at the same position.
      while (!clusters.isEmpty() && clusters.get(0).desiredPosition <= cardIndex) {
        rowCount += addClusterRows(processedCards, clusters.remove(0));
      }
      while (!grids.isEmpty() && grids.get(0).desiredStartPosition <= cardIndex) {
        addGrid(processedCards, grids.remove(0));
      }
      if (cardIndex < data.size()) {
        // Seeding from the current card's primary key value makes the strategy order repeatable
        // for the same data.
        rowBuilder.random.setSeed(
            data.get(cardIndex).get(rowBuilder.inputCardsPrimaryKey).hashCode());
        // Previously skipped cards get another chance at the current position.
        if (!rowBuilder.skippedCards.isEmpty()) {
          data.addAll(cardIndex, rowBuilder.skippedCards);
          rowBuilder.skippedCards.clear();
        }
        List<Data> consumed = new ArrayList<>();
        List<RowLayoutStrategy> strategies = new ArrayList<>(rowBuilder.rowLayouts.length);
        Collections.addAll(strategies, rowBuilder.rowLayouts);
        Collections.shuffle(strategies, rowBuilder.random);
        // Tries strategies in shuffled order until one consumes at least one card. When all have
        // failed, the current card moves to skippedCards and a fresh shuffle is tried on the card
        // that slid into its place.
        while (consumed.isEmpty() && cardIndex < data.size()) {
          if (strategies.isEmpty()) {
            // No strategy could lay out the current card: skip it and retry with the next one.
            rowBuilder.skippedCards.add(data.remove(cardIndex));
            strategies = new ArrayList<>(rowBuilder.rowLayouts.length);
            Collections.addAll(strategies, rowBuilder.rowLayouts);
            Collections.shuffle(strategies, rowBuilder.random);
          }
          consumed = strategies.remove(0).layoutCards(this, data, cardIndex);
        }
        // The loop only ends empty-handed once the cards run out, so this throws exactly when
        // nothing was consumed and no card was set aside to account for it.
        if (consumed.isEmpty()
            && (cardIndex < data.size() || rowBuilder.skippedCards.isEmpty())) {
          throw new IllegalStateException(String.format(Locale.US,
              "RowBuilder unable to consume row at pos %s for datas of size %s",
              cardIndex, data.size()));
        }
        processedCards.addAll(consumed);
        // cardIndex advances by what the strategy consumed, so a row of two cards moves it by two.
        cardIndex += consumed.size();
        if (!consumed.isEmpty()) {
          rowCount++;
        }
      } else if (!clusters.isEmpty()) {
        CollectionCluster cluster = clusters.remove(0);
        rowCount += addClusterRows(processedCards, cluster);
      } else if (!grids.isEmpty()) {
        CollectionGrid grid = grids.remove(0);
        addGrid(processedCards, grid);
      }
    }

    if (!rowBuilder.skippedCards.isEmpty()) {
      // Some cards could not be consumed by any strategy. In these cases, remaining cards are
      // appended using their first layout span.
      LOGD.w(null, "Unable to consume %s cards. Appending to the end.",
          rowBuilder.skippedCards.size());
      for (Data card : rowBuilder.skippedCards) {
        LayoutSpan span = layoutSpanFromResId(card.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
        // Example: a first span of 2,1 with a defaultCardHeight of 300 gives column span 2 and
        // exact height 300; with no spans it falls back to span 1 and defaultCardHeight.
        processedCards.add(makeCard(card, defaultTransform(false)
            .setColumnSpan(span.spans.length > 0 ? span.spans[0][0] : 1.0F)
            .setExactHeight(
                (int) ((span.spans.length > 0 ? span.spans[0][1] : 1.0F) * defaultCardHeight))));
      }
    }

    // Add ClusterDividers for flows given DK_COLLECTION_ADD_... in their transform.
    for (int i = 0; i < processedCards.size(); i++) {
      Data card = processedCards.get(i);
      if (card.getAsBoolean(DK_COLLECTION_ADD_DIVIDER, false)
          || card.getAsBoolean(DK_COLLECTION_ADD_THIN_DIVIDER, false)) {
        // Example: a card with both flags gets card_cluster_divider; only the thin flag gives
        // card_cluster_divider_thin.
        int dividerLayout = card.getAsBoolean(DK_COLLECTION_ADD_DIVIDER, false)
            ? R.layout.card_cluster_divider : R.layout.card_cluster_divider_thin;
        // The first card gets no leading divider; an existing divider above loses its bottom
        // margin.
        if (i > 0) {
          Data prev = processedCards.get(i - 1);
          if (!prev.getAsBoolean(DK_COLLECTION_CLUSTER_DIVIDER, false)) {
            processedCards.add(
                i,
                createDivider(card.getAsString(primaryKey) + "_pre", false, dividerLayout));
            // The insert shifted the card to i + 1; incrementing keeps i on the card.
            i++;
          } else {
            // A divider already exists above us; a thin one is replaced by a regular one
            // when a regular divider is requested.
            if (prev.get(BindAdapter.DK_VIEW_RES_ID).intValue() == R.layout.card_cluster_divider_thin
                && dividerLayout == R.layout.card_cluster_divider) {
              processedCards.set(
                  i - 1, createDivider(card.getAsString(primaryKey) + "_pre", false, dividerLayout));
            }
            prev.remove(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID);
          }
        }
        // The last card gets no trailing divider.
        if (i < processedCards.size() - 1) {
          Data next = processedCards.get(i + 1);
          if (!next.getAsBoolean(DK_COLLECTION_CLUSTER_DIVIDER, false)) {
            processedCards.add(
                i + 1,
                createDivider(card.getAsString(primaryKey) + "_post", true, dividerLayout));
            // Steps past the new divider so the loop does not examine it as a card.
            i += 1;
          } else {
            // A divider already exists beneath us; a thin one is replaced by a regular one
            // when a regular divider is requested.
            if (next.get(BindAdapter.DK_VIEW_RES_ID).intValue() == R.layout.card_cluster_divider_thin
                && dividerLayout == R.layout.card_cluster_divider) {
              processedCards.set(
                  i + 1,
                  createDivider(card.getAsString(primaryKey) + "_post", false, dividerLayout));
            }
          }
        }
      }
    }

    LOGD.v("Built %s rows", rowCount);
    return processedCards;
  }

  /**
   * The column count comes from FlowGridGroup using the maximum collection width, its padding and
   * the grid's column width. The grid cards then go through a FlowGridLayout that shares this
   * layout's preprocessor, and its output is appended.
   */
  private final void addGrid(List<Data> container, CollectionGrid grid) {
    // Configure the number of columns of the grid by the available width.
    int numGridColumns =
        FlowGridGroup.calculateNumberOfColumns(context,
            getDimenPx(R.dimen.collection_view_max_width),
            getDimenPx(R.dimen.collection_view_padding), grid.gridMetadata.columnWidthPx);

    FlowGridLayout.Builder gridLayoutBuilder = FlowGridLayout.builder(context);
    gridLayoutBuilder.cardPreprocessor = this::preprocessCard;
    gridLayoutBuilder = gridLayoutBuilder.setFixedColumnCount(numGridColumns);
    gridLayoutBuilder.keepInCurrentFlow = false; // Grids are not kept in the current flow.
    container.addAll(gridLayoutBuilder.build().transform(grid.cards));
  }

  /**
   * Returns the number of non-empty rows the wrapping strategy produced, which transform adds to
   * its row count.
   */
  private final int addClusterRows(List<Data> container, CollectionCluster cluster) {
    int rowCount = 0;
    int sidePaddingPx = context.getResources().getDimensionPixelSize(
        cluster.clusterMetadata.sidePaddingResId);

    // Clusters without a card layout are separated by dividers
    boolean treatAsDivider = !cluster.clusterMetadata.useCardLayout;

    // Divider mode adds a leading divider unless the container is empty or already ends with one.
    // In the second case that divider's bottom margin is removed instead.
    if (treatAsDivider) {
      if (!container.isEmpty()) {
        Data lastCard = container.get(container.size() - 1);
        if (!lastCard.getAsBoolean(DK_COLLECTION_CLUSTER_DIVIDER, false)) {
          container.add(createDivider(cluster.clusterMetadata.clusterId + "_pre", false));
        } else {
          // Reuse the existing divider without its bottom padding
          lastCard.remove(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID);
        }
      }
    } else {
      // Add a background card for the cluster. Each inner line wraps into it's own row.
      Data backgroundCard = cluster.clusterMetadata.backgroundDataProvider.get();
      // The background card is keyed by cluster id so it stays unique among processed cards.
      backgroundCard.putInternal(primaryKey, "WrappingCluster_" + cluster.clusterMetadata.clusterId
          + "_bg");
      FlowDataAdapter$LayoutTransform backgroundTransform =
          new FlowDataAdapter$LayoutTransform()
              .setFlow(4)
              .setLineWrap(10);
      backgroundTransform.flowInsetTop =
          Compound.intLengthToCompound(cluster.clusterMetadata.topPaddingPx);
      backgroundTransform.flowInsetBottom =
          Compound.intLengthToCompound(cluster.clusterMetadata.bottomPaddingPx);
      // Full-width background spanning every column and inset by the side padding on both sides;
      // flow 4 and exact height -4 are passed through as given.
      container.add(makeCard(backgroundCard,
          backgroundTransform
              .setGridInsetStart(sidePaddingPx)
              .setGridInsetEnd(sidePaddingPx)
              .setExactHeight(-4)
              .setGridColumnCount(defaultNumCols)
              .setColumnSpan(defaultNumCols)));
    }

    // One strategy is called repeatedly with a growing offset, and each call advances offset by
    // the cards it returned. The loop is bounded by the card count, so it ends even if calls
    // consume nothing.
    WrappingLayoutStrategy layoutStrategy =
        new WrappingLayoutStrategy(defaultNumCols, sidePaddingPx);
    int offset = 0;
    for (int i = 0; i < cluster.cardCandidates.size(); i++) {
      List<Data> clusterData = layoutStrategy.layoutCards(this, cluster.cardCandidates, offset);
      if (!clusterData.isEmpty()) {
        rowCount++;
      }
      offset += clusterData.size();
      container.addAll(clusterData);
    }

    // Divider mode closes the cluster with a trailing divider, the kind that may get bottom
    // padding.
    if (treatAsDivider) {
      container.add(createDivider(cluster.clusterMetadata.clusterId + "_post", true));
    }

    return rowCount;
  }

  private final Data createDivider(String uniqueSuffix, boolean addPadding) {
    return createDivider(uniqueSuffix, addPadding, R.layout.card_cluster_divider);
  }

  /**
   * Divider ids are ClusterDivider_ plus the suffix, e.g. ClusterDivider_x_pre. The bottom margin
   * is added only when both this call and the layout allow padding.
   */
  private final Data createDivider(String uniqueSuffix, boolean addPadding, int layout) {
    Data divider = new Data();
    divider.put(BindAdapter.DK_VIEW_RES_ID, layout);
    divider.putInternal(primaryKey, "ClusterDivider_" + uniqueSuffix);
    divider.put(DK_COLLECTION_CLUSTER_DIVIDER, true);
    if (addPaddingAfterClusterDivider && addPadding) {
      divider.put(ClusterDividerView.DK_MARGIN_BOTTOM_RES_ID, R.dimen.card_inner_content_padding);
    }
    return preprocessCard(divider);
  }

  private final int getDimenPx(int resId) {
    return context.getResources().getDimensionPixelSize(resId);
  }

  /** Wraps cards as a cluster laid out in its own wrapping rows. */
  public static List<Data> createWrappingCluster(String clusterId, List<Data> cards, int paddingPx,
      Provider<Data> backgroundDataProvider) {
    // Defaults the decorator mode to 0, which adds no card background decorations.
    return createWrappingCluster(clusterId, cards, paddingPx, 0, backgroundDataProvider);
  }

  public static List<Data> createWrappingCluster(String clusterId, List<Data> cards,
      int paddingPx, int lastItemDecoratorMode,
      Provider<Data> backgroundDataProvider) {
    // Uses the same padding top and bottom, full-bleed side padding and divider mode rather than a
    // card layout.
    return createWrappingCluster(clusterId, cards, paddingPx, paddingPx,
        R.dimen.collection_view_padding_fullbleed, false, lastItemDecoratorMode,
        backgroundDataProvider);
  }

  public static List<Data> createWrappingCluster(String clusterId, List<Data> cards,
      int topPaddingPx, int bottomPaddingPx, int sidePaddingResId, boolean useCardLayout,
      int lastItemDecoratorMode,
      Provider<Data> backgroundDataProvider) {

    // The metadata id gets a _bg suffix, and the same metadata object marks both ends.
    CollectionClusterMetadata metadata = new CollectionClusterMetadata(clusterId + "_bg",
        topPaddingPx, bottomPaddingPx, sidePaddingResId, useCardLayout, backgroundDataProvider);
    int numCards = cards.size();
    // Needs a non-empty list, since get(0) fails on an empty one; a single card carries both the
    // start and end markers.
    cards.get(0).put(DK_COLLECTION_CLUSTER_START, metadata);
    cards.get(numCards - 1).put(DK_COLLECTION_CLUSTER_END, metadata);

    // Mode 1 decorates the run as one card. A lone card gets the single style; otherwise the first
    // gets the top, the last the bottom and each card between the sides, so four cards give top,
    // sides, sides, bottom.
    if (lastItemDecoratorMode == 1) {
      if (numCards == 1) {
        CardBackgroundItemDecorator.addSingleCard(cards.get(0));
      } else {
        CardBackgroundItemDecorator.addCardTop(cards.get(0));
        CardBackgroundItemDecorator.addCardBottom(cards.get(numCards - 1));
        for (int i = 1; i < numCards - 1; i++) {
          CardBackgroundItemDecorator.addCardSides(cards.get(i));
        }
      }
    }
    return cards;
  }

  /** Wraps cards as a grid that calculates it's number of columns relative to the screen width. */
  public static List<Data> createGrid(int columnWidthPx, List<Data> cards) {
    Preconditions.checkArgument(cards != null && !cards.isEmpty());
    CollectionGridMetadata metadata = new CollectionGridMetadata(columnWidthPx);
    cards.get(0).put(DK_COLLECTION_GRID_START, metadata);
    cards.get(cards.size() - 1).put(DK_COLLECTION_GRID_END, metadata);
    return cards;
  }

  /**
   * Removes cards from input starting at startIndex, up to and including the first one that
   * carries groupEnd; each removal shifts the next card into startIndex. The start card may itself
   * carry the end key, giving a one-card group.
   */
  private static List<Data> extractGroupCards(int startIndex, List<Data> input,
      Data$Key<?> groupEnd) {
    List<Data> cards = new ArrayList<>();
    boolean foundGroupEnd = false;
    while (!foundGroupEnd) {
      Data card = input.remove(startIndex);
      cards.add(card);
      foundGroupEnd = card.containsKey(groupEnd);
    }
    return cards;
  }

  /**
   * Parses each layout resource once; later calls return the cached LayoutSpan.
   */
  final LayoutSpan layoutSpanFromResId(int viewResId) {
    LayoutSpan span = cardSpanCache.get(viewResId);
    if (span == null) {
      span = LayoutSpan.fromLayoutResourceId(context, viewResId);
      cardSpanCache.put(viewResId, span);
    }
    return span;
  }

  /**
   * The transform is stored on the preprocessed copy, which is what callers must add to the output
   * rather than backingData.
   */
  final Data makeCard(Data backingData, FlowDataAdapter$LayoutTransform transform) {
    Data processedCard = preprocessCard(backingData);
    processedCard.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);
    return processedCard;
  }

  /**
   * Returns the largest column span listed, e.g. 2 for 1,1|2,1. A -1 wrap span returns the current
   * column count at once.
   */
  public static float maxColSpanForLayout(Context context, int layoutId) {
    float[][] layoutSpans = LayoutSpan.fromLayoutResourceId(context, layoutId).spans;
    float result = 0f;
    for (float[] layoutSpan : layoutSpans) {
      if (layoutSpan[0] > result) {
        result = layoutSpan[0];
      } else if (layoutSpan[0] == -1.0F) {
        // A wrapping column span covers all columns.
        return CollectionLayoutUtil.getCurrentNumColumns(context);
      }
    }
    return result;
  }

  /**
   * Returns the largest row span listed, e.g. 2 for 1,1|1,2.
   */
  public static float maxRowSpanForLayout(Context context, int layoutId) {
    float[][] layoutSpans = LayoutSpan.fromLayoutResourceId(context, layoutId).spans;
    float result = 0f;
    for (float[] layoutSpan : layoutSpans) {
      if (layoutSpan[1] > result) {
        result = layoutSpan[1];
      }
    }
    return result;
  }

  /**
   * A set of {@code LayoutStrategy}s are attempted in random order. If no strategy works, input
   * cards are "skipped" in favor of the next card until one card can be consumed.
   */
  static final class RowBuilder {
    /**
     * Reseeded per row from the current card's key before the strategies are shuffled.
     */
    public final Random random = new Random();
    /**
     * Cards no strategy could place; they are re-inserted at the next row position and appended at
     * the end if still left over.
     */
    public List<Data> skippedCards = new ArrayList<>();
    public final RowLayoutStrategy[] rowLayouts;
    public final int inputCardsPrimaryKey;

    RowBuilder(RowLayoutStrategy[] rowLayouts, int inputCardsPrimaryKey) {
      this.rowLayouts = rowLayouts;
      this.inputCardsPrimaryKey = inputCardsPrimaryKey;
    }
  }
}
