/*
 * Builds the Custom Tabs intent that opens an article in the browser, then keeps the browser
 * session so it can refresh a secondary toolbar of share, story and bookmark buttons, and can log
 * page views. buildIntent must run first. It opens the session, registers the session and
 * engagement callbacks, renders the icon bitmaps, sets the colors and works out the story edition.
 * Later calls to updateBookmarkState or updateSecondaryToolbar rebuild the toolbar from the
 * current isBookmarked and storyEdition and push it to the browser through that session. Toolbar
 * clicks and the publisher menu item fire PendingIntents aimed at CustomTabsTrampolineActivity,
 * with the article protos stored as extras.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.widget.RemoteViews;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabColorSchemeParams$Builder;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsClient$3;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent$Builder;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.customtabs.CustomTabsSession$1;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.WebArticleReadingScreen;
import com.google.apps.dots.android.modules.analytics.ve.CctVisualElements$SyntheticCustomTab;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutablePendingIntentBuilder;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.flogger.GoogleLogger;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import dagger.Lazy;

import j$.time.Duration;
import j$.time.Instant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A class to help in building and tracking a Custom Tab for articles.
 *
 * <p>A ArticleCustomTab instance handles launching a Custom Tabs intent and tracking the relative
 * metrics, logging, and state of the page.
 *
 * <p>You must call {@link #buildIntent} and load the result before making any calls to the object.
 */
public final class ArticleCustomTab {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/reading/customtabs/ArticleCustomTab");
  public final Context context;
  private final DefaultCustomTabsClientWrapper clientWrapper;
  private final DataList bookmarksList;
  private final DataSourcesCache dataSourcesCache;

  /**
   * Shared by every instance and incremented for each PendingIntent built. The system treats
   * PendingIntents that differ only in extras as the same one, so a fresh request code keeps one
   * toolbar's extras from being matched to an earlier PendingIntent.
   */
  private static int nextPendingIntentRequestCode = 0;

  public final CustomTabArticleData data;

  /**
   * Null until buildIntent runs, and stays null if the browser refuses the session or its service
   * dies. updateSecondaryToolbar does nothing while this is null.
   */
  private CustomTabsSession customTabsSession;

  // Fields used for handling toolbar updates for bookmarks
  public Edition storyEdition;
  private boolean isBookmarked;
  /**
   * The story lookup in buildIntent waits for this future as well as for the story list's first
   * refresh before it sets storyEdition.
   */
  public final NSSettableFuture readyToSendToolbarUpdates = new NSSettableFuture(true);

  /**
   * WeakReference to the activity attempting to launch the custom tab so we have a
   * convenient way to follow up.
   */
  public WeakReference activityRef;
  public Instant articleVisibleTimestamp;

  /**
   * Wrapped in the session callback when buildIntent creates the session.
   */
  private final ArticleCustomTab$ArticleCustomTabCallback articleCustomTabCallback =
      new ArticleCustomTab$ArticleCustomTabCallback(this);

  public final Preferences preferences;

  public CctVisualElements$SyntheticCustomTab syntheticBrowserTab;

  public final int navigationEventForToolbarUpdates;
  /**
   * Registered only when the browser reports that the engagement signals API is available.
   */
  private final ArticleCustomTab$ArticleCustomTabsEngagementCallback articleCustomTabsEngagementCallback =
      new ArticleCustomTab$ArticleCustomTabsEngagementCallback(this);
  public final A2ContextFactory a2ContextFactory;
  public final Lazy browserVisualElements;

  /**
   * -1 means not yet set; buildIntent replaces it with the dark or light scheme constant, and the
   * precondition there checks for that.
   */
  private int colorScheme = -1;
  private CustomTabColorSchemeParams defaultColors;
  public long greatestScrollPercentage = 0L;

  /** Bookmark icons rendered as bitmaps for the secondary toolbar. */
  private Bitmap outlinedBookmarkIcon;
  private Bitmap filledBookmarkIcon;

  private Bitmap shareIcon;

  public ArticleCustomTab(
      Context context,
      Preferences preferences,
      A2ContextFactory a2ContextFactory,
      Lazy browserVisualElements,
      CustomTabArticleData data,
      DefaultCustomTabsClientWrapper clientWrapper,
      DataList bookmarksList,
      DataSourcesCache dataSourcesCache,
      int navigationEventForToolbarUpdates) {
    this.context = context;
    this.data = data;
    this.clientWrapper = clientWrapper;
    this.preferences = preferences;
    this.bookmarksList = bookmarksList;
    this.dataSourcesCache = dataSourcesCache;
    this.navigationEventForToolbarUpdates = navigationEventForToolbarUpdates;
    this.a2ContextFactory = a2ContextFactory;
    this.browserVisualElements = browserVisualElements;
  }

  /**
   * Builds a {@link CustomTabsIntent} that can be launched with
   * {@link android.content.Context#startActivity(Intent)}.
   *
   * <p>Should only be called once when launching an intent.
   */
  final CustomTabsIntent buildIntent(
      Uri url,
      Activity activity) {
    // Rejects a second call once a session is stored; if the first call got no session, the field
    // is still null and this check passes again.
    Preconditions.checkState(customTabsSession == null, "Tried to launch a Custom Tab that was already launched");
    Preconditions.checkState(clientWrapper != null, "Tried to launch a Custom Tab without a CustomTabsClient");

    // Obtain the CustomTabsSession that you will use to communicate with the browser.
    activityRef = new WeakReference<>(activity);
    CustomTabsClient$3 sessionCallback = new CustomTabsClient$3(articleCustomTabCallback);
    CustomTabsClient client = clientWrapper.client;
    CustomTabsSession session = null;
    try {
      // newSession returns false when the browser refuses; session then stays null, and the
      // builder below is given null.
      if (client.mService.newSession(sessionCallback)) {
        session = new CustomTabsSession(client.mService, sessionCallback, client.mServiceComponentName);
      }
    } catch (RemoteException e) {
      // The browser's service died; continue without a session
    }
    customTabsSession = session;
    try {
      Bundle args = CustomTabsSession.createBundleWithId$ar$ds(Bundle.EMPTY);
      boolean engagementSignalsApiAvailable;
      try {
        // With a null session this dereference throws NullPointerException, which the
        // RuntimeException handler below logs; the intent is still built.
        engagementSignalsApiAvailable =
            customTabsSession.mService.isEngagementSignalsApiAvailable(customTabsSession.mCallback, args);
      } catch (SecurityException e) {
        // Turned into UnsupportedOperationException so that the handler below logs it as "not
        // supported".
        throw new UnsupportedOperationException(
            "This method isn't supported by the Custom Tabs implementation.", e);
      }
      if (engagementSignalsApiAvailable) {
        Bundle callbackArgs = CustomTabsSession.createBundleWithId$ar$ds(Bundle.EMPTY);
        CustomTabsSession$1 engagementCallback =
            new CustomTabsSession$1(articleCustomTabsEngagementCallback);
        try {
          customTabsSession.mService.setEngagementSignalsCallback(
              customTabsSession.mCallback, engagementCallback, callbackArgs);
        } catch (SecurityException e) {
          throw new UnsupportedOperationException(
              "This method isn't supported by the Custom Tabs implementation.", e);
        }
      }
    } catch (RemoteException e) {
      logger.atWarning().withCause(e).log(
          "The service died while responding to the engagement signals request.");
    } catch (UnsupportedOperationException e) {
      logger.atWarning().withCause(e).log("Engagement signals are not supported by this browser");
    } catch (RuntimeException e) {
      logger.atWarning().withCause(e).log(
          "There was an exception responding to the engagement signals request");
    }
    CustomTabsIntent$Builder intentBuilder = new CustomTabsIntent$Builder(customTabsSession);
    intentBuilder.setShareIdentityEnabled$ar$ds();

    // Colors
    int primaryColor = activity.getColor(R.color.toolbar_background_color);

    CustomTabColorSchemeParams$Builder schemeParamsBuilder = new CustomTabColorSchemeParams$Builder();
    schemeParamsBuilder.setToolbarColor$ar$ds(primaryColor);
    // OR-ing with Color.BLACK (0xFF000000) sets the alpha byte to opaque; for example 0x00336699
    // becomes 0xFF336699.
    schemeParamsBuilder.mNavigationBarColor = Color.BLACK | primaryColor;
    schemeParamsBuilder.mNavigationBarDividerColor = primaryColor;
    defaultColors = schemeParamsBuilder.build();
    // Picks the scheme from the night-mode bits of uiMode: UI_MODE_NIGHT_YES gives dark, and
    // anything else, including undefined, gives light.
    colorScheme =
        (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES
            ? CustomTabsIntent.COLOR_SCHEME_DARK
            : CustomTabsIntent.COLOR_SCHEME_LIGHT;
    // Rendered once here; buildSecondaryToolbar checks that these three exist, so building a
    // toolbar before this point fails that check.
    outlinedBookmarkIcon =
        getIconBitmap(R.drawable.quantum_ic_bookmark_border_vd_theme_24, activity);
    filledBookmarkIcon = getIconBitmap(R.drawable.quantum_ic_bookmark_vd_theme_24, activity);
    shareIcon = getIconBitmap(R.drawable.quantum_gm_ic_share_vd_theme_24, activity);

    // Pre-finalize setup state checks:
    Preconditions.checkState(
        defaultColors != null && colorScheme != -1,
        "Tried to configure custom tab without color scheme");
    Bitmap closeIcon = getIconBitmap(R.drawable.quantum_gm_ic_arrow_back_vd_theme_24, activity);
    Intent builderIntent = intentBuilder.mIntent;
    builderIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", closeIcon);
    // false keeps the URL bar from hiding as the page scrolls.
    builderIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
    intentBuilder.setShowTitle$ar$ds();
    intentBuilder.mDefaultColorSchemeBundle = defaultColors.toBundle();
    // colorScheme holds COLOR_SCHEME_DARK or COLOR_SCHEME_LIGHT by now, both non-negative, so this
    // check passes.
    if (colorScheme < 0) {
      throw new IllegalArgumentException("Invalid value for the colorScheme argument");
    }
    builderIntent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme);
    // Sharing from the browser is turned off here; the secondary toolbar's primary button carries
    // the share icon instead.
    intentBuilder.mShareState = CustomTabsIntent.SHARE_STATE_OFF;
    builderIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);

    // Set up secondary toolbar
    if (data.showSecondaryToolbar()) {
      // The launch toolbar goes into the intent extras; later versions reach the browser through
      // updateVisuals, which uses the same keys.
      ArticleCustomTab$SecondaryToolbar secondaryToolbar = buildSecondaryToolbar();
      builderIntent.putExtra(
          "android.support.customtabs.extra.EXTRA_REMOTEVIEWS", secondaryToolbar.remoteViews);
      builderIntent.putExtra(
          "android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS", secondaryToolbar.clickableIds);
      builderIntent.putExtra(
          "android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT", secondaryToolbar.actionIntent);
    }

    // The cast requires data to be the AutoValue implementation; any other CustomTabArticleData
    // throws ClassCastException.
    AutoValue_CustomTabArticleData articleData = (AutoValue_CustomTabArticleData) data;
    // Add a "See original edition" menu item if publisher extras were passed in
    if (articleData.goToPublisherExtras != null) {
      String menuItemTitle = context.getString(R.string.see_original_edition, articleData.publisherName);
      NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder pendingIntentBuilder =
          new NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder(context);
      // Post-increment, so the first PendingIntent gets code 0 and leaves the counter at 1.
      pendingIntentBuilder.requestCode = nextPendingIntentRequestCode++;
      NSSaferPendingIntent$MutablePendingIntentBuilder mutablePendingIntentBuilder =
          new NSSaferPendingIntent$MutablePendingIntentBuilder(pendingIntentBuilder);
      mutablePendingIntentBuilder.mutableData$ar$ds();
      PendingIntent menuItemIntent =
          mutablePendingIntentBuilder.getActivity(
              new Intent(context, CustomTabsTrampolineActivity.class)
                  .putExtras(articleData.goToPublisherExtras));
      // The builder creates its menu list lazily, so it may still be null before the first item is
      // added.
      if (intentBuilder.mMenuItems == null) {
        intentBuilder.mMenuItems = new ArrayList<>();
      }
      Bundle menuItem = new Bundle();
      menuItem.putString("android.support.customtabs.customaction.MENU_ITEM_TITLE", menuItemTitle);
      menuItem.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", menuItemIntent);
      intentBuilder.mMenuItems.add(menuItem);
    }
    // Without story info, the story is looked up from the cached list for the article URL. After
    // the list's first refresh and readyToSendToolbarUpdates both complete, the edition in the
    // list's first row becomes storyEdition and the toolbar is pushed again. An empty list leaves
    // storyEdition null, so the hero button stays hidden.
    if (articleData.storyInfo == null) {
      DataList list = dataSourcesCache.storyForArticleList(articleData.url);
      Async.addCallback$ar$ds$fbb7fcaf_0(
          Async.whenAllDone(
              DataListUtil.whenDataListFirstRefreshed(list), readyToSendToolbarUpdates),
          new UncheckedCallback() {
            @Override
            public void onSuccess(Object o) {
              if (list.getCount() > 0) {
                // This local data shadows the data field.
                Data data = list.getData(0);
                storyEdition =
                    (Edition) data.get(
                        com.google.apps.dots.android.modules.model.ApplicationList
                            .DK_EDITION,
                        context);
                updateSecondaryToolbar();
              }
            }
          });
    } else {
      // storyEdition is set only after the launch toolbar was built above, so that toolbar has no
      // hero button. The updateBookmarkState call below rebuilds the toolbar with the edition and
      // pushes it, but only when a session exists.
      storyEdition = new CuratedTopicEdition(articleData.storyInfo);
    }
    // Syncs isBookmarked and pushes a toolbar through the session before the intent is returned.
    updateBookmarkState();

    // Set Intent
    CustomTabsIntent customTabsIntent = intentBuilder.build();
    // The Chromium-specific extras hide the download and star buttons. KEEP_ALIVE names a service
    // the browser can bind to while the tab is open.
    customTabsIntent
        .intent
        .setData(url)
        .putExtra(
            "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        .putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        .putExtra(
            "android.support.customtabs.extra.KEEP_ALIVE",
            new Intent(context, CustomTabsKeepAliveService.class));
    RefererUtil.addExternalLinkReferer(context, customTabsIntent.intent, url);

    return customTabsIntent;
  }
  /**
   * Returns a BitmapDrawable's own bitmap untinted. Any other drawable, such as a vector, is
   * tinted with the secondary text color and drawn into an ARGB_8888 bitmap at its intrinsic size.
   */
  private static final Bitmap getIconBitmap(int iconResId, Context context) {
    Drawable iconDrawable = AppCompatResources.getDrawable(context, iconResId);
    if (iconDrawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) iconDrawable).getBitmap();
    } else {
      iconDrawable.setTint(context.getColor(R.color.text_color_secondary));
      Bitmap bitmap = Bitmap.createBitmap(iconDrawable.getIntrinsicWidth(),
          iconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      iconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      iconDrawable.draw(canvas);
      return bitmap;
    }
  }

  /**
   * Logs a pageview with an optional engagement time.
   *
   * <p>Nothing is logged unless the article has both a title and a publisher name.
   */
  public final void logPageView(A2ContextFactory a2ContextFactory, boolean isOffline, Duration engagementTime) {
    AutoValue_CustomTabArticleData articleData = (AutoValue_CustomTabArticleData) data;
    if (articleData.title == null || articleData.publisherName == null) {
      return;
    }

    // The parameter a2ContextFactory shadows the field of the same name, and the local context
    // below shadows the field context.
    WebArticleReadingScreen webArticleReadingScreen = new WebArticleReadingScreen(isOffline, articleData.title, articleData.publisherName, articleData.url, articleData.readingEdition, false, 0);
    A2Path target = A2Path.create();
    PlayNewsstand$Element$Builder targetBuilder = target.target();
    // copyOnWrite makes sure the builder owns its message before its fields are written directly.
    targetBuilder.copyOnWrite();
    PlayNewsstand$Element targetElement = targetBuilder.instance;
    targetElement.elementType_ = DotsConstants$ElementType.WEB_ARTICLE.value;
    // Sets the presence bit for elementType_; without it the direct write would read as unset.
    targetElement.bitField0_ |= 1;
    if (articleData.syncPath != null) {
      target.setSyncPath$ar$ds(articleData.syncPath);
    }
    A2Path from = A2Path.create();
    PlayNewsstand$Element$Builder fromBuilder = from.target();
    fromBuilder.copyOnWrite();
    PlayNewsstand$Element fromElement = fromBuilder.instance;
    fromElement.elementType_ = DotsConstants$ElementType.ARTICLE_READING_ACTIVITY.value;
    fromElement.bitField0_ |= 1;
    // The path is the web-article target followed by the article-reading-activity element that it
    // came from.
    A2Context context = a2ContextFactory.fromPath(A2Path.append(target, from));
    // With a duration the event carries milliseconds, for example 2.5 seconds gives 2500; with
    // null it is tracked with no time at all.
    if (engagementTime != null) {
      new AnalyticsBase$ContextualAnalyticsEventImpl(webArticleReadingScreen, context)
          .track$ar$ds$f004c4ac_0(engagementTime.toMillis(), false);
    } else {
      new AnalyticsBase$ContextualAnalyticsEventImpl(webArticleReadingScreen, context)
          .track$ar$ds$26e7d567_0(false);
    }
  }

  /**
   * Queries the Bookmarks DataList to ensure `isBookmarked` is in sync, then refreshes the
   * secondary toolbar.
   */
  public final void updateBookmarkState() {
    String articleId = ((AutoValue_CustomTabArticleData) data).articleId;
    // findPositionForId returns -1 when the id is absent, and any other position counts as
    // bookmarked.
    this.isBookmarked = this.bookmarksList.findPositionForId(articleId) != -1;
    this.updateSecondaryToolbar();
  }

  public final void updateSecondaryToolbar() {
    // Without a session, or when the article has no secondary toolbar, the update is dropped and
    // nothing is queued for later.
    if (customTabsSession != null && data.showSecondaryToolbar()) {
      ArticleCustomTab$SecondaryToolbar secondary = buildSecondaryToolbar();
      // Uses the same keys as the launch extras, so the browser replaces the whole toolbar,
      // including its PendingIntent.
      Bundle visuals = new Bundle();
      visuals.putParcelable("android.support.customtabs.extra.EXTRA_REMOTEVIEWS", secondary.remoteViews);
      visuals.putIntArray("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS", secondary.clickableIds);
      visuals.putParcelable("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT", secondary.actionIntent);
      try {
        customTabsSession.mService.updateVisuals(customTabsSession.mCallback, visuals);
      } catch (RemoteException e) {
        // The browser's service died; there is nothing left to update
      }
    }
  }

  /**
   * Builds a toolbar with UI depending on the current state of the article page.
   *
   * Determines button order and some content descriptions at call time.
   * Call when the page is launched and whenever the bookmark changes form
   * to ensure state is accurate.
   */
  private final ArticleCustomTab$SecondaryToolbar buildSecondaryToolbar() {
    Preconditions.checkState(
        outlinedBookmarkIcon != null && filledBookmarkIcon != null && shareIcon != null,
        "Tried to built secondary toolbar without the necessary icons");

    Context context = this.context;
    RemoteViews toolbar =
        new RemoteViews(context.getPackageName(), R.layout.custom_tabs_article_toolbar);
    // One intent serves every button; the browser adds the id of the clicked view when it fires
    // the intent.
    Intent actionIntent = new Intent(context, CustomTabsTrampolineActivity.class);

    // Build the ids for clickable views as we populate the toolbar, and
    // only add ids from the secondary toolbar that we added icons to.
    List<Integer> clickableIds = new ArrayList<>();
    // The share button is clickable on every call; the hero and bookmark ids follow only when
    // those buttons are shown, so the order is share, hero, bookmark.
    clickableIds.add(R.id.primary_action_button);
    if (storyEdition != null) {
      // The hero button's action needs the story edition, so the edition proto travels as bytes in
      // the shared intent.
      actionIntent.putExtra("storyEdition", storyEdition.editionProto.toByteArray());
      clickableIds.add(R.id.hero_action_button);
    } else {
      toolbar.setViewVisibility(R.id.hero_action_button, View.GONE);
    }
    AutoValue_CustomTabArticleData articleData = (AutoValue_CustomTabArticleData) data;
    // The bookmark button appears only for accounts that are not Zwieback accounts and for
    // articles that can be bookmarked. Its icon and description follow isBookmarked: filled with
    // "remove" when bookmarked, outlined with "add" when not.
    if (!SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount())
        && articleData.canBookmark) {
      toolbar.setImageViewBitmap(
          R.id.secondary_action_button,
          isBookmarked ? filledBookmarkIcon : outlinedBookmarkIcon);
      toolbar.setContentDescription(
          R.id.secondary_action_button,
          context.getString(isBookmarked ? R.string.remove_from_read_later : R.string.add_to_read_later));
      clickableIds.add(R.id.secondary_action_button);
    } else {
      toolbar.setViewVisibility(R.id.secondary_action_button, View.GONE);
    }
    toolbar.setImageViewBitmap(R.id.primary_action_button, shareIcon);
    toolbar.setContentDescription(
        R.id.primary_action_button, context.getString(R.string.share));
    if (articleData.webPageSummary != null) {
      // The same readingEdition key is also written when a video summary is present, with the same
      // value.
      actionIntent.putExtra("webPageSummary", articleData.webPageSummary.toByteArray())
          .putExtra("readingEdition", articleData.readingEdition.toProtoString());
      if (articleData.canBookmark) {
        // bookmarkId is set only when there is both a web page summary and bookmarking is allowed;
        // a bookmarkable article without a summary sends no id.
        actionIntent.putExtra(
            "bookmarkId",
            ArticleIdentifier.forWebPageSummary(articleData.webPageSummary).getIdentifierString());
      }
    }
    if (articleData.storyInfo != null) {
      actionIntent.putExtra("storyInfo", articleData.storyInfo.toByteArray());
    }

    if (articleData.videoSummary != null) {
      actionIntent.putExtra("videoSummary", articleData.videoSummary.toByteArray())
          .putExtra("readingEdition", articleData.readingEdition.toProtoString());
    }

    // Unboxes the ids into the int[] that the RemoteViews view-ids extra takes.
    int[] resultClickableIds = clickableIds.stream().mapToInt(i -> (int) i).toArray();

    // Set up a PendingIntent to be fired by the View's click listener on the
    // RemoteViews
    NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder pendingIntentBuilder =
        new NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder(context);
    // Every rebuild takes a new request code, so each pushed toolbar gets its own PendingIntent
    // instead of one matching an earlier toolbar's.
    pendingIntentBuilder.requestCode = nextPendingIntentRequestCode++;
    NSSaferPendingIntent$MutablePendingIntentBuilder mutablePendingIntentBuilder =
        new NSSaferPendingIntent$MutablePendingIntentBuilder(pendingIntentBuilder);
    // Mutable so that the browser can add the clicked view id to the intent when it fires it.
    mutablePendingIntentBuilder.mutableData$ar$ds();
    PendingIntent afterClickPendingIntent = mutablePendingIntentBuilder.getActivity(actionIntent);

    return new ArticleCustomTab$SecondaryToolbar(toolbar, resultClickableIds, afterClickPendingIntent);
  }
}
