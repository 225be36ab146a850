package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;

import j$.util.Optional;

import java.text.NumberFormat;

import unnamed.VisualElements;
import unnamed.FollowingKeys;
import unnamed.FollowingSource;
import unnamed.FollowingBinder;
import unnamed.FollowingOptionsBuilder;
import unnamed.FollowingOptionsBuilderImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.ReadingKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import unnamed.SearchResourceIds;
import unnamed.ViewPadding;
import unnamed.MenuHandler;
import unnamed.ClickHandler;
import unnamed.EditionClickHandler;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import unnamed.ArticleInfo;
import unnamed.StoreItemTypes;
import unnamed.StoreItem;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.Data;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.following.FollowingOptions;

/**
 * Edition card with an icon, an optional count and an optional popup menu that is inflated on
 * first use.
 */
public class CardEditionItem extends CardLinearLayout {

  public static final Data$Key editionKey = new Data$Key(2131362006);
  public static final Data$Key clickKey = new Data$Key(2131361999);

  private static final Data$Key countKey = new Data$Key(2131362003);
  public static final Data$Key editionIdKey = new Data$Key(2131362002);

  private static final Data$Key selectedKey =
      new Data$Key(2131362004);

  private static final Data$Key iconSizeKey = new Data$Key(2131362001);
  private static final Data$Key circleKey = new Data$Key(2131361997);
  public static final Data$Key titleTextKey = new Data$Key(2131361998);
  public static final Data$Key colorKey = new Data$Key(2131362005);

  public static final Data$Key menuKey = new Data$Key(2131362444);

  /**
   * The keys the card list visitors fill for an edition card (title, follow state, text colour,
   * background, card click listener, shortcut tile visual element), beside the older keys above;
   * which older key, if any, stands for the same field is not shown. The title is the store item's
   * (the simple carousel tile's layout binds it; the magazines filter drops it under this name).
   */
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardNativeStoreItem_title);
  public static final Data$Key<Boolean> DK_IS_FOLLOWING = Data.key(R.id.CardEditionItem_isFollowing);
  /** A ColorStateList, or an Integer colour resource id when the summary gives no colour. */
  public static final Data$Key<Object> DK_TEXT_COLOR = Data.key(R.id.CardEditionItem_textColor);
  public static final Data$Key<Object> DK_BACKGROUND = Data.key(R.id.CardEditionItem_background);
  public static final Data$Key<View.OnClickListener> DK_CARD_CLICK_LISTENER = Data.key(R.id.CardEditionItem_cardClickListener);
  public static final Data$Key<VisualElementData> DK_SHORTCUT_TILE_VE = Data.key(R.id.CardEditionItem_shortcutTileVe);

  /**
   * Equality fields for applyDefaults and bindStoreEdition. bindEditionSummary compares only
   * editionKey.
   */
  public static final int[] stateIds = {
      editionKey.key,
      countKey.key,
      SearchResourceIds.queryKey.id,
      CardActionChip.styleKey.key,
      editionIdKey.key
  };

  private View iconView;
  private CardSourceItemClickableMenuView menuView;
  private final Rect iconBounds = new Rect();

  // Holds the original card layout_width, restored when the view is recycled.
  private int originalWidth;

  public CardEditionItem(Context context) {
    this(context, null);
  }

  public CardEditionItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardEditionItem(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  /**
   * The native store item form the edition group visitors call: the store item's fill (not free,
   * no title or subtitle override) with the given layout type, rank and icon shape.
   */
  public static void fillInData$ar$edu(Context context, Data data, Account account,
      com.google.apps.dots.android.modules.model.LibrarySnapshot librarySnapshot, String analyticsScreenName,
      com.google.apps.dots.proto.DotsShared$ApplicationSummary appSummary,
      com.google.apps.dots.proto.DotsShared$AppFamilySummary appFamilySummary, int layoutType, Integer rank,
      boolean forceRectIcon, Optional sourceAnalytics) {
    CardNativeStoreItem.fillInData$ar$edu$28d5f5ed_0(context, data, account, librarySnapshot,
        analyticsScreenName, appSummary, appFamilySummary, false, null, null, layoutType, rank, forceRectIcon,
        sourceAnalytics);
  }

  /**
   * The source item form the edition group visitor calls for non-store groups: the source card as
   * CardSourceItem fills it (the family's name as the source name, opening the given section), in
   * the given layout. The context and source analytics are not read.
   */
  public static void fillInData(Data data, com.google.apps.dots.proto.DotsShared$AppFamilySummary appFamilySummary,
      com.google.apps.dots.proto.DotsShared$ApplicationSummary appSummary, String analyticsScreenName,
      String sectionId, Context context, Optional sourceAnalytics, int layoutResId) {
    CardSourceItem.fillInData(data, appFamilySummary.name_, appFamilySummary, appSummary, analyticsScreenName,
        sectionId);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
  }

  /** The layout a native store item of the given layout type takes (the summary is not read). */
  public static int getNativeStoreItemLayoutType$ar$edu(
      int layoutType, com.google.apps.dots.proto.DotsShared$ApplicationSummary appSummary) {
    return CardNativeStoreItem.getNativeStoreItemLayoutResId(layoutType);
  }

  /**
   * The data every simple carousel tile shares: the simple icon carousel layout (the one its click
   * listener reports) and the A2-only seen event, as the native store item's simple carousel fill.
   */
  public static void fillInCommonSimpleCarouselData(Data data) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_store_edition_icon_carousel_simple);
    CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);
  }

  /**
   * The magazine form MyMagazinesGroupingFilter calls: the native store item's magazine fill, with
   * the item's title (ApplicationList.DK_TITLE) as the subscribe action, as the magazines group's
   * card filter passes it. The library snapshot is not read.
   */
  public static void fillInMagazineData(Context context, Data data,
      com.google.apps.dots.android.modules.model.LibrarySnapshot librarySnapshot,
      com.google.apps.dots.proto.DotsShared$AppFamilySummary appFamilySummary,
      com.google.apps.dots.proto.DotsShared$ApplicationSummary appSummary, String analyticsScreenName) {
    CardNativeStoreItem.fillInMagazineData(context, data,
        data.getAsString(com.google.apps.dots.android.modules.model.ApplicationList.DK_TITLE),
        appFamilySummary, appSummary, analyticsScreenName);
  }

  /**
   * A placeholder tile of a simple carousel (FollowingSignedOutList's third item): the simple
   * carousel layout, told apart by nothing but its layout (as applyPlaceholderDefaults).
   */
  public static void fillInSimpleCarouselPlaceholder(Data data) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]{});
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_store_edition_icon_carousel_simple);
  }

  public static void applyDefaults(Data data) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, stateIds);
    data.put(BindAdapter.DK_VIEW_RES_ID, 2131558755);
    data.put(iconSizeKey, 2131167084);
    data.put(circleKey, false);
  }

  /**
   * In this method editionKey holds source.name, whereas bindStoreEdition stores the edition id
   * there.
   */
  public static void bindEditionSummary(Data data, ArticleInfo appEdition,
                                        StoreItem source, String sourceServerId,
                                        String shareText, Context context,
                                        Optional visualElementAttacher,
                                        int veId) {
    EditionSummary summary = EditionUtil.createSummary(source, appEdition);

    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]
        {CardEditionItem.editionKey.key});
    data.put(BindAdapter.DK_VIEW_RES_ID, veId);

    Logd logger = EditionIcon.LOGGER;
    EditionIcon$Builder iconBuilder = new EditionIcon$Builder(summary);
    iconBuilder.setDefaults();
    iconBuilder.fillInData(data, context.getResources());

    data.put(editionKey, source.name);

    data.put(colorKey, 2131102118);
    data.put(CardSourceItemClickableMenuView.contentDescriptionKey,
        context.getString(2131952408, source.name));

    // True only when all three following keys are already in data, so following data must be bound
    // before this call.
    boolean hasCurrentEdition =
        data.containsKey(FollowingKeys.followingKey)
            && data.containsKey(FollowingKeys.followClickKey)
            && data.containsKey(FollowingKeys.followContentDescriptionKey);

    data.put(selectedKey, hasCurrentEdition);

    data.put(CardCarousel.headerKey, 2131165530);

    data.put(
        clickKey,
        new DelegatingSafeOnClickListener(
            new MenuHandler(summary, shareText, sourceServerId, veId)));

    data.put(ReadingKeys.editionClickKey, new EditionClickHandler(sourceServerId, summary));
    data.put(menuKey,
        VisualElements.attach(data, 173607, 108423, summary.hashCode(), -1, visualElementAttacher));
  }

  /**
   * An empty equality-field list means placeholders are told apart by nothing but their layout.
   */
  public static void applyPlaceholderDefaults(Data data) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]{});
    data.put(BindAdapter.DK_VIEW_RES_ID, 2131559429);
  }

  public static View.OnClickListener createClickListener(EditionSummary edition,
                                                         String shareText, int styleId) {
    return new DelegatingSafeOnClickListener(new ClickHandler(edition, shareText, styleId));
  }

  /**
   * Binds a store item's edition into {@code data}, optionally with its icon.
   */
  public static void bindStoreEdition(Context context,
                                      Data data,
                                      Account account,
                                      FollowingSource followingSource,
                                      String shareText,
                                      StoreItem storeItem,
                                      ArticleInfo articleInfo,
                                      int styleId,
                                      Integer count,
                                      boolean showIcon,
                                      Optional visualElementAttacher) {
    EditionSummary summary = EditionUtil.createSummary(storeItem, articleInfo);
    String editionId = articleInfo.editionId;
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, stateIds);
    data.put(menuKey,
        VisualElements.attach(data, 173607, 108423, summary.hashCode(), -1, visualElementAttacher));

    data.put(editionKey, editionId);

    data.put(CardSourceItemClickableMenuView.contentDescriptionKey,
        context.getString(2131952408, storeItem.name));
    if (showIcon) {
      Logd logger = EditionIcon.LOGGER;
      EditionIcon$Builder iconBuilder = new EditionIcon$Builder(summary);
      iconBuilder.setTransparent(false);
      iconBuilder.setDefaults();
      iconBuilder.setInset(0);
      iconBuilder.fillInData(data, context.getResources());
    }
    // Throws for any styleId other than 2 or 4, leaving data partly filled by the puts above.
    int itemLayout = layoutForItemType(styleId, storeItem);
    data.put(BindAdapter.DK_VIEW_RES_ID, itemLayout);

    // The resolved layout id, not the raw styleId, is what the click handler receives.
    View.OnClickListener clickListener = createClickListener(summary, shareText, itemLayout);

    FollowingBinder binder = NSInject.get(FollowingBinder.class);
    FollowingOptionsBuilder optionsBuilder = new FollowingOptionsBuilderImpl();
    ((FollowingOptionsBuilderImpl) optionsBuilder).editionSummary = summary;
    optionsBuilder.setEdition(summary.edition);
    optionsBuilder.setAccount(account);
    optionsBuilder.setSource(followingSource);
    optionsBuilder.setShowFollowIcon(true);
    optionsBuilder.setShowLabel(true);
    binder.bind(data, optionsBuilder.build(), editionId);
    data.put(circleKey, false);
    data.put(iconSizeKey, 2131167082);
    data.put(clickKey, clickListener);
    if (count != null) {
      // Uses the default locale: 12345 becomes "12,345" under a US locale. A null count leaves
      // countKey unset.
      String countNumber = NumberFormat.getInstance().format(count);
      data.put(countKey, countNumber);
    }

    // Counts how many of these keys are bound.
    Data$Key[] keys = new Data$Key[]{editionKey, CardActionChip.styleKey};
    int position = 0;
    for (int i = 0; i < keys.length; i++) {
      if (data.containsKey(keys[i])) {
        position++;
      }
    }
    // Ranges from 0 to 2 depending on which of the two keys are present.
    data.put(CardCarousel.positionKey, position);
  }

  /**
   * Returns the layout associated with a given store item {@code type}.
   */
  public static int layoutForItemType(int type, StoreItem storeItem) {
    switch (type) {
      case 2:
        return 2131558753;
      case 4:
        return 2131558756;
      default:
        // The message uses the item's own type, not the switch value: 0 or 1 gives SUBSCRIPTION, 2
        // gives TRENDING, 3 gives TOPIC, and anything else gives ENTITY.
        int itemType = StoreItemTypes.forNumber(storeItem.type);
        throw new IllegalStateException("Unknown or un-handled store item type: "
            .concat(itemType != 0 && itemType != 1
                ? itemType != 2 ? itemType != 3 ? "ENTITY" : "TOPIC" : "TRENDING"
                : "SUBSCRIPTION"));
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    iconView = findViewById(2131363607);
    // The width is captured once after inflation so that recycle can restore it after a bind has
    // changed it.
    originalWidth = getLayoutParams().width;
  }

  @Override
  public final int getCardType() {
    return 3;
  }

  @Override
  public final void bindData(Data data) {
    super.bindData(data);

    // The stub inflates at most once. Later binds reuse the view and only make it visible. Binds
    // without edition data leave its visibility alone.
    if (CardSourceItemClickableMenuView.hasEditionData(data)) {
      if (menuView == null) {
        ViewStub popupMenuStub = (ViewStub) findViewById(2131362844);
        if (popupMenuStub != null) {
          menuView = (CardSourceItemClickableMenuView) popupMenuStub.inflate();
          menuView.onDataChanged(data);
        }
      } else {
        menuView.setVisibility(View.VISIBLE);
      }
    }

    // Set the icon size.
    if (iconView != null && data != null && data.containsKey(iconSizeKey)) {
      int iconSizeResId = (Integer) data.get(iconSizeKey);
      int size = getResources().getDimensionPixelOffset(iconSizeResId);
      ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
      // Params are rewritten only when the size differs. Width follows the size only when
      // circleKey is present and false.
      if (layoutParams.height != size || layoutParams.width != size) {
        layoutParams.height = size;
        if (data.containsKey(circleKey) && !(Boolean) data.get(circleKey)) {
          layoutParams.width = size;
        }
        iconView.setLayoutParams(layoutParams);
      }
    }
  }

  @Override
  public final void recycle() {
    super.recycle();
    // Reset the layout width back properly
    getLayoutParams().width = originalWidth;

  }

  /**
   * Applies padding based on the cutout radius to the icon container.
   */
  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Padding is recomputed on every layout pass; nothing happens if the layout has no container.
    View container = findViewById(2131363024);
    if (container != null) {
      ViewPadding.applyPadding(container,
          getResources().getDimensionPixelSize(2131166851),
          iconBounds);
    }
  }
}
