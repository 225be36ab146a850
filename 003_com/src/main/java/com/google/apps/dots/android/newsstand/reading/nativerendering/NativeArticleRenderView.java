/*
 * Renders one post with the native article view and connects it to the reader around it. The
 * constructor sets up the activity's view pool, video and seen-component analytics, optional
 * tap-to-load media, a bridge responder for navigation, scroll listeners, and an ad listener
 * stored under the post id. renderArticle loads the post from the article store and delivers it on
 * the main queue. Page changes reach the render delegate only while isVisibleToUser and
 * isLoadComplete are both true. Once loading is complete, setUserVisibleHint starts the footer
 * build, and destroy undoes the constructor's registrations and cancels a pending build.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.view.View;

import androidx.core.os.TraceCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.api.ArticleKey;
import com.google.apps.dots.android.molecule.api.ArticleLoader;
import com.google.apps.dots.android.molecule.api.ArticleRenderListener;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.molecule.api.ArticleView$3;
import com.google.apps.dots.android.molecule.api.AutoValue_TapToLoadDisplayConfig;
import com.google.apps.dots.android.molecule.api.AutoValue_TapToLoadDisplayConfig$Builder;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.widget.TapToLoadFilter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.AnalyticsOnArticleComponentSeenCallbacks;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager$ArticleBlockingEventListener;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager$BlockableArticleRenderer;
import com.google.apps.dots.android.newsstand.reading.RenderDelegate;
import com.google.apps.dots.android.newsstand.reading.RenderView;
import com.google.apps.dots.android.newsstand.util.RecyclerViewJankLogger;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A render view capable of rendering Newsstand articles using the native in-app renderer.
 */
public final class NativeArticleRenderView extends RenderView implements
    ArticleBlockingManager$BlockableArticleRenderer, ArticleRenderListener,
    ArticleBlockingManager$ArticleBlockingEventListener {
  public static final Logd LOGD = Logd.get("NativeArticleRenderView");
  /**
   * One recorder shared by every instance and returned by getMarkAsReadHelper.
   */
  private static final ReadStateRecorder READ_STATE_RECORDER =
      NSInject.get(ReadStateRecorder.class);

  /**
   * Written by setUserVisibleHint; page-change notices need this and isLoadComplete to be true
   * together.
   */
  public boolean isVisibleToUser;
  /**
   * Public flag that onLoadError clears; while it is false, page changes are not reported and
   * setUserVisibleHint does not start the footer.
   */
  public boolean isLoadComplete;
  public final Context context;
  public final Edition readingEdition;
  /**
   * The footer is built only when this edition and readingEdition are both CollectionEdition
   * instances.
   */
  private final Edition originalEdition;

  private final AsyncToken asyncToken;
  public final String postId;
  public final ArticleTailDecoration tailDecoration;
  public final ArticleView articleView;
  public final RenderDelegate renderDelegate;
  /**
   * Non-null once a footer build has started, so setupArticleTailIfNeeded starts at most one build
   * until destroy sets this back to null.
   */
  private ListenableFuture<ArticleTailBuilder> articleTailBuilderFuture;

  /**
   * Set while a blocking dialog covers the article and cleared when the dialog is dismissed.
   */
  public boolean isBlockingTouchEvents;

  private ArticleTouchInterceptor touchInterceptor;
  private MoleculeBridgeResponder bridgeResponder;

  private final RecyclerView$OnScrollListener onArticleScrollListener =
      new RecyclerView$OnScrollListener() {
        // The page last reported, starting at 0, so scrolls that stay on page 0 never send a
        // notice.
        int oldPage;

        @Override
        public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
          int page = getCurrentArticlePage();
          // Only page transitions are passed on: moving from page 1 to 2 sends one notice, and
          // further scrolling within page 2 sends none.
          if (oldPage != page) {
            maybeNotifyOfArticlePageChanged(page);
            oldPage = page;
          }
        }
      };

  /**
   * Stored under postId in the constructor and removed again in destroy.
   */
  private final NativeArticleAdListener adListener = new NativeArticleAdListener(this);

  public NativeArticleRenderView(
      NSActivity context,
      String postId,
      Edition readingEdition,
      Edition originalEdition,
      AsyncToken token,
      RenderDelegate renderDelegate) {
    // A null or empty post id fails at once, because postId is the key for the video provider
    // cache and the ad listener map.
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(postId));
    this.asyncToken = token;
    this.postId = postId;
    this.context = context;
    this.readingEdition = readingEdition;
    this.originalEdition = originalEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(renderDelegate);
    this.renderDelegate = renderDelegate;

    tailDecoration = new ArticleTailDecoration(context);
    articleView = new ArticleView(context);
    // The pool comes from the activity; each view type's cap is set from ArticleView's heap-size
    // table before the article's RecyclerView adopts the pool.
    RecyclerView$RecycledViewPool viewPool = context.viewPool();
    int viewTypeCount = ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.size();
    for (int i = 0; i < viewTypeCount; i++) {
      int viewType = ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.keyAt(i);
      int heapSize = ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.get(viewType);
      viewPool.setMaxRecycledViews(viewType, heapSize);
    }
    articleView.recyclerView.setRecycledViewPool(viewPool);
    articleView.setId(R.id.article_view);
    articleView.setRenderListener(this);
    // Video analytics providers are cached per post id.
    VideoAnalyticsUtil videoAnalyticsUtil = NSDepend.videoAnalyticsUtil();
    VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider videoListenerProvider =
        videoAnalyticsUtil.articleVideoProviderCache.get(postId);
    // On a cache miss a new provider is created and stored, so later views of the same post reuse
    // it.
    if (videoListenerProvider == null) {
      videoListenerProvider = new VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider(
          originalEdition, readingEdition, postId);
      videoAnalyticsUtil.articleVideoProviderCache.put(postId, videoListenerProvider);
    }
    articleView.setVideoListenerProvider$ar$class_merging$ca2b2ac_0(videoListenerProvider);
    articleView.setArticleComponentSeenListener(new AnalyticsOnArticleComponentSeenCallbacks(
        originalEdition, readingEdition, this.postId));
    // Under data-saver mode, media in the article is set up as tap-to-load.
    if (NSDepend.impairmentMitigationHelper().isDataSaverModeEnabled()) {
      AutoValue_TapToLoadDisplayConfig$Builder configBuilder =
          new AutoValue_TapToLoadDisplayConfig$Builder();
      configBuilder.imageLabel = context.getString(R.string.tap_to_load_image);
      configBuilder.slideshowLabel = context.getString(R.string.tap_to_load_slideshow);
      // Empty label strings are turned into null before the config is built.
      configBuilder.imageLabel = Platform.emptyToNull(configBuilder.imageLabel);
      configBuilder.videoLabel = Platform.emptyToNull(configBuilder.videoLabel);
      configBuilder.slideshowLabel = Platform.emptyToNull(configBuilder.slideshowLabel);
      AutoValue_TapToLoadDisplayConfig config = new AutoValue_TapToLoadDisplayConfig(
          configBuilder.imageLabel, configBuilder.videoLabel, configBuilder.slideshowLabel);
      // Tap-to-load media can only be enabled once per article view.
      if (articleView.tapToLoadFilter != null) {
        ArticleView.LOGD.w("enableTapToLoadMedia can only be called once");
      } else {
        articleView.articleContentDataList.tapToLoadDisplayConfig = config;
        articleView.tapToLoadFilter = new TapToLoadFilter();
        RecyclerViewAdapter adapter = articleView.adapter;
        // The adapter's current list is wrapped with the tap-to-load filter, so from now on the
        // adapter reads through that filter.
        adapter.setDataList(
            adapter.dataList.filter$ar$class_merging(articleView.tapToLoadFilter));
      }
    }

    bridgeResponder =
        new MoleculeBridgeResponder(
            this.context, asyncToken, articleView, postId, readingEdition, originalEdition);
    // The responder receives the navigation callbacks raised by article content and is also what
    // destroy unregisters audio status through.
    articleView.articleContentDataList.navigationCallbacks = bridgeResponder;
    // onArticleScrollListener is the listener destroy removes; it drives page-change notices
    // through getCurrentArticlePage.
    articleView.registerOnScrollListener(onArticleScrollListener);
    articleView.registerOnScrollListener(new JankBustinOnScrollListener());
    articleView.registerOnScrollListener(new RecyclerViewJankLogger(NoPiiString.fromConstant("ArticleScrollJank")));
    AdViewProvider adViewProvider = Globals.adViewProvider;
    // The ad listener is stored only when the global ad provider is the DFP one, and destroy makes
    // the same check before removing it.
    if (adViewProvider instanceof DfpAdViewProvider) {
      DfpAdViewProvider dfpAdViewProvider = (DfpAdViewProvider) adViewProvider;
      DfpAdViewProvider.adListeners.put(postId, adListener);
    }
  }

  @Override
  public final void destroy() {
    bridgeResponder.audioStatusHelper.unregister(bridgeResponder.appContext);
    // Drops the listeners and the footer decoration that this view gave to the article view.
    articleView.setRenderListener(null);
    articleView.setVideoListenerProvider$ar$class_merging$ca2b2ac_0(null);
    articleView.setArticleComponentSeenListener(null);
    articleView.setFooterDecoration(null);
    articleView.recyclerView.removeOnScrollListener(onArticleScrollListener);
    // Release the article view's touch, video, ad and content state.
    articleView.onTouchInterceptor$ar$class_merging = null;
    articleView.videoOverlayView.eventListener = null;
    articleView.videoPlaybackManager.detach(articleView.recyclerView);
    DotsPostRendering$Article article = articleView.articleContentDataList.article;
    String articlePostId;
    // If no article was ever loaded, a null post id is passed to the ad provider cleanup below.
    if (article == null) {
      articlePostId = null;
    } else {
      DotsPostRendering$Info info = article.info_;
      // Missing proto messages fall back to default instances, so a partly filled article yields
      // the default post id instead of throwing.
      DotsPostRendering$PostInfo postInfo =
          (info == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : info).postInfo_;
      articlePostId =
          (postInfo == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : postInfo).postId_;
    }
    AdViewProvider articleAdViewProvider = Globals.adViewProvider;
    // Ad seed and ad state are keyed by the loaded article's own post id, read from its proto.
    articleAdViewProvider.postIdToSeedMap.remove(articlePostId);
    articleAdViewProvider.onDestroy(articlePostId);
    articleView.articleContentDataList.setArticle$ar$ds(null);
    articleView.articleContentDataList.setFooter(null);
    articleView.articleContentDataList.unregisterDataObserver(articleView.contentObserver);
    articleView.articleContentDataList.unregisterDataObserver(articleView.manager);
    articleView.recyclerView.setOnClickListener(null);
    VideoOverlayView videoOverlayView = articleView.videoOverlayView;
    // The overlay and its player may each be absent, so each one is checked before it is released.
    if (videoOverlayView != null) {
      VideoPlayerView videoView = videoOverlayView.videoView;
      if (videoView != null) {
        videoView.release();
      }
      RecyclerView overlayRecyclerView = videoOverlayView.recyclerView;
      if (overlayRecyclerView != null) {
        overlayRecyclerView.removeOnScrollListener(videoOverlayView.scrollListener);
      }
    }
    AdViewProvider adViewProvider = Globals.adViewProvider;
    if (adViewProvider instanceof DfpAdViewProvider) {
      DfpAdViewProvider dfpAdViewProvider = (DfpAdViewProvider) adViewProvider;
      DfpAdViewProvider.adListeners.remove(postId);
    }
    // A cancelled future completes as a failure, so onSuccess cannot set a footer after destroy
    // has run.
    if (articleTailBuilderFuture != null) {
      articleTailBuilderFuture.cancel(true /* mayInterruptIfRunning */);
      articleTailBuilderFuture = null;
    }
    touchInterceptor = null;
  }

  @Override
  public final ArticleBlockingManager$BlockableArticleRenderer getBlockableRenderView() {
    // This view acts as its own blockable renderer and as its own blocking-dialog event listener.
    return this;
  }

  @Override
  public final ArticleBlockingManager$ArticleBlockingEventListener
      getArticleBlockingDialogEventListenerOrNull() {
    return this;
  }

  @Override
  public final ReadStateRecorder getMarkAsReadHelper() {
    return READ_STATE_RECORDER;
  }

  @Override
  public final View getRenderingView() {
    return articleView;
  }

  @Override
  public final boolean managesLoadingView() {
    return true;
  }

  @Override
  public final boolean isLoadComplete() {
    return isLoadComplete;
  }

  @Override
  public final int getCurrentArticlePage() {
    // computeVerticalPageNumber may return null, and that case is reported as page 0.
    Integer page = articleView.recyclerView.computeVerticalPageNumber();
    if (page != null) {
      return page;
    }
    return 0;
  }

  public final void maybeNotifyOfArticlePageChanged(int page) {
    if (isVisibleToUser && isLoadComplete) {
      // The delegate is told only that the page changed; the page number itself is not passed on.
      renderDelegate.onPageChanged$ar$ds();
    }
  }

  @Override
  public final int getContentMaxScrollPercentage() {
    return articleView.recyclerView.getContentMaxScrollPercentage();
  }

  @Override
  public final boolean supportsArticleTail() {
    // Reported as false; this view attaches its own footer through setupArticleTailIfNeeded.
    return false;
  }

  @Override
  public final void snapArticleBackToTop(long durationMs) {
    // Any positive duration gives a smooth scroll with a fixed speed argument of 100, so
    // durationMs only chooses smooth or instant (300 and 1 behave alike); zero or a negative value
    // jumps at once.
    if (durationMs > 0) {
      articleView.recyclerView.smoothScrollToPositionWithOffset(0, 0, 100.0F, false);
    } else {
      articleView.recyclerView.scrollToPosition(0);
    }
  }

  @Override
  public final void setAccessibilityHint(boolean visible) {
    // While blocked, the view and its descendants are hidden from accessibility; when it becomes
    // visible again it is also made focusable in touch mode.
    if (visible) {
      ViewCompat.setImportantForAccessibility(articleView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
      articleView.setFocusableInTouchMode(true);
    } else {
      ViewCompat.setImportantForAccessibility(articleView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
  }

  @Override
  public final void registerArticleBlockingManagerForTouchSpying(
      ArticleBlockingManager articleBlockingManager) {
    // Null turns touch spying off; otherwise a new interceptor replaces any earlier one and is
    // installed on the article view.
    if (articleBlockingManager == null) {
      touchInterceptor = null;
      articleView.onTouchInterceptor$ar$class_merging = null;
    } else {
      touchInterceptor = new ArticleTouchInterceptor(this, articleBlockingManager);
      articleView.onTouchInterceptor$ar$class_merging = touchInterceptor;
    }
  }

  @Override
  public final void onArticleBlockedByDialog() {
    setAccessibilityHint(false);
    isBlockingTouchEvents = true;
  }

  @Override
  public final void onArticleBlockingDialogDismissed() {
    setAccessibilityHint(true);
    isBlockingTouchEvents = false;
  }

  public final void onLoadError() {
    // Clearing the flag keeps page notices and footer setup off before the failure goes to the
    // delegate.
    isLoadComplete = false;
    renderDelegate.onLayoutFailed(new Exception("Article Failed to load."));
  }

  @Override
  public final void renderArticle() {
    ArticleKey key = new ArticleKey(postId);
    TraceCompat.beginSection("ArticleLoad");
    AsyncUtil.checkMainThread();
    Globals.checkConfigured();
    // The global loader is cast to NSArticleLoader, so any other loader type throws
    // ClassCastException here.
    ArticleLoader articleLoader = Globals.articleLoader;
    ArticleView$3 loadCallback = new ArticleView$3(articleView);
    AsyncUtil.checkMainThread();
    // The store result arrives on BIND_MAIN, and ArticleLoadCallback receives it together with the
    // article view's own load callback and the key.
    Futures.addCallback(
        NSDepend.articleStore().getAny(NSAsyncScope.userToken(), key.postId),
        new ArticleLoadCallback((NSArticleLoader) articleLoader, loadCallback, key),
        Queues.BIND_MAIN);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    this.isVisibleToUser = isVisibleToUser;
    // Becoming visible reports the current page at once, even if no scroll has happened.
    if (isVisibleToUser) {
      maybeNotifyOfArticlePageChanged(getCurrentArticlePage());
    }
    // Footer setup runs on any visibility change after loading completes, including when the view
    // becomes hidden.
    if (isLoadComplete) {
      setupArticleTailIfNeeded();
    }
  }

  public final void setupArticleTailIfNeeded() {
    // This guard stops repeated visibility changes from starting more than one build.
    if (articleTailBuilderFuture != null) {
      return;
    }
    // Both editions must be collections, because the builder takes the original edition as a
    // CollectionEdition.
    if (!(originalEdition instanceof CollectionEdition
        && readingEdition instanceof CollectionEdition)) {
      LOGD.w("Could not setup article tail for id: " + postId);
      return;
    }

    articleTailBuilderFuture =
        ArticleTailBuilder.create(
            asyncToken, context, postId, readingEdition, (CollectionEdition) originalEdition);

    // The callback is registered with asyncToken as the executor that runs it.
    Futures.addCallback(
        articleTailBuilderFuture,
        new UncheckedCallback<ArticleTailBuilder>() {
          @Override
          public final void onFailure(Throwable t) {
            // Failures are logged and then passed on to the base callback.
            LOGD.w("Could not load article tail", t);
            super.onFailure(t);
          }

          @Override
          public final void onSuccess(ArticleTailBuilder builder) {
            // A null builder leaves the article without a footer; otherwise the card list becomes
            // the footer, and tailDecoration pads and paints its items.
            if (builder != null) {
              articleView.articleContentDataList.setFooter(builder.cardList());
              articleView.setFooterDecoration(tailDecoration);
            }
          }
        },
        asyncToken);
  }
}
