/*
 * Shows a horizontally scrolling row of bound cards inside a card. The static fillInData overloads
 * all end in the 16-argument one, which writes the row's children, header texts, spacing, paging,
 * analytics and equality values into a Data item. When that item is bound, updateBoundData turns
 * the stored values into item decorations and a new DataList for the shared NSFlowDataAdapter.
 * Child widths are recomputed by updateChildSize whenever the layout manager updates a child's
 * layout params, either as a percentage of the row or from a fractional column count. Window
 * attach and detach start and stop autoplay and active-view tracking on the inner
 * TrackedRecyclerView, and the video play and pause callbacks only forward visibility changes to
 * the playback manager.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collectionlayout.CarouselSnapHelper;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.molecule.widget.video.AutoplayView;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.LayoutParamsSupplier;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.recyclerview.RecyclerViewUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.CarouselSeenEvent;
import com.google.apps.dots.android.newsstand.data.NSFlowDataAdapter;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.common.base.Platform;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.android.libraries.bind.data.Data$Key;

import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger$CardsOnScreenChildContainer;
/**
 * The views this class drives are looked up in onFinishInflate, so its layout must contain a
 * TrackedRecyclerView with the id carousel.
 */
public class CardCarousel extends CardLinearLayout
    implements AutoplayView, CardsOnScreenLogger$CardsOnScreenChildContainer {

  /**
   * Chosen per item through DK_PAGING_INDICATOR_TYPE; DOTS makes updateBoundData add a
   * PagingDotsItemDecoration, and NONE adds none.
   */
  public enum PagingIndicatorType {
    NONE, DOTS,
  }

  /**
   * Passed through to CarouselSeenEvent, and VIDEO_CAROUSEL also tags the item with a video
   * carousel A2 path. The shrunk fillInData form picks a constant by its position, so reordering
   * these changes what its callers get.
   */
  public enum Type {
    VIDEO_CAROUSEL,
    ARTICLE_CAROUSEL,
    EDITION_CAROUSEL,
    KNOWLEDGE_CAROUSEL,
    ACTION_CHIP_CAROUSEL,
  }

  /**
   * The carousel's children, written by fillInData and wrapped into a DataList on each bind.
   */
  public static final Data$Key<List<Data>> DK_CAROUSEL_LIST = Data.key(R.id.CardCarousel_carouselList);
  /**
   * Key that identifies each child. Its presence marks data as a filled-in carousel, and
   * updateBoundData ignores data without it.
   */
  private static final Data$Key<Data$Key<?>> DK_PRIMARY_KEY = Data.key(R.id.CardCarousel_primaryKey);
  /**
   * A flat list holding each child's primary key string followed by the values of that child's own
   * equality fields, so a change inside any child makes the carousel item itself compare unequal.
   */
  private static final Data$Key<List<Object>> DK_CHILD_EQUALITY_VALUES =
      Data.key(R.id.CardCarousel_childEqualityValues);
  /**
   * Read from each child, not from the carousel: an integer resource holding a percentage of the
   * row width.
   */
  public static final Data$Key<Integer> DK_ITEM_WIDTH_PCT_RESOURCE_ID =
      Data.key(R.id.CardCarousel_itemWidthPctResId);
  /**
   * Also read from each child: a dimension resource used as the preferred item width when no
   * percentage key is present.
   */
  public static final Data$Key<Integer> DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID =
      Data.key(R.id.CardCarousel_overrideItemWidthResId);
  @SuppressWarnings("unused")
  private static final Data$Key<Integer> DK_ITEM_WIDTH_PX = Data.key(R.id.CardCarousel_itemWidthPx);
  /**
   * Pixel gap between items, stored by fillInData as either half the start margin or 0.
   */
  private static final Data$Key<Integer> DK_EXTRA_SPACE_BETWEEN_ITEMS =
      Data.key(R.id.CardCarousel_spaceBetweenItems);
  private static final Data$Key<Boolean> DK_SIDE_MARGIN = Data.key(R.id.CardCarousel_sideMargin);
  /**
   * Optional extra end padding. fillInData never writes it, so it stays 0 unless a caller puts it
   * directly.
   */
  private static final Data$Key<Integer> DK_EXTRA_END_PADDING_PX =
      Data.key(R.id.CardCarousel_extraEndPaddingPx);
  private static final Data$Key<Boolean> DK_CIRCULAR = Data.key(R.id.CardCarousel_circular);
  /**
   * These alias ShelfHeader's own keys, so the entries written here are the same ones ShelfHeader
   * reads and fills in.
   */
  private static final Data$Key<CharSequence> DK_HEADER_TEXT = ShelfHeader.DK_TITLE;
  private static final Data$Key<String> DK_SUBHEADER_TEXT = ShelfHeader.DK_SUBTITLE;
  private static final Data$Key<String> DK_CONTENT_DESCRIPTION = ShelfHeader.DK_CONTENT_DESCRIPTION;
  public static final Data$Key<OnClickListener> DK_BUTTON_ON_CLICK_LISTENER =
      ShelfHeader.DK_ON_CLICK_LISTENER;
  private static final Data$Key<PagingIndicatorType> DK_PAGING_INDICATOR_TYPE =
      Data.key(R.id.CardCarousel_pagingIndicatorsType);
  public static final Data$Key<Integer> DK_CAROUSEL_BOTTOM_PADDING = Data.key(R.id.CardCarousel_BottomPaddingResId);
  public static final Data$Key<Boolean> DK_IS_SUBSCRIBED = Data.key(R.id.CardCarousel_isSubscribed);

  // Layouts for the different carousel types.
  public static final int LAYOUT_ARTICLE = R.layout.article_card_carousel;
  public static final int LAYOUT_EDITION = R.layout.edition_card_carousel;
  public static final int LAYOUT_KNOWLEDGE = R.layout.knowledge_card_carousel;
  
  public static final int LAYOUT_FOR_CLUSTER = R.layout.card_carousel_for_cluster;

  /**
   * Stored as the item's equality fields. They cover the flattened child values, the header and
   * subheader texts, the paging type and the subscribed flag, but not layout values such as
   * margins or spacing.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {
      DK_CHILD_EQUALITY_VALUES.key,
      DK_HEADER_TEXT.key,
      DK_SUBHEADER_TEXT.key,
      DK_PAGING_INDICATOR_TYPE.key,
      DK_IS_SUBSCRIBED.key};

  /**
   * Attached in onAttachedToWindow and detached in onDetachedFromWindow; isPlaying reports whether
   * it is attached.
   */
  private final AutoplayPlaybackManager autoplayPlaybackManager = new AutoplayPlaybackManager();
  /**
   * Created once and reused across binds; updateBoundData replaces only its DataList.
   */
  public final NSFlowDataAdapter adapter = new NSFlowDataAdapter();
  /**
   * Read from the snapType styled attribute in the constructor, which runs before onFinishInflate
   * uses it to choose the snap helper.
   */
  private int snapType;
  /**
   * These hold the decorations currently on carousel so the next bind can remove them before
   * adding fresh ones; without that, each rebind would stack another margin or dot layer.
   */
  private RecyclerView$ItemDecoration marginDecoration;
  private RecyclerView$ItemDecoration pagingDecoration;

  public TrackedRecyclerView carousel;
  public SnapHelper snapHelper;

  /**
   * Builds the inner list once inflation is done. The layout manager, shared view pool and adapter
   * are installed first, and then the snap helper chosen by snapType is attached.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.carousel = (TrackedRecyclerView) findViewById(R.id.carousel);
    DelegatingLinearLayoutManager layoutManager =
        new DelegatingLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    // Children get their layout params from FlowChildAutosizingLayoutParamsSupplier, and every
    // layout params update runs updateChildSize, so child widths follow the row width rather than
    // the width set in the child's XML.
    layoutManager.layoutParamsSupplier = new FlowChildAutosizingLayoutParamsSupplier();
    // Only per-child sizing is needed here; the bulk update hook does nothing.
    layoutManager.childrenLayoutDelegate = new ChildrenLayoutDelegate() {
      @Override
      public void updateChildrenLayout(LinearLayoutManager tiledLayoutManager, int startIndex, int count) {
      }

      @Override
      public void updateChildLayoutParams(LinearLayoutManager layoutManager, View view) {
        updateChildSize(getContext(), layoutManager, view);
      }
    };
    layoutManager.setRecycleChildrenOnDetach(true);
    carousel.setLayoutManager(layoutManager);
    // The pool comes from the host NSActivity, so the view must sit inside one. Because
    // setRecycleChildrenOnDetach is on, children return to this shared pool on detach.
    carousel.setRecycledViewPool(NSActivity.getNSActivityFromView(this).viewPool());
    carousel.setFocusableInTouchMode(false);
    carousel.setAdapter(adapter);
    // snapType holds a 1-based value. A value of 1 gives a CarouselSnapHelper whose extra start
    // padding equals getStartMarginPx, and 2 gives a PagerSnapHelper that moves one page at a
    // time.
    switch (snapType - 1) {
      case 0: // Carousel.
        snapHelper = new CarouselSnapHelper();
        ((CarouselSnapHelper) snapHelper).extraStartPadding = getStartMarginPx(getContext());
        break;
      case 1: // Pager.
        snapHelper = new PagerSnapHelper();
        break;
    }
    snapHelper.attachToRecyclerView(carousel);
  }

  /**
   * Writes everything a carousel needs into item. dataList must be non-null, and because the
   * equality loop reads it directly, each child must hold an int array under
   * BindAdapter.DK_VIEW_EQUALITY_FIELDS.
   */
  public static <K> void fillInData(Context context, Data item, int layoutId, Data$Key<K> primaryKey,
      List<Data> dataList, CharSequence headerText, String subHeaderText,
      OnClickListener onViewAllClickListener, boolean extraSpaceBetweenItems, boolean sideMargin,
      String parentScreenImpressionGlobalId, Type type, DotsShared$ClientIcon clientIcon, String promoId,
      PagingIndicatorType pagingIndicatorType, boolean isCircular) {
    Preconditions.checkNotNull(dataList);
    item.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
    item.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    List<Integer> embeddedResIds;
    if (dataList != null) {
      embeddedResIds = new ArrayList<>();
      // Take the view res ids of at most the first 3 items.
      for (Data listItem : dataList) {
        embeddedResIds.add(listItem.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
        if (embeddedResIds.size() == 3) {
          break;
        }
      }
    } else {
      embeddedResIds = null;
    }
    // Records the first three child layout ids, keeping duplicates: children with layouts A, B, A,
    // C, B give [A, B, A].
    item.put(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS, embeddedResIds);
    item.put(DK_PRIMARY_KEY, primaryKey);
    item.put(DK_CAROUSEL_LIST, dataList);
    // Example: two children keyed "x" and "y" whose equality fields hold two values each give [x,
    // x1, x2, y, y1, y2], so reordering the children also changes the list.
    List<Object> childEqualityValues = new ArrayList<>();
    for (Data d : dataList) {
      childEqualityValues.add(d.getAsString(primaryKey));
      int[] fields = d.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS);
      for (int field : fields) {
        childEqualityValues.add(d.get(field));
      }
    }
    item.put(DK_CHILD_EQUALITY_VALUES, childEqualityValues);
    item.put(DK_PAGING_INDICATOR_TYPE, pagingIndicatorType);
    // Stops at the first child that has DK_PLAYBACK_BEHAVIOR. The carousel gets the fixed value
    // whatever the child's own value is.
    for (int i = 0; i < dataList.size(); i++) {
      if (dataList.get(i).containsKey(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR)) {
        // Give the carousel a playback behavior if any of its items has one.
        item.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
        break;
      }
    }

    // Empty header text writes neither the title nor the content description, and a null or empty
    // subheader is likewise left out. fillInContentDescription still runs with both values either
    // way.
    if (!TextUtils.isEmpty(headerText)) {
      item.put(DK_HEADER_TEXT, headerText);
      item.put(DK_CONTENT_DESCRIPTION, headerText.toString());
    }
    if (!Platform.stringIsNullOrEmpty(subHeaderText)) {
      item.put(DK_SUBHEADER_TEXT, subHeaderText);
    }
    ShelfHeader.fillInContentDescription(item, headerText == null ? null : headerText.toString(), subHeaderText);
    if (onViewAllClickListener != null) {
      item.put(DK_BUTTON_ON_CLICK_LISTENER, onViewAllClickListener);
    }
    // With extra spacing on, the gap is half the start margin using integer division: a 24 px or a
    // 25 px start margin both give 12 px.
    item.put(
        DK_EXTRA_SPACE_BETWEEN_ITEMS,
        extraSpaceBetweenItems ? getStartMarginPx(context) / 2 : 0);
    item.put(DK_SIDE_MARGIN, sideMargin);

    // The same provider instance feeds both BindingCardViewGroup and CardsOnScreenLogger. Each get
    // call builds a new CarouselSeenEvent from the captured screen id, type and promo id.
    AnalyticsEndEventProvider analyticsEventProvider = new AnalyticsEndEventProvider() {
      @Override
      public Trackable get(boolean startedWhenVisible) {
        return new CarouselSeenEvent(
            startedWhenVisible, parentScreenImpressionGlobalId, type, promoId);
      }
    };

    if (type == Type.VIDEO_CAROUSEL) {
      A2Path carouselWrapperPath = A2Elements.create(DotsConstants$ElementType.VIDEO_CAROUSEL_CARD);
      item.put(A2TaggingUtil.DK_A2_PATH, carouselWrapperPath);
    }
    item.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, analyticsEventProvider);
    item.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, analyticsEventProvider);

    if (clientIcon != null) {
      ShelfHeader.fillInClientIconData(context, item, clientIcon);
    }
    item.put(DK_CIRCULAR, isCircular);

    // Only the three carousel layouts declared above get a collection divider; other layout ids,
    // such as LAYOUT_FOR_CLUSTER, do not.
    if (layoutId == LAYOUT_ARTICLE || layoutId == LAYOUT_EDITION || layoutId == LAYOUT_KNOWLEDGE) {
      item.put(CollectionListLayout.DK_COLLECTION_ADD_DIVIDER, true);
    }
  }

  /**
   * The shrunk form of the 16-argument fillInData: the carousel type given as its number (the
   * constant's position plus one: 2 is ARTICLE_CAROUSEL) and the dropped isCircular argument
   * false (the other forms' default).
   */
  public static <K> void fillInData$ar$edu$cadd3770_0$ar$ds(Context context, Data item,
      int layoutId, Data$Key<K> primaryKey, List<Data> dataList, CharSequence headerText,
      String subHeaderText, OnClickListener onViewAllClickListener,
      boolean extraSpaceBetweenItems, boolean sideMargin, String parentScreenImpressionGlobalId,
      int type, DotsShared$ClientIcon clientIcon, String promoId,
      PagingIndicatorType pagingIndicatorType) {
    // type must be 1 to 5; 0, or anything above the number of constants, throws
    // ArrayIndexOutOfBoundsException.
    fillInData(context, item, layoutId, primaryKey, dataList, headerText, subHeaderText,
        onViewAllClickListener, extraSpaceBetweenItems, sideMargin, parentScreenImpressionGlobalId,
        Type.values()[type - 1], clientIcon, promoId, pagingIndicatorType, false);
  }

  /**
   * Deprecated form that takes the primary key as a raw id; it ends in the 12-argument Data$Key
   * form below.
   */
  @Deprecated
  public static void fillInData(Context context, Data item, int layoutId, int primaryKey,
      List<Data> dataList, CharSequence headerText, String subHeaderText,
      OnClickListener onViewAllClickListener, boolean extraSpaceBetweenItems,
      String parentScreenImpressionGlobalId, Type type, DotsShared$ClientIcon clientIcon) {
    // Wraps the raw key id in a Data$Key before delegating.
    fillInData(context, item, layoutId, Data.key(primaryKey), dataList, headerText, subHeaderText,
        onViewAllClickListener, extraSpaceBetweenItems, parentScreenImpressionGlobalId, type,
        clientIcon);
  }

  /**
   * Fills in defaults: side margin on, no promo id, no paging indicator, and not circular.
   */
  public static <K> void fillInData(Context context, Data item, int layoutId, Data$Key<K> primaryKey,
      List<Data> dataList, CharSequence headerText, String subHeaderText,
      OnClickListener onViewAllClickListener, boolean extraSpaceBetweenItems,
      String parentScreenImpressionGlobalId, Type type, DotsShared$ClientIcon clientIcon) {
    fillInData(context, item, layoutId, primaryKey, dataList, headerText, subHeaderText,
        onViewAllClickListener, extraSpaceBetweenItems, true, parentScreenImpressionGlobalId, type,
        clientIcon, null, PagingIndicatorType.NONE, false);
  }

  /**
   * Deprecated raw-id twin of the 16-argument form; it only wraps the key and passes every other
   * argument through unchanged.
   */
  @Deprecated
  public static void fillInData(Context context, Data item, int layoutId, int primaryKey,
      List<Data> dataList, CharSequence headerText, String subHeaderText,
      OnClickListener onViewAllClickListener, boolean extraSpaceBetweenItems, boolean sideMargin,
      String parentScreenImpressionGlobalId, Type type, DotsShared$ClientIcon clientIcon, String promoId,
      PagingIndicatorType pagingIndicatorType, boolean isCircular) {
    fillInData(context, item, layoutId, Data.key(primaryKey), dataList, headerText, subHeaderText,
        onViewAllClickListener, extraSpaceBetweenItems, sideMargin, parentScreenImpressionGlobalId,
        type, clientIcon, promoId, pagingIndicatorType, isCircular);
  }

  /**
   * Sets the view's width from its own bound data. A view without data keeps its params untouched,
   * and with neither width key its current width is written back unchanged. The view must
   * implement DataView.
   */
  public static void updateChildSize(
      Context context, LinearLayoutManager layoutManager, View view) {
    Data data = ((DataView) view).getData();
    if (data != null) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      int width = layoutParams.width;
      // Percentage path, in integer arithmetic: a value of 80 on a 1080 px row gives 80 * 1080 /
      // 100 = 864 px.
      if (data.containsKey(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID)) {
        width = context
            .getResources()
            .getInteger(data.getAsInteger(CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID))
            * layoutManager.getWidth() / 100;
      } else if (data.containsKey(CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID)) {
        int itemWidthResId = data.getAsInteger(CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID);

        // Column path: the row width divided by the preferred width gives a possibly fractional
        // column count. That count is nudged to sit at least a quarter away from a whole number,
        // and the padded row width is then split by it.
        int containerWidth = layoutManager.getWidth();
        float approxPerferredColumnCount = 
            containerWidth / context.getResources().getDimension(itemWidthResId);

        // Keep the column count at least 0.25 away from the nearest whole number.
        
        float approxColumnFraction = Math.round(approxPerferredColumnCount) -
            approxPerferredColumnCount;
        
        // Worked cases: 3.0 has a fraction of 0, which is not negative, so flip is -1 and the
        // count becomes 2.75. 3.1 has a fraction of -0.1, so flip is 1 and bias is 0.15, giving
        // 3.25. 2.9 gives 2.75, and 2.7, which is 0.3 away, stays as it is.
        if (Math.abs(approxColumnFraction) < 0.25f) {
          float bias = 0.25f - Math.abs(approxColumnFraction);
          float flip = (approxColumnFraction < 0.0 ? 1.0f : -1.0f);
          approxPerferredColumnCount += bias * flip;
        }
        int containerPadding =
            context.getResources().getDimensionPixelSize(R.dimen.collection_view_padding);
        // Example: a 1080 px row, a 360 px preferred width and 32 px of padding turn a count of
        // 3.0 into 2.75, and the width is (1080 - 32) / 2.75 = 381 px after truncation.
        width = (int) ((containerWidth - containerPadding) / approxPerferredColumnCount);
      }
      layoutParams.width = width;
      view.setLayoutParams(layoutParams);
    }
  }

  public CardCarousel(Context context) {
    this(context, null, 0);
  }

  public CardCarousel(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardCarousel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    adapter.setSupportsErrorView();
    adapter.supportsEmptyView = false;
    adapter.supportsLoadingView = false;
    // The snapType attribute, or a default constant when it is absent, is shifted down by one and
    // used as an index into a table whose entry becomes snapType. The TypedArray is recycled once
    // it has been read.
    TypedArray a = context.obtainStyledAttributes(
        attrs, com.google.apps.dots.android.newsstand.R.styleable.CardCarousel, defStyle, 0);
    snapType = GradientType.values$50KLMJ33DTMIUPRFDTJMOP9FC5O70SPFCHNN8SPFC5N68SJFD5I2URJ5ETPN6T31DPI2UOR1E9I2UGR1E9I46OBIDTQN6PBC4H9MSOBGAHSN0P9R0()[
        a.getInt(com.google.apps.dots.android.newsstand.R.styleable.CardCarousel_snapType,
            GradientType.DEFAULT$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDPINESRJEHGMSP1FCDGN4P1F8DGN4P23C5P6UTBJCLM28KREC5O58UBGCKTG____0 - 1)];
    a.recycle();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data, or data without DK_PRIMARY_KEY, leaves both the decorations and the adapter's
    // list as they were.
    if (data == null || !data.containsKey(DK_PRIMARY_KEY)) {
      return;
    }
    // Old decorations come off before new ones are built, so switching from DOTS to NONE on a
    // rebind removes the dots.
    carousel.removeItemDecoration(marginDecoration);
    marginDecoration = getMarginDecoration(getContext(), data);
    if (marginDecoration != null) {
      carousel.addItemDecoration(marginDecoration);
    }

    carousel.removeItemDecoration(pagingDecoration);
    PagingIndicatorType pagingIndicatorType = data.get(DK_PAGING_INDICATOR_TYPE);
    pagingDecoration =
        (pagingIndicatorType == PagingIndicatorType.DOTS)
            ? new PagingDotsItemDecoration(getContext())
            : null;
    if (pagingDecoration != null) {
      carousel.addItemDecoration(pagingDecoration);
    }

    // DataListUtil.removeDuplicates runs on the stored list with the primary key, and its return
    // value is not used. The same list then backs a new DataList that is handed to the reused
    // adapter.
    Data$Key<?> primaryKey = data.get(DK_PRIMARY_KEY);
    List<Data> dataList = data.get(DK_CAROUSEL_LIST);
    DataListUtil.removeDuplicates(primaryKey, dataList);
    DataList d = new DataList(primaryKey, dataList);
    adapter.setDataList(d);
  }

  @Override
  public void onAttachedToWindow() {
    // In the layout editor only the base attach runs, so no activity lookup happens there.
    if (isInEditMode()) {
      super.onAttachedToWindow();
      return;
    }

    // Puts the adapter back if the carousel has none, without removing existing views, before the
    // base attach runs.
    if(carousel.getAdapter() == null) {
      carousel.swapAdapter(adapter, false);
    }
    super.onAttachedToWindow();
    // Autoplay tracks whichever RecyclerView the override returns, and detach asks the same
    // override again, so an override must return the same view across one attach cycle. Autoplay
    // is also gated by the data-saver setting.
    RecyclerView autoplayTrackingRecyclerView = autoplayPlaybackManagerRecyclerView();
    autoplayPlaybackManager.attach(
        NSActivity.getNSActivityFromView(this), autoplayTrackingRecyclerView, true);
    autoplayPlaybackManager.playbackAllowedProvider = DataSaverUtil::allowAutoPlayVideos;
    autoplayPlaybackManager.onVisibilityChanged(false, true);
    // Marks the carousel's active-view trackers active; onDetachedFromWindow sets them inactive
    // again.
    carousel.getActiveViewsTrackers().updateRecyclerViewActiveStatus(true);
  }

  /** Can be overridden to return a different RecyclerView. */
  protected RecyclerView autoplayPlaybackManagerRecyclerView() {
    return carousel;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Teardown mirrors attach: playback is paused before the manager detaches, and tracking is
    // turned off before the base detach runs.
    autoplayPlaybackManager.pauseAllPlayback();
    autoplayPlaybackManager.detach(autoplayPlaybackManagerRecyclerView());
    carousel.getActiveViewsTrackers().updateRecyclerViewActiveStatus(false);
    super.onDetachedFromWindow();
  }

  /**
   * The side margin is the start margin or 0, and both the spacing and the extra end padding
   * default to 0 when absent; RecyclerViewUtil builds the decoration from these three pixel
   * values. A subclass can override this to return null, and updateBoundData then adds no
   * decoration.
   */
  protected RecyclerView$ItemDecoration getMarginDecoration(Context context, Data data) {
    int sideMarginPx = data.getAsBoolean(DK_SIDE_MARGIN, false) ? getStartMarginPx(context) : 0;
    Integer spaceBetween = data.getAsInteger(DK_EXTRA_SPACE_BETWEEN_ITEMS);
    if (spaceBetween == null) {
      spaceBetween = 0;
    }
    int extraEndPaddingPx = 0;
    if (data.containsKey(DK_EXTRA_END_PADDING_PX)) {
      extraEndPaddingPx = data.getAsInteger(DK_EXTRA_END_PADDING_PX);
    }

    return RecyclerViewUtil.getMarginDecoration(sideMarginPx, spaceBetween, extraEndPaddingPx);
  }

  /**
   * Used in three places: as the snap helper's extra start padding, as the side margin, and,
   * halved, as the spacing between items.
   */
  public static int getStartMarginPx(Context context) {
    // Full-bleed inner padding minus the default card inset.
    return context.getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed)
        - context.getResources().getDimensionPixelSize(R.dimen.card_default_inset);
  }

  /** Supplies wrap-content flow layout params for the carousel's children. */
  private static final class FlowChildAutosizingLayoutParamsSupplier implements LayoutParamsSupplier {
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(
        LinearLayoutManager layoutManager, Context context, AttributeSet attrs) {
      // Inflated children get FlowLayoutManager params read from their attributes; updateChildSize
      // later overwrites their width.
      return new FlowLayoutManager.LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams(LinearLayoutManager layoutManager) {
      return new FlowLayoutManager.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Draws one dot per adapter item, centered along the bottom of the carousel and above the
   * children. Only the current dot and its scroll neighbor get brighter than the base alpha.
   */
  final class PagingDotsItemDecoration extends RecyclerView$ItemDecoration {
    private final Paint paint = new Paint();
    private final float indicatorWidthPx;
    private final float indicatorYPx; // distance from the bottom of the RecyclerView.
    private final float indicatorPaddingPx;

    public PagingDotsItemDecoration(Context context) {
      paint.setColor(Color.WHITE);
      paint.setStyle(Style.FILL);
      indicatorWidthPx =
          context.getResources().getDimension(R.dimen.card_carousel_paging_dot_diameter);
      indicatorYPx =
          context.getResources().getDimension(R.dimen.card_inner_content_padding);
      // The gap between dots equals one diameter.
      indicatorPaddingPx = indicatorWidthPx;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView$State state) {
      super.onDrawOver(c, parent, state);
      // Nothing is drawn for zero or one item.
      int numPages = adapter.getItemCount();
      if (numPages <= 1) {
        return;
      }
      boolean isRtl = NSDepend.util().isLocaleRtl();
      LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
      // The current page is the first visible position modulo the item count. The offset is how
      // far that view has moved left as a fraction of its width, clamped to [-1, 1] and negated in
      // right-to-left locales.
      int currentIndex = lm.findFirstVisibleItemPosition();
      View view = lm.findViewByPosition(currentIndex);
      int visiblePagerElement = currentIndex % numPages;
      float offset = MathUtil.clamp((float) -view.getLeft() / view.getWidth(), -1, 1);
      if (isRtl) {
        offset = -offset;
      }
      // Example: three dots of 8 px with 8 px gaps span 3 * 8 + 2 * 8 = 40 px, so on a 1080 px row
      // they start at 540 - 20 = 520.
      float dotsWidth = numPages * indicatorWidthPx + ((numPages - 1) * indicatorPaddingPx);
      float startX = (parent.getWidth() / 2) - dotsWidth / 2;
      for (int i = 0; i < numPages; i++) {
        float animPercent = 0;
        if (i == visiblePagerElement) {
          // Fade out the current page's dot as it scrolls away.
          animPercent = 1 - Math.abs(offset);
        } else if ((offset > 0 && i == visiblePagerElement + 1)
            || (offset < 0 && i == visiblePagerElement - 1)) {
          // Get increasingly more intense on the incoming one.
          animPercent = Math.abs(offset);
        }
        // Alpha runs from 50 to 200. With the first view's left at -540 and a width of 1080, the
        // offset is 0.5, so the current dot and the next dot both get 0.5 * 150 + 50 = 125; other
        // dots stay at 50, and a settled page's dot is drawn at 200.
        float alpha = animPercent * 150f + 50;
        paint.setAlpha((int) alpha);
        // In right-to-left locales the dot order is mirrored, so item 0 is drawn rightmost.
        int index = isRtl ? numPages - i - 1 : i;
        float indicatorStart =
            1f * index * (indicatorWidthPx + indicatorPaddingPx);
        // Each dot's center sits half a diameter in from the start of its slot, and its bottom
        // edge sits indicatorYPx above the carousel's bottom.
        c.drawCircle(
            startX + indicatorStart + (indicatorWidthPx / 2),
            parent.getHeight() - indicatorYPx - (indicatorWidthPx / 2),
            indicatorWidthPx / 2,
            paint);
      }
    }
  }

  /**
   * Reports whether the playback manager is attached, which togglePlayback uses to choose between
   * pause and play. pause and play ignore player, position and isAutomatic.
   */
  @Override
  public boolean isPlaying() {
    return autoplayPlaybackManager.isAttached();
  }

  @Override
  public void pause(VideoPlayer player, int position) {
    autoplayPlaybackManager.onVisibilityChanged(false, true);
  }

  @Override
  public void play(VideoPlayer player, int position, boolean isAutomatic) {
    autoplayPlaybackManager.onVisibilityChanged(true, false);
  }

  @Override
  public void togglePlayback(VideoPlayer player, int position, boolean isAutomatic) {
    if (isPlaying()) {
      pause(player, position);
    } else {
      play(player, position, isAutomatic);
    }
  }

  /**
   * Builds a "View all" footer only when templateExtras carries a click listener, and returns null
   * otherwise. The footer's id under embeddedDataKey is "footer_compact_" plus the template's
   * value, so 7 gives footer_compact_7 and a missing value gives footer_compact_null.
   */
  public static Data createCompactModeFooter(
      Context context, int embeddedDataKey, Data templateExtras) {
    if (!templateExtras.containsKey(CardCarousel.DK_BUTTON_ON_CLICK_LISTENER)) {
      return null;
    }
    Data footer = new Data();
    String id = String.valueOf(templateExtras.get(embeddedDataKey));
    footer.putInternal(embeddedDataKey, "footer_compact_" + id);
    ListFooter.fillInData$ar$ds$6537ee39_0(
        footer,
        context.getString(R.string.view_all),
        templateExtras.get(CardCarousel.DK_BUTTON_ON_CLICK_LISTENER));
    // The divider has no horizontal margin and is attached to the footer's data through
    // BoundItemDecoration.
    DividerDecoration$Builder dividerBuilder = DividerDecoration.defaultDivider(context, 48);
    dividerBuilder.horizMarginPx = 0;
    BoundItemDecoration.append(footer, dividerBuilder.build());
    return footer;
  }

  /**
   * Exposes the inner carousel through the CardsOnScreenLogger child-container interface.
   */
  @Override
  public final TrackedRecyclerView getChildTrackedView() {
    return carousel;
  }
}
