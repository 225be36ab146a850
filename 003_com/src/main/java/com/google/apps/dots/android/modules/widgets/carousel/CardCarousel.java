/*
 * A horizontal card carousel view, plus static helpers that load carousel rows with the keys the
 * view reads back. fillInData writes a plain Data row from a CardCarouselData, and
 * applyCarouselData writes a PropertyBag from a CarouselData. bindModel turns the bag's primary
 * key and items into a filtered DataList, feeds it to the shared cardAdapter, and rebuilds the
 * item decoration, the snap helper and the indicator row. When wrapContent is set, the footer's
 * height is animated to the bottom of a chosen child after layout and scrolling. onFinishInflate
 * must run before binding or attaching, since it finds recyclerView, footerView and
 * indicatorContainer and installs the layout manager and the scroll listener.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView$ItemAnimator;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedViewsContainer;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.modules.util.ViewUtil;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewComponents;
import unnamed.EventLogger;
import unnamed.VisibilityTracker;
import unnamed.AccountManagerProvider;
import unnamed.ExtendedBottomView;
import unnamed.PagingSnapHelper;
import unnamed.CardLayoutKeys;
import unnamed.AdapterAttachHelper;
import unnamed.CarouselFeatureFlags;
import unnamed.CarouselLayoutSettings;
import unnamed.RecyclerViewProvider;
import unnamed.MetaKeys;
import unnamed.ImpressionEventHandler;
import unnamed.EventHandlerBuilder;
import unnamed.SharedKeys;
import unnamed.SnapTargetCallback;
import unnamed.CardAdapterListener;
import unnamed.CarouselMetaListener;
import unnamed.CarouselLayoutParamsDelegate;
import unnamed.CarouselChildAttachListener;
import unnamed.FooterHeightProperty;
import unnamed.AnimationsFinishedListener;
import unnamed.CarouselAttachHelper;
import unnamed.CarouselCardTransform;
import unnamed.CarouselItemDecoration;
import unnamed.ItemStartScrollListener;
import unnamed.CenteringScrollListener;
import unnamed.ScrollMode;
import unnamed.ItemStartSnapHelper;
import unnamed.CarouselData;
import unnamed.CarouselStyle;
import unnamed.ListenableItemAnimator;
import unnamed.FutureAdapter;
import unnamed.EditionIconData;
import unnamed.ShelfPropertyKeys;
import unnamed.PropertyKey;
import unnamed.PropertyBag;
import unnamed.CardListAdapter;

/**
 * A LinearLayout-based card whose content is a TrackedRecyclerView of cards. Binding, attach and
 * detach all act on the view and adapter created in onFinishInflate.
 */
public class CardCarousel extends CardLinearLayout implements RecyclerViewProvider {
  /**
   * Property ids of a carousel bag. applyCarouselData writes them and bindModel reads titleKey,
   * itemsKey, colorKey, enabledKey, maxItemsKey and layoutIndexKey.
   */
  public static final PropertyKey itemsKey = new PropertyKey(R.id.CardCarousel_items);
  public static final PropertyKey layoutIndexKey =
      new PropertyKey(R.id.CardCarousel_layoutIndex);
  public static final PropertyKey countKey = new PropertyKey(R.id.CardCarousel_count);
  public static final PropertyKey titleKey = new PropertyKey(R.id.CardCarousel_title);
  public static final PropertyKey cardsKey = new PropertyKey(R.id.CardCarousel_cards);
  public static final PropertyKey headerKey = new PropertyKey(R.id.CardCarousel_header);
  public static final PropertyKey sectionKey = new PropertyKey(R.id.CardCarousel_section);
  public static final PropertyKey colorKey = new PropertyKey(R.id.CardCarousel_color);
  public static final PropertyKey enabledKey = new PropertyKey(R.id.CardCarousel_enabled);
  public static final PropertyKey maxItemsKey = new PropertyKey(R.id.CardCarousel_maxItems);
  
  /**
   * These four alias ShelfHeader's keys, so a value stored under one of them is read by
   * ShelfHeader under its own key. Keep the pairs as they are written, since the names do not line
   * up one to one.
   */
  public static final PropertyKey titleTextKey = ShelfHeader.titleKey;
  public static final PropertyKey subtitleKey = ShelfHeader.subtitleKey;
  public static final PropertyKey titleDescKey = ShelfHeader.titleTextKey;
  public static final PropertyKey clickListenerKey = ShelfHeader.contentKey;
  public static final PropertyKey imageKey = new PropertyKey(R.id.CardCarousel_image);
  public static final PropertyKey positionKey = new PropertyKey(R.id.CardCarousel_position);
  /**
   * Private: only applyCarouselData writes it, and only bindModel reads it to override the
   * inflated scroll mode.
   */
  private static final PropertyKey scrollModeKey = new PropertyKey(R.id.CardCarousel_scrollMode);
  public static final PropertyKey styleKey = new PropertyKey(R.id.CardCarousel_style);
  public static final PropertyKey actionKey = new PropertyKey(R.id.CardCarousel_action);

  /**
   * The equality keys applyCarouselData installs on a carousel bag: the per-card values, the title
   * text, the subtitle, the image and the count.
   */
  public static final int[] pageKeys = {cardsKey.id,
                                        titleTextKey.id,
                                        subtitleKey.id,
                                        imageKey.id,
                                        countKey.id};

  // Data keys of a carousel item (filled by fillInData and by the callers that build carousels).
  /** The carousel layout a cluster's card list uses. */
  public static final int LAYOUT_FOR_CLUSTER = R.layout.card_carousel_for_cluster;
  /** The carousel of edition cards (the favorites' magazines carousel). */
  public static final int LAYOUT_EDITION = R.layout.edition_card_carousel;

  public static final Data$Key<List<Data>> DK_CAROUSEL_LIST = Data.key(R.id.CardCarousel_carouselList);
  /** The key of the carousel's items, as the edition carousel's view and InContextVisitor take it. */
  public static final Data$Key<Data$Key<?>> DK_PRIMARY_KEY = Data.key(R.id.CardCarousel_primaryKey);
  /**
   * Written only by fillInData, from each child's primary key and equality values; it is the first
   * of EQUALITY_FIELDS.
   */
  private static final Data$Key<List<Object>> DK_CHILD_EQUALITY_VALUES =
      Data.key(R.id.CardCarousel_childEqualityValues);
  public static final Data$Key<CardCarouselType> DK_CAROUSEL_TYPE = Data.key(R.id.CardCarousel_carouselType);
  public static final Data$Key<Integer> DK_ITEM_WIDTH_PCT_RESOURCE_ID =
      Data.key(R.id.CardCarousel_itemWidthPctResId);
  public static final Data$Key<Integer> DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID =
      Data.key(R.id.CardCarousel_overrideItemWidthResId);
  public static final Data$Key<Integer> DK_EXTRA_SPACE_BETWEEN_ITEMS =
      Data.key(R.id.CardCarousel_spaceBetweenItems);
  public static final Data$Key<Boolean> DK_SIDE_MARGIN = Data.key(R.id.CardCarousel_sideMargin);
  public static final Data$Key<Integer> DK_CAROUSEL_BOTTOM_PADDING =
      Data.key(R.id.CardCarousel_BottomPaddingResId);
  public static final Data$Key<Integer> DK_CAROUSEL_IMPORTANT_FOR_ACCESSIBILITY_COUNT =
      Data.key(R.id.CardCarousel_importantForAccessibilityCount);
  public static final Data$Key<Boolean> DK_IS_FOLLOWING = Data.key(R.id.CardCarousel_isFollowing);
  public static final Data$Key<Boolean> DK_SHOULD_LOG_SCROLL_ANALYTICS =
      Data.key(R.id.CardCarousel_shouldLogScrollAnalytics);
  public static final Data$Key<Integer> DK_TALL_HINT = Data.key(R.id.CardCarousel_tallHint);
  private static final Data$Key<String> DK_HEADER_TEXT = Data.key(R.id.CardCarousel_headerText);
  private static final Data$Key<String> DK_SUBHEADER_TEXT = Data.key(R.id.CardCarousel_subheaderText);
  private static final Data$Key<String> DK_CONTENT_DESCRIPTION =
      Data.key(R.id.CardCarousel_contentDescription);
  public static final Data$Key<View.OnClickListener> DK_BUTTON_ON_CLICK_LISTENER =
      Data.key(R.id.CardCarousel_buttonOnClickListener);

  /**
   * These fields decide whether two carousel items are equal: the children (their primary keys and
   * equality values), the header texts and the carousel type.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {
      DK_CHILD_EQUALITY_VALUES.key,
      DK_HEADER_TEXT.key,
      DK_SUBHEADER_TEXT.key,
      DK_CAROUSEL_TYPE.key};

  /**
   * The argument form the assistant conversation visitor calls: fills the item from the
   * CardCarouselData built from these values. The carousel type comes as its 1-based number (2 is
   * the article carousel) and the flag is the data's invalidate-on-size-change flag.
   */
  public static void fillInData$ar$edu$ar$ds(Context context, Data item, int layout, int primaryKey,
      List<Data> carouselList, String headerTitle, boolean invalidateOnCarouselSizeChange,
      String analyticsScreenName, int carouselType) {
    // Both convenience overloads copy their arguments into the same builder and hand the built
    // data to the three-argument fillInData. Fields an overload does not set keep whatever the
    // builder defaults them to.
    com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder builder =
        com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion
            .builder$ar$class_merging$117f8939_0$ar$ds();
    // The 1-based number maps to an enum constant by ordinal: 1 gives values()[0] and 2 gives
    // values()[1]. A 0, a negative number or a number above the constant count throws
    // ArrayIndexOutOfBoundsException.
    builder.setCarouselType$ar$class_merging$ar$ds(
        com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType.values()[carouselType - 1]);
    builder.setLayout$ar$class_merging$ar$ds(layout);
    builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
    builder.setCarouselList$ar$class_merging$ar$ds(carouselList);
    builder.setHeaderTitle$ar$class_merging$ar$ds(headerTitle);
    builder.setInvalidateOnCarouselSizeChange$ar$class_merging$ar$ds(invalidateOnCarouselSizeChange);
    builder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
    fillInData(context, item, builder.build());
  }

  /**
   * The argument form the favorites groups call: a carousel of the given items, keyed by
   * primaryKey, whose button (the footer's "more") runs buttonClickListener. The carousel type
   * comes as its 1-based number; the layout selector and divider flag have no place in the data.
   */
  public static void fillInData(Context context, Data item, int layout, Data$Key<?> primaryKey,
      List<Data> carouselList, String headerTitle, Object layoutSelector,
      View.OnClickListener buttonClickListener, boolean showDividerBetweenCards,
      String analyticsScreenName, int carouselType, Integer extraSpaceBetweenItemsPx) {
    com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder builder =
        com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion
            .builder$ar$class_merging$117f8939_0$ar$ds();
    builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.values()[carouselType - 1]);
    builder.setLayout$ar$class_merging$ar$ds(layout);
    // Only the key's int id is stored. fillInData rebuilds a Data$Key from it with Data.key.
    builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey.key);
    builder.setCarouselList$ar$class_merging$ar$ds(carouselList);
    builder.setHeaderTitle$ar$class_merging$ar$ds(headerTitle);
    builder.setButtonClickListener$ar$class_merging$ar$ds(buttonClickListener);
    builder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
    builder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(extraSpaceBetweenItemsPx);
    fillInData(context, item, builder.build());
  }

  /**
   * Fills a carousel item from its CardCarouselData: the layout, the items and what tells them
   * apart, the header, spacing and side margin, and the carousel-seen analytics.
   */
  public static void fillInData(Context context, Data item, CardCarouselData carouselData) {
    // The row keeps the caller's list itself, under both DK_CAROUSEL_LIST and itemsKey. Changing
    // that list later changes what the row holds.
    List<Data> dataList = carouselData.carouselList;
    item.put(BindAdapter.DK_VIEW_RES_ID, carouselData.layout);
    // The adapter compares two carousel rows by these four fields only. A change elsewhere in the
    // row, such as the click listener or the spacing, does not by itself make the rows unequal.
    item.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    // The view res ids of at most the first 3 items.
    List<Integer> embeddedResIds = new ArrayList<>();
    for (Data listItem : dataList) {
      embeddedResIds.add(listItem.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      if (embeddedResIds.size() == 3) {
        break;
      }
    }
    item.put(BindAdapter.DK_EMBEDDED_VIEW_RES_IDS, embeddedResIds);
    // The same int id is stored twice: as a Data$Key here, and as a PropertyKey under titleKey for
    // bindModel's DataList.
    item.put(DK_PRIMARY_KEY, Data.key(carouselData.primaryKey));
    item.put(DK_CAROUSEL_LIST, dataList);
    // The view binds its list by these (bindModel), as applyCarouselData fills a bag.
    item.put(titleKey, new PropertyKey(carouselData.primaryKey));
    item.put(itemsKey, dataList);
    item.put(DK_CAROUSEL_TYPE, carouselData.carouselType);
    // Each child contributes its primary key string followed by the values of its own equality
    // fields (a child that names none, as the shortcut tiles, all its values, as the adapter
    // compares it), so a change in any of them makes the carousel item unequal.
    List<Object> childEqualityValues = new ArrayList<>();
    for (Data d : dataList) {
      // The child's primary key is read as a string under the carousel's primary key id. A child
      // lacking it contributes whatever getAsString gives for a missing key.
      childEqualityValues.add(d.getAsString(carouselData.primaryKey));
      if (d.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS) == null) {
        childEqualityValues.add(d);
        continue;
      }
      for (int field : d.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS)) {
        childEqualityValues.add(d.get(field));
      }
    }
    if (carouselData.invalidateOnCarouselSizeChange) {
      // The item count is appended as the last value. For example, three children and the flag set
      // give a list ending in 3.
      childEqualityValues.add(dataList.size());
    }
    item.put(DK_CHILD_EQUALITY_VALUES, childEqualityValues);
    // A null or empty title leaves both keys unset. A set title doubles as the row's content
    // description.
    if (!TextUtils.isEmpty(carouselData.headerTitle)) {
      item.put(DK_HEADER_TEXT, carouselData.headerTitle);
      item.put(DK_CONTENT_DESCRIPTION, carouselData.headerTitle);
    }
    if (!TextUtils.isEmpty(carouselData.headerSubtitle)) {
      item.put(DK_SUBHEADER_TEXT, carouselData.headerSubtitle);
    }
    if (carouselData.buttonClickListener != null) {
      item.put(DK_BUTTON_ON_CLICK_LISTENER, carouselData.buttonClickListener);
    }
    Integer extraSpace = carouselData.extraSpaceBetweenItemsPx;
    // A null spacing is stored as 0, so readers of DK_EXTRA_SPACE_BETWEEN_ITEMS always find an
    // Integer.
    item.put(DK_EXTRA_SPACE_BETWEEN_ITEMS, extraSpace != null ? extraSpace : 0);
    item.put(DK_SIDE_MARGIN, carouselData.sideMargin);
    // The provider is built from the data and its type and stored under BindingCardViewGroup's
    // key, where the card view group looks for its analytics end event.
    AnalyticsEndEventProvider analyticsEventProvider =
        new CardCarousel$2(carouselData, carouselData.carouselType);
    item.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, analyticsEventProvider);
  }

  /**
   * The carousel's start margin: the full-bleed inner padding, less the default card inset for
   * carousels whose cards draw their own shadow border.
   */
  public static int getStartMarginPx(Context context, CardCarouselType carouselType) {
    // Worked example: with a full-bleed padding of 16px and a default inset of 4px, a
    // shadow-border carousel type starts at 12px and any other type at 16px.
    int padding = context.getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
    return carouselType.containsShadowBorderCards
        ? padding - context.getResources().getDimensionPixelSize(R.dimen.card_default_inset)
        : padding;
  }

  /**
   * Started in onAttachedToWindow and stopped in onDetachedFromWindow.
   */
  public final VisibilityTracker visibilityTracker =
      AccountManagerProvider.instance().newVisibilityTracker();
  /**
   * Null until onFinishInflate assigns it. Most instance methods dereference it without a check.
   */
  public TrackedRecyclerView recyclerView;
  /**
   * Replaced by updateSnapHelper. After a detach the field may still hold the old, detached
   * helper.
   */
  protected SnapHelper snapHelper;
  /**
   * Read from the styled attribute at index 0, default false. Only when it is true does
   * animateToView resize the footer, and only when it is false does bindModel reset the footer
   * height to WRAP_CONTENT.
   */
  protected boolean wrapContent;
  public View footerView;
  /**
   * Initialised from the styled attribute at index 1. bindModel replaces it when the bag carries
   * scrollModeKey, and updateSnapHelper switches on its ordinal.
   */
  public ScrollMode mode;
  private final AccessibilityManager accessibilityManager;
  /**
   * Created lazily by snapToCenterChild from the current layout manager, then reused.
   */
  private OrientationHelper orientationHelper;
  protected View centerView;
  private ObjectAnimator offsetAnimator;
  /**
   * Target height of the last footer animation. It is reset to -1 on attach so the first animation
   * after attaching is never skipped as a repeat.
   */
  private int lastAnimatedOffset;
  /**
   * Created on the first bind after construction or after a detach. onDetachedFromWindow drops it
   * when the adapter is set.
   */
  private AdapterAttachHelper attachmentHelper;
  /**
   * Reused by refreshIndicators to hold the data indices shown in the indicator row.
   */
  private final List matchingPositions = new ArrayList();

  /**
   * Null when the inflated layout has no CardCarousel_indicator view. refreshIndicators then does
   * nothing.
   */
  private FrameLayout indicatorContainer;
  /**
   * Emptied by refreshIndicators, which returns each holder to the shared pool before rebinding.
   */
  private final List boundItems = new ArrayList();
  /**
   * The filtered list currently given to cardAdapter. It is null until the first bindModel that
   * carries titleKey.
   */
  private DataList dataList;
  protected final CardListAdapter cardAdapter = new CardListAdapter();

  /**
   * Set from getPeekOffset on each bind and passed to a PagingSnapHelper as its peekOffset.
   */
  private int peekWidth;
  /**
   * The decoration from the last bind. It is removed before a new one is added so decorations
   * never stack.
   */
  private RecyclerView$ItemDecoration layoutConfig;
  /**
   * Chosen once in onFinishInflate. It is added on every attach, and detach clears all scroll
   * listeners, so attaching again does not add it twice.
   */
  protected RecyclerView$OnScrollListener scrollListener;
  private AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
  private final AnimationsFinishedListener animationsFinishedListener =
      new AnimationsFinishedListener(this);

  /**
   * The adapter's loading, empty and error states are configured before any data arrives. The two
   * styled attributes are then read by index (0 is wrapContent, 1 is the scroll mode ordinal).
   */
  public CardCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    cardAdapter.configureLoadingState();
    cardAdapter.configureEmptyState();
    cardAdapter.configureErrorState();
    cardAdapter.setListener(new CardAdapterListener(this));
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CardCarousel, defStyleAttr, 0);
    // An ordinal outside the enum's range makes values()[modeI] throw
    // ArrayIndexOutOfBoundsException.
    int modeI = a.getInt(1, ScrollMode.NONE.ordinal());
    mode = ScrollMode.values()[modeI];
    wrapContent = a.getBoolean(0, false);
    a.recycle();
    // May be null. Every use in this class checks it first.
    accessibilityManager = context.getSystemService(AccessibilityManager.class);
  }

  /**
   * Worked example: a view whose bottom is 300px and which reports an extra bottom of 24px gives
   * 324. A view that is not an ExtendedBottomView gives 300.
   */
  public static final int getBottomInset(View view) {
    return view.getBottom()
        + ((view instanceof ExtendedBottomView) ? ((ExtendedBottomView) view).getExtraBottom() : 0);
  }

  /**
   * The difference between the carousel height and the article card height. For example,
   * dimensions of 320px and 280px give a peek of 40px.
   */
  public static int getPeekOffset(Context context) {
    return context.getResources().getDimensionPixelSize(
        R.dimen.carousel_height) - context.getResources().getDimensionPixelSize(
            R.dimen.article_card_height);
  }

  /**
   * Returns the laid-out child whose decorated centre is nearest the layout's centre, or null when
   * there are no children. With clipToPadding the centre is the middle of the padded area; for
   * example, a start padding of 16 and a total space of 300 give 166. Without it the centre is
   * half of getEnd. Ties keep the earlier child because the comparison is strict.
   */
  public static View findClosestChild(RecyclerView$LayoutManager lm, OrientationHelper helper) {
    int childCount = lm.getChildCount();
    View closest = null;
    if (childCount != 0) {
      int center;
      boolean clipToPadding = lm.getClipToPadding();
      if (clipToPadding) {
        center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
      } else {
        center = helper.getEnd() / 2;
      }
      int dist;
      int minDist = Integer.MAX_VALUE;
      for (int idx = 0; idx < childCount; idx++) {
        View child = lm.getChildAt(idx);
        int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
        dist = Math.abs(childCenter - center);
        if (dist < minDist) {
          minDist = dist;
          closest = child;
        }
      }
    }
    return closest;
  }

  /**
   * Fills a PropertyBag for bindModel from a CarouselData. The primary key id becomes the
   * PropertyKey that bindModel uses to build its DataList, and pageKeys becomes the bag's equality
   * keys.
   */
  public static void applyCarouselData(Context context, PropertyBag carouselBag,
                                       CarouselData data) {
    PropertyKey primaryKey = new PropertyKey(data.primaryKeyId);
    carouselBag.put(ShelfPropertyKeys.layoutKey, data.layoutId);
    carouselBag.put(ShelfPropertyKeys.equalityKeysKey, pageKeys);
    List cardList = new ArrayList();
    int i = 0;
    // Collects the layouts of at most three items and three child layouts per item.
    for (PropertyBag item : (List<PropertyBag>) data.items) {
      // Worked example: five items, each with four child layouts, yield 3 × (1 + 3) = 12 entries,
      // because both loops stop at three.
      cardList.add(item.getInteger(ShelfPropertyKeys.layoutKey));
      if (item.contains(ShelfPropertyKeys.childLayoutsKey)) {
        int j = 0;
        for (int cardId : item.get(ShelfPropertyKeys.childLayoutsKey)) {
          cardList.add(cardId);
          j += 1;
          if (j >= 3) {
            break;
          }
        }
      }
      i += 1;
      if (i >= 3) {
        break;
      }
    }
    carouselBag.put(ShelfPropertyKeys.childLayoutsKey, cardList);
    carouselBag.put(titleKey, primaryKey);
    carouselBag.put(itemsKey, data.items);
    if (data.showCount) {
      // Written only when showCount is set, so a bag without it carries no countKey at all.
      carouselBag.put(countKey, data.items.size());
    }
    List cardData = new ArrayList();
    // For each item, its primary key value is followed by the item's values for each of its own
    // equality keys, in order. A change in any of them changes cardsKey, which is one of pageKeys.
    for (PropertyBag item : (List<PropertyBag>) data.items) {
      cardData.add(item.getValue(primaryKey));
      for (int cardPageKey : item.get(ShelfPropertyKeys.equalityKeysKey)) {
        cardData.add(item.getById(cardPageKey, null));
      }
    }
    CarouselStyle style = data.style;
    carouselBag.put(cardsKey, cardData);
    carouselBag.put(styleKey, style);
    String title = data.title;
    String subtitle = data.subtitle;
    if (!TextUtils.isEmpty(title)) {
      carouselBag.put(titleTextKey, title);
      carouselBag.put(titleDescKey, title);
    }
    if (!Strings.isNullOrEmpty(subtitle)) {
      carouselBag.put(subtitleKey, subtitle);
    }
    // Runs even when title and subtitle are empty, after the direct puts above.
    ShelfHeader.bindTitle(carouselBag, data.title, data.subtitle);
    View.OnClickListener clickListener = data.clickListener;
    if (clickListener != null) {
      carouselBag.put(clickListenerKey, clickListener);
    }
    Integer color = data.color;
    carouselBag.put(colorKey, color);
    boolean enabled = data.enabled;
    carouselBag.put(enabledKey, enabled);

    CarouselMetaListener metaListener = new CarouselMetaListener(data, style);
    // Only the Garamond style sets a scroll mode. Every other style leaves the inflated mode in
    // place when bound.
    if (style == CarouselStyle.GARAMOND_CAROUSEL) {
      carouselBag.put(scrollModeKey,
          CarouselLayoutSettings.prefersItemStart(context) ? ScrollMode.ITEM_START : ScrollMode.PAGER);
    }
    // The same listener is stored under both the shared carousel meta key and the meta listener
    // key.
    carouselBag.put(SharedKeys.carouselMetaKey, metaListener);
    carouselBag.put(MetaKeys.listenerKey, metaListener);
    EditionIconData editionIcon = data.editionIcon;
    if (editionIcon != null) {
      ShelfHeader.bindEditionIcon(context, carouselBag, editionIcon, false, false);
    }

    if (data.layoutId == R.layout.storystream_carousel
        || data.layoutId == R.layout.explore_carousel
        || data.layoutId == R.layout.rating_card
        || style == CarouselStyle.GARAMOND_CAROUSEL) {
      // Set for the storystream, explore and rating-card layouts and for any Garamond-style
      // carousel, whatever its layout.
      carouselBag.put(CardLayoutKeys.flagKey, Boolean.TRUE);
    }
    if (data.useDefaultDimens) {
      ShelfHeader.setDefaultDimens(carouselBag);
    }
    if (data.action != null) {
      carouselBag.put(actionKey, data.action);
    }
  }

  /**
   * Rebuilds the row of indicator cards above the carousel from dataList, so dataList must already
   * be set. Each earlier holder goes back to the shared pool, and a new holder is taken from the
   * pool, or created when the pool has none for that view type.
   */
  public final void refreshIndicators() {
    if (indicatorContainer == null) {
      return;
    }
    RecyclerView$RecycledViewPool pool = ViewComponents.from(this).getSharedViewPool();

    List positions = matchingPositions;
    positions.clear();
    indicatorContainer.removeAllViews();
    List items = boundItems;
    int k;
    // Walks from the end so each removal by index leaves the entries not yet visited where they
    // were.
    k = items.size() - 1;
    while (k >= 0) {
      pool.putRecycledView((RecyclerView$ViewHolder) items.get(k));
      items.remove(k);
      k--;
    }
    // Keeps the indices of the items with the highest position value.
    int maxPosition = 0;
    // maxPosition starts at 0, so items with position 0 qualify only when nothing higher exists,
    // and negative positions never do. Example: positions 2, 5 and 5 at indices 0, 1 and 3 leave
    // [1, 3].
    for (int i = 0; i < dataList.getCount(); i++) {
      if (dataList.getData(i).containsKey(positionKey)) {
        int position = (int) dataList.getData(i).get(positionKey);
        if (position > maxPosition) {
          positions.clear();
          maxPosition = position;
        }
        if (position == maxPosition) {
          positions.add(i);
        }
      }
    }
    RelativeLayout.LayoutParams recyclerParams =
        (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
    if (!positions.isEmpty()) {
      for (int position = 0; position < positions.size(); position++) {
        int dataIndex = (int) positions.get(position);
        int type = cardAdapter.getItemViewType(dataIndex);
        RecyclerView$ViewHolder holder = pool.getRecycledView(type);
        if (holder == null) {
          holder = cardAdapter.createViewHolder(indicatorContainer, type);
        }
        // Holders are bound through the carousel's own adapter, so an indicator looks like the
        // card at the same data index.
        cardAdapter.bindViewHolder(holder, dataIndex);
        indicatorContainer.addView(holder.itemView);
      }
      // With indicators, the recycler's bottom is aligned to the indicator container's bottom. The
      // container is INVISIBLE, so it keeps its space without drawing. Without indicators the rule
      // is dropped and the container is GONE.
      recyclerParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.CardCarousel_indicator);
      indicatorContainer.setVisibility(View.INVISIBLE);
    } else {
      recyclerParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
      indicatorContainer.setVisibility(View.GONE);
    }
    recyclerView.setLayoutParams(recyclerParams);
  }

  /**
   * Detaches the current helper first, so at most one helper stays attached. While touch
   * exploration is on, no snapping is installed. Ordinal 1 attaches an ItemStartSnapHelper,
   * ordinal 2 attaches a PagingSnapHelper that peeks by peekWidth, and any other ordinal attaches
   * none.
   */
  public final void updateSnapHelper(boolean voEnabled) {
    if (snapHelper != null) {
      snapHelper.attachToRecyclerView(null);
    }
    if (voEnabled) {
      return;
    }
    switch (mode.ordinal()) {
      case 1:
        snapHelper = new ItemStartSnapHelper(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        break;
      case 2:
        snapHelper = new PagingSnapHelper(getContext());
        PagingSnapHelper pager =
            (PagingSnapHelper) snapHelper;
        pager.peekOffset = peekWidth;
        snapHelper.attachToRecyclerView(recyclerView);
        break;
      default:
        break;
    }
  }

  /**
   * Animates the footer to the visible child with the greatest bottom inset. With no such child,
   * nothing happens.
   */
  public final void snapToCenter() {
    View view = findTopmostVisibleChild(recyclerView.getLayoutManager());
    if (view != null) {
      animateToView(view);
      return;
    }
  }

  @Override
  protected final void configureEvents(EventHandlerBuilder builder) {
    EventLogger logger = NSInject.get(EventLogger.class);
    // Impressions are logged through an ImpressionEventHandler built from the injected EventLogger
    // and the constant 3.
    builder.add(new ImpressionEventHandler(logger, 3));
  }

  @Override
  public final TrackedViewsContainer getRecyclerView() {
    return recyclerView;
  }

  @Override
  public void bindModel(PropertyBag bag) {
    super.bindModel(bag);
    if (bag != null && bag.contains(titleKey)) {
      peekWidth = getPeekOffset(getContext());
      recyclerView.removeItemDecoration(layoutConfig);
      // With enabledKey true, the decoration pads by the peek offset; otherwise it pads by 0. A
      // missing color and a missing maxItems both become 0.
      int carouselPadding = bag.getBoolean(enabledKey, false)
          ? getPeekOffset(getContext()) : 0;
      Integer colorValue = bag.getInteger(colorKey);
      int color = colorValue == null ? 0 : colorValue;
      int maxItems = bag.contains(maxItemsKey)
          ? bag.getInteger(maxItemsKey).intValue() : 0;
      int htmlColor = color;
      boolean useLinearLayout =
          NSInject.get(CarouselFeatureFlags.class).isEnabled();
      layoutConfig = new CarouselItemDecoration(htmlColor, useLinearLayout, carouselPadding, maxItems);
      recyclerView.addItemDecoration(layoutConfig);
      if (bag.contains(scrollModeKey)) {
        mode = (ScrollMode) bag.get(scrollModeKey);
      }
      // Runs after the mode override so a bag's scroll mode takes effect on this bind.
      updateSnapHelper(accessibilityManager != null
          && accessibilityManager.isTouchExplorationEnabled());
      PropertyKey titleKey = (PropertyKey) bag.get(CardCarousel.titleKey);
      List items = (List) bag.get(CardCarousel.itemsKey);
      // The bag's titleKey holds the children's primary key, and itemsKey holds the children
      // themselves.
      FutureAdapter.checkArguments(titleKey, items);
      DataList source = new DataList(titleKey, items);
      if (attachmentHelper == null) {
        attachmentHelper = new CarouselAttachHelper(this, recyclerView);
      }
      if (recyclerView.getAdapter() != null) {
        attachmentHelper.attach();
      }
      // The adapter receives a filtered list, so the indicator row and the cards both index into
      // the transformed data, not into the raw items.
      dataList = source.filter(new CarouselCardTransform(this, getContext()));
      cardAdapter.setDataList(dataList);
      refreshIndicators();
      RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof DelegatingLinearLayoutManager) {
        ((DelegatingLinearLayoutManager) layoutManager).extraSpaceOverride =
            (Integer) bag.getResourceValue(layoutIndexKey, getContext(), -1);
      }
    }
    if (footerView != null) {
      if (!wrapContent) {
        footerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      if (CarouselLayoutSettings.prefersItemStart(getContext())) {
        // Snapping waits for the next layout so children and their bottoms exist. The choice
        // between the two snap methods follows the same setting that picked the scroll listener in
        // onFinishInflate.
        ViewUtil.runOnLayout(recyclerView, this::snapToCenter);
      } else {
        ViewUtil.runOnLayout(recyclerView, this::snapToCenterChild);
      }
      RecyclerView$ItemAnimator adapter = recyclerView.getItemAnimator();
      if (adapter instanceof ListenableItemAnimator) {
        ListenableItemAnimator listenable = (ListenableItemAnimator) adapter;
        // Removing before adding keeps repeated binds from registering the listener twice.
        listenable.listeners.remove(animationsFinishedListener);
        listenable.listeners.add(animationsFinishedListener);
      }
    }
  }

  /** A row fillInData filled is a plain Data: it binds as a bag. */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // A PropertyBag is not rewrapped here. Only a plain Data is copied into a new bag and bound.
    if (data != null && !(data instanceof PropertyBag)) {
      bindModel(new PropertyBag(data));
    }
  }

  @Override
  public void onAttachedToWindow() {
    if (accessibilityManager != null) {
      // A listener is registered on every attach and unregistered on detach. It rebuilds the snap
      // helper whenever touch exploration turns on or off.
      AccessibilityManager.TouchExplorationStateChangeListener listener = this::updateSnapHelper;
      this.touchExplorationListener = listener;
      accessibilityManager.addTouchExplorationStateChangeListener(listener);
    }
    if (isInEditMode()) {
      super.onAttachedToWindow();
      return;
    }
    // Restores the adapter when it was removed while detached.
    if (recyclerView.getAdapter() == null) {
      recyclerView.setAdapter(cardAdapter);
    }

    super.onAttachedToWindow();
    // Clears the last target so the first footer animation after attaching always runs.
    lastAnimatedOffset = -1;
    visibilityTracker.start();
    recyclerView.viewTracker.updateRecyclerViewActiveStatus(true);
    if (attachmentHelper != null) {
      attachmentHelper.attach();
    }
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    if (accessibilityManager != null
        && touchExplorationListener != null) {
      accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
      touchExplorationListener = null;
    }
    // The helper is detached and dropped only while an adapter is set, so the next bindModel
    // creates a new one.
    if (attachmentHelper != null
        && recyclerView.getAdapter() != null) {
      attachmentHelper.detach();
      attachmentHelper = null;
    }
    visibilityTracker.stop();
    recyclerView.viewTracker.updateRecyclerViewActiveStatus(false);
    // Removes every scroll listener, including any added from outside, not just this view's
    // scrollListener.
    recyclerView.clearOnScrollListeners();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These views come from the inflated layout. The recycler view and the footer are assumed
    // present, while the indicator container may be absent.
    recyclerView = (TrackedRecyclerView) findViewById(R.id.CardCarousel_pager);
    footerView = findViewById(R.id.CardCarousel_footer);
    indicatorContainer = (FrameLayout) findViewById(R.id.CardCarousel_indicator);

    // The layout manager delegates its children's layout params and attach handling to carousel
    // helpers, and recycles children when it is detached.
    DelegatingLinearLayoutManager layoutManager =
        new DelegatingLinearLayoutManager(0);
    layoutManager.layoutParamsSupplier = new CarouselLayoutParamsDelegate();
    layoutManager.childrenLayoutDelegate = new CarouselChildAttachListener(this);
    layoutManager.setRecycleChildrenOnDetach(true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new ListenableItemAnimator());
    // The carousel and refreshIndicators share the same pool from ViewComponents, so indicator
    // holders and card holders are interchangeable.
    recyclerView.setRecycledViewPool(ViewComponents.from(this).getSharedViewPool());
    recyclerView.setFocusableInTouchMode(false);
    recyclerView.setAdapter(cardAdapter);
    // The same setting decides, in bindModel, which snap method runs after layout.
    if (CarouselLayoutSettings.prefersItemStart(getContext())) {
      scrollListener = new ItemStartScrollListener(this);
    } else {
      SnapTargetCallback host = new SnapTargetCallback(this);
      scrollListener = new CenteringScrollListener(host);
    }
  }

  public void onPageSelected(int page, View view) {
    animateToView(view);
  }

  /**
   * Does nothing until the recycler has children. It then animates the footer to the child nearest
   * the horizontal centre and remembers that child in centerView.
   */
  public void snapToCenterChild() {
    if (recyclerView.getChildCount() > 0) {
      if (orientationHelper == null) {
        RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
        orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
      }
      RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
      View child = null;
      if (layoutManager != null) {
        child = findClosestChild(layoutManager, orientationHelper);
      }
      centerView = child;
      if (child != null) {
        animateToView(centerView);
      }
    }
  }

  /**
   * Considers only children whose adapter position lies between llm.L() and llm.M(), inclusive,
   * and returns the one with the greatest bottom inset; on a tie the later child wins because of
   * <=. Returns null when recyclerView is null or the layout manager is not a LinearLayoutManager.
   */
  public final View findTopmostVisibleChild(RecyclerView$LayoutManager lm) {
    View viewToPin = null;
    if (recyclerView != null
        && lm instanceof LinearLayoutManager) {
      LinearLayoutManager llm = (LinearLayoutManager) lm;
      int minPos = llm.L();
      int maxPos = llm.M();
      int childCount = lm.getChildCount();
      int i;
      for (i = 0; i < childCount; i++) {
        View child = lm.getChildAt(i);
        int pos = recyclerView.getChildAdapterPosition(child);
        if (pos >= minPos
            && pos <= maxPos) {
          if (viewToPin == null
              || getBottomInset(viewToPin) <= getBottomInset(child)) {
            viewToPin = child;
          }
        }
      }
    }
    return viewToPin;
  }

  /**
   * Animates the footer height from its measured height to the view's bottom inset, for example
   * from 200 to 324. A request for the same target while that animation still runs is ignored.
   * Without wrapContent or a footer, this only cancels any running animation and
   * lastAnimatedOffset stays unchanged.
   */
  public final void animateToView(View view) {
    int y = getBottomInset(view);
    if (wrapContent
        && y == lastAnimatedOffset
        && offsetAnimator != null
        && offsetAnimator.isRunning()) {
      return;
    }
    if (offsetAnimator != null) {
      offsetAnimator.cancel();
    }
    if (footerView != null && wrapContent) {
      offsetAnimator =
          ObjectAnimator.ofInt(footerView.getLayoutParams(), new FooterHeightProperty(this,
                  Integer.class),
              footerView.getMeasuredHeight(), y);
      lastAnimatedOffset = y;
      offsetAnimator.start();
    }
  }

  /**
   * Chains to the three-argument constructor with a defStyleAttr of 0.
   */
  public CardCarousel(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Chains with no attributes and a defStyleAttr of 0, so both styled attributes take their
   * defaults.
   */
  public CardCarousel(Context context) {
    this(context, null, 0);
  }
}
