/*
 * Hosts a single article page. updateViews turns the fragment state into a one-row DataList,
 * either by loading a regular article through a cached StoreArticleLoader or by building the row
 * directly for a web article, and then binds the article drawer to that row. A change of entry
 * page drops the old list and restarts lifetimeScope. List loads run on resumeScope, which runs
 * only between onStart and onStop, while loadScope restarts on every update. onLoadStateChanged
 * reacts to the matching child page's load state to record timing events and start post polling.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSFrameLayout;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderArticleContainerFragmentState;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.ArticleCache;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import unnamed.ObserverAdapter;
import unnamed.TransformedFuture;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import unnamed.DialogHelper;
import unnamed.PostFieldKeys;
import unnamed.ViewEvents;
import unnamed.PageFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.TimingEvents;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.newsstand.reading.identifiers.HasPageIdString;
import unnamed.ListIds;
import com.google.apps.dots.android.modules.async.Queues;
import unnamed.AccountComponent;
import unnamed.ArticleFieldKeys;
import unnamed.WebViewState;
import unnamed.SourceInfo;
import unnamed.SourceInfoBuilder;
import unnamed.PostMapper;
import unnamed.PostRepository;
import unnamed.ArticleStoreClient;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout$ScrollHelper;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import unnamed.ArticleHelper;
import unnamed.ArticleLoadCallback;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import unnamed.ArticleStore;
import unnamed.ArticleTimings;
import unnamed.PostCallbacks;
import unnamed.PagerEvents;
import unnamed.PostPoller;
import unnamed.ArticleObserver;
import unnamed.AnalyticsState;
import unnamed.ArticleViewController;
import com.google.apps.dots.android.newsstand.reading.BaseArticleFragment;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment;
import unnamed.ArticlePageHost;
import unnamed.DrawerHolder;
import unnamed.ArticleViewEvent;
import unnamed.ArticleLoadDone;
import unnamed.UriLoadState;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import unnamed.CachedPost;
import unnamed.ArticleFlags;
import unnamed.NavigationInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.FutureUtil;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import unnamed.BaseFragment;
import unnamed.InsetsListener;
import unnamed.Colors;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import unnamed.AnalyticsLogger;
import unnamed.BoolFlag;
import unnamed.EditionWrapper;

/**
 * Serves as the article page host and load-state handler for its child pages. The drawer holder,
 * pager controller and analytics state are all created with this fragment's lifecycle.
 */
public class ArticleContainerFragment
    extends Hilt_ArticleContainerFragment<ArticleContainerFragmentState>
    implements ArticlePageHost, DelayedContentWidget$EventHandler {

  /**
   * Decides in updateViews whether a regular article uses native rendering.
   */
  public ArticleRenderingEvaluator articleRenderingEvaluator;
  public ActionMessageFillerUtil actionMessageFillerUtil;
  /** Entry latency of the first article shown (its render type is set when its page is made). */
  public final ArticleEntryLatencyMixin articleEntryLatencyMixin = new ArticleEntryLatencyMixin(lifecycle);

  private static final Logd logger = Logd.get(ArticleContainerFragment.class);
  private static final GoogleLogger methodLogger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/reading/ArticleContainerFragment");

  private final ChildFragmentRegistry childFragmentRegistry = new ChildFragmentRegistry(this);
  private final LoadingHelper loadingHelper = new LoadingHelper(this);

  /** The child fragments this container hosts. */
  protected final ChildFragmentRegistry getChildFragmentRegistry() {
    return childFragmentRegistry;
  }

  /** Holds this container's loading view. */
  protected final LoadingHelper getLoadingHelper() {
    return loadingHelper;
  }

  @Override
  protected final boolean requiresAccount() {
    return false;
  }

  @Override
  public final boolean isEmbedded() {
    return false;
  }

  @Override
  public final int getLayoutType() {
    return 0;
  }

  public ArticleContainerFragment() {
    // Passes no initial state, a state key and the article layout.
    super(null, "ArticleContainerFragment_state", R.layout.article_layout);
  }

  /**
   * Holds the child page fragments; getContainerView returns it.
   */
  public ViewGroup articleFragmentContainer;
  /**
   * The drawer binds to this frame and snackbars anchor on it; it is set in onViewCreated.
   */
  public NSFrameLayout frameLayout;

  /**
   * List whose first row getArticleData returns. It is null before a list exists and is cleared
   * when the entry page changes.
   */
  public DataList postReadingList;
  public EditionSummary readingEditionSummary;
  /** The page's main content, chrome controller and drawer, as its edition and body callbacks read them. */
  public View mainContent;
  public ArticleReadingChromeController articleChromeController;
  public ArticleDrawerMixin articleDrawerMixin;
  private NSCoordinatorLayout coordinatorLayout;
  public WebViewState webViewState;
  public DialogHelper messageHelper;
  public final DrawerHolder drawerHolder = new DrawerHolder(this, lifecycle);
  /**
   * Shares drawerHolder, so the pager controller and this container act on the same drawer.
   */
  public final ArticleViewController pagerController = new ArticleViewController(this, lifecycle, drawerHolder,
      new PostCallbacks(this));
  /**
   * Records whether the start and finish timings have been logged for the current article.
   */
  public final AnalyticsState analyticsState = new AnalyticsState(lifecycle);

  /**
   * onStart starts resumeScope and onStop stops it, so list loads made from its tokens follow the
   * started period.
   */
  private final AsyncScope resumeScope = lifetimeScope.inherit();
  /**
   * Restarted on every updateViews call, including calls that reuse the existing list.
   */
  private final AsyncScope loadScope = lifetimeScope.inherit();

  public final Data getArticleData() {
    DataList postReadingList = this.postReadingList;
    // Returns row 0 of the post list, or null while no list is held.
    return postReadingList == null ? null : postReadingList.getData(0);
  }

  @Override
  public final Bundle saveInstanceState() {
    PageFragment fragment = getActiveFragment();
    // When a child page matches the current page id, that page saves its own state instead of the
    // container saving its own.
    return fragment != null ? fragment.saveInstanceState()
        : super.saveInstanceState();
  }

  /**
   * Adds source metadata to the visual element. A notification source id, an originating client
   * type and originating client metadata each go into a ContentId when present. With none of them
   * the builder comes back unchanged. For example, a notification open with no client data still
   * adds metadata, because hasExtension is already true when the metadata check fails.
   */
  @Override
  protected final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder lr) {
    if (state() != null) {
      PlayNewsstand$ContentId$Builder builder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      boolean hasExtension = false;
      if (state()
          .fromNotification) {
        String provider = getSourceName();
        builder.copyOnWrite();
        PlayNewsstand$ContentId message = builder.instance;
        // copyOnWrite gives a writable message; the field is set together with its presence bit in
        // bitField0_, and the two branches below do the same.
        message.bitField0_ |= 524288;
        message.notificationId_ = provider;
        hasExtension = true;
      }
      Integer secondsToSendNotification = state().originatingClient;
      if (secondsToSendNotification != null) {
        builder.copyOnWrite();
        PlayNewsstand$ContentId message = builder.instance;
        message.bitField0_ |= 268435456;
        message.originatingClientType_ = secondsToSendNotification.intValue();
        hasExtension = true;
      }
      String uniqueId = state().originatingClientMetadata;
      if (!Strings.isNullOrEmpty(uniqueId)) {
        builder.copyOnWrite();
        PlayNewsstand$ContentId message = builder.instance;
        message.bitField0_ |= 536870912;
        message.originatingClientMetadata_ = uniqueId;
      } else if (!hasExtension) {
        return lr;
      }
      PlayNewsstand$SourceAnalytics$Builder extensionBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      extensionBuilder.copyOnWrite();
      PlayNewsstand$SourceAnalytics lrExtension = extensionBuilder.instance;
      // The ContentId is wrapped in a SourceAnalytics message before it becomes visual element
      // metadata.
      lrExtension.contentId_ = builder.build();
      lrExtension.bitField0_ |= 8;
      return lr.addMetadata(
          DotsVisualElements.getGNewsVisualElementMetadata(extensionBuilder.build()));
    }
    return lr;
  }

  @Override
  protected final A2Context a2Context(A2Path parentPath) {
    if (state() == null) {
      return null;
    }
    // The analytics path is the reading collection of the state's edition.
    A2Path path = A2CollectionElements.reading(state().readingEdition);
    return NSInject.get(A2ContextFactory.class).fromPath(path);
  }

  @Override
  protected final Optional getVEId() {
      return Optional.of(105358);
  }

  @Override
  protected final Optional getSnackbarAnchor() {
            return Optional.ofNullable(
                    frameLayout);
  }

  @Override
  public final PageFragment getActiveFragment() {
    // Returns null when there is no state, when the state's page id value is null, when the
    // fragment is not added, or when no registered child has a matching id. A child must be both a
    // PageFragment and a HasPageIdString to count.
    String currentArticleId = state() != null ? state().pageIdentifier.getValue() : null;
    if (currentArticleId != null) {
      List<BaseFragment> fragments = isAdded() ? getChildFragmentRegistry().getFragments() : null;
      if (fragments != null) {
        for (BaseFragment fragment : fragments) {
          if (fragment instanceof PageFragment
              && fragment instanceof HasPageIdString
              && currentArticleId.equals(((HasPageIdString) fragment).getPageIdString())) {
            return (PageFragment) fragment;
          }
        }
      }
    }
    return null;
  }

  @Override
  public final Edition getEdition() {
    return state() != null ? state().readingEdition : null;
  }

  @Override
  public final EditionSummary getEditionSummary() {
    return readingEditionSummary;
  }

  public final String getCurrentViewType() {
    // Reports only WebView or Unknown: any other active page type, or no active page, gives
    // Unknown.
    boolean webView = getActiveFragment() instanceof WebArticleFragment;
    return webView ? "WebView" : "Unknown";
  }

  @Override
  public final String getArticleId() {
    return state() != null ? state().pageIdentifier.getValue() : null;
  }

  /** The shown article's renderer, in the names internal feedback gives it (as the pager's). */
  public final String getArticleRendererType() {
    ArticleRenderingResult renderType = articleEntryLatencyMixin.renderType;
    if (renderType == null) {
      return "Unknown";
    }
    // Web summaries and forced webview rendering are checked before the native flag, so a forced
    // page reports WebView even if it is also marked as rendered natively.
    if (renderType.hasWebPageSummary() || renderType.forceWebviewRendering()) {
      return "WebView";
    }
    return renderType.renderedWithNativeLibrary() ? "Native" : "Legacy";
  }

  public final String getSourceName() {
    // Reads state() without a null check, so a state must exist; fillVE calls this only after
    // checking for one.
    return state().sourceNotificationId;
  }

  public final void navigateBack() {
    super.popStateIfPossible();
  }

  /**
   * The drawer has bound its actions: nothing more here (no file shows what the container does).
   */
  public final void onDrawerBound() {}

  /**
   * The coin top-up the activity started has ended: nothing more here (no file shows it; purchases
   * end unpaid, as the store never binds).
   */
  public final void topUpCompleted(boolean succeeded) {}

  /**
   * Builds or reuses the article row for the current state. A new entry page first drops the old
   * list, and a URI-loader state hands off to UriLoadState and returns. Otherwise the list is
   * reloaded when needed, and the drawer is finally rebound to whatever row exists at that point,
   * which may be null while a load is pending.
   */
  @Override
  public final void updateViews(final ArticleContainerFragmentState newState,
      final ArticleContainerFragmentState oldState) {
    if (state() == null) {
      return;
    }
    if (newState != null && oldState != null &&
        !Objects.equals(newState.entryPageIdentifier, oldState.entryPageIdentifier)) {
      // Clear the post list if loading data for a new page.
      DataList postReadingList = this.postReadingList;
      if (postReadingList != null) {
        // Observers are removed before the old list is dropped, so it stops notifying anyone.
        postReadingList.unregisterAllDataObservers();
        this.postReadingList = null;
      }
      // Also restart the fragment's scope.
      lifetimeScope.restart();
    }

    // URI-loaded articles bind the drawer from navigation info alone, with a null row when
    // navigation info is missing, and load through UriLoadState.
    if (state() instanceof UriLoaderArticleContainerFragmentState) {
      NavigationInfo navigationInfo = state().navigationInfo;
      Data mainArticleData = new Data();
      mainArticleData.put(ArticleFieldKeys.NAVIGATION_INFO, navigationInfo);
      drawerHolder.bind(frameLayout, navigationInfo != null ? mainArticleData : null);
      AsyncToken uriToken = lifetimeScope.token();
      UriLoadState uriLoadState = new UriLoadState(uriToken,
          this, (UriLoaderArticleContainerFragmentState) state());
      // A load state that has already finished closes the activity instead of loading again.
      if (uriLoadState.state.isFinished) {
        uriLoadState.activity.finish();
        return;
      }
      Async.addCallback(UriLoadState.load(uriLoadState.request, uriLoadState.scope),
          new ArticleLoadDone(uriLoadState));
      return;
    }

    // Reloads when there is no new state, when the state's edition differs from newState's, or
    // when no list is held. Otherwise the existing list is kept and only the drawer is rebound
    // below.
    if (newState == null || !state().readingEdition.equals(newState.readingEdition) ||
        postReadingList == null) {
      AsyncScope scope = this.resumeScope;
      // Both tokens come from resumeScope, which onStop stops and onStart starts again.
      AsyncToken myScope = scope.token();
      AsyncToken loadToken = scope.token();
      // Id of the single-article list. The web branch also uses it as the key under which the row
      // stores the article id.
      int postListId = ListIds.SINGLE_ARTICLE;
      ListenableFuture future = null;
      PageIdentifier pageIdentifier = state().pageIdentifier;

      if (pageIdentifier instanceof RegularArticleIdentifier) {
        String articleId = pageIdentifier.getValue();
        GoogleLogger$Api logApi = methodLogger.atInfo().withInjectedLogSite(
            "com/google/apps/dots/android/newsstand/reading/ArticleContainerFragment",
            "getSinglePostList", 503, "ArticleContainerFragment.java");
        DotsClient$EditionProto editionProto = state().readingEdition.proto;
        EditionWrapper editionArg = new EditionWrapper(editionProto);
        boolean deepLink = state().fromDeeplink;
        BoolFlag deepLinkArg = new BoolFlag(deepLink);
        boolean notification = state().fromNotification;
        logApi.log("Using regular article identifier for %s, edition = %s, deep link = %b, notification = %b",
            articleId, editionArg, deepLinkArg, new BoolFlag(notification));
        ArticleStoreClient clientStore = ArticleStore.CLIENT_PROVIDER.get();
        ArticleCache cache = ArticleStore.CACHE;
        // Loaders are cached per article id, so repeated opens share one loader and its post
        // future. When the preference disables article caching, a fresh loader replaces the cached
        // one.
        StoreArticleLoader loader = (StoreArticleLoader) cache.get(articleId);
        if (loader != null
            && !NSInject.get(AccountComponent.class).getPreferences().isArticleCacheDisabled()) {
          ArticleStore.LOGGER.debug("StoreArticleLoader cache hit. Found: %s", loader.toString());
        } else {
          ArticleStore.LOGGER.debug("StoreArticleLoader cache miss.  Creating a new article loader with postId: %s.", articleId);
          ObjectId.findIdOfType(ObjectId.findIdOfType(articleId, DotsObjectId$ObjectIdProto$Type.SECTION), DotsObjectId$ObjectIdProto$Type.APPLICATION);
          loader = new StoreArticleLoader(articleId);
          cache.put(articleId, loader);
        }
        // Holding the loader's lock around the check and the assignment keeps two callers sharing
        // this loader from both starting a load and overwriting postFuture.
        synchronized (loader) {
          ListenableFuture loaderFuture = loader.postFuture;
          // Start a new load when there is none yet or the previous one did not succeed.
          if (loaderFuture == null || AsyncUtil.wasFailure(loaderFuture)) {
            PostRepository repository = NSInject.get(PostRepository.class);
            String postId = loader.postId;
            CachedPost cachedPost = (CachedPost) repository.postCache.get(postId);
            ListenableFuture postFuture;
            // A post already in the repository cache gives an immediately completed future.
            // Otherwise the post is loaded with loadToken and mapped through PostMapper on the
            // same-thread executor when the load completes.
            if (cachedPost != null) {
              postFuture = FutureUtil.immediate(cachedPost);
            } else {
              ListenableFuture pendingPost = repository.loadPost(loadToken, postId, 1);
              PostMapper postMapper = new PostMapper();
              ObserverAdapter observerAdapter = new ObserverAdapter(postMapper);
              Executor executor = Async.sameThreadExecutor;
              TransformedFuture transformedFuture = new TransformedFuture(observerAdapter, pendingPost);
              pendingPost.addListener(transformedFuture, executor);
              postFuture = transformedFuture;
            }
            loader.postFuture = postFuture;
            FutureUtil.addCallback(loader.postFuture, new ArticleLoadCallback(), loadToken);
          }
        }
        // The one-row list from the post's summary and the rendering choice, as the pager builds it.
        ListenableFuture postSummaryFuture = loader.getPostSummaryFuture(loadToken);
        ListenableFuture nativeRenderingFuture = articleRenderingEvaluator.getUseNativeRenderingFuture(
            loadToken, articleId, state().readingEdition);
        // Waits on the post future as well as the summary and rendering futures before the lambda
        // builds the row from them, the list id and the article id.
        future = Async.transform(Async.whenAllDone(loader.postFuture, postSummaryFuture, nativeRenderingFuture),
            new ArticleContainerFragment$$ExternalSyntheticLambda1(this, postSummaryFuture, postListId,
                articleId, nativeRenderingFuture));
      }
      else if (pageIdentifier instanceof WebArticleIdentifier) {
        // Web articles need no load: the row is built from the identifier and state fields and
        // wrapped in an already completed DataList.
        Data[] items = new Data[1];
        WebArticleIdentifier webID = (WebArticleIdentifier) pageIdentifier;
        NavigationInfo navigationInfo = state().navigationInfo;
        ArticleFlags articleFlags = state().articleFlags;
                      String actionModeCardData = state().actionModeCardData;
        boolean pinned = state().pinned;
        Data mainArticleData = new Data();
        mainArticleData.putInternal(postListId, webID.getValue());
        mainArticleData.put(ArticleFieldKeys.WEB_URL, webID.postUrl);
        Data$Key sourceKey = ArticleFieldKeys.SOURCE_INFO;
        SourceInfoBuilder sourceInfoBuilder = SourceInfo.builder();
        sourceInfoBuilder.setSource(webID.publisher);
        mainArticleData.put(sourceKey, sourceInfoBuilder.build());
        mainArticleData.put(ArticleFieldKeys.WEB_SOURCE, webID.source);
        mainArticleData.put(ArticleFieldKeys.NAVIGATION_INFO, navigationInfo);
        mainArticleData.put(ArticleFieldKeys.ARTICLE_FLAGS, articleFlags);
        mainArticleData.put(ArticleFieldKeys.ARTICLE_ID, webID.getValue());
        mainArticleData.put(PostFieldKeys.PINNED, pinned);
        mainArticleData.put(ArticleFieldKeys.ACTION_MODE_CARD_DATA, actionModeCardData);
        items[0] = mainArticleData;
        ArrayList list = Lists.newArrayList(items);

        future =
                FutureUtil.immediate(new DataList(postListId, list));
      }
      else {
        // Any other page identifier type is rejected.
        throw new IllegalArgumentException();
      }
      // ArticleContainerFragment$2 receives the list under myScope, while the edition summary goes
      // to ArticleObserver under a lifetimeScope token.
      FutureUtil.addCallback(future, new ArticleContainerFragment$2(this), myScope);
      final AsyncToken lifeScope = lifetimeScope.token();
      FutureUtil.addCallback(state().readingEdition.editionSummaryFuture(lifeScope),
          new ArticleObserver(this), lifeScope);
    }

    loadScope.restart();
    Data mainArticleData = getArticleData();
    // The row may still be null here while a load is pending.
    drawerHolder.bind(frameLayout, mainArticleData);
  }

  public final void onBackPressed() {
    ArticleDrawerFragment drawerFragment = drawerHolder.drawerFragment;
    // An existing drawer gets the back press first; the container pops its previous state only
    // when there is no drawer or the drawer does not handle it.
    if (drawerFragment == null || !drawerFragment.handleOnBackPressed()) {
      super.popStateIfPossible();
    }
  }

  @Override
  public final void onLoadStateChanged(HasLoadState status, DelayedContentWidget$LoadState loadState,
      Throwable error) {
    // The state as the shrinker numbers it: 2 loading, 3 loaded.
    int why = loadState.ordinal() + 1;
    // Only a report from the page that getActiveFragment returns drives timing. For example,
    // ordinal 1 gives why 2, ordinal 2 gives why 3, and ordinal 0 gives why 1, which resets the
    // timings.
    if (status == getActiveFragment()) {
        // The first loading report sets completeLogged and, for a preloaded source, starts the
        // article's timing event; later loading reports do nothing.
        if (why == 2) {
          AnalyticsState analyticsState = this.analyticsState;
          AsyncUtil.checkMainThread();
          if (!analyticsState.completeLogged) {
            analyticsState.completeLogged = true;
            SourceInfo sourceInfo = analyticsState.sourceInfo;
            if (sourceInfo != null && sourceInfo.isPreloaded()) {
              AnalyticsLogger.get().startEvent(ArticleTimings.eventFor(analyticsState.articleKey));
              return;
            }
          }
        }
        else if (why == 3) {
            // Once the page reports itself loaded, its visible time is stamped, and a pollable
            // article starts a PostPoller on a lifetimeScope token.
            PageFragment activeFragment = getActiveFragment();
            if (activeFragment instanceof HasLoadState
                    && ((HasLoadState) activeFragment).isLoaded()) {
              state().articleVisibleTimestamp = SystemClock.elapsedRealtime();
              if (ArticleHelper.isPollable(state().readingEdition, getArticleData())) {
                ArticleIdentifier aid =
                    (ArticleIdentifier) state().pageIdentifier;
                lifetimeScope.token().execute(new PostPoller(this, aid));
              }
            }
          AnalyticsState analyticsState = this.analyticsState;
          AsyncUtil.checkMainThread();
          // Finish timing is logged once per analytics state: PAGE_SHOWN ends, and content timings
          // end for a preloaded source or are cancelled for any other source.
          if (!analyticsState.finishLogged) {
            analyticsState.finishLogged = true;
            AnalyticsLogger.get().endEvent(TimingEvents.PAGE_SHOWN);
            SourceInfo sourceInfo = analyticsState.sourceInfo;
            if (sourceInfo != null) {
              if (sourceInfo.isPreloaded()) {
                AnalyticsLogger.get().endEvent(TimingEvents.CONTENT_READY);
                AnalyticsLogger.get().endEvent(TimingEvents.CONTENT_RENDERED);
                AnalyticsLogger.get().endEvent(ArticleTimings.eventFor(analyticsState.articleKey));
              } else {
                AnalyticsLogger.get().cancelEvent(TimingEvents.CONTENT_READY);
                AnalyticsLogger.get().cancelEvent(TimingEvents.CONTENT_RENDERED);
              }
            }
          }
        }
        else {
          // Any load state other than loading or loaded resets the article timings.
          ArticleTimings.reset();
        }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Stopping resumeScope ends the period in which its tokens are active; onStart starts it
    // again.
    resumeScope.stop();
  }

  @Override
  public final ViewGroup getContainerView() {
    return articleFragmentContainer;
  }

  /** The container adds nothing to the options menu (it has no onCreateOptionsMenu). */
  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected final Logd logd() {
    return logger;
  }

  @Override
  public final void onDestroyView() {
    NSCoordinatorLayout coordinatorLayout = this.coordinatorLayout;
    // Creates the coordinator's scroll helper if it has none before the view is destroyed.
    if (coordinatorLayout.scrollHelper == null) {
      coordinatorLayout.scrollHelper = new NSCoordinatorLayout$ScrollHelper(coordinatorLayout);
    }
    NSCoordinatorLayout$ScrollHelper scrollHelper = coordinatorLayout.scrollHelper;
    super.onDestroyView();
  }

  @Override
  public final void onStart() {
    super.onStart();
    resumeScope.start();
  }

  @Override
  public final void onViewCreated(View view) {
    // Container found by a fixed id; child pages go here through getContainerView.
    articleFragmentContainer =  (ViewGroup) view.findViewById(2131363721);
    coordinatorLayout =
        (NSCoordinatorLayout) view.findViewById(R.id.coordinator_layout);
    frameLayout= (NSFrameLayout) view.findViewById(R.id.frame_layout);
    Colors.setInsetsListener(frameLayout, new InsetsListener());
    // Article view events raised inside this view are handled by PagerEvents.
    ViewEvents.addHandler(view, ArticleViewEvent.class,
        new PagerEvents(this));
    getLoadingHelper().bindLoadingView(R.id.loading_view);
  }

  @Override
  public final void onSavedStateChanged(Object oldSavedState0, Object newSavedState0) {
    // The base class passes the old state first, but updateViews takes the new state first, so the
    // arguments are swapped here.
    updateViews((ArticleContainerFragmentState) newSavedState0,
        (ArticleContainerFragmentState) oldSavedState0);
  }
}
