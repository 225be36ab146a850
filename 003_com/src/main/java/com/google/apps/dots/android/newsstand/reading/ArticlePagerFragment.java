/*
 * Runs a reader that pages sideways through the articles of one edition. updateViews turns each
 * new ArticlePagerFragmentState into a reading list, wraps it in a fragment pager adapter and
 * wires the pager with a page-change listener, a page transformer and continuation preloading. The
 * state's pageIdentifier picks the primary page, whose child fragment is found by matching
 * HasPageIdString ids. Its readingEdition decides which list is built. When only one post may be
 * shown, or the full list has not refreshed yet, a one-row list for the selected article is loaded
 * first, and a later callback may swap in the full list. Load-state events from the child pages
 * drive latency timers, the visible-article timestamp and accessibility announcements.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager.FragmentDataPagerAdapter;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.datasource.filter.PostsFromCarouselFilter;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.newsstand.reading.identifiers.HasPageIdString;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.continuation.BaseContinuationPreloadListener;
import com.google.apps.dots.android.modules.model.traversal.continuation.PagerContinuationPreloadListener;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.onback.OnbackEligibility;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.reading.rendering.AutoValue_ArticleRenderingResult$Builder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.translation.TranslateEvent;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.RoundedCornerOutlineProvider;
import com.google.apps.dots.android.modules.widgets.ZoomOutPageTransformer;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout$ScrollHelper;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.DotPageIndicator;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.ScrollingCallback;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.TrailingDotModel;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.TrailingDotModel$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerHostFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;
import com.google.apps.dots.android.newsstand.reading.events.ArticleBodyVisibilityChangedEvent;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoader;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderCallback;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderArticlePagerFragmentState;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$Builder;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$RecentlyReadItem;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$RecentlyReadItem$Builder;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import googledata.experiments.mobile.newsstand_android.features.ArticleSwipeHoldback;

import j$.util.Objects;
import j$.util.Optional;

import java.util.List;

/**
 * Receives load-state events from its child article pages as a DelayedContentWidget$EventHandler
 * and hosts the article drawer as an ArticleDrawerHostFragment.
 */
public class ArticlePagerFragment extends Hilt_ArticlePagerFragment implements ArticleDrawerHostFragment, DelayedContentWidget$EventHandler {
  public static final Logd LOGD = Logd.get(ArticlePagerFragment.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/reading/ArticlePagerFragment");
  /**
   * Passed, empty, as the equality-field set when the add-missing-article filter is applied to the
   * reading list.
   */
  private static final int[] EQUALITY_FIELDS = new int[0];
  /**
   * Built once when the class loads and shared by every instance. It is null when touch
   * exploration was on at that moment, and the pager then gets no transformer. Each rebuild in
   * updateViews resets its outline provider and top margin from the current fragment's resources.
   */
  private static final ZoomOutPageTransformer ZOOM_OUT_PAGE_TRANSFORMER = !A11yUtil.isTouchExplorationEnabled(NSDepend.appContext()) ? new ZoomOutPageTransformer(ArticleReadingChromeController.PAGE_OUTLINE_ELEVATION_PX) : null;
  public ActionMessageFillerUtil actionMessageFillerUtil;
  public ArticleRenderingEvaluator articleRenderingEvaluator;
  /**
   * Exists only while the reading edition supports continuations. clearPagerState stops it and
   * sets it to null.
   */
  private PagerContinuationPreloadListener continuationPreloadListener;
  private NSCoordinatorLayout coordinatorLayout;
  public CustomTabsArticleLauncher customTabsArticleLauncher;
  /**
   * Set only when the reading edition is a RelatedPostsEdition, from the account's onback list
   * filtered to carousel posts.
   */
  public DataList filteredOnbackReadingList;
  private ViewGroup mainContent;
  public NSViewPager pager;
  /**
   * Replaced by a new adapter on every pager rebuild. clearPagerState detaches it from the pager
   * and destroys it.
   */
  public NSFragmentDataStatePagerAdapter pagerAdapter;
  /**
   * Registered on the current adapter and unregistered in clearPagerState, so a destroyed adapter
   * no longer reports to it.
   */
  private DataSetObserver pagerAdapterObserver;
  /**
   * Kept so the previous listener can be removed before a new one is added. Without this, each
   * rebuild would stack another listener on the pager.
   */
  private ArticlePagerFragment$11 pageChangeListener;
  /**
   * The full reading list for the edition. During single-post startup the adapter may hold a
   * one-row list instead, so this can differ from getPagerAdapterList.
   */
  public DataList postReadingList;
  /**
   * Returned by getReadingEditionSummary. It stays null until assigned.
   */
  public EditionSummary readingEditionSummary;

  public final ArticleDrawerMixin articleDrawerMixin;
  public final ArticleReadingChromeController articleChromeController;
  public final ArticleEntryLatencyMixin articleEntryLatencyMixin;
  /**
   * Derived from lifetimeScope at construction and restarted at the end of every updateViews call,
   * whether or not the pager was rebuilt.
   */
  private final AsyncScope articlePageScope;

  /**
   * The state key passed here is the key remapArticleTransitionToMatchingCard reads from a
   * returning bundle. The drawer mixin is built first because the chrome controller takes it as an
   * argument.
   */
  public ArticlePagerFragment() {
    super(null, "ArticlePagerFragment_state", R.layout.article_pager_fragment);
    this.articleDrawerMixin = new ArticleDrawerMixin(this, this.lifecycle);
    this.articleChromeController = new ArticleReadingChromeController(this, this.lifecycle, this.articleDrawerMixin, new ArticlePagerFragment$$ExternalSyntheticLambda0(this), this::useSinglePostList);
    this.articleEntryLatencyMixin = new ArticleEntryLatencyMixin(this.lifecycle);
    this.articlePageScope = this.lifetimeScope.inherit();
  }

  /**
   * Tears down the pager's data wiring in order. It stops preloading, detaches the adapter from
   * the pager, unregisters the observer, then empties and destroys the adapter. It dereferences
   * pager, so it can only run once onViewCreated has bound the views. It is called on entry-page
   * change, before each rebuild and from onDestroyView.
   */
  private final void clearPagerState() {
    BaseContinuationPreloadListener baseContinuationPreloadListener = this.continuationPreloadListener;
    if (baseContinuationPreloadListener != null) {
      baseContinuationPreloadListener.stopListening();
      this.continuationPreloadListener = null;
    }
    // The adapter is detached before it is destroyed, so the pager no longer asks a destroyed
    // adapter for pages.
    this.pager.setAdapter(null);
    NSFragmentDataStatePagerAdapter nSFragmentDataStatePagerAdapter = this.pagerAdapter;
    if (nSFragmentDataStatePagerAdapter != null) {
      DataSetObserver dataSetObserver = this.pagerAdapterObserver;
      if (dataSetObserver != null) {
        nSFragmentDataStatePagerAdapter.unregisterDataSetObserver(dataSetObserver);
      }
      NSFragmentDataStatePagerAdapter currentAdapter = this.pagerAdapter;
      currentAdapter.setList(null);
      currentAdapter.destroy();
    }
    this.pagerAdapterObserver = null;
  }

  /**
   * Returns a future that a runnable posted on asyncToken after delayMs settles. Callers join it
   * with other futures as a minimum wait: 300 ms before an accessibility announcement, and 1200 ms
   * before the full reading list is handled.
   */
  private static final ListenableFuture getDelayedFuture$ar$ds(AsyncToken asyncToken, int delayMs) {
    NSSettableFuture future = NSSettableFuture.create();
    asyncToken.postDelayed$ar$ds$b2e7538f_0(new ArticlePagerFragment$14(future), delayMs);
    return future;
  }

  /**
   * Scans the child fragments in order and returns the first NSFragment that implements
   * HasPageIdString with an equal id. It returns null when this fragment is not added or when
   * nothing matches, for example when that page has not been created. pageId must not be null.
   */
  private final NSFragment getFragmentForPageId(String pageId) {
    List<Fragment> list;
    if (!isAdded()) {
      list = null;
    } else {
      list = getChildFragmentManager().getFragments();
    }
    if (list != null) {
      for (Fragment fragment : list) {
        if (fragment instanceof NSFragment) {
          if ((fragment instanceof HasPageIdString) && pageId.equals(((HasPageIdString) fragment).getPageIdString())) {
            return (NSFragment) fragment;
          }
        }
      }
    }
    return null;
  }

  /**
   * Builds a single reading-list row for a web article from data the state already holds, so the
   * page can be shown before any list loads. The primary-key slot and the card id both hold the
   * identifier string. The rendering result marks that a web page summary exists and copies the
   * AMP flag from the identifier.
   */
  private static Data getInitialWebArticleData(int readingListPk, WebArticleIdentifier webArticleIdentifier, DotsShared$WebPageSummary webPageSummary, DotsShared$StoryInfo storyInfo, String fcsGsrUuid, boolean isInCluster) {
    Data data = new Data();
    data.putInternal(readingListPk, webArticleIdentifier.getIdentifierString());
    data.put(ArticleFragmentKeys.DK_POST_TITLE, webArticleIdentifier.postTitle);
    Data$Key key = ArticleFragmentKeys.DK_RENDERING_TYPE;
    AutoValue_ArticleRenderingResult$Builder builder = ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
    builder.setHasWebPageSummary$ar$class_merging$ar$ds(true);
    builder.setRenderedAsAmp$ar$class_merging$ar$ds(webArticleIdentifier.isForAmpContent);
    data.put(key, builder.build());
    data.put(ArticleFragmentKeys.DK_SOURCE_NAME, webArticleIdentifier.publisher);
    data.put(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY, webPageSummary);
    data.put(ArticleFragmentKeys.DK_STORY_INFO, storyInfo);
    data.put(ArticleFragmentKeys.DK_CARD_ID, webArticleIdentifier.getIdentifierString());
    data.put(CardArticleItem.DK_IS_IN_CLUSTER, Boolean.valueOf(isInCluster));
    data.put(ArticleFragmentKeys.DK_FCS_GSR_UUID, fcsGsrUuid);
    return data;
  }

  /**
   * Insertion index handed to AddMissingArticleFilter: 2 for a deeplink into a ReadNowEdition, 0
   * in every other case.
   */
  private final int getMissingPostInsertionIndex() {
    if (((ArticlePagerFragmentState) state()).fromDeeplink && (((ArticlePagerFragmentState) state()).readingEdition instanceof ReadNowEdition)) {
      return 2;
    }
    return 0;
  }

  /**
   * On the return from the reader: the shown card of the article the reader ended on (the returning
   * bundle's pager state) takes the shared element of the first name, so the transition lands on it.
   */
  public static void remapArticleTransitionToMatchingCard(Bundle restoredState,
      com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView recyclerView,
      List<String> names, java.util.Map<String, View> sharedElements) {
    ArticlePagerFragmentState state =
        (ArticlePagerFragmentState) restoredState.getParcelable("ArticlePagerFragment_state");
    // Nothing is remapped when the bundle has no state, the state has no page, or there are no
    // names. If no visible card matches, sharedElements is left unchanged.
    if (state == null || state.pageIdentifier == null || names.isEmpty()) {
      return;
    }
    View card = recyclerView.findVisibleViewWithCardId(
        state.pageIdentifier.getIdentifierString(), ArticleFragmentKeys.DK_POST_ID.key);
    if (card != null) {
      sharedElements.put(names.get(0), card);
    }
  }

  /**
   * Never returns null. A row without DK_RENDERING_TYPE gets a default-built result, whose flags
   * the callers then read as false.
   */
  public static ArticleRenderingResult getRenderType(Data data) {
    ArticleRenderingResult articleRenderingResult = (ArticleRenderingResult) data.get(ArticleFragmentKeys.DK_RENDERING_TYPE);
    return articleRenderingResult != null ? articleRenderingResult : ArticleRenderingResult.builder$ar$class_merging$38b73321_0().build();
  }

  /**
   * Unlike getPageIdentifier, this assumes state and its pageIdentifier are both non-null.
   */
  private final String pageId() {
    return ((ArticlePagerFragmentState) state()).pageIdentifier.getIdentifierString();
  }

  /**
   * Runs only once the primary page reports it is loaded, and records the time with
   * elapsedRealtime. For onback-eligible rows it also posts a delayed task after
   * OnbackEligibility.MINIMUM_VIEW_TIME_FOR_ONBACK on the lifetime scope. The task captures the
   * identifier as it is now, so a later page change does not alter which article it names. This
   * path relies on pageIdentifier being an ArticleIdentifier.
   */
  private final void updateArticleVisibleTimestamp() {
    NSFragment nSFragment = getPrimaryVisibleFragment();
    if ((nSFragment instanceof HasLoadState) && ((HasLoadState) nSFragment).isLoaded()) {
      ((ArticlePagerFragmentState) state()).articleVisibleTimestamp = SystemClock.elapsedRealtime();
      if (OnbackList.isEligibleForOnbackCard(((ArticlePagerFragmentState) state()).readingEdition, getReadingListDataFromPagerPosition())) {
        ArticleIdentifier articleIdentifier = (ArticleIdentifier) ((ArticlePagerFragmentState) state()).pageIdentifier;
        this.lifetimeScope.token().postDelayed$ar$ds$1ff8e0c4_0(new ArticlePagerFragment$$ExternalSyntheticLambda2(this, articleIdentifier), OnbackEligibility.MINIMUM_VIEW_TIME_FOR_ONBACK);
      }
    }
  }

  @Override
  protected final A2Context a2Context(A2Path a2Path) {
    // Returns null until the fragment has state, because the path is built from the reading
    // edition.
    if (state() == null) {
      return null;
    }
    A2Path reading = A2CollectionElements.reading(((ArticlePagerFragmentState) state()).readingEdition);
    return NSInject.get(A2ContextFactory.class).fromPath(reading);
  }

  /**
   * Runs only with touch exploration on and a reading-list row for the current page. Web summaries
   * are announced after a 300 ms delay. Post summaries already in the row also wait 300 ms.
   * Otherwise the summary is loaded from StoreArticleLoaderPool alongside the same delay. Rows
   * with neither summary type announce nothing.
   */
  public final void announceCurrentPostForAccessibility$ar$ds() {
    if (getNSActivity() == null || !A11yUtil.isTouchExplorationEnabled(getNSActivity())) {
      return;
    }
    Data readingListDataFromPagerPosition = getReadingListDataFromPagerPosition();
    if (readingListDataFromPagerPosition == null) {
      return;
    }
    AsyncToken token = this.lifetimeScope.token();
    ArticleRenderingResult renderType = getRenderType(readingListDataFromPagerPosition);
    if (!renderType.hasWebPageSummary()) {
      if (renderType.hasPostSummary()) {
        if (readingListDataFromPagerPosition.containsKey(ArticleFragmentKeys.DK_POST_SUMMARY)) {
          // The summary is already in the row, so only the delay is awaited before the row is
          // handed to the callback.
          Futures.addCallback(getDelayedFuture$ar$ds(token, 300), new ArticlePagerFragment$16(this, readingListDataFromPagerPosition), token);
          return;
        }
        // The post summary is not in the row, so it is fetched by post id. allAsList waits for
        // both the fetch and the 300 ms delay, and fails if either fails.
        Futures.addCallback(Async.allAsList(StoreArticleLoaderPool.getArticleLoader(readingListDataFromPagerPosition.getAsString(ArticleFragmentKeys.DK_POST_ID)).getPostSummaryFuture(token), getDelayedFuture$ar$ds(token, 300)), new ArticlePagerFragment$17(this), token);
        return;
      }
      return;
    }
    Futures.addCallback(getDelayedFuture$ar$ds(token, 300), new ArticlePagerFragment$15(this, readingListDataFromPagerPosition), token);
  }

  @Override
  protected final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
    // Only readers opened from a notification get extra metadata: source analytics whose content
    // id carries the notification id.
    if (state() != null && ((ArticlePagerFragmentState) state()).fromNotification) {
      PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      String sourceNotificationId = getSourceNotificationId();
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      // Throws NullPointerException when the notification id is null, because the proto field
      // cannot hold null.
      sourceNotificationId.getClass();
      contentId.bitField0_ |= 524288;
      contentId.notificationId_ = sourceNotificationId;
      sourceAnalyticsBuilder.copyOnWrite();
      PlayNewsstand$SourceAnalytics sourceAnalytics = sourceAnalyticsBuilder.instance;
      PlayNewsstand$ContentId builtContentId = contentIdBuilder.build();
      builtContentId.getClass();
      sourceAnalytics.contentId_ = builtContentId;
      sourceAnalytics.bitField0_ |= 4;
      builder = builder.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(sourceAnalyticsBuilder.build()));
    }
    return builder;
  }

  /**
   * Reports "Native" or "Legacy" from the article state's useNativeRendering flag, and "WebView"
   * for web pages. It reports "Unknown" when there is no state, no primary page or another page
   * type.
   */
  public final String getArticleRendererType() {
    NSFragment nSFragment = getPrimaryVisibleFragment();
    if (nSFragment instanceof ArticleFragment) {
      ArticleFragmentStateBase articleFragmentStateBase = (ArticleFragmentStateBase) ((ArticleFragment) nSFragment).state();
      return articleFragmentStateBase != null ? true != articleFragmentStateBase.useNativeRendering ? "Legacy" : "Native" : "Unknown";
    } else if (nSFragment instanceof WebArticleFragment) {
      return "WebView";
    } else {
      return "Unknown";
    }
  }

  /**
   * Maps an adapter position to that row's item id, then to the live child fragment. It returns
   * null when the id is not a String or when that page's fragment does not currently exist.
   */
  public final NSFragment getFragmentForIndex(int index) {
    DataList dataList;
    if (!isAdded() || (dataList = getPagerAdapterList()) == null) {
      return null;
    }
    Object itemId = dataList.getItemId(index);
    if (itemId instanceof String) {
      return getFragmentForPageId((String) itemId);
    }
    return null;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    NSFragment nSFragment = getPrimaryVisibleFragment();
    return nSFragment != null ? nSFragment.getHelpFeedbackInfo() : super.getHelpFeedbackInfo();
  }

  @Override
  public final String getPageIdentifier() {
    if (state() != null) {
      return ((ArticlePagerFragmentState) state()).pageIdentifier.getIdentifierString();
    }
    return null;
  }

  @Override
  public final Edition getReadingEdition() {
    if (state() != null) {
      return ((ArticlePagerFragmentState) state()).readingEdition;
    }
    return null;
  }

  /**
   * The row is looked up by the state's page id, not by the pager's current item. It returns null
   * when there is no adapter list. state must already be set, because pageId() dereferences it.
   */
  public final Data getReadingListDataFromPagerPosition() {
    String pageId = pageId();
    DataList dataList = getPagerAdapterList();
    if (pageId == null || dataList == null) {
      return null;
    }
    return dataList.getData(dataList.findPositionForId(pageId));
  }

  public final String getSourceNotificationId() {
    return ((ArticlePagerFragmentState) state()).sourceNotificationId;
  }

  @Override
  protected final Optional getVEId() {
    return Optional.of(105358);
  }

  @Override
  protected final Optional getViewToBindWithVE() {
    return Optional.ofNullable(this.pager);
  }

  /**
   * Does nothing until the adapter's list has refreshed at least once. The logical position is
   * converted to a visual one with BidiPagingHelper, so right-to-left layouts land on the same
   * article.
   */
  public final void goToPageForSelectedArticle() {
    DataList dataList = getPagerAdapterList();
    if (dataList != null && dataList.hasRefreshedOnce()) {
      String pageId = pageId();
      if (pageId != null) {
        int findPositionForId = dataList.findPositionForId(pageId);
        if (findPositionForId != -1) {
          ViewPager viewPager = this.pager;
          int visualPosition = BidiPagingHelper.getVisualPosition(viewPager.getAdapter(), findPositionForId);
          // false jumps straight to the page without a smooth-scroll animation.
          viewPager.setCurrentItem(visualPosition, false);
          return;
        }
        // The page id is not in the list. The failure is logged with the edition, compact mode and
        // deeplink flags, and the pager stays where it is.
        ClientLoggingParameter clientLoggingParameter = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, pageId);
        ClientLoggingParameter clientLoggingParameter2 = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, getReadingEdition());
        ClientLoggingParameter clientLoggingParameter3 = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled());
        ClientLoggingParameter clientLoggingParameter4 = new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, ((ArticlePagerFragmentState) state()).fromDeeplink);
        logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/newsstand/reading/ArticlePagerFragment", "goToPageForSelectedArticle", 1310, "ArticlePagerFragment.java").log("Fail to find post ID %s in reading edition list %s. Compact mode enabled: %s. From deeplink: %s", clientLoggingParameter, clientLoggingParameter2, clientLoggingParameter3, clientLoggingParameter4);
      }
    }
  }

  /**
   * Logs the back press as a back-button click of type SYSTEM_NAVIGATION, then pops state. It
   * returns whether a state was popped.
   */
  @Override
  public final boolean handleOnBackPressed() {
    A2Path a2Path = NSInject.get(A2Elements.class).button(DotsConstants$ActionType.BACK_ACTION);
    PlayNewsstand$Element$Builder builder = a2Path.target();
    DotsConstants$ElementType elementType = DotsConstants$ElementType.SYSTEM_NAVIGATION;
    builder.copyOnWrite();
    PlayNewsstand$Element element = builder.instance;
    element.elementType_ = elementType.value;
    element.bitField0_ |= 1;
    new ViewClickEvent().fromViewExtendedByA2Path(this.rootView, a2Path).track$ar$ds$26e7d567_0(false);
    return super.popStateIfPossible();
  }

  /**
   * The drawer gets the back press first. State is popped only when there is no drawer or the
   * drawer did not consume it.
   */
  public final void handleOnBackPressedFromDrawerUi$ar$ds() {
    ArticleDrawerFragment articleDrawerFragment = this.articleDrawerMixin.drawerFragment;
    if (articleDrawerFragment == null || !articleDrawerFragment.handleOnBackPressed()) {
      super.popStateIfPossible();
    }
  }

  @Override
  public final void onDestroyView() {
    // The pager wiring is torn down before the superclass destroys the view, while pager is still
    // bound.
    clearPagerState();
    NSCoordinatorLayout nSCoordinatorLayout = this.coordinatorLayout;
    if (nSCoordinatorLayout.scrollHelper == null) {
      nSCoordinatorLayout.scrollHelper = new NSCoordinatorLayout$ScrollHelper(nSCoordinatorLayout);
    }
    NSCoordinatorLayout$ScrollHelper scrollHelper = nSCoordinatorLayout.scrollHelper;
    super.onDestroyView();
  }

  @Override
  public final void onLoadStateChanged(HasLoadState fragment, DelayedContentWidget$LoadState newLoadState, Throwable failure) {
    // Events from neighbouring, preloaded pages are ignored, so only the page the state points at
    // drives the timers and timestamps.
    if (fragment != getPrimaryVisibleFragment()) {
      return;
    }
    if (newLoadState == DelayedContentWidget$LoadState.LOADING) {
      ArticleEntryLatencyMixin articleEntryLatencyMixin = this.articleEntryLatencyMixin;
      AsyncUtil.checkMainThread();
      // The flag makes only the first LOADING event start the AMP entry timer, and only when the
      // render type is known to be AMP.
      if (!articleEntryLatencyMixin.entryTimerStarted) {
        articleEntryLatencyMixin.entryTimerStarted = true;
        ArticleRenderingResult articleRenderingResult = articleEntryLatencyMixin.renderType;
        if (articleRenderingResult != null && articleRenderingResult.renderedAsAmp()) {
          Primes.get().startGlobalTimer(LoadLatencyTracker.getEntryAmpArticleLoadEvent(articleEntryLatencyMixin.fromDeeplink));
        }
      }
    } else if (newLoadState == DelayedContentWidget$LoadState.LOADED) {
      updateArticleVisibleTimestamp();
      // With exactly one page in the adapter, the chrome controller is told of the current article
      // here.
      if (this.pagerAdapter.getCount() == 1) {
        this.articleChromeController.onCurrentArticleChanged((Fragment) fragment);
      }
      ArticleEntryLatencyMixin articleEntryLatencyMixin2 = this.articleEntryLatencyMixin;
      AsyncUtil.checkMainThread();
      // Only the first LOADED event records latency. The content-shown timer is stopped every
      // time. The AMP timers are stopped when the page was rendered as AMP and cancelled
      // otherwise. When the render type is null, only the content-shown timer is stopped.
      if (!articleEntryLatencyMixin2.entryTimerRecorded) {
        articleEntryLatencyMixin2.entryTimerRecorded = true;
        Primes.get().stopGlobalTimer(LatencyEventNames.ENTRY_ARTICLE_CONTENT_SHOWN);
        ArticleRenderingResult articleRenderingResult2 = articleEntryLatencyMixin2.renderType;
        if (articleRenderingResult2 == null) {
          return;
        }
        if (articleRenderingResult2.renderedAsAmp()) {
          Primes.get().stopGlobalTimer(LatencyEventNames.DEEPLINK_AMP_ARTICLE_CONTENT_SHOWN);
          Primes.get().stopGlobalTimer(LatencyEventNames.CARD_AMP_ARTICLE_CONTENT_SHOWN);
          Primes.get().stopGlobalTimer(LoadLatencyTracker.getEntryAmpArticleLoadEvent(articleEntryLatencyMixin2.fromDeeplink));
          return;
        }
        Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_AMP_ARTICLE_CONTENT_SHOWN);
        Primes.get().cancelGlobalTimer(LatencyEventNames.CARD_AMP_ARTICLE_CONTENT_SHOWN);
      }
    } else if (newLoadState == DelayedContentWidget$LoadState.LOAD_FAILED) {
      // A failed load cancels every article entry timer, so no latency is reported for it.
      LoadLatencyTracker.cancelAllArticleEntryTimers();
    }
  }

  @Override
  public final void onResume() {
    // With touch exploration on, a magazine edition that is not in lite mode is reopened through
    // MagazineEditionIntentBuilder using its original edition. This happens before super.onResume
    // runs.
    if (A11yUtil.isTouchExplorationEnabled(getNSActivity())) {
      Edition edition = ((ArticlePagerFragmentState) state()).readingEdition;
      ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
      if ((edition instanceof MagazineEdition) && !((MagazineEdition) edition).getInLiteMode()) {
        new MagazineEditionIntentBuilder(getActivity(), NSInject.get(MagazineUtil.class).getOriginalEdition((MagazineEdition) ((ArticlePagerFragmentState) state()).readingEdition)).start();
      }
    }
    super.onResume();
  }

  public final void onUriLoad() {
    // Called once a URI has been loaded. It leaves the loader state by popping back.
    super.popStateIfPossible();
  }

  @Override
  public final void onViewCreated(View view) {
    // Binds the views that the rest of the class dereferences. pager in particular must be set
    // before updateViews or clearPagerState run.
    this.mainContent = (ViewGroup) view.findViewById(R.id.main_content);
    this.coordinatorLayout = (NSCoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    this.pager = (NSViewPager) view.findViewById(R.id.article_container);
    // These are two of the conditions that make useSinglePostList return true. When either holds,
    // swiping is turned off on the pager itself.
    if (ArticleSwipeHoldback.articleSwipeDisabled() || this.customTabsArticleLauncher.customTabsSupported) {
      this.pager.disablePaging = true;
    }
    ViewCompat.setAccessibilityDelegate(this.pager, new AccessibilityDelegateCompat());
    // Body-visibility events from inside this view go to this fragment. Translate events go
    // straight to the chrome controller, whose getClass call fails early if it is null.
    EventSender.addListener(view, ArticleBodyVisibilityChangedEvent.class, new ArticlePagerFragment$$ExternalSyntheticLambda3(this));
    ArticleReadingChromeController articleReadingChromeController = this.articleChromeController;
    articleReadingChromeController.getClass();
    EventSender.addListener(view, TranslateEvent.class, new ArticlePagerFragment$$ExternalSyntheticLambda4(articleReadingChromeController));
    getNSActivity().setSnackbarAnchorView(R.id.article_drawer_fragment);
  }

  /**
   * Uses the A2 sync path stored on the row when one exists. Otherwise it waits for
   * postReadingList's first refresh and defers to a callback given the identifier and fragment, so
   * postReadingList must be non-null on that branch.
   */
  public final void setSyncPathOnFragment(NSFragment nSFragment, String identifierString, Data data) {
    A2Path a2Path = (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
    if (a2Path != null) {
      nSFragment.setSyncPath(a2Path);
    } else {
      this.lifetimeScope.token().addInlineCallback$ar$ds(DataListUtil.whenDataListFirstRefreshed(this.postReadingList), new ArticlePagerFragment$3(this, identifierString, nSFragment));
    }
  }

  @Override
  public final void updateViews(Parcelable newState, Parcelable lastState) {
    updateViews((ArticlePagerFragmentState) newState, (ArticlePagerFragmentState) lastState);
  }

  /**
   * The frictionless meter applies only to the first position, and only when the state asks for
   * it.
   */
  public final boolean useFrictionlessMeter(int position) {
    return position == 0 && state() != null && ((ArticlePagerFragmentState) state()).useFrictionlessMeter;
  }

  /**
   * Returns true when the single-post list is enabled, article swipe is disabled or custom tabs
   * are supported. Otherwise it follows the state's forceSinglePostList flag, and returns false
   * when there is no state.
   */
  public final boolean useSinglePostList() {
    if (!NSInject.get(ImpairmentMitigationHelper.class).isSinglePostListEnabled() && !ArticleSwipeHoldback.articleSwipeDisabled() && !this.customTabsArticleLauncher.customTabsSupported) {
      return state() != null && ((ArticlePagerFragmentState) state()).forceSinglePostList;
    }
    return true;
  }

  @Override
  public final NSFragment getPrimaryVisibleFragment() {
    String pageIdString = state() == null ? null : ((ArticlePagerFragmentState) state()).pageIdentifier.getIdentifierString();
    if (pageIdString == null) {
      return null;
    }
    return getFragmentForPageId(pageIdString);
  }

  /**
   * Applies a state change. A new entry page resets everything. A URI-loader state starts loading
   * and returns. A new edition, or the first call, rebuilds the pager. Only a page change within
   * the same edition moves the pager. Every call restarts articlePageScope, may step the page
   * indicator and updates the drawer.
   */
  public final void updateViews(ArticlePagerFragmentState newState, ArticlePagerFragmentState lastState) {
    DataList dataList;
    if (state() == null) {
      return;
    }
    boolean rebuildPager = true;
    boolean scopeRestarted = false;
    // A different entry page clears the pager, drops every observer on the old list and restarts
    // the lifetime scope. scopeRestarted then skips the page-indicator step below.
    if (lastState != null && !Objects.equals(lastState.entryPageIdentifier, newState.entryPageIdentifier)) {
      clearPagerState();
      DataList oldPostReadingList = this.postReadingList;
      if (oldPostReadingList != null) {
        oldPostReadingList.unregisterAllDataObservers();
        this.postReadingList = null;
      }
      this.lifetimeScope.restart$ar$ds();
      scopeRestarted = true;
    }
    // URI-loader states build no pager. The drawer is cleared, and the activity finishes if
    // loading already completed. Otherwise a summary fetch for the URI is started and its result
    // goes to UriLoaderCallback.
    if (state() instanceof UriLoaderArticlePagerFragmentState) {
      this.articleDrawerMixin.updateDrawerUiForArticle(this.pager, null);
      AsyncToken loaderToken = this.lifetimeScope.token();
      UriLoader uriLoader = new UriLoader(loaderToken, this, (UriLoaderArticlePagerFragmentState) state());
      if (uriLoader.state.finishedLoading) {
        uriLoader.activity.finish();
        return;
      }
      Async.addCallback$ar$ds$fbb7fcaf_0(UriLoader.fetchSummary(uriLoader.uri, uriLoader.token), new UriLoaderCallback(uriLoader));
      return;
    }
    // True on the first call, when lastState is null, and whenever the reading edition differs
    // from the previous one.
    boolean editionChanged = lastState == null || !((ArticlePagerFragmentState) state()).readingEdition.equals(lastState.readingEdition);
    if (editionChanged && ((ArticlePagerFragmentState) state()).readingEdition instanceof MagazineEdition) {
      // Record the magazine edition as recently read, replacing the oldest entry once the list is full.
      RecentlyReadHelper recentlyReadHelper = NSInject.get(RecentlyReadHelper.class);
      Account account = account();
      Edition edition = ((ArticlePagerFragmentState) state()).readingEdition;
      AsyncUtil.checkMainThread();
      AccountPreferences forAccount = recentlyReadHelper.prefs.forAccount(account);
      Parser parserForType = DotsClient$RecentlyRead.DEFAULT_INSTANCE.getParserForType();
      AccountPreferencesImpl accountPreferencesImpl = (AccountPreferencesImpl) forAccount;
      DotsClient$RecentlyRead recentlyRead = (DotsClient$RecentlyRead) accountPreferencesImpl.prefStoreWrapper.getProto(accountPreferencesImpl.getAccountPrefixedKey("recentlyReadEditions"), parserForType);
      if (recentlyRead == null) {
        recentlyRead = DotsClient$RecentlyRead.DEFAULT_INSTANCE;
      }
      if (recentlyRead != null) {
        DotsClient$RecentlyRead$Builder builder = (DotsClient$RecentlyRead$Builder) recentlyRead.toBuilder();
        int oldestIndex = -1;
        boolean found = false;
        long oldestLastRead = Long.MAX_VALUE;
        // A matching edition gets its lastRead set to now, and the list is saved and the loop
        // ends. oldestIndex is only advanced on a strictly smaller lastRead, so ties keep the
        // earliest slot: lastRead values 5, 3, 3 give oldestIndex 1.
        for (int index = 0; index < recentlyRead.item_.size(); index++) {
          DotsClient$RecentlyRead$RecentlyReadItem recentlyReadItem = recentlyRead.item_.get(index);
          long lastRead = recentlyReadItem.lastRead_;
          if (lastRead < oldestLastRead) {
            oldestIndex = index;
          }
          oldestLastRead = Math.min(lastRead, oldestLastRead);
          // Only items whose edition field is set are compared against the current edition.
          if ((recentlyReadItem.bitField0_ & 1) != 0) {
            DotsClient$EditionProto editionProto = recentlyReadItem.edition_;
            if (editionProto == null) {
              editionProto = DotsClient$EditionProto.DEFAULT_INSTANCE;
            }
            if (com.google.common.base.Objects.equal(edition, EditionUtil.fromProto(editionProto))) {
              DotsClient$RecentlyRead$RecentlyReadItem$Builder itemBuilder = (DotsClient$RecentlyRead$RecentlyReadItem$Builder) recentlyReadItem.toBuilder();
              long currentTimeMillis = System.currentTimeMillis();
              itemBuilder.copyOnWrite();
              DotsClient$RecentlyRead$RecentlyReadItem updatedItem = (DotsClient$RecentlyRead$RecentlyReadItem) itemBuilder.instance;
              updatedItem.bitField0_ |= 2;
              updatedItem.lastRead_ = currentTimeMillis;
              builder.copyOnWrite();
              DotsClient$RecentlyRead recentlyRead2 = (DotsClient$RecentlyRead) builder.instance;
              DotsClient$RecentlyRead$RecentlyReadItem build = (DotsClient$RecentlyRead$RecentlyReadItem) itemBuilder.build();
              build.getClass();
              recentlyRead2.ensureItemIsMutable();
              recentlyRead2.item_.set(index, build);
              recentlyReadHelper.prefs.forAccount(account).setRecentlyRead$ar$ds((DotsClient$RecentlyRead) builder.build());
              found = true;
              break;
            }
          }
        }
        if (!found) {
          DotsClient$RecentlyRead$RecentlyReadItem$Builder newItemBuilder = (DotsClient$RecentlyRead$RecentlyReadItem$Builder) DotsClient$RecentlyRead$RecentlyReadItem.DEFAULT_INSTANCE.createBuilder();
          DotsClient$EditionProto editionProto2 = edition.editionProto;
          newItemBuilder.copyOnWrite();
          DotsClient$RecentlyRead$RecentlyReadItem recentlyReadItem3 = (DotsClient$RecentlyRead$RecentlyReadItem) newItemBuilder.instance;
          editionProto2.getClass();
          recentlyReadItem3.edition_ = editionProto2;
          recentlyReadItem3.bitField0_ |= 1;
          long currentTimeMillis2 = System.currentTimeMillis();
          newItemBuilder.copyOnWrite();
          DotsClient$RecentlyRead$RecentlyReadItem recentlyReadItem4 = (DotsClient$RecentlyRead$RecentlyReadItem) newItemBuilder.instance;
          recentlyReadItem4.bitField0_ |= 2;
          recentlyReadItem4.lastRead_ = currentTimeMillis2;
          DotsClient$RecentlyRead$RecentlyReadItem build2 = (DotsClient$RecentlyRead$RecentlyReadItem) newItemBuilder.build();
          // Appends while there are fewer than 100 items, or when no oldest slot was found, as
          // with an empty list. At 100 items the new entry overwrites the oldest slot, so the
          // stored list never grows past 100 through this path.
          if (recentlyRead.item_.size() < 100 || oldestIndex < 0) {
            builder.copyOnWrite();
            DotsClient$RecentlyRead recentlyRead3 = (DotsClient$RecentlyRead) builder.instance;
            build2.getClass();
            recentlyRead3.ensureItemIsMutable();
            recentlyRead3.item_.add(build2);
          } else {
            builder.copyOnWrite();
            DotsClient$RecentlyRead recentlyRead4 = (DotsClient$RecentlyRead) builder.instance;
            build2.getClass();
            recentlyRead4.ensureItemIsMutable();
            recentlyRead4.item_.set(oldestIndex, build2);
          }
          recentlyReadHelper.prefs.forAccount(account).setRecentlyRead$ar$ds((DotsClient$RecentlyRead) builder.build());
        }
      }
    } else if (!editionChanged && getPagerAdapterList() != null) {
      if (!((ArticlePagerFragmentState) state()).pageIdentifier.equals(lastState.pageIdentifier)) {
        goToPageForSelectedArticle();
        updateArticleVisibleTimestamp();
      }
      rebuildPager = false;
    }
    if (rebuildPager) {
      // Magazine editions supply their own filtered list. Other editions start from their reading
      // list and gain up to three additions: a continuation filter, a filter that inserts the
      // selected article when it is missing, and the onback list for related-posts editions.
      Edition edition2 = ((ArticlePagerFragmentState) state()).readingEdition;
      PageIdentifier pageIdentifier = ((ArticlePagerFragmentState) state()).pageIdentifier;
      if (edition2 instanceof MagazineEdition) {
        dataList = ((MagazineEdition) edition2).filteredReadingList(getActivity(), pageIdentifier);
      } else {
        DataList readingList = edition2.readingList(getActivity(), pageIdentifier);
        DataList filteredList = readingList;
        if (edition2.supportsContinuations()) {
          AsyncScope asyncScope = this.lifetimeScope;
          Queue cpu = Queues.cpu();
          AsyncToken token = asyncScope.token();
          filteredList = readingList.filter$ar$class_merging(new ArticlePagerFragment$2(this, cpu, token));
        }
        AddMissingArticleFilter addMissingArticleFilter = null;
        if (pageIdentifier instanceof WebArticleIdentifier) {
          // For web articles, the filter carries a ready-made row built from the state, so a
          // selected article that is absent from the list can still be inserted.
          Data initialWebArticleData = getInitialWebArticleData(readingList.primaryKey, (WebArticleIdentifier) pageIdentifier, ((ArticlePagerFragmentState) state()).optWebPageSummary, ((ArticlePagerFragmentState) state()).optStoryInfo, ((ArticlePagerFragmentState) state()).fcsGsrUuid, ((ArticlePagerFragmentState) state()).isInPostGroup);
          int readingListPk = readingList.primaryKey;
          Queue disk = Queues.disk();
          int missingPostInsertionIndex = getMissingPostInsertionIndex();
          addMissingArticleFilter = new AddMissingArticleFilter(initialWebArticleData, disk, readingListPk, edition2, missingPostInsertionIndex);
        } else if (pageIdentifier instanceof ArticleIdentifier) {
          String identifierString = pageIdentifier.getIdentifierString();
          int readingListPk2 = readingList.primaryKey;
          Queue disk2 = Queues.disk();
          addMissingArticleFilter = new AddMissingArticleFilter(identifierString, disk2, readingListPk2, edition2, getMissingPostInsertionIndex());
        }
        if (addMissingArticleFilter != null) {
          filteredList = filteredList.filter(EQUALITY_FIELDS, addMissingArticleFilter);
        }
        if (edition2 instanceof RelatedPostsEdition) {
          // The onback list is taken from the current account's data-source cache and filtered to
          // carousel posts. It is refreshed once, and a callback runs on its next refresh.
          DataList onbackList = NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class).onbackList((RelatedPostsEdition) edition2, Optional.empty());
          Queue queue = Queues.BIND_IMMEDIATE;
          this.filteredOnbackReadingList = onbackList.filter$ar$class_merging(new PostsFromCarouselFilter(queue));
          Async.addCallback$ar$ds$fbb7fcaf_0(DataListUtil.whenDataListNextRefreshed(this.filteredOnbackReadingList, false), new ArticlePagerFragment$1(this));
          this.filteredOnbackReadingList.autoRefreshOnce$ar$ds();
        }
        dataList = filteredList;
      }
      // Assigned before clearPagerState, which leaves postReadingList untouched, so the new list
      // survives the teardown.
      this.postReadingList = dataList;
      clearPagerState();
      FragmentManager childFragmentManager = getChildFragmentManager();
      // Each rebuild creates a fresh adapter over the child fragment manager, with no card spacer.
      this.pagerAdapter = new ArticlePagerFragment$4(this, childFragmentManager, CardSpacer$SpacerType.NONE);
      ArticlePagerFragment$5 adapterObserver = new ArticlePagerFragment$5(this);
      this.pagerAdapterObserver = adapterObserver;
      this.pagerAdapter.registerDataSetObserver(adapterObserver);
      this.pagerAdapter.setErrorMessageDataProvider(new ArticlePagerFragment$6(this));
      // Fast path: multi-post reading is allowed and the list has already refreshed once, so it is
      // bound directly and the current post is announced.
      if (!useSinglePostList() && this.postReadingList.hasRefreshedOnce()) {
        this.postReadingList.autoRefreshOnce$ar$ds();
        this.pagerAdapter.setList(this.postReadingList);
        announceCurrentPostForAccessibility$ar$ds();
      } else {
        // Slow path: a one-row list for the selected article is loaded first. The one-element
        // array is a shared mutable flag handed to both the load callback and the later full-list
        // callback. Both tokens come from a scope derived from lifetimeScope.
        AsyncScope inherit = this.lifetimeScope.inherit();
        boolean[] loadFlag = new boolean[1];
        AsyncToken callbackToken = inherit.token();
        AsyncToken loadToken = inherit.token();
        int primaryKey = BaseCardListVisitor.DEFAULT_PRIMARY_KEY;
        PageIdentifier pageIdentifier2 = ((ArticlePagerFragmentState) state()).pageIdentifier;
        ListenableFuture future;
        // For a regular article, the post summary and the native-rendering decision are fetched in
        // parallel. whenAllDone waits for both before the one-row list is built.
        if (pageIdentifier2 instanceof RegularArticleIdentifier) {
          String identifierString2 = pageIdentifier2.getIdentifierString();
          Edition edition3 = ((ArticlePagerFragmentState) state()).readingEdition;
          ListenableFuture postSummaryFuture = StoreArticleLoaderPool.getArticleLoader(identifierString2).getPostSummaryFuture(loadToken);
          ListenableFuture useNativeRenderingFuture = this.articleRenderingEvaluator.getUseNativeRenderingFuture(loadToken, identifierString2, edition3);
          future = Async.transform(Async.whenAllDone(postSummaryFuture, useNativeRenderingFuture), new ArticlePagerFragment$10(this, postSummaryFuture, primaryKey, identifierString2, useNativeRenderingFuture));
        } else if (pageIdentifier2 instanceof WebArticleIdentifier) {
          // A web article's row needs no loading, so its one-row list is an already completed
          // future.
          future = Futures.immediateFuture(new DataList(primaryKey, Lists.newArrayList(new Data[]{getInitialWebArticleData(primaryKey, (WebArticleIdentifier) pageIdentifier2, ((ArticlePagerFragmentState) state()).optWebPageSummary, ((ArticlePagerFragmentState) state()).optStoryInfo, ((ArticlePagerFragmentState) state()).fcsGsrUuid, ((ArticlePagerFragmentState) state()).isInPostGroup)})));
        } else {
          // Only regular and web article identifiers can start a reader this way. Any other
          // identifier type throws IllegalArgumentException.
          throw new IllegalArgumentException();
        }
        callbackToken.addInlineCallback$ar$ds(future, new ArticlePagerFragment$7(this, loadFlag));
        // When multi-post reading is allowed, the full list is refreshed too. Its callback runs
        // only after both the first refresh and a 1200 ms delay, so the single page stays at least
        // that long.
        if (!useSinglePostList()) {
          this.postReadingList.autoRefreshOnce$ar$ds();
          AsyncToken delayToken = this.lifetimeScope.token();
          Futures.addCallback(Async.allAsList(DataListUtil.whenDataListFirstRefreshed(this.postReadingList), getDelayedFuture$ar$ds(delayToken, 1200)), new ArticlePagerFragment$8(this, inherit, loadFlag), delayToken);
        }
      }
      // A new listener is made for each rebuild, and the old one is removed below before the new
      // one is added.
      ArticlePagerFragment$11 pageChangeListener = new ArticlePagerFragment$11(this, this.pager);
      ZoomOutPageTransformer zoomOutPageTransformer = ZOOM_OUT_PAGE_TRANSFORMER;
      if (zoomOutPageTransformer != null) {
        zoomOutPageTransformer.outlineProvider = new RoundedCornerOutlineProvider(ArticleReadingChromeController.PAGE_OUTLINE_RADIUS_PX);
        zoomOutPageTransformer.reservedTopMarginPx = getResources().getDimensionPixelSize(R.dimen.article_collection_label_height);
      }
      this.pager.setPageTransformer(false, zoomOutPageTransformer);
      if (this.pageChangeListener != null) {
        this.pager.removeOnPageChangeListener(this.pageChangeListener);
      }
      this.pageChangeListener = pageChangeListener;
      this.pager.addOnPageChangeListener(pageChangeListener);
      NSFragmentDataStatePagerAdapter newAdapter = this.pagerAdapter;
      // The adapter is attached only after the transformer and page-change listener are in place.
      if (newAdapter != null) {
        this.pager.setAdapter(newAdapter);
      }
      BaseContinuationPreloadListener baseContinuationPreloadListener = this.continuationPreloadListener;
      if (baseContinuationPreloadListener != null) {
        baseContinuationPreloadListener.stopListening();
      }
      // Preloading of further continuation pages is tied to the pager and runs only for editions
      // that support continuations.
      if (((ArticlePagerFragmentState) state()).readingEdition.supportsContinuations()) {
        AsyncToken preloadToken = this.lifetimeScope.token();
        this.continuationPreloadListener = new ArticlePagerFragment$12(this.pager, preloadToken);
        this.continuationPreloadListener.startListening();
      }
      AsyncToken summaryToken = this.lifetimeScope.token();
      // The edition summary is requested on every rebuild, and its result goes to a callback
      // holding this fragment.
      Futures.addCallback(((ArticlePagerFragmentState) state()).readingEdition.editionSummaryFuture(summaryToken), new ArticlePagerFragment$13(this), summaryToken);
    }
    this.articlePageScope.restart$ar$ds();
    // Moves the page indicator at most one page per call towards the pager's current item. With
    // the indicator on page 2 and the pager on page 5, direction is 1, the new page is 3 and the
    // selected dot moves right by one. The step is skipped when the scope was restarted or the
    // indicator is not initialized.
    if (!scopeRestarted) {
      // Move the page indicator one step towards the pager's current item.
      ArticleReadingChromeController chromeController = this.articleChromeController;
      if (chromeController != null && chromeController.pageIndicatorInitialized) {
        View articleContainer = chromeController.articleFragmentContainer;
        if (articleContainer instanceof NSViewPager) {
          DotPageIndicator pageIndicator = chromeController.pageIndicator;
          int currentLogicalItem = ((NSViewPager) articleContainer).getCurrentLogicalItem();
          TrailingDotModel model = pageIndicator.dotModel;
          int currentSelectedPageIndex = model.currentSelectedPageIndex;
          if (currentSelectedPageIndex != currentLogicalItem) {
            int direction = currentLogicalItem > currentSelectedPageIndex ? 1 : -1;
            // The model must have been set up by the indicator before it can be stepped, or this
            // check throws.
            Preconditions.checkState(model.selectedDotIndex >= 0, "DotModel hasn't been initialized yet.");
            int previousPageIndex = model.currentSelectedPageIndex;
            // Clamped to the page range. Stepping back from page 0 stays at 0, pageDelta becomes 0
            // and only a redraw follows.
            int newPageIndex = Ints.constrainToRange(previousPageIndex + direction, 0, model.pageCount - 1);
            int pageDelta = newPageIndex - previousPageIndex;
            if (pageDelta != 0) {
              model.currentSelectedPageIndex = newPageIndex;
              boolean scrolling = false;
              model.selectedDotIndex = Ints.constrainToRange(model.selectedDotIndex + pageDelta, 0, model.dotCount - 1);
              // A dot landing on or left of the left mini dot is pinned to index 1. A dot landing
              // on or right of the right mini dot, when one exists, is pinned just before it.
              // Either case scrolls the dot strip opposite to the direction of travel.
              if (model.selectedDotIndex <= model.getLeftMiniDotIndex()) {
                model.selectedDotIndex = 1;
                scrolling = true;
              } else if (model.getRightMiniDotIndex() != -1 && model.selectedDotIndex >= model.getRightMiniDotIndex()) {
                model.selectedDotIndex = model.getRightMiniDotIndex() - 1;
                scrolling = true;
              }
              model.scrolling = scrolling;
              if (scrolling) {
                ScrollingCallback scrollingCallback = model.scrollingCallback;
                TrailingDotModel$$ExternalSyntheticLambda0 onScrolled = new TrailingDotModel$$ExternalSyntheticLambda0(model);
                scrollingCallback.indicator.scrollingCallback(-direction, onScrolled);
              }
              model.updateAppearanceCache();
            }
            pageIndicator.invalidate();
          }
        }
      }
    }
    // Runs last, once the pager and its list have been settled for this state. The row is null
    // when there is no adapter list yet.
    this.articleDrawerMixin.updateDrawerUiForArticle(this.pager, getReadingListDataFromPagerPosition());
  }

  @Override
  public final void updateViews(Object newState, Object lastState) {
    updateViews((ArticlePagerFragmentState) newState, (ArticlePagerFragmentState) lastState);
  }

  @Override
  public final int defaultHeroActionType() {
    return 0;
  }

  @Override
  public final ViewGroup getEdgeToEdgeContainer() {
    return this.mainContent;
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  /**
   * Returns whatever list the adapter currently holds. During single-post startup this is the
   * one-row list, not postReadingList.
   */
  public final DataList getPagerAdapterList() {
    FragmentDataPagerAdapter fragmentDataPagerAdapter = this.pagerAdapter;
    if (fragmentDataPagerAdapter != null) {
      return fragmentDataPagerAdapter.list;
    }
    return null;
  }

  @Override
  public final EditionSummary getReadingEditionSummary() {
    return this.readingEditionSummary;
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }

  @Override
  public final boolean supportsBottomEdgeToEdge() {
    return false;
  }

  /** A page that hears the pager's bottom inset change before it is animated. */
  public interface ContainerInsetsChangeListener {
    void insetsWillChange(int oldBottomInset, long duration);
  }
}
