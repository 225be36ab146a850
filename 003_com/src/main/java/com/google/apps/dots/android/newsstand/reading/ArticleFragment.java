/*
 * Hosts one article page. From its state it picks a native or legacy render components provider,
 * then builds a render source and a renderer, and drives loading, error display, analytics,
 * translation and the renderer's pause and visibility. updateViews calls init and then
 * loadArticleIfNecessary when there is no render source yet or the state's article has changed.
 * init needs onViewCreated to have set articleParentLayout, loadingView and errorView first. The
 * renderer reports back through ArticleFragment$ArticleRenderDelegate, and helper runnables and
 * callbacks in this package read and write the public fields directly. Lifecycle calls and
 * setUserVisibleHint both end in updateArticleRendererPauseState.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.ViewPoolPrepopulator;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.reading.identifiers.HasPageIdString;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.translation.Translatable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.molecule.widget.video.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.LoadStateHelper;
import com.google.apps.dots.android.modules.widgets.UserVisibilityHandler;
import com.google.apps.dots.android.molecule.api.AdInflatingFilter;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleErrorEvent;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeUtil;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderComponentsProvider;
import com.google.apps.dots.android.newsstand.reading.nativerendering.NativeArticleRenderer;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayout;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import j$.util.Optional;

/**
 * The fragment that should display a given article.
 * Uses state {@link NewsArticleFragmentState}.
 */
public final class ArticleFragment extends Hilt_ArticleFragment implements HasPageIdString,
    HasLoadState, Translatable {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/reading/ArticleFragment");

  /**
   * Set by SummaryCallback or PostCallback from the post data, and read only once
   * supportedOrientationsKnown is true.
   */
  public boolean supportsLandscape;
  public boolean supportsPortrait;
  /**
   * Reset to false on each init, so orientations from an earlier article are not applied before
   * the new summary or post arrives.
   */
  private boolean supportedOrientationsKnown;

  private ArticleParentLayout articleParentLayout;

  private RenderComponentsProvider renderComponentsProvider;
  public RenderSource renderSource;

  /**
   * Stops loadArticleIfNecessary from calling renderArticle again. It is set there and cleared
   * only in onDestroyView and onSaveInstanceState.
   */
  private boolean hasRendered;
  /** Signed distance of this page from the pager's current page when the pager built it. */
  public int initialPositionRelativeToPager;

  /**
   * Null before the first init and after onDestroyView. init removes and destroys any previous
   * renderer before creating the next one.
   */
  public ArticleRenderer articleRenderer;

  /**
   * Scroll position to restore for a native article. It is taken from the state in updateViews and
   * applied by the render delegate once layout completes.
   */
  public Parcelable articleScrollState;
  /**
   * True after articleRenderer.onPause with no matching onResume since, so
   * updateArticleRendererPauseState sends each pause or resume transition only once.
   */
  private boolean articleRendererPaused;

  public ArticleTail articleTail;
  public ActionMessage errorView;

  /**
   * Child of lifetimeScope for the current render source. It is stopped on each init before a new
   * one is inherited, and the summary and post callbacks run on its token.
   */
  public AsyncScope renderSourceScope;
  private ArticleFragment$ArticleRenderDelegate renderDelegate;
  /**
   * Registered in onViewCreated and removed in onDestroyView.
   */
  private Runnable connectivityListener;

  /** Are we in the process of translating or undoing translating this article? */
  public boolean isTranslating = false;

  /**
   * The max page that has been seen during the lifetime of this fragment.
   */
  public int maxPageSeen = 0;

  /**
   * Helper managing the loaded state of this fragment.
   */
  public final LoadStateHelper loadStateHelper = new LoadStateHelper(this);

  /** Loading view, shown while the article is not yet loaded. */
  private View loadingView;

  /**
   * Last failure reported to onLoadFailed. A new failure rebuilds the error view and is logged
   * only when its class differs from this one, or when either throwable is null.
   */
  private Throwable lastLoadFailedThrowable;

  /**
   * Reads the current renderer lazily through ArticleRendererSupplier. It also stores the current
   * and previous visibility hints recorded by setUserVisibleHint.
   */
  private final ArticleRendererVisibilityHelper articleRendererVisibilityHelper =
      new ArticleRendererVisibilityHelper(new ArticleRendererSupplier(this));

  /**
   * Layouts passed to ViewPoolPrepopulator in init, when the renderer supports an article tail and
   * the tail is not disabled.
   */
  public static final SparseIntArray PRECACHE_VIEW_TYPES = new SparseIntArray();
  public static final Logd LOGD;
  static {
    PRECACHE_VIEW_TYPES.put(R.layout.card_article_item_compact_content, 4);
    LOGD = Logd.get(ArticleFragment.class);
  }

  public ClientStreamz clientStreamz;
  public ActionMessageFillerUtil actionMessageFillerUtil;

  /**
   * Starts with the hint false, so loadArticleIfNecessary does nothing until
   * setUserVisibleHint(true). At this point the renderer is still null, so the hint is only
   * recorded in the visibility helper.
   */
  public ArticleFragment() {
    setUserVisibleHint(false);
    MoleculeUtil.safeConfigurator.get();
  }

  /** Records that the supported orientations of the article are known. */
  static void markSupportedOrientationsKnown(ArticleFragment fragment) {
    fragment.supportedOrientationsKnown = true;
  }

  protected int getDisableA11yMode() {
    return 2;
  }

  @Override
  public void updateViews(Parcelable newState, Parcelable oldState) {
    updateViews((ArticleFragmentStateBase) newState, (ArticleFragmentStateBase) oldState);
  }

  @Override
  public void updateViews(Object newState, Object oldState) {
    updateViews((ArticleFragmentStateBase) newState, (ArticleFragmentStateBase) oldState);
  }

  public void updateViews(ArticleFragmentStateBase newState, ArticleFragmentStateBase oldState) {
    // A null oldState counts as unchanged, so on the first update only a missing render source
    // triggers init.
    boolean articleChanged = oldState != null && !newState.article.equals(oldState.article);
    if (renderSource == null || articleChanged) {
      init();
      loadArticleIfNecessary();

      // For news states, the scroll state is kept only when the renderer init just built is
      // native; otherwise any earlier value is cleared.
      if (state() instanceof NewsArticleFragmentState) {
        NewsArticleFragmentState newsState = (NewsArticleFragmentState) newState;
        if (newsState.optArticleScrollState != null
            && articleRenderer instanceof NativeArticleRenderer) {
          articleScrollState = newsState.optArticleScrollState;
        } else {
          articleScrollState = null;
        }
      }

      // Clear the sync path when the state's article is not the same as the one currently
      // loaded by the fragment.
      if (articleChanged) {
        setSyncPath(null);
      }
    }
  }

  /**
   * Label sent to clientStreamz with each load success or failure count.
   */
  public String getNativeRenderingType() {
    if (state() != null) {
      return ((ArticleFragmentStateBase) state()).useNativeRendering ? "NATIVE" : "LEGACY";
    } else {
      return "UNKNOWN";
    }
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  /**
   * Rebuilds the rendering pipeline for the current state. It picks a provider, stops the old
   * render source scope, hooks a resource load listener onto the pooled loader, creates a render
   * source and a renderer, and adds the renderer's view at index 0 so it sits beneath the other
   * children. It then sets up the article tail if supported and requests the post summary for
   * orientation support. Only a NewsArticleFragmentState is accepted; any other state throws
   * IllegalStateException.
   */
  public void init() {
    ArticleFragmentStateBase baseState = (ArticleFragmentStateBase) state();
    if (baseState instanceof NewsArticleFragmentState) {
      this.renderComponentsProvider = baseState.useNativeRendering
          ? new NativeArticleRenderComponentsProvider(
                  baseState.article.getIdentifier().getIdentifierString(),
                  baseState.readingEdition,
                  baseState.article.getOriginalEdition())
          : new NewsRenderComponentsProvider((NewsArticleFragmentState)baseState);
    } else {
      throw new IllegalStateException(String.format(
          "ArticleFragment state %s was not Magazine or NewsArticleFragmentState", baseState));
    }

    // Stop any previous render source.
    if (renderSourceScope != null) {
      renderSourceScope.stop$ar$ds();
      renderSourceScope = null;
      renderSource = null;
    }
    // Fails if a render source exists without a scope that could have been stopped above. A new
    // source is created only after the old scope is stopped.
    Preconditions.checkState(renderSource == null);

    StoreArticleLoader loader = StoreArticleLoaderPool
        .getArticleLoader(((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString());
    // Routes resource load events from this article's pooled loader to this fragment;
    // onDestroyView clears the listener again.
    loader.resourceLoadListener$ar$class_merging = new ArticleResourceLoadListener(this);
    // Inheriting from lifetimeScope makes the render source's work a child of the fragment's
    // lifetime, and it can also be stopped alone on the next init.
    this.renderSourceScope = lifetimeScope.inherit();

    this.renderSource = renderComponentsProvider.getRenderSource$ar$ds(loader, renderSourceScope.token());

    // Replace any existing renderer.
    if (this.articleRenderer != null) {
      articleParentLayout.removeView(articleRenderer.getRenderingView());
      articleRenderer.destroy();
      articleRenderer = null;
    }

    AsyncToken lifetimeToken = lifetimeScope.token();
    renderDelegate = new ArticleFragment$ArticleRenderDelegate(this);
    this.articleRenderer = renderComponentsProvider.getArticleRenderer(
        getNSActivity(), renderSource, renderDelegate, lifetimeToken);
    // Has an effect only when the new renderer does not manage its own loading view.
    showLoadingView();

    // Clear existing state before assigning new layout.
    articleParentLayout.setPositionRelativeToPagerChangeListener(null);

    if (this.articleRenderer != null) {
      articleParentLayout.addView(this.articleRenderer.getRenderingView(), 0);
      // The new renderer starts with the hint that setUserVisibleHint last stored in the
      // visibility helper, not the fragment's own hint.
      articleRenderer.setUserVisibleHint(articleRendererVisibilityHelper.getArticleRendererUserVisibleHint());
      articleRenderer.setAccessibilityHint(articleRendererVisibilityHelper.getArticleRendererUserVisibleHint());
    }

    if (articleRenderer.supportsArticleTail()) {
      articleTail = new ArticleTail(getActivity());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                     ViewGroup.LayoutParams.WRAP_CONTENT);
      params.topMargin = 1;
      articleTail.setLayoutParams(params);
      articleParentLayout.addView(articleTail);
      // Added but invisible. enableArticleTailIfNeeded posts EnableArticleTailRunnable, which sets
      // the tail up later.
      articleTail.setVisibility(View.INVISIBLE);

      articleParentLayout.setDelegate(articleRenderer.getArticleParentLayoutDelegate(
          articleParentLayout.getContext(),
          articleTail));
      // The view pool is prepopulated only when the impairment helper does not disable the article
      // tail.
      if (!NSInject.get(ImpairmentMitigationHelper.class).isArticleTailDisabled()) {
        // make an instance of the ViewPoolPrepopulator which binds to the NSActivity.
        ViewPoolPrepopulator prepopulator = new ViewPoolPrepopulator(getNSActivity(), getNSActivity().viewPool());
        prepopulator.prepopulateIfNeeded(PRECACHE_VIEW_TYPES);
      }
      enableArticleTailIfNeeded();
    }

    supportedOrientationsKnown = false;
    // The callback is tied to this render source's token. SummaryCallback then decides the
    // supported orientations, or falls back to the full post.
    AsyncToken token = renderSourceScope.token();
    Futures.addCallback(renderSource.loadPostSummary(), new SummaryCallback(this), token);
  }

  private void enableArticleTailIfNeeded() {
    // Acts only while the page is visible and a tail exists. It is called from init and from
    // setUserVisibleHint(true), and each such call posts a new delayed EnableArticleTailRunnable.
    if (getUserVisibleHint() && articleTail != null) {
      // The setup of the ArticleTail is delayed.
      lifetimeScope.token().postDelayed$ar$ds$b2e7538f_0(new EnableArticleTailRunnable(this), 650L);
    }
  }

  protected void showLoadingView() {
    // Renderers that manage their own loading view are left alone; otherwise the shared view is
    // given a white background and shown.
    if (articleRenderer != null && !articleRenderer.managesLoadingView()) {
      loadingView.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      loadingView.setVisibility(View.VISIBLE);
    }
  }


  protected void hideLoadingView() {
    if (articleRenderer != null && !articleRenderer.managesLoadingView()) {
      loadingView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Starts rendering only when the page is visible, not yet LOADED, has a state and has not
   * rendered yet. If the load state is already LOADING, renderArticle still runs, but the trace
   * section and latency start are not opened a second time.
   */
  public void loadArticleIfNecessary() {
    AsyncUtil.checkMainThread();
    if (getUserVisibleHint() && getLoadState() != DelayedContentWidget$LoadState.LOADED && state() != null
        && !hasRendered) {
      if (getLoadState() != DelayedContentWidget$LoadState.LOADING) {
        setLoadState(DelayedContentWidget$LoadState.LOADING);
        TraceCompat.beginSection("ArticleFragment article loading");
        NSInject.get(LoadLatencyTracker.class)
            .articleLoadStart(((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString());
      }
      articleRenderer.renderArticle();
      hasRendered = true;
    }
  }

  @Override
  protected Optional<Integer> getVEId() {
    return Optional.of(105773);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    return Optional.ofNullable(rootView);
  }

  @Override
  protected AnalyticsBase$ContextualAnalyticsEventImpl getPageEndViewEvent$ar$class_merging() {
    // The end-of-view event reports maxPageSeen, the furthest page reached during this fragment's
    // lifetime.
    return getPageViewEvent(true, maxPageSeen).fromView(rootView);
  }

  /** @see ArticleRenderer#getContentMaxScrollPercentage() */
  @Override
  protected int getContentMaxScrollPercentage() {
    return articleRenderer.getContentMaxScrollPercentage();
  }

  @Override
  public String getPageIdString() {
    if (state() != null) {
      // Uses the original identifier, while the other state lookups in this class use
      // getIdentifier.
      return ((ArticleFragmentStateBase) state()).article.getOriginalIdentifier().getIdentifierString();
    } else {
      return null;
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    final Bundle info = super.getHelpFeedbackInfo();
    if (state() instanceof NewsArticleFragmentState) {
      info.putString("help_context_key", "news360_mobile_news_object");
    }
    info.putString("editionInfo",
        ((ArticleFragmentStateBase) state()).article.getOriginalEdition().toString());
    info.putString("editionPostId",
        ((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString());
    // The summary is read with nullingGetIfDone, and the share URL and title are added only when
    // that yields a summary.
    if (renderSource != null) {
      DotsShared$PostSummary summary =
          (DotsShared$PostSummary) AsyncUtil.nullingGetIfDone(renderSource.loadPostSummary());
      if (summary != null) {
        info.putString("shareUrl", summary.shareUrl_);
        info.putString("article_title", summary.title_);
      }
    }
    return info;
  }

  @Override
  protected boolean isArticleVisible() {
    // Requires a renderer that reports load complete and a true user-visible hint, so a page built
    // off screen or still loading does not count as visible.
    return (articleRenderer != null) && articleRenderer.isLoadComplete() && getUserVisibleHint();
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  public void markPostAsReadIfNeeded() {
    // Called from the render delegate's onLayoutComplete and from setUserVisibleHint(true), so it
    // is attempted whichever of load completion and visibility happens last.
    executeIfArticleVisible(new MarkPostAsReadRunnable(this));
  }

  public void maybeConfigureOrientationPreference() {
    // Applies only to the visible page, and only after SummaryCallback or PostCallback has set the
    // orientations; both callbacks call this again once they have.
    if (getUserVisibleHint() && supportedOrientationsKnown) {
      getNSActivity().configureOrientationPreference(supportsLandscape, supportsPortrait);
    }
  }

  @Override
  public void onDestroyView() {
    if (articleRenderer != null) {
      articleRenderer.destroy();
      articleRenderer = null;
    }
    // Cleared so that a recreated view renders again after the next init.
    hasRendered = false;
    StoreArticleLoader loader = StoreArticleLoaderPool
        .getArticleLoader(((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString());
    // Detaches the listener attached in init, so the pooled loader no longer calls into this
    // fragment.
    loader.resourceLoadListener$ar$class_merging = null;

    if (connectivityListener != null) {
      NSInject.get(NSConnectivityManager.class).removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }

    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    updateArticleRendererPauseState();
  }

  @Override
  public void onResume() {
    super.onResume();
    updateArticleRendererPauseState();
  }

  /**
   * Propagates the visibility and resumed state to the article renderer, pausing or resuming it
   * as needed.
   */
  private void updateArticleRendererPauseState() {
    // Paused means not resumed, whatever the visibility hint.
    boolean paused = !isResumed();
    // For native renderers, video, ads and autoplay views follow the visibility helper's hint.
    // Playing video is dismissed when the page has just gone from visible to hidden; otherwise it
    // is only paused while the fragment is paused.
    if (articleRenderer != null && articleRenderer instanceof NativeArticleRenderer) {
      ArticleView articleView = ((NativeArticleRenderer) articleRenderer).articleView;
      boolean userVisibleHint = articleRendererVisibilityHelper.getArticleRendererUserVisibleHint();
      Boolean previousUserVisibleHint =
          articleRendererVisibilityHelper.previousArticleRendererUserVisibleHint;
      if (articleView.videoOverlayView != null) {
        // Needs a previous hint of true. A null previous hint means there was no earlier visible
        // state, so nothing is dismissed.
        if (!userVisibleHint && previousUserVisibleHint != null && previousUserVisibleHint) {
          articleView.videoOverlayView.dismissPlayingVideo(3);
        } else if (paused) {
          VideoPlayerView videoView = articleView.videoOverlayView.videoView;
          if (videoView != null) {
            videoView.pause(3);
          }
        }
      }
      if (articleView.videoPlaybackManager.isAttached()) {
        articleView.videoPlaybackManager.onVisibilityChanged(userVisibleHint, paused);
      }
      AdInflatingFilter adInflatingFilter = articleView.adInflatingFilter;
      // The ad filter always gets the new visibility, but is invalidated only when the page is
      // visible.
      adInflatingFilter.isVisible = userVisibleHint;
      if (userVisibleHint) {
        adInflatingFilter.invalidate();
      }
      // Toggle autoplay views whose playback doesn't match the visibility.
      for (int i = 0; i < articleView.recyclerView.getLayoutManager().getChildCount(); i++) {
        View child = articleView.recyclerView.getLayoutManager().getChildAt(i);
        if (child instanceof AutoplayView) {
          AutoplayView autoplayView = (AutoplayView) child;
          // The XOR is true when a view is playing while hidden or stopped while visible. For
          // example, playing=true with hint=false gives true, so playback is toggled off.
          if (autoplayView.isPlaying() ^ userVisibleHint) {
            autoplayView.togglePlayback(null, 3, false);
          }
        }
      }
    }
    if (articleRenderer != null) {
      // The renderer runs only while visible and resumed. articleRendererPaused makes each
      // transition fire once, so two onPause calls in a row pause it once. This check uses
      // getUserVisibleHint, while the native block above uses the helper's hint.
      if (getUserVisibleHint() && !paused && articleRendererPaused) {
        articleRenderer.onResume();
        articleRendererPaused = false;
      } else if ((!getUserVisibleHint() || paused) && !articleRendererPaused) {
        // The fragment is no longer visible to the user or paused, pause the renderer.
        articleRenderer.onPause();
        articleRendererPaused = true;
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (articleRenderer != null) {
      articleRenderer.onSaveState(outState);
      // Cleared so a later loadArticleIfNecessary calls renderArticle again after the state is
      // restored.
      hasRendered = false;
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (articleRenderer != null) {
      articleRenderer.onRestoreState(savedInstanceState);
    }
  }

  @Override
  public void onViewCreated(View view) {
    // The root view must be an ArticleParentLayout that contains the loading and load_error views.
    // init and onLoadFailed use them, so this has to run before either.
    this.articleParentLayout = (ArticleParentLayout) view;
    loadingView = articleParentLayout.findViewById(R.id.loading);
    errorView = (ActionMessage) articleParentLayout.findViewById(R.id.load_error);

    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    Runnable listener = new ConnectivityRunnable(this);
    // The listener retries failed loads after a reconnect and updates the error view;
    // onDestroyView removes it.
    connectivityManager.addConnectivityListener$ar$ds(listener);
    connectivityListener = listener;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Null until init builds a renderer, for example during the constructor's
    // setUserVisibleHint(false).
    Object renderer = articleRendererVisibilityHelper.getArticleRenderer.get();
    if (renderer != null) {
      ((UserVisibilityHandler) renderer).setAccessibilityHint(isVisibleToUser);
      ((UserVisibilityHandler) renderer).setUserVisibleHint(isVisibleToUser);
    }
    // Remember the previous hint before storing the new one.
    Boolean currentHint = articleRendererVisibilityHelper.articleRendererUserVisibleHint;
    // The previous hint changes only once a current hint exists. For example, the calls false,
    // true, false leave previous=true and current=false, which updateArticleRendererPauseState
    // reads as just hidden and so dismisses video.
    if (currentHint != null) {
      articleRendererVisibilityHelper.previousArticleRendererUserVisibleHint = currentHint;
    }
    articleRendererVisibilityHelper.articleRendererUserVisibleHint = isVisibleToUser;
    // Becoming visible starts loading, marks the post read, applies known orientations and
    // schedules the article tail, in that order.
    if (isVisibleToUser) {
      loadArticleIfNecessary();
      markPostAsReadIfNeeded();
      maybeConfigureOrientationPreference();
      enableArticleTailIfNeeded();
    }

    // Synchronize the article renderer's pause state.
    updateArticleRendererPauseState();
  }

  @Override
  public String getSourceLanguageCode() {
    return  ((ArticleFragmentStateBase) state()).article.getSourceLanguage();
  }

  @Override
  public boolean isTranslated() {
    return ((ArticleFragmentStateBase) state()).article.isTranslated();
  }

  @Override
  public boolean isTranslatable() {
    // An article counts as translatable when its target translation code is neither null nor
    // empty.
    return !Platform.stringIsNullOrEmpty(
        ((ArticleFragmentStateBase) state()).article.getTargetTranslationCode());
  }

  @Override
  public boolean isTranslating() {
    return isTranslating;
  }

  @Override
  public void undoTranslate() {
    updateTranslationState(false /* untranslate */);
  }

  @Override
  public void translate() {
    updateTranslationState(true /* translate */);
  }

  /**
   * Throws for any state other than a news state, and returns early if the article's translation
   * flag already matches. Otherwise it sets isTranslating, which the render delegate clears on the
   * next completed layout, and applies a rebuilt state through changeState.
   */
  private void updateTranslationState(boolean newTranslateState) {
    if (!(state() instanceof NewsArticleFragmentState)) {
      throw new UnsupportedOperationException();
    }

    NewsArticleFragmentState oldState = (NewsArticleFragmentState) state();
    if (((ArticleFragmentStateBase) state()).article.isTranslated() == newTranslateState) {
      return;
    }
    isTranslating = true;

    ArticleFragmentStateBase$Builder builder =
        new ArticleFragmentStateBase$Builder<>(
            oldState.article, oldState.readingEdition, oldState.useNativeRendering,
            oldState.useFrictionlessMeter, oldState.optStoryInfo);
    // Rebuild a post article with the requested translation state.
    if (builder.article instanceof PostArticle) {
      // Only a PostArticle is rebuilt with the requested translatedByUser value; other article
      // types pass through unchanged.
      PostArticle translatedArticle = new PostArticle(((PostArticle) builder.article).postSummary);
      translatedArticle.translatedByUser = newTranslateState;
      builder.article = translatedArticle;
    }

    ArticleFragmentStateBase newState =
        NewsArticleFragmentState$Builder.build$ar$objectUnboxing$3b821ef1_0(
            oldState.optPostIndex,
            // For native rendering, best effort save of ArticleScrollState for restoration.
            (articleRenderer instanceof NativeArticleRenderer
                && articleRenderer.getRenderingView() instanceof ArticleView)
                ? ((ArticleView) articleRenderer.getRenderingView()).getArticleScrollState()
                : oldState.optArticleScrollState,
            builder);
    changeState$ar$ds(newState);
  }

  @Override
  public boolean isLoaded() {
    return loadStateHelper.isLoaded();
  }

  public DelayedContentWidget$LoadState getLoadState() {
    return loadStateHelper.getLoadState();
  }

  public void setLoadState(DelayedContentWidget$LoadState loadState) {
    loadStateHelper.setLoadState(loadState);
  }

  /**
   * Logging, the error view update, the error event and the LOAD_FAILED transition happen only
   * when the failure class differs from the last one. For example, two IOExceptions in a row
   * rebuild the view once, but any null throwable rebuilds it again. Showing the error view,
   * hiding the loading view, the latency failure and the failure count happen on every call.
   */
  public void onLoadFailed(Throwable t) {
    AsyncUtil.checkMainThread();

    logger.atWarning().withCause(t).log(
        "Article load failed. fragment:ArticleFragment, connected: %s ",
        new ClientLoggingParameter(
            ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA,
            Boolean.toString(NSInject.get(NSConnectivityManager.class).isConnected)));

    if (lastLoadFailedThrowable == null || t == null
        || !t.getClass().equals(lastLoadFailedThrowable.getClass())) {
      this.lastLoadFailedThrowable = t;
      updateErrorView();
      if (t != null && canLogArticleStateEvent()) {
        new ArticleErrorEvent(
            ((ArticleFragmentStateBase) state()).readingEdition,
            ((ArticleFragmentStateBase) state()).article.getOriginalEdition(),
            ((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString(), t,
                null,
                false)
            .fromView(getView())
            .track$ar$ds$26e7d567_0(false);
      }
      // The state moves to LOAD_FAILED only if the current load state reports that it can fail.
      if (getLoadState().canFail()) {
        loadStateHelper.setLoadState$ar$ds(DelayedContentWidget$LoadState.LOAD_FAILED, t);
      }
    }
    // Show the error view once a renderer exists.
    if (articleRenderer != null) {
      errorView.setVisibility(View.VISIBLE);
    }
    hideLoadingView();

    if (state() != null && ((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString() != null) {
      NSInject.get(LoadLatencyTracker.class)
          .articleLoadFail(((ArticleFragmentStateBase) state()).article.getIdentifier().getIdentifierString());
    }

    clientStreamz.incrementArticleLoadResultCount(false, getNativeRenderingType());
  }

  /**
   * Retries loading the article.
   */
  public final Runnable retryRunnable = new RetryRunnable(this);

  /**
   * Requires errorView. Called from connectivity changes too.
   */
  protected void updateErrorView() {
      // The retry action is the shared retryRunnable, so the error view's retry and
      // ConnectivityRunnable's retry both re-run init and loadArticleIfNecessary.
      errorView.onDataUpdated(actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$9fd6d366_0(
           NSDepend.appContext(), lastLoadFailedThrowable, retryRunnable));
  }

  public boolean canLogArticleStateEvent() {
    ArticleFragmentStateBase state = (ArticleFragmentStateBase) state();
    // Analytics events for article load and error are sent only when the state, its reading
    // edition and its article are all present.
    return state != null && state.readingEdition != null && state.article != null;
  }

  public ArticleReadingScreen getPageViewEvent(boolean isEndViewEvent, int page) {
    return new ArticleReadingScreen(isEndViewEvent,
        ((ArticleFragmentStateBase) state()).readingEdition,
        ((ArticleFragmentStateBase) state()).article, page, false);
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    // Returns no context without a state or a path.
    if (state() == null || path == null) {
      return null;
    }

    boolean useNativeRendering = ((ArticleFragmentStateBase) state()).useNativeRendering;
    NSInject.get(A2Elements.class);
    // The element type depends on whether the state uses native rendering, and the given path is
    // attached to the new element before the context is built.
    A2Path articlePath = A2Elements.create(useNativeRendering
        ? DotsConstants$ElementType.NEWS_ARTICLE_NATIVE : DotsConstants$ElementType.NEWS_ARTICLE);
    articlePath.setSyncPath$ar$ds(path);
    return NSInject.get(A2ContextFactory.class).fromPath(articlePath);
  }
}
