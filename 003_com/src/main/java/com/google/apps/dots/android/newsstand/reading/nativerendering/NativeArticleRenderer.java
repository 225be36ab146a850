/*
 * Drives native rendering of one post inside its own ArticleView. The constructor wires the view
 * to the activity's shared recycled-view pool, video and component-seen analytics, optional
 * tap-to-load media, a bridge responder for navigation, scroll listeners and a per-post ad
 * listener. renderArticle starts the store load that fills the view. The isVisibleToUser and
 * isLoadComplete flags gate page-change notices to the RenderDelegate and the loading of the
 * article tail. destroy undoes the registrations, clears the view's content and cancels any
 * pending tail load.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;
import android.os.Trace;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.store.cache.AbstractTypedCache;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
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
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.widget.TapToLoadFilter;
import com.google.apps.dots.android.newsstand.analytics.AnalyticsOnArticleComponentSeenCallbacks;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleRenderer;
import com.google.apps.dots.android.newsstand.reading.RenderDelegate;
import com.google.apps.dots.android.newsstand.util.RecyclerViewJankLogger;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$Info;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NativeArticleRenderer extends ArticleRenderer implements ArticleRenderListener {
  public static final Logd LOGD = Logd.get(NativeArticleRenderer.class);
  private static final ReadStateRecorder READ_STATE_RECORDER = NSInject.get(ReadStateRecorder.class);
  private final AsyncToken asyncToken;
  public final ArticleView articleView;
  private final Context context;
  private final Edition originalEdition;
  public final Edition readingEdition;
  /**
   * onLoadError sets this to false. Both this flag and isVisibleToUser must be true before page
   * changes are reported, and this flag alone gates tail setup on a visibility change.
   */
  public boolean isLoadComplete;
  public boolean isVisibleToUser;
  public final String postId;
  public final RenderDelegate renderDelegate;
  /**
   * Created once per renderer so that destroy can remove the same instance it registered.
   */
  private final RecyclerView$OnScrollListener onArticleScrollListener = new NativeArticleRenderer$1(this);
  public final ArticleTailDecoration tailDecoration;
  /**
   * Non-null once a tail load has started, which stops setupArticleTailIfNeeded from starting
   * another; destroy cancels and clears it.
   */
  private ListenableFuture articleTailBuilderFuture;
  private MoleculeBridgeResponder bridgeResponder;
  /**
   * Stored in DfpAdViewProvider.adListeners under postId when the global ad provider is a
   * DfpAdViewProvider, and removed again in destroy.
   */
  private final NativeArticleRenderer$2 listener = new NativeArticleRenderer$2(this);

  public NativeArticleRenderer(NSActivity activity, String postId, Edition readingEdition, Edition originalEdition, AsyncToken token, RenderDelegate renderDelegate) {
    // postId must be non-null and non-empty, or checkState fails before any field is set.
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(postId));
    this.asyncToken = token;
    this.postId = postId;
    this.context = activity;
    this.readingEdition = readingEdition;
    this.originalEdition = originalEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(renderDelegate);
    this.renderDelegate = renderDelegate;
    this.tailDecoration = new ArticleTailDecoration(activity);
    this.articleView = new ArticleView(activity);
    // The pool belongs to the activity, so renderers in that activity share recycled views. Each
    // new renderer sets the cap for every view type again from VIEW_TYPE_TO_HEAP_SIZE_MAP.
    RecyclerView$RecycledViewPool pool = activity.viewPool();
    for (int i = 0; i < ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.size(); i++) {
      int viewType = ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.keyAt(i);
      pool.setMaxRecycledViews(viewType, ArticleView.VIEW_TYPE_TO_HEAP_SIZE_MAP.get(viewType));
    }
    this.articleView.recyclerView.setRecycledViewPool(pool);
    this.articleView.setId(R.id.article_view);
    // Registers this renderer for the view's render callbacks; destroy sets the listener back to
    // null.
    this.articleView.setRenderListener(this);
    // Reuse the video analytics provider cached for this post, creating it on first use.
    VideoAnalyticsUtil videoAnalyticsUtil = NSInject.get(VideoAnalyticsUtil.class);
    VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider articleVideoAnalyticsListenerProvider = videoAnalyticsUtil.articleVideoProviderCache.get(postId);
    if (articleVideoAnalyticsListenerProvider == null) {
      articleVideoAnalyticsListenerProvider = new VideoAnalyticsUtil$ArticleVideoAnalyticsListenerProvider(originalEdition, readingEdition, postId);
      videoAnalyticsUtil.articleVideoProviderCache.put(postId, articleVideoAnalyticsListenerProvider);
    }
    this.articleView.setVideoListenerProvider$ar$class_merging$ca2b2ac_0(articleVideoAnalyticsListenerProvider);
    // Component-seen analytics use the same post id and edition pair as the video listeners.
    this.articleView.setArticleComponentSeenListener(new AnalyticsOnArticleComponentSeenCallbacks(originalEdition, readingEdition, postId));
    // Tap-to-load applies only when ImpairmentMitigationHelper enables it. Labels are set for
    // images and slideshows, and the video label is null because emptyToNull(null) returns null.
    if (NSInject.get(ImpairmentMitigationHelper.class).isTapToLoadEnabled()) {
      ArticleView articleView = this.articleView;
      String imageString = this.context.getString(R.string.tap_to_load_image);
      String slideshowString = this.context.getString(R.string.tap_to_load_slideshow);
      String imageText = Platform.emptyToNull(imageString);
      String videoText = Platform.emptyToNull(null);
      String slideshowText = Platform.emptyToNull(slideshowString);
      AutoValue_TapToLoadDisplayConfig config = new AutoValue_TapToLoadDisplayConfig(imageText, videoText, slideshowText);
      // The filter can be installed only once per view. A second attempt just logs a warning and
      // keeps the first config.
      if (articleView.tapToLoadFilter != null) {
        ArticleView.LOGD.w("enableTapToLoadMedia can only be called once", new Object[0]);
      } else {
        articleView.articleContentDataList.tapToLoadDisplayConfig = config;
        articleView.tapToLoadFilter = new TapToLoadFilter();
        RecyclerViewAdapter adapter = articleView.adapter;
        // Replaces the adapter's list with a filtered view of it, so the tap-to-load filter
        // applies to what the adapter shows.
        adapter.setDataList$ar$ds(adapter.dataList.filter$ar$ds$d8a5dda2_0$ar$class_merging(articleView.tapToLoadFilter));
      }
    }
    this.bridgeResponder = new MoleculeBridgeResponder(this.context, token, this.articleView, postId, readingEdition, originalEdition);
    // The responder receives the content list's navigation callbacks.
    this.articleView.articleContentDataList.navigationCallbacks = this.bridgeResponder;
    // Three listeners are added: page tracking, jank busting, and jank logging under the constant
    // tag ArticleScrollJank. destroy removes only the first.
    this.articleView.registerOnScrollListener(this.onArticleScrollListener);
    this.articleView.registerOnScrollListener(new JankBustinOnScrollListener());
    this.articleView.registerOnScrollListener(new RecyclerViewJankLogger(NoPiiString.fromConstant("ArticleScrollJank")));
    AdViewProvider adViewProvider = Globals.adViewProvider;
    // The ad listener map is static and keyed by postId. Registration happens only when the global
    // provider is the DFP implementation, and destroy removes the entry by the same key.
    if (adViewProvider instanceof DfpAdViewProvider) {
      DfpAdViewProvider dfpAdViewProvider = (DfpAdViewProvider) adViewProvider;
      DfpAdViewProvider.adListeners.put(postId, this.listener);
    }
  }

  @Override
  public final void destroy() {
    // Listeners set in the constructor are cleared before the view's content is dropped, so later
    // view events no longer reach this renderer or its analytics.
    this.articleView.setRenderListener(null);
    this.articleView.setVideoListenerProvider$ar$class_merging$ca2b2ac_0(null);
    this.articleView.setArticleComponentSeenListener(null);
    this.articleView.setFooterDecoration(null);
    if (this.onArticleScrollListener != null) {
      this.articleView.recyclerView.removeOnScrollListener(this.onArticleScrollListener);
    }
    // Tear down the article view: video playback, ads for the rendered post and data observers.
    ArticleView articleView = this.articleView;
    articleView.videoOverlayView.eventListener = null;
    articleView.videoPlaybackManager.detach(articleView.recyclerView);
    // The post id used for ad cleanup comes from the rendered article proto, not from this.postId.
    // Missing info or postInfo fall back to their default instances, and with no article at all
    // the id is null.
    DotsPostRendering$Article article = articleView.articleContentDataList.article;
    String renderedPostId;
    if (article == null) {
      renderedPostId = null;
    } else {
      DotsPostRendering$Info info = article.info_;
      DotsPostRendering$PostInfo postInfo = (info == null ? DotsPostRendering$Info.DEFAULT_INSTANCE : info).postInfo_;
      renderedPostId = (postInfo == null ? DotsPostRendering$PostInfo.DEFAULT_INSTANCE : postInfo).postId_;
    }
    AdViewProvider globalAdViewProvider = Globals.adViewProvider;
    globalAdViewProvider.postIdToSeedMap.remove(renderedPostId);
    globalAdViewProvider.onDestroy(renderedPostId);
    articleView.articleContentDataList.setArticle$ar$ds(null);
    articleView.articleContentDataList.setFooter(null);
    articleView.articleContentDataList.unregisterDataObserver(articleView.contentObserver);
    articleView.articleContentDataList.unregisterDataObserver(articleView.manager);
    articleView.recyclerView.setOnClickListener(null);
    VideoOverlayView videoOverlayView = articleView.videoOverlayView;
    if (videoOverlayView != null) {
      VideoPlayerView videoView = videoOverlayView.videoView;
      if (videoView != null) {
        // Releases the player and unhooks the overlay's own scroll listener, each only if it
        // exists.
        videoView.release();
      }
      RecyclerView recyclerView = videoOverlayView.recyclerView;
      if (recyclerView != null) {
        recyclerView.removeOnScrollListener(videoOverlayView.scrollListener);
      }
    }
    AdViewProvider adViewProvider = Globals.adViewProvider;
    if (adViewProvider instanceof DfpAdViewProvider) {
      DfpAdViewProvider dfpAdViewProvider = (DfpAdViewProvider) adViewProvider;
      DfpAdViewProvider.adListeners.remove(this.postId);
    }
    // Cancelling with interruption and nulling the field lets a later setupArticleTailIfNeeded
    // start a fresh load instead of seeing a stale one.
    if (this.articleTailBuilderFuture != null) {
      this.articleTailBuilderFuture.cancel(true);
      this.articleTailBuilderFuture = null;
    }
  }

  @Override
  public final int getContentMaxScrollPercentage() {
    return this.articleView.recyclerView.getContentMaxScrollPercentage();
  }

  @Override
  public final int getCurrentArticlePage() {
    Integer currentPage = this.articleView.recyclerView.computeVerticalPageNumber();
    // A null page number is reported as page 0.
    return currentPage != null ? currentPage.intValue() : 0;
  }

  @Override
  public final ReadStateRecorder getMarkAsReadHelper() {
    return READ_STATE_RECORDER;
  }

  @Override
  public final View getRenderingView() {
    return this.articleView;
  }

  @Override
  public final boolean isLoadComplete() {
    return this.isLoadComplete;
  }

  @Override
  public final boolean managesLoadingView() {
    return true;
  }

  public final void maybeNotifyOfArticlePageChanged$ar$ds() {
    // Both flags must hold. A page change that happens while hidden or still loading is dropped,
    // not queued.
    if (this.isVisibleToUser && this.isLoadComplete) {
      this.renderDelegate.onPageChanged$ar$ds();
    }
  }

  public final void onLoadError() {
    // Any load failure resets isLoadComplete, which stops page notices and tail setup, and reports
    // a generic Exception to the delegate through onLayoutFailed.
    this.isLoadComplete = false;
    Exception throwable = new Exception("Article Failed to load.");
    this.renderDelegate.onLayoutFailed(throwable);
  }

  @Override
  public final void renderArticle() {
    ArticleKey key = new ArticleKey(this.postId);
    Trace.beginSection("ArticleLoad");
    // Must run on the main thread with the molecule Globals configured. The global ArticleLoader
    // is used here as an NSArticleLoader.
    AsyncUtil.checkMainThread();
    Globals.checkConfigured();
    ArticleLoader articleLoader = Globals.articleLoader;
    // ArticleView$3 is the view's own load callback. ArticleLoadCallback gets the loader, this
    // callback and the key, so the store result can be matched to this post.
    ArticleView$3 loadCallback = new ArticleView$3(this.articleView);
    AsyncUtil.checkMainThread();
    // Load the article from the store and hand it to the article view on the main queue.
    AbstractTypedCache cache = (ArticleStore) NSInject.get(ArticleStore.class);
    String keyPostId = key.postId;
    Futures.addCallback(cache.getAny(NSAsyncScope.userToken(), keyPostId),
        new ArticleLoadCallback((NSArticleLoader) articleLoader, loadCallback, key), Queues.BIND_MAIN);
  }

  @Override
  public final void setAccessibilityHint(boolean isScreenReaderEnabled) {
    if (isScreenReaderEnabled) {
      // Focusable in touch mode lets the screen reader focus the article.
      this.articleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
      this.articleView.setFocusableInTouchMode(true);
      return;
    }
    // Hides the article and all its children. Touch-mode focusability set earlier is left as is.
    this.articleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
  }

  @Override
  public final boolean supportsArticleTail() {
    return false;
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    this.isVisibleToUser = isVisibleToUser;
    // Becoming visible reports the current page if loading is already done; becoming hidden only
    // clears the flag.
    if (this.isVisibleToUser) {
      getCurrentArticlePage();
      maybeNotifyOfArticlePageChanged$ar$ds();
    }
    // Tail setup depends only on load completion, so it can start while the article is hidden.
    if (this.isLoadComplete) {
      setupArticleTailIfNeeded();
    }
  }

  public final void setupArticleTailIfNeeded() {
    // Runs at most one tail load per renderer until destroy clears the future.
    if (this.articleTailBuilderFuture == null) {
      // The tail needs both editions to be CollectionEditions. Otherwise a warning is logged and
      // the field stays null, so each later call logs again.
      if ((this.originalEdition instanceof CollectionEdition) && (this.readingEdition instanceof CollectionEdition)) {
        this.articleTailBuilderFuture = ArticleTailBuilder.create(this.asyncToken, this.context, this.postId, this.readingEdition, (CollectionEdition) this.originalEdition);
        // Results arrive through NativeArticleRenderer$3, which sets the footer, and the token is
        // passed as the callback's executor.
        Futures.addCallback(this.articleTailBuilderFuture, new NativeArticleRenderer$3(this), this.asyncToken);
      } else {
        LOGD.w("Could not setup article tail for id: " + this.postId, new Object[0]);
      }
    }
  }
}
