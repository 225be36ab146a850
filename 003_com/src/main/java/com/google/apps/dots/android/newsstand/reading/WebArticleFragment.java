/*
 * Shows one web article inside a LinkWidget WebView and decides when and how to load it, while
 * driving the spinner, error view, translation and a dark-theme scrim. onCreate captures the
 * fragment lifetime token and reads saved state. onViewCreated inflates the widget, unless a
 * preference skips it, wires its handlers and calls loadWebViewIfNecessary. setUserVisibleHint and
 * updateViews call that method again when visibility or the article changes. Off-screen AMP
 * articles go to an AmpPrerenderingHelper; otherwise setUpWebView configures the widget and loads
 * the URL. The widget reports back through onLoadStateChanged, and onDestroyView releases the
 * widget, helper and connectivity listener so a new view starts clean.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.newsstand.actionbar.HidingActionBar;
import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.amp.prerendering.AmpPrerenderingHelper;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.newsstand.reading.identifiers.HasPageIdString;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DarkMode;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.translation.Translatable;
import com.google.apps.dots.android.modules.translation.TranslateEvent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.LoadStateHelper;
import com.google.apps.dots.android.modules.widgets.webview.AutoValue_WebViewSetupOptions$Builder;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidgetWebChromeClient;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions;
import com.google.apps.dots.android.modules.widgets.webview.WebViewSetupOptions$Builder;
import com.google.apps.dots.android.modules.widgets.webview.WebViewTranslatorListener;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.reading.events.ArticleBodyVisibilityChangedEvent;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import googledata.experiments.mobile.newsstand_android.features.DarkWebview;

import j$.util.Optional;

import java.net.MalformedURLException;
import java.util.Calendar;

import javax.inject.Inject;

/**
 * Serves as the widget's delayed-load event handler and exposes page id and load state; translate
 * calls pass straight to the widget's translator.
 */
public final class WebArticleFragment extends Hilt_WebArticleFragment implements DelayedContentWidget$EventHandler, HasPageIdString, HasLoadState, Translatable {

  /**
   * Saved only once the page has loaded; it holds the widget's post URL, which onCreate hands back
   * to setUpWebView.
   */
  private static final String WEB_ARTICLE_FRAGMENT_URL_LOADED_KEY =
      "WebArticleFragment_urlLoaded";
  /**
   * Written whenever a popup widget exists, so onViewCreated rebuilds a non-stamp popup after the
   * fragment is recreated.
   */
  private static final String WEB_ARTICLE_FRAGMENT_SHOWING_POPUP_KEY =
      "WebArticleFragment_showingPopup";

  public static final Logd LOGD = Logd.get(WebArticleFragment.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Found in onViewCreated; initializeWebView requires it to be non-null, so no widget can be set
   * up before the view exists.
   */
  public View loadingView;
  private ViewStub webViewStub;
  /**
   * Null before the view is created, after onDestroyView, and whenever the account skips WebView
   * inflation, which is why most methods check it first.
   */
  public LinkWidget webView;
  /**
   * Set by addPopupWebView; onSaveInstanceState records only whether it is non-null.
   */
  public LinkWidget popupWebView;
  /**
   * Non-null only after a prerender or an AMP load created it; resetAmpPrerendering clears it so a
   * new one can be made.
   */
  private AmpPrerenderingHelper ampPrerenderingHelper;
  /**
   * Guards loadWebViewIfNecessary against loading twice; retry, article changes and onDestroyView
   * reset it to false.
   */
  public boolean loadedPost;
  public final LoadStateHelper loadStateHelper = new LoadStateHelper(this);
  public ActionMessage errorView;
  /**
   * Picks the offline or the generic error configuration, and lets the connectivity listener retry
   * only after an offline error.
   */
  public boolean lastErrorWasOffline;
  /**
   * When true, every AMP path is skipped and fallbackUrl is loaded directly; updateViews clears
   * both on a new article.
   */
  public boolean useFallbackUrl = false;
  public String fallbackUrl;
  // This is the largest visible position in the article before the user scrolled off
  public int maxPageSeen;

  @Inject public ClientStreamz clientStreamz;
  @Inject public A2ContextFactory a2ContextFactory;
  @Inject public Preferences preferences;
  @Inject public ActionMessageFillerUtil actionMessageFillerUtil;
  @Inject public RefreshUtil refreshUtil;
  @Inject public ServerUris serverUris;
  @Inject public LoadLatencyTracker loadLatencyTracker;
  @Inject public ImpairmentMitigationHelper impairmentMitigationHelper;
  @Inject public Context context;
  @Inject public DaynightUtil daynightUtil;

  /**
   * Captured in onCreate and handed to every widget in initializeWebView; still null for a widget
   * set up before onCreate runs.
   */
  private AsyncToken lifetimeToken;
  /**
   * Set from saved state in onCreate and read in onViewCreated, which runs later.
   */
  private boolean shouldRestorePopupOnCreate;

  /**
   * A single instance shared by both error configurations and the connectivity listener, so all
   * retries go through retryLoadArticle.
   */
  public final Runnable retryRunnable = this::retryLoadArticle;

  // Only ever set when we are actively handling the connectivity state changes locally.
  private Runnable connectivityListener;
  @Inject public NSConnectivityManager nSConnectivityManager;
  /**
   * Wall-clock milliseconds of the most recent onStop.
   */
  public long onStopTime;
  private View darkThemeScrim;

  @Override
  protected A2Context a2Context(A2Path path) {
    // Returns null when there is no state or no path. Otherwise the element type comes from two
    // flags: for example, a post-backed AMP article gives WEB_ARTICLE_POST_BACKED_AMP, and a plain
    // non-AMP article gives WEB_ARTICLE.
    A2Path elementPath = null;
    if (state() != null && path != null) {
      boolean isAmp = state().article.isAmpContent();
      if (state().article.hasAssociatedPost()) {
        elementPath = A2Elements.create(
            isAmp ? DotsConstants$ElementType.WEB_ARTICLE_POST_BACKED_AMP
                : DotsConstants$ElementType.WEB_ARTICLE_POST_BACKED);
      } else {
        elementPath = A2Elements.create(
            isAmp ? DotsConstants$ElementType.WEB_ARTICLE_AMP : DotsConstants$ElementType.WEB_ARTICLE);
      }
      elementPath.setSyncPath$ar$ds(path);
      return a2ContextFactory.fromPath(elementPath);
    }
    return null;
  }

  public void addPopupWebView(LinkWidget popupWebView) {
    this.popupWebView = popupWebView;
    // Assumes the fragment root is a ViewGroup.
    ViewGroup rootView = (ViewGroup) this.rootView;
    // Inserted just after the main widget so the popup draws above it. If the main widget is not a
    // child, indexOfChild returns -1 and the popup goes in at index 0.
    rootView.addView(
            popupWebView, rootView.indexOfChild(webView) + 1, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  /** Whether this article is likely a Stamp ad. */
  private boolean isStamp() {
    return state() != null && state().article.isStamp();
  }

  /** Hooks the WebView up to the fragment's loading view and lifetime. */
  private void initializeWebView(LinkWidget linkWidget) {
    AsyncUtil.checkMainThread();
    // Evaluated lazily by the widget, so traffic is blocked whenever the fragment is not the
    // user-visible page at that moment.
    linkWidget.blockTrafficSupplier = () -> !getUserVisibleHint();
    View loadingView = this.loadingView;
    // Throws if called before onViewCreated has found the loading view.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(loadingView);
    linkWidget.loadingView = loadingView;
    AsyncToken lifetimeToken = this.lifetimeToken;
    // A null token is left unset here; onCreate assigns it to the main widget later.
    if (lifetimeToken != null) {
      linkWidget.fragmentLifetimeToken = lifetimeToken;
    }
  }

  /**
   * Returns null when inflation is skipped. A stamp popup is never added to the view tree and only
   * forwards URLs; any other popup is stacked over the article.
   */
  public LinkWidget createPopupWebView(boolean isStamp) {
    if (preferences.forCurrentAccount().skipWebviewInflation()) {
      return null;
    }
    final LinkWidget linkWidget = new LinkWidget(getContext());
    initializeWebView(linkWidget);
    if (isStamp) {
      // Returning true tells the widget the URL was handled by starting an activity; false leaves
      // the widget to load it itself.
      linkWidget.urlLoadingOverride$ar$class_merging =
          url -> {
            // For stamp, open the new window in a separate Intent.
            Intent intent = StampDeeplinkUtil.newIntentForUrl(url, null);
            if (intent != null) {
              startActivity(intent);
              return true;
            } else {
              return false;
            }
          };
    } else {
      addPopupWebView(linkWidget);
    }
    LinkWidgetWebChromeClient linkWidgetWebChromeClient = linkWidget.linkWidgetWebChromeClient;
    if (linkWidgetWebChromeClient != null) {
      // Return back to fragment.
      linkWidgetWebChromeClient.closePopupWebViewHandler$ar$class_merging =
          new WebArticleFragment$$ExternalSyntheticLambda2(this);
    }
    return linkWidget;
  }

  @Override
  protected int getContentMaxScrollPercentage() {
    if (webView != null) {
      // Converts the deepest scroll offset reached into a percentage; with no widget the result is
      // 0.
      return webView.scrollPercent(webView.maxScrollOffset);
    }
    return 0;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected final Logd logd() {
    return LOGD;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Requires non-null state, because the title and share URL are read from the article.
    Bundle helpFeedbackInfo = super.getHelpFeedbackInfo();
    helpFeedbackInfo.putString("help_context_key", "news360_mobile_news_object");
    helpFeedbackInfo.putString("article_title", state().article.getPostTitle());
    helpFeedbackInfo.putString("shareUrl", getArticleUrl());
    // Adds the target language only for a translatable widget.
    if (isTranslatable()) {
      Preconditions.checkState(webView.isTranslatable());
      helpFeedbackInfo.putString("translateTargetLanguage", webView.translator.targetLanguage);
    }
    return helpFeedbackInfo;
  }

  @Override
  protected AnalyticsBase$ContextualAnalyticsEventImpl getPageEndViewEvent$ar$class_merging() {
    // Reports maxPageSeen as the furthest point reached.
    return state().article.getPageEndViewEvent(state().readingEdition, maxPageSeen)
        .fromView$ar$class_merging(rootView);
  }

  @Override
  public String getPageIdString() {
    return state() == null ? null : state().article.getIdentifier().getIdentifierString();
  }

  @Override
  public String getSourceLanguageCode() {
    // Returns an empty code with no widget; a widget that exists but is not translatable fails the
    // state check.
    if (webView != null) {
      Preconditions.checkState(webView.isTranslatable());
      return webView.translator.sourceLanguage;
    }
    return "";
  }

  @Override
  protected Optional<Integer> getVEId() {
    // Empty without state; otherwise one fixed id for AMP content and a different one for other
    // web articles.
    if (state() == null) {
      return Optional.empty();
    }
    if (state().article.isAmpContent()) {
      return Optional.of(105772);
    }
    return Optional.of(105774);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    return Optional.ofNullable(rootView);
  }

  @Override
  public boolean isLoaded() {
    return loadStateHelper.isLoaded();
  }

  @Override
  public boolean isTranslatable() {
    return webView != null && webView.isTranslatable();
  }

  @Override
  public boolean isTranslated() {
    // Only translator state 4 counts as translated.
    return webView != null && webView.isTranslatable()
        && webView.translator.state$ar$edu$35615967_0 == 4;
  }

  @Override
  public boolean isTranslating() {
    if (webView != null && webView.isTranslatable()) {
      int translationState = webView.translator.state$ar$edu$35615967_0;
      // Translator states 1 and 3 both count as translating; any other state does not.
      if (translationState == 1 || translationState == 3) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called from onViewCreated, setUserVisibleHint, updateViews and the retry runnable, so every
   * branch must tolerate repeat calls; loadedPost stops a second load.
   */
  public void loadWebViewIfNecessary() {
    AsyncUtil.checkMainThread();
    // If there's no WebView the fragment's view might not have been created yet. We try again
    // in onViewCreated.
    if (webView != null) {
      // Runs on every call, before the loaded check, so a stamp keeps its black background even
      // when nothing else changes.
      if (isStamp()) {
        webView.setBackgroundColor(Color.BLACK);
      }
      if (state() == null || loadedPost) {
        return;
      }
      // Not visible: at most prerender AMP off-screen, leaving loadedPost false so the next
      // visible call still does the real load.
      if (!getUserVisibleHint()) {
        // Still chuck the article into AMP helper so that it can load off-screen for faster
        // loading
        if (!Platform.stringIsNullOrEmpty(state().article.getAmpPrerenderingUrl())
            && !useFallbackUrl) {
          try {
            prerenderAmpIfNecessary(state().article.getAmpPrerenderingUrl());
          } catch (MalformedURLException e) {
            logger.atSevere().withCause(e).log("Couldn't load URL");
          }
        }
        return;
      }
      // Set before loading starts, so calls made while loading return early.
      loadedPost = true;

      if (state().article.isAmpContent() && !useFallbackUrl) {
        // Keep the loading view hidden at first and only show it if loading takes a while.
        loadingView.setVisibility(View.GONE);
        // The runnable shows the spinner after 1 s unless the page has loaded, and then reposts
        // itself every second while the page is not loaded and still visible.
        lifetimeScope.token().postDelayed$ar$ds$b2e7538f_0(new Runnable() {
          @Override
          public void run() {
            if (isLoaded()) {
              return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // The article isn't loaded yet, so repost this animation while still visible
            if (isVisible()) {
              lifetimeScope.token().postDelayed$ar$ds$b2e7538f_0(this, 1000L);
            }
          }
        }, 1000L);
      } else {
        // Immediately show the spinner while loading.
        loadingView.setVisibility(View.VISIBLE);
      }

      // If the AmpPrerenderingHelper has already been created and is up, we can just update
      // its visibility, which will trigger prerendering if necessary
      if (ampPrerenderingHelper != null && !useFallbackUrl) {
        AsyncUtil.checkMainThread();
        // The flag must be set before the update call, which reads it to decide whether to show or
        // prerender.
        ampPrerenderingHelper.visibilityRequested = true;
        ampPrerenderingHelper.updateVisibilityIfNecessary();
      } else {
        // Otherwise, we should just load the URL directly into the WebView
        try {
          // A malformed URL is only logged; the method carries on to the helper check.
          loadUrlIfNecessary(useFallbackUrl ? fallbackUrl : getArticleUrl());
        } catch (MalformedURLException e) {
          logger.atSevere().withCause(e).log("Couldn't load URL");
        }
        // Create the AmpPrerenderingHelper and have it adopt the WebView, so that we'll be able
        // to quickly hide and show it when we later scroll it off and back onto the screen
        if (state().article.isAmpContent()
            && !useFallbackUrl
            && shouldCreateAmpPrerenderingHelper()) {
          ampPrerenderingHelper = new AmpPrerenderingHelper(webView, getArticleUrl(), null);
        }
      }
    }
  }

  private boolean shouldCreateAmpPrerenderingHelper() {
    // Creates at most one helper: none while one exists, none without a widget, and none when
    // prerendering is disabled.
    return webView != null
        && !impairmentMitigationHelper.isAmpPrerenderingDisabled()
        && ampPrerenderingHelper == null;
  }

  /** Loads the given AMP URL off-screen and hands the WebView to a prerendering helper. */
  private void prerenderAmpIfNecessary(String url) throws MalformedURLException {
    // No-op once a helper exists, so repeated off-screen calls do not reload the widget.
    if (shouldCreateAmpPrerenderingHelper()) {
      try {
        loadUrlIfNecessary(url);
      } catch (MalformedURLException e) {
        logger.atSevere().withCause(e).log("Couldn't load URL");
      }
      // The helper adopts the widget along with the prerender URL and the article URL.
      ampPrerenderingHelper = new AmpPrerenderingHelper(webView, url, getArticleUrl());
    }
  }

  public void resetAmpPrerendering() {
    if (ampPrerenderingHelper != null) {
      // Destroyed and then nulled, so shouldCreateAmpPrerenderingHelper allows a fresh helper for
      // the next article.
      ampPrerenderingHelper.destroy();
      ampPrerenderingHelper = null;
    }
  }

  /** Loads the URL on the WebView if a URL is present. */
  private void loadUrlIfNecessary(String url) throws MalformedURLException {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webView);
    // A null or empty URL returns before tracing or latency tracking start.
    if (Platform.stringIsNullOrEmpty(url)) {
      return;
    }

    TraceCompat.beginSection("WebArticleFragment article loading");
    // Latency is keyed by the article URL, even when a fallback or prerender URL is what gets
    // loaded.
    loadLatencyTracker.articleLoadStart(getArticleUrl());
    // The forced blank page is swapped in after latency tracking has started.
    if (preferences.global().forceBlankWebPost()) {
      url = "about:blank";
    }

    // Covers a restored fragment whose load state is already loaded, so no spinner stays over the
    // page.
    if (loadStateHelper.isLoaded()) {
      loadingView.setVisibility(View.GONE);
    }
    // Options must be applied before loadDelayedContents starts the load.
    setUpWebView(url);
    webView.loadDelayedContents$ar$ds();
  }

  public void retryLoadArticle() {
    if (webView == null) {
      return;
    }
    // Clear the old content from view before retry.
    webView.loadUrl("about:blank");
    webView.clearView();
    // Load the article again after a short delay.
    lifetimeScope.token().postDelayed$ar$ds$b2e7538f_0(new Runnable() {
      @Override
      public void run() {
        // Without clearing loadedPost, loadWebViewIfNecessary would return early and nothing would
        // reload.
        loadedPost = false;
        errorView.setVisibility(View.GONE);
        loadWebViewIfNecessary();
      }
    }, 200L);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifetimeToken = lifetimeScope.token();
    // Covers a widget that already exists at this point, since initializeWebView skipped the token
    // while it was null.
    if (webView != null) {
      webView.fragmentLifetimeToken = lifetimeToken;
    }
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(WEB_ARTICLE_FRAGMENT_URL_LOADED_KEY)) {
        // Restores the same load state that onLoadStateChanged treats as success, so isLoaded is
        // true before any new load.
        loadStateHelper.setLoadState$ar$edu$564a37cf_0$ar$ds(3);
        if (webView != null) {
          setUpWebView(savedInstanceState.getString(WEB_ARTICLE_FRAGMENT_URL_LOADED_KEY));
        }
      }
      if (savedInstanceState.getBoolean(WEB_ARTICLE_FRAGMENT_SHOWING_POPUP_KEY, false)) {
        shouldRestorePopupOnCreate = true;
      }
    }
  }

  @Override
  public void onDestroyView() {
    // The helper goes first because it holds the widget that is destroyed next.
    resetAmpPrerendering();
    if (webView != null) {
      webView.articleEventHandler = null;
      // Removes the callback registered with the activity's back dispatcher in onViewCreated
      // before the widget is destroyed.
      webView.onBackPressedCallback.remove();
      webView.destroy();
      webView = null;
    }
    // Lets the next view, which gets a new widget, load the article again.
    loadedPost = false;

    Runnable connectivityListener = this.connectivityListener;
    // Unregistered so later connectivity changes cannot retry against views that no longer exist.
    if (connectivityListener != null) {
      nSConnectivityManager.removeConnectivityListener(connectivityListener);
      this.connectivityListener = null;
    }

    super.onDestroyView();
  }

  @Override
  public void onLoadStateChanged(HasLoadState hasLoadState, DelayedContentWidget$LoadState loadState, Throwable error) {
    // The handler's call, handed on with the state numbered as below (its position plus one).
    onLoadStateChanged$ar$edu$2d493a9a_0$ar$ds(hasLoadState, loadState.ordinal() + 1);
  }

  public void onLoadStateChanged$ar$edu$2d493a9a_0$ar$ds(HasLoadState hasLoadState, int loadState) {
    AsyncUtil.checkMainThread();
    loadStateHelper.setLoadState$ar$edu$564a37cf_0$ar$ds(loadState);
    // Any state other than 3 counts as failed, but only states 3 and 4 reach the result counter
    // below.
    final boolean loadFailed = loadState != 3;
    if (loadState == 3) {
      // For a translatable page, the translator listener in setUpWebView hides the spinner
      // instead.
      if (!isTranslatable()) {
        // Translatable pages hide the loading view from the translate listener.
        loadingView.setVisibility(View.GONE);
      }
      // Still requires the page to be user-visible.
      markPostAsReadIfNeeded();
      EditionUtil.READ_NOW_EDITION.checkClientConfigAndPreloadIfNecessary();
    } else if (loadState == 4) {
      logger.atWarning().log(
          "Article load failed. fragment:WebArticleFragment, isAmpContent:  %s, connected: %s ",
          new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA,
              Boolean.toString(state().article.isAmpContent())),
          new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.SERVER_KNOWN_USER_DATA,
              Boolean.toString(nSConnectivityManager.isConnected)));
      // Keyed by the article URL, matching articleLoadStart.
      loadLatencyTracker.articleLoadFail(getArticleUrl());
    }

    if (loadState == 3 || loadState == 4) {
      // Example: state 3 on AMP content records a success under "AMP"; state 4 on other content
      // records a failure under "NON_AMP_WEB".
      clientStreamz.incrementArticleLoadResultCount(!loadFailed, state().article.isAmpContent()
          ? "AMP"
          : "NON_AMP_WEB");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (webView != null) {
      webView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The event is created once and reused, then sent on every resume.
    if (ArticleBodyVisibilityChangedEvent.instance == null) {
      ArticleBodyVisibilityChangedEvent.instance = new ArticleBodyVisibilityChangedEvent();
    }
    EventSender.sendEvent(ArticleBodyVisibilityChangedEvent.instance, this);
    if (webView != null) {
      webView.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The URL is saved only once loaded, so an unfinished load is not restored as loaded.
    if (loadStateHelper.isLoaded() && webView != null) {
      outState.putString(WEB_ARTICLE_FRAGMENT_URL_LOADED_KEY, webView.postUrl);
    }
    if (popupWebView != null) {
      outState.putBoolean(WEB_ARTICLE_FRAGMENT_SHOWING_POPUP_KEY, true);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    onStopTime = System.currentTimeMillis();
  }

  @Override
  public void onViewCreated(View view) {
    loadingView = view.findViewById(R.id.loading);
    webViewStub = (ViewStub) view.findViewById(R.id.link_widget);
    if (!preferences.forCurrentAccount().skipWebviewInflation()) {
      // Inflated once per view; the new widget is wired here before the first load attempt.
      webView = (LinkWidget) webViewStub.inflate();
      initializeWebView(webView);
      webView.setDelayedLoadEventHandler(this);
      webView.articleEventHandler = new WebArticleFragment$WebArticleRenderDelegate(this);
      LinkWidgetWebChromeClient linkWidgetWebChromeClient = webView.linkWidgetWebChromeClient;
      if (linkWidgetWebChromeClient != null) {
        // Routes page requests for a new window to this fragment's popup creation.
        linkWidgetWebChromeClient.createPopupWebViewHandler$ar$class_merging = new WebArticleFragment$$ExternalSyntheticLambda6(this);
      }
      // Ties the widget's back handling to the hosting activity.
      requireActivity().getOnBackPressedDispatcher().addCallback(webView.onBackPressedCallback);
      loadWebViewIfNecessary();
    }

    darkThemeScrim = view.findViewById(R.id.dark_theme_scrim);
    // The scrim applies only in night mode when the system-following setting or the dark WebView
    // feature is off.
    if (daynightUtil.isNightUiMode()
        && (!DaynightUtil.isDarkThemeFollowSystemSettingEnabled()
            || !DarkWebview.enabled())) {
      if (preferences.forCurrentAccount().getDarkMode() != Preferences$DarkMode.AUTO_NIGHT_AND_BATTERY
              || this.nSConnectivityManager.isPowerSaveMode) {
        // Example: at 23:00 the hour is 23 and the scrim shows; at 14:00 it hides. From 06:00 up
        // to 21:59 it stays hidden.
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        darkThemeScrim.setVisibility(hourOfDay >= 6 && hourOfDay < 22 ? View.GONE : View.VISIBLE);
      } else {
        darkThemeScrim.setVisibility(View.VISIBLE);
      }
    } else {
      darkThemeScrim.setVisibility(View.GONE);
    }

    errorView = (ActionMessage) view.findViewById(R.id.load_error);
    loadingView.setVisibility(View.GONE);
    NSConnectivityManager nsConnectivityManager = this.nSConnectivityManager;
    // Retries only when the device is connected, the error view is showing and the last error was
    // an offline one.
    Runnable listener = () -> {
      if (!this.nSConnectivityManager.isConnected) return;
      if (errorView.getVisibility() != View.VISIBLE) return;
      if (!lastErrorWasOffline) return;
      retryRunnable.run();
    };
    nsConnectivityManager.addConnectivityListener$ar$ds(listener);
    // Stored so onDestroyView can remove this exact listener.
    connectivityListener = listener;
    if (shouldRestorePopupOnCreate) {
      // Popups are restored as non-stamp, so the new one is added over the article.
      createPopupWebView(false);
    }
  }

  private void setUpWebView(String url) {
    // Requires both a widget and non-null state.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webView);
    final WebViewSetupOptions$Builder builder = WebViewSetupOptions.builder();
    builder.setPostUrl$ar$ds(url);
    builder.setIsAmpContent$ar$ds(state().article.isAmpContent());
    builder.setIsStampContent$ar$ds(isStamp());

    Preconditions.checkNotNull$ar$ds$ca384cd1_6(webView);
    String originLanguage = state().article.getSourceLanguage();
    String targetLanguage = state().article.getTargetTranslationCode();
    // Translation is requested only when the article has a non-empty target language code.
    boolean shouldTranslate = !Platform.stringIsNullOrEmpty(targetLanguage);
    WebViewTranslatorListener listener =
        new WebViewTranslatorListener() {
          @Override
          public void onPageTranslated() {
            // When the page is translated it's obvious that the page is done loading.
            loadingView.setVisibility(View.GONE);
          }

          @Override
          public void onPageUndoTranslation() {
            // Shows the spinner again only if the page itself has not finished loading.
            if (!isLoaded()) {
              loadingView.setVisibility(View.VISIBLE);
            }
          }
        };
    builder.setShouldTranslate$ar$ds(shouldTranslate);
    // The optional language and listener fields are set directly on the concrete builder.
    AutoValue_WebViewSetupOptions$Builder autoValueBuilder =
        (AutoValue_WebViewSetupOptions$Builder) builder;
    autoValueBuilder.optSourceLanguage = originLanguage;
    autoValueBuilder.optTargetLanguage = targetLanguage;
    autoValueBuilder.optTranslateListener$ar$class_merging$ec2d4a7e_0 = listener;
    webView.setUp(builder.build());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Resumes or pauses the widget first, then tries to load and mark the post read under the new
    // visibility.
    super.setUserVisibleHint(isVisibleToUser);
    if (webView != null) {
      if (isVisibleToUser) {
        webView.onResume();
      } else {
        webView.onPause();
      }
    }
    loadWebViewIfNecessary();
    markPostAsReadIfNeeded();
  }

  @Override
  public void translate() {
    if (webView != null) {
      Preconditions.checkState(webView.isTranslatable());
      webView.translator.translatePage();
    }
  }

  @Override
  public void undoTranslate() {
    if (webView != null) {
      Preconditions.checkState(webView.isTranslatable());
      webView.translator.undoTranslation();
      // Sends a TranslateEvent only after undoing, and only when a widget exists.
      EventSender.sendEvent(new TranslateEvent(1, this, null), this);
    }
  }

  /** Marks the post as read (if this article is attached to a post) */
  private void markPostAsReadIfNeeded() {
    // Called from both setUserVisibleHint and the success load state, so whichever of visibility
    // or load completes second triggers the mark; it can run again on later calls.
    if (getUserVisibleHint() && isLoaded()) {
      state().article.markRead(account(), state().readingEdition);
    }
  }

  private String getArticleUrl() {
    // Requires non-null state; the stored URL is rewritten only when its access timestamp has
    // expired.
    return redirectGoogleArticleAccessUrlIfExpired(state().article.getArticleUrl(),
      serverUris, account());
  }

  private static final String ARTICLE_ACCESS_TIMESTAMP_KEY = "gaa_ts";

  /**
   * If the article URL is a GAA URL with an expired timestamp, return a new GAA URL that
   * redirects to a fresh GAA URL.
   */
  private static String redirectGoogleArticleAccessUrlIfExpired(String articleUrl,
      ServerUris serverUris, Account account) {
    Uri uri = Uri.parse(articleUrl);
    String timestampParam = null;
    try {
      // Opaque URIs throw on query access, which leaves the timestamp null and the URL unchanged.
      timestampParam = uri.getQueryParameter(ARTICLE_ACCESS_TIMESTAMP_KEY);
    } catch (UnsupportedOperationException ignored) {
      // Thrown for URIs that aren't hierarchical.
    } catch (NullPointerException ignored) {
    }
    try {
      // The timestamp is read as hexadecimal milliseconds. Example: gaa_ts=ff parses to 255, which
      // is before now, so the URL is redirected. A value like zz is logged and the original URL is
      // returned.
      if (timestampParam != null && Long.parseLong(timestampParam, 16) < System.currentTimeMillis()) {
        // Builds an article-access URL for the account that carries the original URL as its url
        // parameter.
        return ServerUris$BasePaths.ARTICLE_ACCESS.builder(serverUris.getUris(account))
            .appendQueryParameter("url", articleUrl)
            .toString();
      }
    } catch (NumberFormatException e) {
      logger.atSevere().withCause(e).log(
          "Malformed GAA timestamp %s in URL %s", timestampParam, articleUrl);
    }
    return articleUrl;
  }

  @Override
  public void updateViews(WebArticleFragmentState newState, WebArticleFragmentState prevState) {
    if (newState == null) {
      return;
    }
    // Resets only when the article identity changes; other updates to the same article keep the
    // loaded page.
    if (prevState == null
        || !Objects.equal(prevState.article.getIdentifier(), newState.article.getIdentifier())) {
      useFallbackUrl = false;
      fallbackUrl = null;
      if (webView != null) {
        webView.articleEventHandler = new WebArticleFragment$WebArticleRenderDelegate(this);
      }
      // The helper is reset and loadedPost cleared before loading, or the load call would return
      // early or reuse the old helper.
      resetAmpPrerendering();
      loadedPost = false;
      loadWebViewIfNecessary();
    }
  }

  protected final void updateErrorView() {
    // Both configurations use the shared retry runnable.
    Data data =
        lastErrorWasOffline
            ? ActionMessageFillerUtil.getOfflineErrorConfiguration$ar$ds$45c529d1_0(
                context, retryRunnable)
            : ActionMessageFillerUtil.getGenericErrorConfiguration$default$ar$ds$58ad76dc_0(
                context, retryRunnable, null, 28);
    errorView.onDataUpdated(data);
  }

  /** The news reader's hiding toolbar, told of this page's events; null outside that reader. */
  public HidingActionBar.ArticleEventDelegate hidingActionBarArticleEventDelegate;

  /**
   * Stores the delegate as given; null is allowed.
   */
  public void setHidingActionBarArticleEventDelegate(HidingActionBar.ArticleEventDelegate delegate) {
    hidingActionBarArticleEventDelegate = delegate;
  }
}
