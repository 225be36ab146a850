/*
 * Handles a tap on an article card. It logs the click, picks an intent builder for reading the
 * article, and then either passes that builder to the Custom Tabs launcher or starts it directly
 * for a result. When the open-in-browser experiment is on, a browser builder given only the web
 * page summary is used. Otherwise an in-app reading builder gets the edition, identifier, story
 * info, fcsGsrUuid, post-group flag and render type. On the Custom Tabs path, an onback list load
 * may also be scheduled after a delay.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.BrowserArticleReadingIntentBuilder;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protos.logs.proto.g_news.CardClick;

public final class ArticleClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final A2Path a2Path;
  private final CardClick cardClick;
  private final DotsShared$WebPageSummary webPageSummary;
  private final Edition edition;
  private final WebArticleIdentifier webArticleIdentifier;
  public final DotsShared$StoryInfo storyInfo;
  private final String fcsGsrUuid;
  private final boolean isInPostGroup;
  private final ArticleRenderingResult renderType;
  /**
   * All values are stored unchanged for use at click time. cardClick may be null, and then no
   * semantic click event is logged (see logCardClick).
   */
  public ArticleClickListener(CardClick cardClick, DotsShared$WebPageSummary webPageSummary,
      Edition edition, WebArticleIdentifier webArticleIdentifier, DotsShared$StoryInfo storyInfo,
      String fcsGsrUuid, boolean isInPostGroup, ArticleRenderingResult renderType, A2Path a2Path) {
    this.cardClick = cardClick;
    this.webPageSummary = webPageSummary;
    this.edition = edition;
    this.webArticleIdentifier = webArticleIdentifier;
    this.storyInfo = storyInfo;
    this.fcsGsrUuid = fcsGsrUuid;
    this.isInPostGroup = isInPostGroup;
    this.renderType = renderType;
    this.a2Path = a2Path;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    // Both logs are written before any navigation is built, so they run on every tap whichever
    // launch path follows.
    logCardClick(cardClick);
    DotsVisualElements.logTapOnFirstAncestor(view);
    AbstractNavigationIntentBuilder intentBuilder;
    // The experiment flag picks the builder. Both branches leave intentBuilder set, and it is
    // later either started directly or handed to the Custom Tabs launcher together with the tab
    // builder.
    if (ExperimentalFeatureUtils.useOpenInBrowserFallback()) {
      BrowserArticleReadingIntentBuilder browserIntentBuilder =
          new BrowserArticleReadingIntentBuilder(activity);
      intentBuilder = browserIntentBuilder;
      browserIntentBuilder.setUri$ar$ds(webPageSummary);
      intentBuilder.activity = activity;
    } else {
      // Only the in-app builder gets the story info, fcsGsrUuid, post-group flag and render type.
      // The browser builder receives just the web page summary.
      ArticleReadingIntentBuilder articleIntentBuilder =
          new ArticleReadingIntentBuilder(activity, edition, webArticleIdentifier);
      articleIntentBuilder.webPageSummary = webPageSummary;
      articleIntentBuilder.activity.getString(R.string.reading_activity_hero);
      articleIntentBuilder.setClickedInto$ar$ds();
      articleIntentBuilder.optStoryInfo = storyInfo;
      articleIntentBuilder.fcsGsrUuid = fcsGsrUuid;
      articleIntentBuilder.isInPostGroup = isInPostGroup;
      articleIntentBuilder.renderType = renderType;
      intentBuilder = articleIntentBuilder;
    }

    // Custom Tabs support is read from the injected launcher on every tap, so the choice between a
    // tab and a direct start is made at click time.
    CustomTabsArticleLauncher customTabsArticleLauncher =
        NSInject.get(CustomTabsArticleLauncher.class);
    if (customTabsArticleLauncher.customTabsSupported) {
      // A fresh Data holding only the in-cluster flag, set from isInPostGroup, is passed as the
      // card data for the onback eligibility check.
      Data eligibilityCheckCardData = new Data();
      eligibilityCheckCardData.put(CardArticleItem.DK_IS_IN_CLUSTER, isInPostGroup);
      boolean eligibleForOnback = OnbackList.isEligibleForOnbackCard(edition,
          eligibilityCheckCardData);
      if (eligibleForOnback) {
        // When the card is eligible, the onback list load is posted on the user async scope token
        // with a delay of MINIMUM_VIEW_TIME_FOR_ONBACK, so it starts after that delay rather than
        // at tap time.
        NSAsyncScope.user().token().postDelayed$ar$ds$1ff8e0c4_0(
            new OnbackListRunnable(webArticleIdentifier, edition),
            OnbackEligibility.MINIMUM_VIEW_TIME_FOR_ONBACK);
      }
      // The tab builder stores the same eligibility result, so the scheduled load and the tab's
      // onback setting always agree.
      CustomTabIntentBuilder customTabIntentBuilder =
          new CustomTabIntentBuilder(activity, edition, webArticleIdentifier,
              customTabsArticleLauncher);
      customTabIntentBuilder.webPageSummary = webPageSummary;
      customTabIntentBuilder.storyInfo = storyInfo;
      customTabIntentBuilder.isEligibleForOnbackCard = eligibleForOnback;
      customTabIntentBuilder.syncNodeA2Path = a2Path;
      customTabIntentBuilder.fcsGsrUuid = fcsGsrUuid;
      // Both builders go to the launcher, which starts asynchronously, so this method returns
      // before anything opens.
      customTabsArticleLauncher.startCustomTabsIntentAsync(customTabIntentBuilder, intentBuilder);
    } else {
      // Request code for the article reading activity result.
      intentBuilder.startForResult(201);
    }
  }

  /**
   * Builds and logs a semantic event carrying the card click metadata and the current account's
   * auth side channel. A null cardClick skips logging entirely.
   */
  private void logCardClick(CardClick cardClick) {
    if (cardClick != null) {
      Interaction$InteractionInfo metadata = SemanticEventUtil.getDotsSemanticLogger()
          .buildCardClickInteractionInfo(cardClick);
      SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
      SemanticEvent$Builder eventBuilder = SemanticEvent.builder(126247);
      eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(
          NSInject.get(Preferences.class).global().getCurrentAccount()));
      eventBuilder.addMetadata$ar$ds(metadata);
      semanticLogger.logSemanticEvent(eventBuilder.build());
    }
  }
}
