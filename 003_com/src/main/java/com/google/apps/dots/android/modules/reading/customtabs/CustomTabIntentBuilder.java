/*
 * Builds the Intent that opens an article in a Custom Tab, from public fields the caller sets
 * before build(). build() needs a Custom Tabs client and at least one of webPageSummary, url or
 * videoSummary. It fills CustomTabArticleData from the first of those present, in that order. It
 * then creates an ArticleCustomTab from the launcher's factory providers, stores it as the
 * launcher's active tab and asks that tab for the CustomTabsIntent. The intent is kept so
 * getActivityOptionsBundle can return its start animation bundle, and onStart counts the launch
 * per browser package and starts two latency timers.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Strings;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds {@link Intent Intents} to display Articles with {@link CustomTabsIntent CustomTabsIntents}.
 */
public final class CustomTabIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * Used as the article id only in the url case; in the web page case it must be a
   * WebArticleIdentifier, or the cast in build throws ClassCastException.
   */
  private final ArticleIdentifier articleIdentifier;
  private final Edition edition;
  private final CustomTabsArticleLauncher customTabsArticleLauncher;
  /**
   * Set by the launcher's startCustomTabsIntentAsync once a client is available; build fails its
   * first precondition while this is null.
   */
  public DefaultCustomTabsClientWrapper customTabsClient;

  public A2Path syncNodeA2Path;

  /**
   * When more than one of webPageSummary, url and videoSummary is set, build uses only the first
   * in that order.
   */
  public DotsShared$WebPageSummary webPageSummary;
  public DotsShared$StoryInfo storyInfo;
  public DotsShared$VideoSummary videoSummary;
  public boolean isEligibleForOnbackCard;
  public boolean fromNotification;
  public String sourceNotificationId;
  public String fcsGsrUuid;
  public Integer originatingClient;
  public String originatingClientMetadata;
  public String url;


  /**
   * Null until build runs; getActivityOptionsBundle reads it afterwards.
   */
  private CustomTabsIntent customTabsIntent;

  public CustomTabIntentBuilder(Activity currentActivity,
      Edition edition,
      ArticleIdentifier articleIdentifier,
      CustomTabsArticleLauncher customTabsArticleLauncher) {
    super(currentActivity);
    this.edition = edition;
    this.articleIdentifier = articleIdentifier;
    this.customTabsArticleLauncher = customTabsArticleLauncher;
    activity = currentActivity;
  }

  @Override
  public Intent build() {
    Preconditions.checkState(customTabsClient != null,
        "Tried to build a custom tab intent without a connection to the custom tab service");
    Preconditions.checkState(webPageSummary != null
        || url != null
        || videoSummary != null,
        "Tried to build a custom tab intent without article information");

    // Fields shared by every article source are filled first, and the source-specific branch below
    // then adds id, url, title and publisher.
    CustomTabArticleData$Builder customTabDataBuilder =
        new AutoValue_CustomTabArticleData$Builder()
          .setCanBookmark(false)
          .setStoryInfo(storyInfo)
          .setReadingEdition(edition)
          .setSourceNotificationId(sourceNotificationId)
          .setFromNotification(fromNotification)
          .setIsEligibleForOnbackCarousel(isEligibleForOnbackCard)
          .setSyncPath(syncNodeA2Path)
          .setFcsGsrUuid(fcsGsrUuid)
          .setOriginatingClient(originatingClient)
          .setOriginatingClientMetadata(originatingClientMetadata);

        DotsShared$ClientLink publisherLink = null;
        if (webPageSummary != null) {
          publisherLink = webPageSummary.getPublisherLink();
          // Publisher link bytes are passed as an extra only for this link options case; any other
          // case leaves goToPublisherExtras unset.
          if (publisherLink.getLinkOptionsCase() == 3) {
            Bundle publisherLinkExtra = new Bundle();
            publisherLinkExtra.putByteArray(
                "goToPublisherLink", publisherLink.toByteArray());
            customTabDataBuilder.setGoToPublisherExtras(publisherLinkExtra);
          }
          // The tab loads webPageUrl, while the article id is derived from both the page URL and
          // the share URL.
          customTabDataBuilder
              .setArticleId(ArticleIdentifierUtil.getWebArticleIdentifyingUrl(
                  webPageSummary.getWebPageUrl(), webPageSummary.getShareUrl()))
              .setTitle(webPageSummary.getTitle())
              .setUrl(webPageSummary.getWebPageUrl())
              .setPublisherName(webPageSummary.getPublisher())
              .setWebPageSummary(webPageSummary)
              .setWebArticleIdentifier((WebArticleIdentifier) articleIdentifier);
        } else if (url != null) {
          // A bare URL carries no title or publisher, so only the id and url are set.
          customTabDataBuilder.setArticleId(articleIdentifier.getIdentifierString())
                              .setUrl(url);
        } else if (videoSummary != null) {
          // Prefers the summary's own video id and falls back to the service id of the embedded
          // video.
          String videoId =
              videoSummary.hasVideoId() ? videoSummary.getVideoId() : videoSummary.getVideo()
                  .getServiceId();
          // The tab opens the video's share URL; storyInfo is set again here with the same value
          // already set above.
          customTabDataBuilder
              .setArticleId(ArticleIdentifier.forVideoId(videoId).getValue())
              .setVideoSummary(videoSummary)
              .setTitle(videoSummary.getTitle())
              .setPublisherName(videoSummary.getPublisher())
              .setUrl(videoSummary.getShareUrl())
              .setStoryInfo(storyInfo);
        }

        // Bookmarking is only enabled for web page summaries.
        if (webPageSummary != null) {
          customTabDataBuilder.setCanBookmark(true);
        }
        CustomTabArticleData customTabArticleData = customTabDataBuilder.build();

        // Bookmarks and data sources come from whichever account is current when build runs.
        Account currentAccount = customTabsArticleLauncher.preferences.global().getCurrentAccount();
        DataSourcesCache dataSourcesCache =
            customTabsArticleLauncher.dataSourceProvider.get(currentAccount);
        // Subscribe once to the account's bookmarks so the active tab's bookmark state stays current.
        if (customTabsArticleLauncher.bookmarksList == null) {
          customTabsArticleLauncher.bookmarksList = dataSourcesCache.bookmarksList();
          customTabsArticleLauncher.bookmarksList.registerDataObserver(new DataObserver() {
            @Override
            public void onDataChanged(DataChange change) {
              // The observer reads activeTab each time it fires, so it follows the tab that build
              // created last. It does nothing after a service disconnect has cleared that field.
              ArticleCustomTab activeTab = customTabsArticleLauncher.activeTab;
              if (activeTab != null) {
                activeTab.updateBookmarkState();
              }
            }
          });
        }
        DataList bookmarksList = customTabsArticleLauncher.bookmarksList;
        int navigationEventForToolbarUpdates =
            customTabsArticleLauncher.navigationEventForToolbarUpdates;

        // Each constructor dependency of ArticleCustomTab is taken from the factory's providers
        // one by one.
        ArticleCustomTab_Factory delegateFactory =
            customTabsArticleLauncher.articleCustomTabFactory.delegateFactory;
        Context context =
            ((ApplicationContextModule_ProvideContextFactory) delegateFactory.contextProvider).get();
        Preferences preferences = (Preferences) delegateFactory.preferencesProvider.get();
        A2ContextFactory a2ContextFactory =
            (A2ContextFactory) delegateFactory.a2ContextFactoryProvider.get();
        Provider timeSourceProvider = delegateFactory.timeSourceProvider;
        SystemTimeSourceModule_TimeSourceFactory.timeSource();
        // DoubleCheck.lazy wraps the provider, so the value is created at most once, on first get.
        Lazy browserVisualElements = DoubleCheck.lazy(delegateFactory.browserVisualElementsProvider);
        // Replaces any previous active tab, so the bookmark observer and the connection callbacks
        // act on this one.
        customTabsArticleLauncher.activeTab = new ArticleCustomTab(context, preferences,
            a2ContextFactory, browserVisualElements, customTabArticleData, customTabsClient,
            bookmarksList, dataSourcesCache, navigationEventForToolbarUpdates);

        // The url passed here is the one chosen by the source branch above, and the current
        // activity is handed to the tab for building the intent.
        customTabsIntent = customTabsArticleLauncher.activeTab
            .buildIntent(Uri.parse(customTabArticleData.url()), activity);
        return customTabsIntent.intent;
  }

  @Override
  protected Bundle getActivityOptionsBundle() {
    // Before build there is no intent, so the base class's default options are used.
    if (customTabsIntent != null) {
      return customTabsIntent.startAnimationBundle;
    }
    return super.getActivityOptionsBundle();
  }

  @Override
  public void onStart() {
    // nullToEmpty gives the counter a non-null key even when no browser package is known, for
    // example after a disconnect has cleared it.
    ClientStreamz clientStreamz = customTabsArticleLauncher.clientStreamz;
    ((Counter) clientStreamz.cctLaunchCountSupplier.get())
        .increment(Strings.nullToEmpty(customTabsArticleLauncher.browserPackage));

    // Both timers start at launch time, before the tab has shown anything.
    Primes.get().startGlobalTimer(LatencyEventNames.CUSTOM_TAB_CHROME_PERCEIVED);
    Primes.get().startGlobalTimer(LatencyEventNames.CUSTOM_TAB_ARTICLE_CONTENT_SHOWN);
  }
}
