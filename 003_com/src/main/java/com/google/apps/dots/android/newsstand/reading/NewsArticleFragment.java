/*
 * Shows one news article in a web view, driven by fragment state that holds a post id, a reading
 * edition and an original edition. When the first state arrives, or the post id changes, init
 * rebuilds the render source, the web view, the article tail, the menus and the meter dialog in
 * that order, and loadArticle then starts rendering. The web view reports back through
 * NewsRenderDelegate, which hides or shows the loading and error views, marks the post read and
 * tracks analytics. Menus, sharing, save/unsave and feedback all read the post through the same
 * renderSource.loadPost() future. Retry and font size changes run the same rebuild.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.actionbar.HidingActionBar;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.editions.ArticleReadingScreen;
import com.google.apps.dots.android.newsstand.analytics.trackable.InAppPurchaseConversionEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.InAppPurchaseConversionEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeteredDialogShownEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.media.audio.AudioFragment;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader$ArticleResourceCallback;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.edition.BookmarkMenuHelper;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.navigation.impl.BrowserIntentBuilder;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.share.ShareMenuHelper;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.newsstand.translation.TranslateMenuHelper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.reading.ReadStateUtil;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.android.modules.widgets.webview.DotsWebViewClient;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;
import com.google.apps.dots.android.newsstand.widget.NewsArticleParentLayout;
import com.google.apps.dots.android.newsstand.widget.NewsWebView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class NewsArticleFragment extends StatefulFragment<NewsArticleFragmentState> {

  private static final Logd LOGD = Logd.get(NewsArticleFragment.class);
  private NewsWebView webView;
  private final ShareMenuHelper shareHelper = new ShareMenuHelper(this);
  private BookmarkMenuHelper bookmarkHelper;
  private final TranslateMenuHelper translateMenuHelper = new TranslateMenuHelper(this);

  /**
   * Replaced on every init. The web view, article tail, menus and meter dialog all read the post
   * through it.
   */
  private RenderSource renderSource;
  /**
   * A child of lifetimeScope, created for each render source. It is stopped and dropped when the
   * render source is rebuilt, while still belonging to the fragment's lifetime.
   */
  private AsyncScope renderSourceScope;
  private View rootView;
  AudioFragment audioFragment;
  NewsArticleParentLayout newsArticleParentLayout;
  MeterDialog meterDialog;
  ArticleTail articleTail;
  View loadingView;
  ActionMessage errorView;
  View overlayView;
  /**
   * Page fraction read from saved state in onCreate. It is applied to the next web view built and
   * then reset to 0; 0 means there is nothing to restore.
   */
  private float articleFractionToRestoreTo;
  private Runnable connectivityListener;
  /**
   * The last load failure. It picks the error message, and it lets onLoadFailed skip reconfiguring
   * the error view when the same exception class fails again.
   */
  private Throwable lastLoadFailedThrowable;
  private Disposable fontSizePrefListener;

  static {
    NSFragment.setStrictModeLimits(NewsArticleFragment.class, 3);
  }

  public NewsArticleFragment() {
    // State is saved in the bundle under this key, and the view is inflated from the article
    // layout.
    super(null, "NewsArticleFragment_state", R.layout.news_article_fragment);
    // By default all fragments start as not visible.
    setUserVisibleHint(false);
  }

  /**
   * Given to the error message as its retry action. It shows the spinner, hides the error, and
   * runs a full init before loading again, so the render source, web view and menus are all
   * rebuilt rather than reused.
   */
  private final Runnable retryRunnable = new Runnable() {
    @Override
    public void run() {
      loadingView.setVisibility(View.VISIBLE);
      errorView.setVisibility(View.INVISIBLE);
      init();
      loadArticle();
    }
  };

  /**
   * May be null; every use is null-checked. onDestroyView clears it.
   */
  private HidingActionBar.ArticleEventDelegate hidingActionBarArticleEventDelegate;

  public void setHidingActionBarArticleEventDelegate(
      HidingActionBar.ArticleEventDelegate hidingActionBarArticleEventDelegate) {
    this.hidingActionBarArticleEventDelegate = hidingActionBarArticleEventDelegate;
  }

  /**
   * Receives render and gesture callbacks from the web view. Layout completion and failure go to
   * onLoadFinished and onLoadFailed, touches go to the audio fragment, and taps, scrolls and
   * overscrolls go to the hiding action bar.
   */
  private class NewsRenderDelegate implements RenderDelegate {
    @Override
    public void onLayoutChange$ar$ds() {
    }

    @Override
    public void onPageChanged$ar$ds() {
      // This callback carries no page, so the current page is read from the web view and
      // forwarded.
      onPageChanged(webView.calculateCurrentPage());
    }

    public void onLayoutChange(int pageCount, int currentPageWidth,
        int currentPageHeight) {
    }

    /**
     * Each page change waits for the post and then tracks a reading-screen event with the page
     * number. A null post delivered by the NullingCallback is skipped.
     */
    public void onPageChanged(final int page) {
      lifetimeScope.token().addCallback(renderSource.loadPost(),
          new NullingCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              if (post != null) {
                new ArticleReadingScreen(state().readingEdition, new PostArticle(post.getSummary()),
                    page).fromView(webView).track(true);
              }
            }
          });
    }

    @Override
    public void onLayoutFailed(Throwable t) {
      onLoadFailed(t);
    }

    @Override
    public void onLayoutComplete() {
      onLoadFinished();
    }

    public void onTouchEvent(MotionEvent event) {
      // audioFragment is set in onAttach only when the activity is an NSActivity, so this step can
      // be a no-op.
      if (audioFragment != null) {
        audioFragment.spyOnTouchEvent(webView, event);
      }
    }

    public void onArticleUnhandledTouchEvent() {
      LOGD.d("onArticleUnhandledClick");
      toggleActionBar();
    }

    public void onArticleScrolled(int scrollOffset,
        int scrollRange, int scrollDelta, boolean userDriven) {
      LOGD.d("onArticleScrolled - scrollOffset: %d, scrollRange: %d, scrollDelta: %d, userDriven: " +
          "%b", scrollOffset, scrollRange, scrollDelta, userDriven);
      if (hidingActionBarArticleEventDelegate != null) {
        hidingActionBarArticleEventDelegate.onScroll(scrollDelta, scrollOffset);
      }
    }

    public void onArticleOverscrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
      // Show action bar on overscrolls when at the top.
      if (hidingActionBarArticleEventDelegate != null) {
        // Shows the bar only for an overscroll clamped at the very top. For example, scrollY 0
        // with clampedY true gives true; an overscroll clamped at the bottom, with scrollY above
        // 0, gives false.
        boolean showActionBarOnEnd = (scrollY == 0 && clampedY);
        hidingActionBarArticleEventDelegate.onOverscroll(showActionBarOnEnd);
      }
    }

    public void onToggleActionBar() {
      toggleActionBar();
    }
  }

  @Override
  public void onViewCreated(View rootView) {
    // The root must be a NewsArticleParentLayout, and the cast below relies on it. Child views are
    // cached here for init, load and error handling.
    this.rootView = rootView;
    this.newsArticleParentLayout = (NewsArticleParentLayout) rootView;
    this.meterDialog = (MeterDialog) rootView.findViewById(R.id.meter_dialog);
    this.articleTail = (ArticleTail) rootView.findViewById(R.id.article_tail);
    this.overlayView = rootView.findViewById(R.id.overlay);
    this.loadingView = rootView.findViewById(R.id.loading);
    this.errorView = (ActionMessage) rootView.findViewById(R.id.load_error);
    // Connectivity changes rebuild the error message from lastLoadFailedThrowable, so its text can
    // follow the network state. onDestroyView removes the listener.
    connectivityListener = NSDepend.connectivityManager().addConnectivityListener(new Runnable() {

      @Override
      public void run() {
        updateErrorView();
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Relies on init having run; the web view and bookmark helper only exist after updateViews has
    // built them.
    webView.startDestroy();
    bookmarkHelper.onDestroyView();
    // The loader comes from a pool keyed by post id, so it can outlive this view. Its failure
    // listener is cleared so it stops calling onLoadFailed on this fragment's views.
    StoreArticleLoaderPool.getArticleLoader(false, state().postId)
        .setResourceLoadFailedListener(null);
    setHidingActionBarArticleEventDelegate(null);
    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only a built web view has a position to save. onCreate reads this key back.
    if (webView != null) {
      outState.putFloat("NewsArticleFragment_pageFraction",
          webView.calculateCurrentPageFraction());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // On a fresh start the key is absent, and the field stays 0, meaning no restore. The value is
    // read before super.onCreate runs.
    if (savedInstanceState != null && savedInstanceState.containsKey
      ("NewsArticleFragment_pageFraction")) {
      articleFractionToRestoreTo = savedInstanceState
        .getFloat("NewsArticleFragment_pageFraction");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }

  @Override
  public void updateViews(NewsArticleFragmentState newState, NewsArticleFragmentState oldState) {
    // Rebuilds when there is no render source yet, or when the post id differs. For example, old
    // post a to new post a does nothing, but a to b runs init and loadArticle. Other state changes
    // with the same post id never reload.
    if (renderSource == null
        || (oldState != null && !newState.postId.equals(oldState.postId))) {
      init();
      loadArticle();
    }
  }

  /**
   * The order matters. The render source comes first because every later step reads renderSource,
   * and the web view comes before the tail and meter dialog, which use webView.
   */
  private void init() {
    setupRenderSource();
    setupWebView();
    setupArticleTail();
    setupMenus();
    setupMeterDialog();
  }

  private void setupRenderSource() {
    // The checkState below relies on renderSource being nulled here whenever an earlier scope
    // existed.
    if (renderSourceScope != null) {
      renderSourceScope.stop();
      renderSourceScope = null;
      renderSource = null;
    }
    Preconditions.checkState(renderSource == null);
    StoreArticleLoader articleLoader = StoreArticleLoaderPool
        .getArticleLoader(false, state().postId);
    // Resource load failures from the loader share the same path as layout failures.
    articleLoader.setResourceLoadFailedListener(new StoreArticleLoader.ResourceLoadFailedListener() {
      @Override
      public void onResourceLoadFailed(Throwable t) {
        onLoadFailed(t);
      }
    });
    renderSourceScope = lifetimeScope.inherit();
    renderSource = RenderSourceImpl$RenderSourceFactory.regularRenderSource(
        state().readingEdition, state().originalEdition, articleLoader, null,
        renderSourceScope.token());
  }

  /**
   * A new web view is built on every init, and the old one is hidden and destroyed. The new one
   * stays invisible, with the spinner shown, until onLoadFinished.
   */
  private void setupWebView() {
    if (webView != null) {
      webView.setVisibility(View.GONE);
      webView.startDestroy();
    }
    AsyncToken token = lifetimeScope.token();
    webView = new NewsWebView(getActivity());
    webView.setRenderSource(renderSource);
    webView.setRenderDelegate(new NewsRenderDelegate());
    webView.loadBaseHtml(lifetimeScope.account());
    webView.setWebViewClient(new DotsWebViewClient(NSDepend.prefs(), NSDepend.uriDispatcher(), NSDepend.webViewUriWhitelist(), NSDepend.webviewHttpClientPool(), NSDepend.nsContentInputStreamProviderFactory(), token, webView.getSettings().getUserAgentString()));
    webView.setVisibility(View.INVISIBLE);
    loadingView.setVisibility(View.VISIBLE);
    webView.setupNewsArticleTail(newsArticleParentLayout);
    ((ViewGroup) rootView).addView(webView, 0);
    // Copies the visibility hint, which may have been set before this web view existed.
    webView.setUserVisibleHint(getUserVisibleHint());
    // For example, a saved fraction of 0.4 is applied once and then zeroed, so a later rebuild
    // from retry or a font size change does not jump back to it.
    if (articleFractionToRestoreTo > 0) {
      webView.setInitialPageFraction(articleFractionToRestoreTo);
      articleFractionToRestoreTo = 0; // Only restore once.
    }
  }

  private void setupArticleTail() {
    // Uses the newsstand user-level token, not lifetimeScope, for the article tail.
    newsArticleParentLayout.setup(webView, renderSource, com.google.apps.dots.android.newsstand.async.AsyncScope.userToken());
  }

  private void setupMenus() {
    // The old bookmark helper is torn down before a fresh one is created on each init.
    if (bookmarkHelper != null) {
      bookmarkHelper.onDestroyView();
      bookmarkHelper = null;
    }
    bookmarkHelper = new BookmarkMenuHelper(getNSActivity());
    // Set up the share menu
    AsyncToken token = lifetimeScope.token();
    // allAsList keeps input order, so index 0 is the post and index 1 is the original edition's
    // summary. Share params are set only once both have loaded, using the original edition's
    // title.
    token.addCallback(
        Async.allAsList(renderSource.loadPost(),
            state().originalEdition.editionSummaryFuture(token)),
        new NullingCallback<List<Object>>() {
          @Override
          public void onSuccess(List<Object> result) {
            if (result != null) {
              DotsShared$PostSummary postSummary = ((DotsShared$Post) result.get(0)).getSummary();
              DotsShared$ApplicationSummary editionSummary = ((EditionSummary) result.get(1)).appSummary;
              ShareParams shareParams =
                  ShareUtil.getShareParamsForPost(postSummary, postSummary.getShareUrl(), editionSummary.title_);
              shareHelper.setShareParams(shareParams);
            }
          }
        });
  }

  private void setupMeterDialog() {
    AsyncToken token = lifetimeScope.token();
    // ArticleResourceCallback is used here, not NullingCallback, so the post is not null-checked.
    token.addInlineCallback(renderSource.loadPost(),
        new StoreArticleLoader$ArticleResourceCallback<DotsShared$Post>() {
          @Override
          public void onSuccess(DotsShared$Post post) {
            // Metered means the post is metered and the original edition has not been purchased. A
            // purchased edition turns off the meter even on a metered post.
            boolean metered = post.getSummary().getIsMetered() &&
                !NSInject.get(SubscriptionUtil.class).getLibrarySnapshot().isPurchased(state().originalEdition);
            if (metered) {
              webView.setMeterDialog(meterDialog);
              meterDialog.setup(state().postId,
                  state().originalEdition, state().readingEdition,
                  overlayView, webView);
            }
            // Always called with the result, so a rebuild for an unmetered post disables a dialog
            // enabled by an earlier post.
            meterDialog.setEnabledInArticle(metered);
          }
        });
  }

  private void loadArticle() {
    webView.loadArticle();
  }

  /**
   * Both follow-up steps recheck load and visibility. A fragment that finishes loading while not
   * visible leaves them to setUserVisibleHint(true).
   */
  protected void onLoadFinished() {
    webView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
    markPostAsReadIfNeeded();
    sendMeterDialogAnalyticsEventIfNecessary();
  }

  protected void onLoadFailed(Throwable t) {
    // The error view is reconfigured on the first failure, on a null throwable, or when the
    // exception class changes. For example, two IOExceptions in a row configure it once.
    // Visibility is set on every call.
    if (lastLoadFailedThrowable == null
        || t == null
        || !lastLoadFailedThrowable.getClass().equals(t.getClass())) {
      lastLoadFailedThrowable = t;
      updateErrorView();
    }
    errorView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.INVISIBLE);
  }

  protected void updateErrorView() {
    // The message is chosen from the reading edition and the last failure, with retryRunnable as
    // its retry action.
    Data loadErrorMessageData =
        ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(), state().readingEdition,
            lastLoadFailedThrowable, retryRunnable);
    // A tap on the message area toggles the action bar instead of retrying.
    loadErrorMessageData.put(ActionMessage.DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        toggleActionBar();
      }
    });
    errorView.configure(loadErrorMessageData);
  }

  private void markPostAsReadIfNeeded() {
    // Runs only after the web view has finished loading and while the page is visible. Otherwise
    // it waits for a later onLoadFinished or setUserVisibleHint(true).
    if (webView != null && webView.isLoadComplete() && getUserVisibleHint()) {
      AsyncToken token = lifetimeScope.token();
      token.addInlineCallback(renderSource.loadPost(),
          new StoreArticleLoader$ArticleResourceCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post result) {
              // A metered post is marked read here only when the original edition is purchased;
              // otherwise nothing is marked. Both cases use the NON_METERED reading type.
              if (!result.getSummary().getIsMetered()
                  || NSInject.get(SubscriptionUtil.class).getLibrarySnapshot()
                  .isPurchased(state().originalEdition)) {
                NSInject.get(ReadStateUtil.class).markPostAsRead(account(), state().readingEdition,
                    state().originalEdition, state().postId, ReadStateUtil.ReadingType.NON_METERED);
              }
            }
          });
    }
  }

  private void sendMeterDialogAnalyticsEventIfNecessary() {
    // Fires each time all conditions hold. It is called from onLoadFinished and from every
    // setUserVisibleHint(true), so repeated visibility can track it again.
    if (webView != null
        && webView.isLoadComplete()
        && getUserVisibleHint()
        && meterDialog.isSetup()
        && !meterDialog.isHidden()) {
      new MeteredDialogShownEvent(state().originalEdition, renderSource.getPostId()).fromView(meterDialog).track(false);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // For other activities audioFragment stays null, and touch forwarding is skipped.
    if (activity instanceof NSActivity) {
      audioFragment = (AudioFragment)
          NSDepend.getFragment((NSActivity) activity, R.id.audio_fragment);
    }
    // Reload the article when the font size preference changes.
    fontSizePrefListener = NSDepend.prefs().registerListener(
        new PreferenceListener () {
          @Override
          public void onPreferenceChanged(String key) {
            // Skips the rebuild once the fragment is detached, because init needs the activity and
            // views.
            if (!isDetached()) {
              init();
              loadArticle();
            }
          }
        },
        "articleFontSizev2");

    super.onAttach(activity);
  }

  @Override
  public void onDetach() {
    if (fontSizePrefListener != null) {
      fontSizePrefListener.dispose();
      fontSizePrefListener = null;
    }
    super.onDetach();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The constructor calls this before any web view exists, so the null check is required.
    if (webView != null) {
      webView.setUserVisibleHint(isVisibleToUser);
    }
    if (isVisibleToUser) {
      markPostAsReadIfNeeded();
      sendMeterDialogAnalyticsEventIfNecessary();
    }
  }

  protected int getDisableA11yMode() {
    return 2;
  }

  /** Defer to a hiding action bar if necessary. */
  protected void toggleActionBar() {
    if (hidingActionBarArticleEventDelegate != null) {
      hidingActionBarArticleEventDelegate.onClick();
    }
  }

  //----------------------------------------------------------------------------------------------
  // Menus
  //----------------------------------------------------------------------------------------------

  @Override
  public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
    // Only inflates the menu. Item visibility is decided in onPrepareOptionsMenu once data
    // arrives.
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.news_article_fragment_menu, menu);

  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {
    super.onPrepareOptionsMenu(menu);
    final AsyncToken token = lifetimeScope.token();

    // Set up bookmark, original article and share menu items.
    token.addInlineCallback(renderSource.loadPost(), new NullingCallback<DotsShared$Post>() {
      @Override
      public void onSuccess(DotsShared$Post post) {
        if (post != null) {
          DotsShared$PostSummary postSummary = post.getSummary();
          bookmarkHelper.onPrepareOptionsMenu(menu, state().originalEdition, postSummary);
          menu.findItem(R.id.menu_see_original_article).setVisible(postSummary.hasExternalPostUrl());
          shareHelper.onPrepareOptionsMenuForEdition(menu, state().originalEdition, false);
        }
      }
    });

    // Translation options come from the reading edition's summary, not the original edition's.
    token.addCallback(state().readingEdition.editionSummaryFuture(token),
        new NullingCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            if (editionSummary != null) {
              translateMenuHelper.onPrepareOptionsMenu(menu, editionSummary, state().postId);
            }
          }
        });
  }


  @Override
  @TargetApi(21)
  public boolean onOptionsItemSelected(MenuItem item) {
    // Save, unsave and see-original each wait for the post and then act. These branches fall
    // through to return super's result rather than true.
    if (item.getItemId() == R.id.menu_save) {
      lifetimeScope.token().addCallback(renderSource.loadPost(),
          new NullingCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              if (post != null) {
                DotsShared$PostSummary postSummary = post.getSummary();
                SavedPostUtil.save(getActivity(), rootView, account(), postSummary, SavedPostUtil.getBookmarkMenuExtendedPath(true));
              }
            }
          });

    } else if (item.getItemId() == R.id.menu_unsave) {
      lifetimeScope.token().addCallback(renderSource.loadPost(),
          new NullingCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              if (post != null) {
                DotsShared$PostSummary postSummary = post.getSummary();
                SavedPostUtil.unsave(getActivity(), rootView, account(), postSummary, SavedPostUtil.getBookmarkMenuExtendedPath(false));
              }
            }
          });
    } else if (item.getItemId() == R.id.menu_see_original_article) {
      lifetimeScope.token().addCallback(renderSource.loadPost(),
          new NullingCallback<DotsShared$Post>() {
            @Override
            public void onSuccess(DotsShared$Post post) {
              if (post != null) {
                DotsShared$PostSummary postSummary = post.getSummary();
                new BrowserIntentBuilder(getActivity())
                    .setUri(postSummary.getExternalPostUrl()).start();
              }
            }
          });
    } else if (item.getItemId() == android.R.id.home) {
      // Only when this activity is the root of its task, with a reading edition, is that edition
      // asked to go up its hierarchy. In every case the activity then finishes, with its
      // transition.
      if (getActivity().isTaskRoot() && state().readingEdition != null) {
        state().readingEdition.goUpHierarchy(getActivity());
      }
      getActivity().supportFinishAfterTransition();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Always adds the help context, the original edition and the post id.
    Bundle info = super.getHelpFeedbackInfo();
    info.putString("help_context_key", "mobile_news_object");
    info.putString("editionInfo", state().originalEdition.toString());
    info.putString("editionPostId", state().postId);

    if (renderSource != null) {
      ListenableFuture<DotsShared$Post> future = renderSource.loadPost();

      // The post is added only if its future has already finished without being cancelled, so
      // get() does not wait. A failed future lands in the ignored ExecutionException, leaving the
      // title and share URL out.
      if (future.isDone() && !future.isCancelled()) {
        try {
          DotsShared$Post post = future.get();
          DotsShared$PostSummary postSummary = post.getSummary();

          if (postSummary != null) {
            info.putString("shareUrl", postSummary.getShareUrl());
            info.putString("article_title", postSummary.getTitle());
          }
        } catch (InterruptedException e) {
          // ignore
        } catch (ExecutionException e) {
          // ignore
        }
      }
    }

    return info;
  }

  /**
   * The post id and editions are captured when the provider is created. The page and source view
   * are read from webView when get runs, so a web view rebuilt since then is the one used.
   */
  protected InAppPurchaseConversionEventProvider getIAPConversionEventProvider() {
    final String postId = state().postId;
    final Edition readingEdition = state().readingEdition;
    final Edition originalEdition = state().originalEdition;

    return new InAppPurchaseConversionEventProvider() {

      @Override
      public Trackable$ContextualAnalyticsEvent get(String offeringId, boolean isHouseAd,
          Map<String, String> dimensions, Map<String, Float> metrics) {
        return new InAppPurchaseConversionEvent(
            readingEdition, originalEdition, postId, webView.calculateCurrentPage(),
            offeringId, isHouseAd, dimensions, metrics).fromView(webView);
      }
    };
  }

}
