/*
 * Source (edition) card for lists and carousels: fillInData fills a Data row with layout, equality
 * fields, display name, edition icon, analytics provider and click handler for one edition built
 * from an app summary and its family. A click records an edition-card click event, then starts
 * edition navigation through the intent builder factory with that event as referrer. Sports
 * curations also get a seen listener that preloads the edition's section headers.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.CurationUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSeenEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.preference.NotificationSubscriptionsFilter;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;

@Deprecated
public class CardSourceItem extends CardLinearLayout {
  /**
   * Used only by the sports-curation seen listener to log the preload.
   */
  public static final Logd LOGD = Logd.get(CardSourceItem.class);
  
  /**
   * The only layout fillInData selects; the other layout constants are not used in this class.
   */
  public static final int LAYOUT_DEFAULT = R.layout.card_source_item;
  
  public static final int LAYOUT_FAVORITES_OVERVIEW = R.layout.card_source_item_favorites_overview;
  
  public static final int LAYOUT_FAVORITES_DETAIL = R.layout.card_source_item_favorites_detail;

  /** The source as a chip (in edition carousels). */
  public static final int LAYOUT_CHIP = R.layout.card_source_item_chip;
  
  public static final Data$Key DK_SOURCE_NAME = Data.key(R.id.CardSourceItem_sourceName);
  
  public static final Data$Key DK_SOURCE_CLICKHANDLER = Data.key(R.id.CardSourceItem_sourceClickListener);
  
  public static final Data$Key DK_ON_CARD_SEEN_LISTENER = Data.key(R.id.CardSourceItem_onCardSeenListener);
  
  public static final Data$Key DK_SHOW_OVERFLOW_MENU = Data.key(R.id.CardSourceItem_showOverflowMenu);
  
  public static final Data$Key DK_SOURCE_TEXT_COLOR = Data.key(R.id.CardSourceItem_textColor);
  
  /**
   * The compared fields are the source name and the notification subscription flag key; the other
   * keys set by fillInData are not listed.
   */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_SOURCE_NAME.key, NotificationSubscriptionsFilter.DK_SUBSCRIPTION_ENABLED.key};
  
  public CardSourceItem(Context context) {
    this(context, null, 0);
  }
  
  public CardSourceItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public CardSourceItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  /**
   * data is written in place. For the overflow menu to show, the caller must put DK_EDITION,
   * DK_APP_SUMMARY and DK_APP_FAMILY_SUMMARY before calling; sectionId may be null or empty to
   * open the whole edition.
   */
  public static void fillInData(Data data, String sourceName, DotsShared$AppFamilySummary appFamily, DotsShared$ApplicationSummary appSummary, String analyticsScreenName, final String sectionId) {
    final EditionSummary editionSummary = EditionUtil.editionSummary(appSummary, appFamily);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT_DEFAULT);
    data.put(DK_SOURCE_TEXT_COLOR, R.color.play_primary_text);

    // True only when all three application keys are already present; a single missing one hides
    // the menu.
    boolean showOverflowMenu = (data.containsKey(ApplicationList.DK_EDITION) && data.containsKey(ApplicationList.DK_APP_SUMMARY) && data.containsKey(ApplicationList.DK_APP_FAMILY_SUMMARY));
    data.put(DK_SHOW_OVERFLOW_MENU, Boolean.valueOf(showOverflowMenu));
    // The accessibility description is built from the string resource with sourceName as its
    // argument.
    data.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION, NSDepend.resources().getString(R.string.more_options_for_description, sourceName));

    if (CurationUtil.isSportsCuration(editionSummary.appSummary)) {
      // Only sports curations get this listener; once the card is seen it preloads the section
      // header list for the edition under the current account, so other sources preload nothing
      // here.
      data.put(DK_ON_CARD_SEEN_LISTENER, new OnCardSeenListener() {
        @Override
        public float getCardAreaThreshold() {
          return 0.0F;
        }
        
        @Override
        public final void onCardSeen(View view, Data cardData) {
          CardSourceItem.LOGD.d("Preloading sports curation %s", new Object[] { editionSummary.appSummary.title_ });
          NSDepend.dataSources(NSDepend.prefs().getAccount()).sectionHeaderList(editionSummary.edition).preload$ar$ds();
        }
      });
    }

    data.put(DK_SOURCE_NAME, sourceName);

    // Carousels get the minimum collection card width resource as the override for this item's
    // width.
    data.put(CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID, R.dimen.collection_view_minimum_card_width);
    final String screenName = analyticsScreenName;
    // Each get() builds a fresh EditionSeenEvent with the captured screen name, the base edition
    // and LAYOUT_DEFAULT.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public final Trackable get() {
        return new EditionSeenEvent(screenName, editionSummary.edition, CardSourceItem.LAYOUT_DEFAULT);
      }
    });
    
    // The edition icon writes its own keys into data, with a rectangular background for a circular
    // icon.
    EditionIcon$Builder builder = EditionIcon.forEdition(editionSummary);
    builder.withRectBgForCircularIcon$ar$ds();
    builder.fillInData(data, NSDepend.resources());
    data.put(DK_SOURCE_CLICKHANDLER, SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
      @Override
      public final void onClickSafely(View view, Activity activity) {
        Edition edition = editionSummary.edition;
        
        // Only NEWS editions with a non-empty sectionId open a section edition; for example a NEWS
        // edition with sectionId null or "", or any other edition type even with a sectionId,
        // opens the base edition.
        if (editionSummary.edition.getType() == DotsClient$EditionProto$EditionType.NEWS && !
          Platform.stringIsNullOrEmpty(sectionId))
              edition = SectionEditionUtil.sectionEdition(editionSummary.edition, sectionId); 
        
        // The click event carries the edition actually opened, which may be the section edition,
        // whereas the seen event always uses the base edition.
        EditionCardClickEvent editionCardClickEvent = new EditionCardClickEvent(screenName, edition, LAYOUT_DEFAULT);
        Trackable$ContextualAnalyticsEvent event = editionCardClickEvent.fromView(view);
        event.track$ar$ds$26e7d567_0(false);

        EditionIntentBuilder editionIntentBuilder = NSDepend.editionIntentBuilderFactory()
                .newInstance(activity);

        // The factory's builder must be an EditionIntentBuilderImpl, or this cast throws a
        // ClassCastException at click time.
        EditionIntentBuilderImpl edImpl = (EditionIntentBuilderImpl)editionIntentBuilder;
        edImpl.setEdition$ar$ds(edition);
        // The Story 360 flag and the edition options come from the summary, not from the possibly
        // switched section edition.
        edImpl.setIsStory360$ar$ds(editionSummary.isStory360());
        edImpl.createAndSetEditionOptions$ar$ds(editionSummary);
        ((AbstractNavigationIntentBuilder)editionIntentBuilder).setReferrer$ar$ds$4ef4b33_0(event);
        editionIntentBuilder.start();
      }
    }));
  }
  
  @Override
  public final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }
}
