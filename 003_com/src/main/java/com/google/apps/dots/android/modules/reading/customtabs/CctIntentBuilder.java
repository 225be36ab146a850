/*
 * Opens one article in a Chrome Custom Tab and records the launch. The caller sets the public
 * fields, including the CCT client and either a web page summary or a post summary. `build` turns
 * those fields into a `CustomTabArticleData`, creates an `ArticleCustomTab` from the launcher's
 * factory dependencies and stores it as the launcher's active tab. It then returns the intent that
 * the launcher's wrapper builds for that tab. `onStart` counts the launch per browser package and
 * starts two latency timers.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;
import com.google.protobuf.AbstractMessageLite;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Builds an Intent for a given activity that will open that article in a CCT. */
public final class CctIntentBuilder extends AbstractNavigationIntentBuilder {
  private final Edition edition;
  private final ArticleIdentifier articleIdentifier;
  private final CustomTabsArticleLauncher customTabsArticleLauncher;

  /**
   * These are filled in by the caller before `build`. When both `webPageSummary` and `postSummary`
   * are set, the web page summary wins.
   */
  public DotsShared$PostSummary postSummary;
  public DotsShared$StoryInfo storyInfo;
  public DotsShared$WebPageSummary webPageSummary;
  public Edition originalEdition;
  public boolean isEligibleForOnbackCard;
  public A2Referrer a2Referrer;
  public A2Path syncNodeA2Path;
  public String sourceNotificationId;
  public boolean fromNotification;
  public DefaultCctClient customTabsClient$ar$class_merging;

  public CctIntentBuilder(
      Activity activity,
      Edition edition,
      ArticleIdentifier articleIdentifier,
      CustomTabsArticleLauncher customTabsArticleLauncher) {
    super(activity);
    this.edition = edition;
    this.articleIdentifier = articleIdentifier;
    this.customTabsArticleLauncher = customTabsArticleLauncher;
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    // `build` refuses to run until a CCT client is connected and at least one summary is set.
    Preconditions.checkState(
        customTabsClient$ar$class_merging != null,
        "Tried to build a CCT intent without a connection to the CCT service");
    Preconditions.checkState(
        webPageSummary != null || postSummary != null,
        "Tried to build CCT intent without article information");
    AutoValue_CustomTabArticleData$Builder builder = new AutoValue_CustomTabArticleData$Builder();
    // `set$0` marks required booleans that were set: bit 1 for the onback flag, bit 2 for
    // `fromNotification`. The value 3 means both are set. This first call marks bit 1, and the
    // call further down overwrites the value.
    builder.setIsEligibleForOnbackCarousel$ar$ds(false);
    builder.storyInfo = storyInfo;
    if (edition == null) {
      // A missing edition fails here with a `NullPointerException` before any article fields are
      // read.
      throw new NullPointerException("Null readingEdition");
    }
    builder.readingEdition = edition;
    builder.referrer = a2Referrer;
    builder.sourceNotificationId = sourceNotificationId;
    builder.fromNotification = fromNotification;
    // Marks fromNotification as set.
    builder.set$0 |= 2;
    builder.setIsEligibleForOnbackCarousel$ar$ds(isEligibleForOnbackCard);
    builder.syncPath = syncNodeA2Path;
    // In the web branch, the article id comes from `getWebArticleIdentifyingUrl` applied to the
    // page URL and the share URL.
    if (webPageSummary != null) {
      // Include the publisher's link.
      Bundle goToPublisherExtras = new Bundle();
      AbstractMessageLite publisherLink = webPageSummary.publisherLink_;
      // When the publisher link is missing, the default link is serialised instead, so
      // `goToPublisherLink` is always present in the extras.
      goToPublisherExtras.putByteArray(
          "goToPublisherLink",
          (publisherLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : publisherLink).toByteArray());
      String articleId =
          ArticleIdentifierUtil.getWebArticleIdentifyingUrl(
              webPageSummary.webPageUrl_, webPageSummary.shareUrl_);
      builder.setArticleId$ar$ds(articleId);
      builder.setTitle$ar$ds$3e1a3d2b_0(webPageSummary.title_);
      builder.setUrl$ar$ds$3d4144b_0(webPageSummary.webPageUrl_);
      builder.setPublisherName$ar$ds(webPageSummary.publisher_);
      builder.webPageSummary = webPageSummary;
      // This cast requires a `WebArticleIdentifier` whenever a web page summary is present, or it
      // throws `ClassCastException`.
      builder.webArticleIdentifier = (WebArticleIdentifier) articleIdentifier;
      builder.goToPublisherExtras = goToPublisherExtras;
    } else if (postSummary != null) {
      // The post branch opens the post's best external URL, named by the app name, and uses the
      // post id as the article id.
      String bestExternalUrl = PostUtil.getBestExternalUrl(postSummary);
      String publisherName = postSummary.appName_;
      Bundle goToPublisherExtras = new Bundle();
      // `goToPublisherEdition` is added only when an original edition was given; otherwise the
      // extras bundle stays empty.
      if (originalEdition != null) {
        goToPublisherExtras.putString(
            "goToPublisherEdition",
            originalEdition.toProtoString());
      }
      builder.setArticleId$ar$ds(postSummary.postId_);
      builder.setTitle$ar$ds$3e1a3d2b_0(postSummary.title_);
      builder.setUrl$ar$ds$3d4144b_0(bestExternalUrl);
      builder.setPublisherName$ar$ds(publisherName);
      builder.postSummary = postSummary;
      builder.goToPublisherExtras = goToPublisherExtras;
    }

    // By this point both `set$0` bits have been set, so the check fails only when a required field
    // is null. For example, if the title and URL are null, the message becomes "Missing required
    // properties: title url".
    if (builder.set$0 != 3
        || builder.articleId == null
        || builder.title == null
        || builder.url == null
        || builder.publisherName == null
        || builder.readingEdition == null) {
      StringBuilder missing = new StringBuilder();
      if (builder.articleId == null) {
        missing.append(" articleId");
      }
      if (builder.title == null) {
        missing.append(" title");
      }
      if (builder.url == null) {
        missing.append(" url");
      }
      if (builder.publisherName == null) {
        missing.append(" publisherName");
      }
      if (builder.readingEdition == null) {
        missing.append(" readingEdition");
      }
      if ((builder.set$0 & 1) == 0) {
        missing.append(" isEligibleForOnbackCarousel");
      }
      if ((builder.set$0 & 2) == 0) {
        missing.append(" fromNotification");
      }
      throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    AutoValue_CustomTabArticleData data =
        new AutoValue_CustomTabArticleData(
            builder.articleId,
            builder.title,
            builder.url,
            builder.publisherName,
            builder.storyInfo,
            builder.postSummary,
            builder.webPageSummary,
            builder.webArticleIdentifier,
            builder.goToPublisherExtras,
            builder.readingEdition,
            builder.isEligibleForOnbackCarousel,
            builder.referrer,
            builder.syncPath,
            builder.sourceNotificationId,
            builder.fromNotification);

    // The data sources come from the account that is current when `build` runs.
    Account currentAccount = customTabsArticleLauncher.preferences.global().getCurrentAccount();
    DataSourcesCache dataSourcesCache =
        customTabsArticleLauncher.dataSourceProvider$ar$class_merging.get(currentAccount);
    // The saved list is loaded and observed once per launcher.
    if (customTabsArticleLauncher.savedList == null) {
      // Only the first build fills `savedList`, so later builds keep that list and its observer.
      customTabsArticleLauncher.savedList = dataSourcesCache.savedList();
      customTabsArticleLauncher.savedList.registerDataObserver(
          new CustomTabsArticleLauncher$1(customTabsArticleLauncher));
    }
    ArticleCustomTabFactory_Impl articleCustomTabFactory =
        customTabsArticleLauncher.articleCustomTabFactory$ar$class_merging;
    DataList savedList = customTabsArticleLauncher.savedList;
    int navigationEventForToolbarUpdates = customTabsArticleLauncher.navigationEventForToolbarUpdates;
    ArticleCustomTab_Factory delegateFactory = articleCustomTabFactory.delegateFactory;
    // The tab's dependencies are taken by hand from the delegate factory's providers rather than
    // through the generated factory method.
    Context context =
        ((ApplicationContextModule_ProvideContextFactory) delegateFactory.contextProvider).get();
    Preferences preferences = (Preferences) delegateFactory.preferencesProvider.get();
    A2ContextFactory a2ContextFactory =
        (A2ContextFactory) delegateFactory.a2ContextFactoryProvider.get();
    Provider timeSourceProvider = delegateFactory.timeSourceProvider;
    SystemTimeSourceModule_TimeSourceFactory.timeSource();
    // `DoubleCheck.lazy` wraps the provider so it is called only on the first `get` of the
    // returned `Lazy`, and that value is reused.
    Lazy cctVisualElements = DoubleCheck.lazy(delegateFactory.cctVisualElementsProvider);
    // Each `build` replaces the launcher's active tab with a new one built for this article.
    customTabsArticleLauncher.activeTab =
        new ArticleCustomTab(
            context,
            preferences,
            a2ContextFactory,
            cctVisualElements,
            data,
            customTabsClient$ar$class_merging,
            savedList,
            dataSourcesCache,
            navigationEventForToolbarUpdates);
    // The tab opens `data.url`, which is the web page URL or the post's best external URL,
    // depending on the branch taken above.
    return customTabsArticleLauncher
        .customTabsWrapper
        .buildIntent(customTabsArticleLauncher.activeTab, Uri.parse(data.url), activity)
        .intent;
  }

  @Override
  public final void onStart() {
    ClientStreamz clientStreamz = customTabsArticleLauncher.clientStreamz;
    // A null browser package is counted under the empty string.
    String browserPackage = Platform.nullToEmpty(customTabsArticleLauncher.browserPackage);
    ((Counter) clientStreamz.cctLaunchCountSupplier.get()).increment(browserPackage);
    // Two global latency timers start on every launch.
    Primes.get().startGlobalTimer(LatencyEventNames.CUSTOM_TAB_CHROME_PERCEIVED);
    Primes.get().startGlobalTimer(LatencyEventNames.CUSTOM_TAB_ARTICLE_CONTENT_SHOWN);
  }
}
