/*
 * Fills bound Data for the native store cards and shows it in a card view. The cards come in four
 * layouts: list item, edition icon carousel, offer and simple carousel. The static fill methods
 * put title, subtitle, follow-button state, free label, rank, icon size, layout resource and click
 * listeners into a Data. Each click listener logs an analytics click event, then opens either a
 * magazine issues landing page, a magazine edition or the edition itself. The view side reads the
 * bound icon-height resource to size the icon frame square. It also inflates an overflow menu on
 * demand, widens the follow button's touch area on layout, and restores its inflated width on
 * recycling.
 */
package com.google.apps.dots.android.newsstand.card;

import static com.google.android.libraries.bind.data.Data.key;
import static com.google.apps.dots.android.modules.widgets.SafeOnClickListener.from;
import static com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER;
import static com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER;
import static com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil.DK_FOLLOW_BUTTON_DESCRIPTION;
import static com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil.DK_FOLLOW_BUTTON_ICON;
import static com.google.apps.dots.android.newsstand.NSDepend.editionIntentBuilderFactory;
import static com.google.apps.dots.android.newsstand.NSDepend.subscriptionUtil;
import static com.google.apps.dots.android.newsstand.card.CardAnalyticsUtil.getSubscribeActionAnalyticsEventProvider;
import static com.google.apps.dots.android.newsstand.edition.EditionUtil.editionSummary;
import static com.google.apps.dots.android.newsstand.edition.EditionUtil.fromSummaries;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.touchdelegate.TouchDelegateComposite;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineSeenEvent;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MagazinesIntentBuilder;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;

import java.text.NumberFormat;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;

public class CardNativeStoreItem extends CardLinearLayout {

  /**
   * Keys under which the fill methods store values in the card's Data; the layouts bind against
   * them by id.
   */
  public static final Data$Key DK_TITLE = key(R.id.CardNativeStoreItem_title);
  public static final Data$Key DK_SUBTITLE = key(R.id.CardNativeStoreItem_subtitle);
  public static final Data$Key DK_SUBTITLE_CONTENT_DESCRIPTION = key(R.id.CardNativeStoreItem_subtitleContentDescription);
  public static final Data$Key DK_CARD_CLICK_LISTENER = key(R.id.CardNativeStoreItem_cardClickListener);
  public static final Data$Key DK_RANK_TEXT = key(R.id.CardNativeStoreItem_rankText);
  public static final Data$Key DK_CONTENT_DESCRIPTION = key(R.id.CardNativeStoreItem_contentDescription);
  public static final Data$Key DK_SHOW_FREE_LABEL = key(R.id.CardNativeStoreItem_showFreeLabel);
  /**
   * Holds a dimension resource id, not a pixel size; updateBoundData turns it into pixels when
   * sizing the icon frame.
   */
  private static final Data$Key DK_ICON_HEIGHT_RES_ID = key(
      R.id.CardNativeStoreItem_iconHeightResId);
  public static final Data$Key DK_BACKGROUND = key(R.id.CardNativeStoreItem_background);
  public static final Data$Key DK_TEXT_COLOR = key(R.id.CardNativeStoreItem_textColor);

  /**
   * Stored under DK_VIEW_EQUALITY_FIELDS as the keys compared between data items; the follow icon
   * is included, so a changed subscription state makes two items differ.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {
      DK_TITLE.key, DK_RANK_TEXT.key, DK_SUBTITLE.key, DK_FOLLOW_BUTTON_ICON.key,
      CardActionChip.DK_TEXT.key,
  };

  public CardNativeStoreItem(Context context) {
    this(context, null);
  }

  /**
   * Scratch rectangle handed to TouchDelegateComposite on every layout pass instead of allocating
   * a new one each time.
   */
  private final Rect hitRect = new Rect();
  private CardSourceItemClickableMenuView menuView;
  private View iconFrame;
  /**
   * Width from the layout params right after inflation; prepareForRecycling writes it back.
   */
  private int originalWidth;

  public CardNativeStoreItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardNativeStoreItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Puts a click listener that opens one section of the edition rather than the whole edition,
   * replacing any DK_CARD_CLICK_LISTENER already in dataList. The layout type is mapped to its
   * layout resource only for the click event's analytics.
   */
  public static void addSectionLink(final Data dataList,
      final String sectionId,
      final DotsShared$ApplicationSummary appSummary,
      final DotsShared$AppFamilySummary appFamilySummary,
      final String analyticsScreenName,
      final int layoutType) {
    final EditionSummary summary = editionSummary(appSummary, appFamilySummary);
    final int layoutResId = getNativeStoreItemLayoutType(layoutType);
    dataList.put(DK_CARD_CLICK_LISTENER,
        from(new SafeOnClickListener$OnClickSafelyListener() {
          @Override
          public void onClickSafely(final View view, Activity activity) {
              SectionEdition sectionEdition = SectionEditionUtil.sectionEdition(summary.edition, sectionId);
              Trackable$ContextualAnalyticsEvent event = new EditionCardClickEvent(analyticsScreenName, sectionEdition,
                      layoutResId).fromView(view);
              event.track$ar$ds$26e7d567_0(false);
              // When the section's owning edition is a magazine, the section id is not used: the
              // user lands on the app family's issues page, and the event is not set as referrer.
              if (sectionEdition.owningEdition instanceof MagazineEdition) {
                  MagazinesIntentBuilder builder = new MagazinesIntentBuilder(activity);
                  builder.setIssuesLandingAppFamilyId(summary.appFamilySummary.appFamilyId_);
                  builder.start();
              } else {
                  EditionIntentBuilder builder = editionIntentBuilderFactory().newInstance(
                      activity);
                  // The factory's builder is cast to EditionIntentBuilderImpl, so a factory
                  // returning another implementation would throw ClassCastException here.
                  EditionIntentBuilderImpl builderImpl = (EditionIntentBuilderImpl) builder;
                  builderImpl.setEdition$ar$ds(sectionEdition);
                  builderImpl.setIsStory360$ar$ds(summary.isStory360());
                  ((AbstractNavigationIntentBuilder) builder).setReferrer$ar$ds$4ef4b33_0(event);
                  builder.start();
              }
          }
        }));
  }

  /**
   * Shared core of fillInData and fillInMagazineData. The click listener is put last, after the
   * follow button. isMagazine affects only the chosen icon height.
   */
  private static void fillInEditionData(Context context, Data data, Account account, String analyticsScreenName,
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary, String title,
      String subtitle, boolean isSubscribed, boolean isPremium, boolean isMagazine, int layoutType,
      boolean forceRectangularIcon) {
    EditionSummary summary = editionSummary(appSummary, appFamilySummary);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);

    // A null title falls back to the app family name; an empty title is kept as it is.
    data.put(DK_TITLE, title == null ? appFamilySummary.name_ : title);
    // Layout type 2 (the edition icon carousel) shows no subtitle.
    if (layoutType != 2
        && !Platform.stringIsNullOrEmpty(subtitle)) {
      data.put(DK_SUBTITLE, subtitle);
    }

    data.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION,
        context.getString(R.string.more_options_for_description, appSummary.title_));

    // Only with a forced rectangular icon does this method put EditionIcon data, with the icon's
    // background kept and made transparent.
    if (forceRectangularIcon) {
      EditionIcon$Builder iconBuilder = EditionIcon.forEdition(summary);
      iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
      iconBuilder.withRectBgForCircularIcon$ar$ds();
      iconBuilder.withRectImageIconBackgroundColor$ar$ds(Color.TRANSPARENT);
      iconBuilder.fillInData(data, context.getResources());
    }

    // The same resource id is both the view to inflate and the layout reported in the click event.
    int layoutResId = getNativeStoreItemLayoutType(layoutType);
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);

    OnClickListener onClickListener = getGoToEditionClickListener(summary, analyticsScreenName, layoutResId);

    // The premium status value 2 is put only for premium editions in the carousel layout (type 2).
    if (isPremium && layoutType == 2) {
      data.put(ApplicationList.DK_PREMIUM_STATUS, 2);
    }
    // Built once per fill and captured by the follow-button handler below.
    final ParameterizedAnalyticsEventProvider subscribeActionAnalyticsEventProvider = getSubscribeActionAnalyticsEventProvider(summary.edition, null, analyticsScreenName);
    // Follow-button keys are put only for non-magazine, non-premium editions; otherwise this
    // method leaves those keys untouched.
    if (!(summary.edition instanceof MagazineEdition) && !isPremium) {
      if (isSubscribed) {
        data.put(DK_FOLLOW_BUTTON_ICON, R.drawable.subscribe_icon_subscribed_state);
        data.put(DK_FOLLOW_BUTTON_COLOR_FILTER, FollowButtonUtil.getFollowButtonColorFilter());
      } else {
        data.put(DK_FOLLOW_BUTTON_ICON, R.drawable.subscribe_icon_unsubscribed_state);
      }
      int buttonDescription = isSubscribed ? R.string.remove_from_library : R.string.add_to_library;
      data.put(DK_FOLLOW_BUTTON_DESCRIPTION, context.getString(buttonDescription));
      // The handler captures isSubscribed as it was at fill time and passes it to the toggle; the
      // captured value stays until the data is filled again.
      data.put(DK_FOLLOW_BUTTON_CLICKHANDLER, from(new SafeOnClickListener$OnClickSafelyListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          ((com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl) subscriptionUtil()).toggleSubscription$ar$ds$ad3478b1_0((NSActivity) activity, account, summary,
              isSubscribed, true, subscribeActionAnalyticsEventProvider, view, true);
        }
      }));
    }
    // Logo size applies only on the magazine path when the edition is not a MagazineEdition; every
    // other case gets the dense magazine height. For example, fillInData passes false, so even
    // news editions get the dense height. fillInMagazineData passes true, so a MagazineEdition
    // still gets the dense height.
    int iconHeightResId = (isMagazine && !(summary.edition instanceof MagazineEdition))
        ? R.dimen.native_store_carousel_item_logo_size
        : R.dimen.native_store_carousel_item_magazine_height_dense;
    data.put(DK_ICON_HEIGHT_RES_ID, iconHeightResId);
    data.put(DK_CARD_CLICK_LISTENER, onClickListener);
  }

  /**
   * Main fill for store cards. It also derives the free label, the formatted rank and the
   * carousel's tall hint from what ends up in data.
   */
  public static void fillInData(Context context, Data data, Account account, String analyticsScreenName, DotsShared$ApplicationSummary appSummary,
      DotsShared$AppFamilySummary appFamilySummary, boolean isFree, String title, String subtitle,
      boolean isSubscribed, boolean isPremium, int layoutType, Integer rank, boolean forceRectIcon) {
    // Edition type numbers with no enum constant map to UNKNOWN, so the topic check below never
    // compares against null.
    DotsEditionType$EditionType editionType = DotsEditionType$EditionType.forNumber(appSummary.editionType_);
    if (editionType == null) {
      editionType = DotsEditionType$EditionType.UNKNOWN;
    }
    // Topic editions never show the free label, whatever isFree says.
    isFree = isFree & (editionType != DotsEditionType$EditionType.TOPIC_EDITION);
    fillInEditionData(context, data, account, analyticsScreenName, appSummary, appFamilySummary, title, subtitle, isSubscribed, isPremium, false, layoutType,
        forceRectIcon);
    if (rank != null) {
      // Formatted in the default locale; for example, rank 1234 becomes "1,234" in a US English
      // locale.
      String rankText = NumberFormat.getInstance().format(rank);
      data.put(DK_RANK_TEXT, rankText);
    }
    if (isFree && !isPremium) {
      data.put(DK_SHOW_FREE_LABEL, true);
    } else {
      // Removed explicitly so a label left from an earlier fill of the same Data neither shows nor
      // counts toward tallHint.
      data.remove(DK_SHOW_FREE_LABEL);
    }

    // tallHint counts how many of these text rows are present. For example, title, subtitle and
    // free label but no chip text gives 3.
    Data$Key[] sizeCriteria =
        new Data$Key[] {DK_TITLE,  DK_SUBTITLE, DK_SHOW_FREE_LABEL, CardActionChip.DK_TEXT};
    int tallHint = 0;
    for (Data$Key key : sizeCriteria) {
      if (data.containsKey(key)) {
        ++tallHint;
      }
    }
    data.put(CardCarousel.DK_TALL_HINT, tallHint);
  }

  /**
   * Fills a magazine carousel card, always with layout type 2, a rectangular icon, not subscribed
   * and not premium. Afterwards it replaces the analytics provider and the card click listener put
   * by fillInEditionData. The null account is only reachable from the follow handler, which is set
   * only for non-magazine editions.
   */
  public static void fillInMagazineData(Context context, Data data, String subscribeAction, DotsShared$AppFamilySummary appFamilySummary,
      final DotsShared$ApplicationSummary appSummary,
      final String analyticsScreenName) {
    fillInEditionData(context, data, null, analyticsScreenName, appSummary, appFamilySummary, null, subscribeAction,
        false, false, true, 2, true);
    // A content description already in data is kept; the magazine util's text is used only when
    // none is present.
    if (!data.containsKey(DK_CONTENT_DESCRIPTION)) {
      data.put(DK_CONTENT_DESCRIPTION, NSDepend.magazineUtil().getContentDescription(appFamilySummary, appSummary).toString());
    }
    // The seen event is created on each get, rebuilding the edition from the summaries at that
    // time.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public Trackable get() {
        Edition magazineEdition = fromSummaries(appSummary, appFamilySummary);
        return new MagazineSeenEvent(analyticsScreenName, magazineEdition);
      }
    });
    data.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, analyticsScreenName);
    // Overrides the listener from fillInEditionData: a magazine card opens the magazine edition
    // directly instead of the issues landing page. The click is reported against the carousel
    // layout.
    data.put(DK_CARD_CLICK_LISTENER,
        from(new SafeOnClickListener$OnClickSafelyListener() {
          @Override
          public void onClickSafely(final View view, final Activity activity) {
            Edition magazineEdition = fromSummaries(appSummary, appFamilySummary);
            Trackable$ContextualAnalyticsEvent event = new MagazineClickEvent(analyticsScreenName, magazineEdition,
               R.layout.card_store_edition_icon_carousel).fromView(view);
            event.track$ar$ds$26e7d567_0(true);
            MagazineEditionIntentBuilder builder =
                new MagazineEditionIntentBuilder(activity, magazineEdition);
            builder.setReferrer$ar$ds$4ef4b33_0(event);
            builder.start();
          }
        }));
  }

  /**
   * Minimal carousel card: title, forced rectangular icon, a fixed layout and icon size, and a
   * go-to-edition click. It has no subtitle, follow button, rank or free label.
   */
  public static void fillInSimpleCarouselData(Context context, Data data,
      final String analyticsScreenName,
      final DotsShared$ApplicationSummary appSummary,
      final DotsShared$AppFamilySummary appFamilySummary) {
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);

    data.put(DK_TITLE, appFamilySummary.name_);

    EditionSummary summary = editionSummary(appSummary, appFamilySummary);
    EditionIcon$Builder iconBuilder = EditionIcon.forEditionWithForcedRectangularIcon(summary);
    iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
    iconBuilder.withRectImageIconBackgroundColor$ar$ds(Color.TRANSPARENT);
    iconBuilder.fillInData(data, context.getResources());
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_store_edition_icon_carousel_simple);
    data.put(DK_ICON_HEIGHT_RES_ID, R.dimen.native_store_carousel_item_simple_icon_size);
    OnClickListener onClickListener = getGoToEditionClickListener(summary, analyticsScreenName,
        R.layout.card_store_edition_icon_carousel_simple);
    data.put(DK_CARD_CLICK_LISTENER, onClickListener);
  }

  /**
   * The listener is wrapped by SafeOnClickListener.from, which hands the activity to
   * onClickSafely. Every click first tracks an EditionCardClickEvent for the given layout.
   */
  public static OnClickListener getGoToEditionClickListener(
      final EditionSummary summary,
      final String analyticsScreenName,
      final int layoutResId) {
    return from(new SafeOnClickListener$OnClickSafelyListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        Edition edition = summary.edition;
        Trackable$ContextualAnalyticsEvent event = new EditionCardClickEvent(
            analyticsScreenName,
            edition,
            layoutResId)
            .fromView(view);
        event.track$ar$ds$26e7d567_0(false);
        // Magazines open the issues landing page for their app family. Every other edition opens
        // through the edition intent builder, carrying the story-360 flag and the click event as
        // referrer.
        if (edition instanceof MagazineEdition) {
          MagazinesIntentBuilder builder = new MagazinesIntentBuilder(activity);
          builder.setIssuesLandingAppFamilyId(summary.appFamilySummary.appFamilyId_);
          builder.start();
        } else {
          EditionIntentBuilder builder = editionIntentBuilderFactory().newInstance(
              activity);
          EditionIntentBuilderImpl builderImpl = (EditionIntentBuilderImpl) builder;
          builderImpl.setEdition$ar$ds(edition);
          builderImpl.setIsStory360$ar$ds(summary.isStory360());
          ((AbstractNavigationIntentBuilder) builder).setReferrer$ar$ds$4ef4b33_0(event);
          builder.start();
        }
      }
    });
  }

  /**
   * The form the card list visitors call: as the fourteen-argument fillInData, with the edition's
   * subscribed state read from the library snapshot and its premium state from the edition. The
   * source analytics is not used by this card's data.
   */
  public static void fillInData$ar$edu$28d5f5ed_0(Context context, Data data, Account account,
      com.google.apps.dots.android.modules.model.LibrarySnapshot librarySnapshot, String analyticsScreenName,
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary, boolean isFree,
      String title, String subtitle, int layoutType, Integer rank, boolean forceRectIcon,
      j$.util.Optional sourceAnalytics) {
    // librarySnapshot is dereferenced, so it must be non-null; subscribed and premium state are
    // read from the edition built from the summaries.
    Edition edition = editionSummary(appSummary, appFamilySummary).edition;
    fillInData(context, data, account, analyticsScreenName, appSummary, appFamilySummary, isFree, title,
        subtitle, librarySnapshot.isSubscribed(edition), edition.isPremium(), layoutType, rank, forceRectIcon);
  }

  /** As the three-argument form; the flag the visitors pass (false) changes nothing here. */
  public static OnClickListener getGoToEditionClickListener(
      EditionSummary summary, String analyticsScreenName, int layoutResId, boolean flag) {
    return getGoToEditionClickListener(summary, analyticsScreenName, layoutResId);
  }

  /** The card layout of the given 1-based layout type (the mapping below, for other cards). */
  public static int getNativeStoreItemLayoutResId(int layoutType) {
    return getNativeStoreItemLayoutType(layoutType);
  }

  // Maps the 1-based layout type to its card layout.
  private static int getNativeStoreItemLayoutType(int layoutType) {
    // Layout type 2 maps to the edition icon carousel and 3 to the offer card; any other value,
    // including 1, 0 or a negative number, falls to the list item.
    switch (layoutType - 1) {
      case 1:
        return R.layout.card_store_edition_icon_carousel;
      case 2:
        return R.layout.card_offer;
      default:
        return R.layout.card_store_list_item;
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Layouts without an icon_frame leave iconFrame null, and updateBoundData then skips the
    // resize.
    iconFrame = findViewById(R.id.icon_frame);
    // Captured once per inflation, before any binding can change the width.
    originalWidth = getLayoutParams().width;
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Looked up on every layout, since a rebind may swap content; layouts without a follow button
    // skip this step. The follow button's touch area is grown to at least min_touch_size on a
    // suitable ancestor.
    View followButton = findViewById(R.id.follow_button);
    if (followButton != null) {
      TouchDelegateComposite.addDelegateToBestParent(followButton,
          getResources().getDimensionPixelSize(R.dimen.min_touch_size), hitRect);
    }
  }

  @Override
  public final void prepareForRecycling() {
    super.prepareForRecycling();
    // Undoes any width change made while bound, so a recycled view starts again at its inflated
    // width.
    getLayoutParams().width = originalWidth;
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // The menu is inflated from its stub only the first time it is needed and then bound once. On
    // later binds this code only makes it visible again. A missing stub leaves menuView null, so
    // the lookup repeats next time.
    if (CardSourceItemClickableMenuView.showMenu(data)) {
      if (menuView == null) {
        ViewStub stub = (ViewStub) findViewById(R.id.context_menu_stub);
        if (stub != null) {
          menuView = (CardSourceItemClickableMenuView) stub.inflate();
          menuView.updateBoundData(data);
        }
      } else {
        menuView.setVisibility(View.VISIBLE);
      }
    }

    // Only resize the iconFrame if it currently exists and we're provided with
    // size information.
    if (iconFrame != null && data != null && data.containsKey(DK_ICON_HEIGHT_RES_ID)) {
      // The stored value is a dimension resource id, turned into pixels here; the frame is made
      // square at that size.
      int height = (Integer) data.get(DK_ICON_HEIGHT_RES_ID);
      int scale = getResources().getDimensionPixelOffset(height);
      ViewGroup.LayoutParams layoutParams = iconFrame.getLayoutParams();
      // Layout params are written back only when the size actually differs, avoiding a needless
      // layout request on each rebind.
      if (layoutParams.height != scale || layoutParams.width != scale) {
        layoutParams.height = scale;
        layoutParams.width = scale;
        iconFrame.setLayoutParams(layoutParams);
      }
    }
  }
}
