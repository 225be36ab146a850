package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.ArticleContentScrollListener;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.bridge.AnalyticsBridgeResponder;
import com.google.apps.dots.android.newsstand.bridge.ArticleBridgeEventHandler;
import com.google.apps.dots.android.newsstand.bridge.ArticleBridgeResponder;
import com.google.apps.dots.android.newsstand.bridge.NativeViewOverlayBridgeResponder;
import com.google.apps.dots.android.newsstand.bridge.WebViewBridge;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader$ArticleResourceCallback;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager;
import com.google.apps.dots.android.newsstand.reading.RenderDelegate;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.apps.dots.android.newsstand.reading.webview.NativeViewTranslatingManager;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.codehaus.jackson.node.ObjectNode;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;

/**
 * Base class for webviews that render article content through an inline JS layout script.
 */
public abstract class ArticleWebView extends WebViewBase {
  private static final Logd LOGD = Logd.get(NewsWebView.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/widget/ArticleWebView");

  private static final ReadStateRecorder MARK_AS_READ_HELPER = NSInject.get(ReadStateRecorder.class);
  /**
   * Replaces any trailing numeric query on each attachment image src with the current epoch
   * millis, so the browser refetches it; the optional group keeps repeated refreshes from stacking
   * queries, e.g. "...png?123" becomes "...png?<now>".
   */
  private static final String SCRIPT_REFRESH_IMGS =
      "(function() {" +
      "  var i, l, els = document.querySelectorAll('img[src^=\"attachment/\"]');" +
      "  for (i = 0, l = els.length; i < l; i++) {" +
      "    els[i].src = els[i].src.replace(/(\\?[\\d]+)?$/, '?' + (+new Date()));" +
      "  }" +
      "})();";
  /**
   * Same refresh for splash background images; the regex anchors on the closing ")" of url(...),
   * so the query lands inside the parentheses.
   */
  private static final String SCRIPT_REFRESH_BG_IMAGES =
      "(function() {" +
      "  var i, l, els = document.querySelectorAll('.g-splash[style*=\"background-image\"]');" +
      "  for (i = 0, l = els.length; i < l; i++) {" +
      "    els[i].style.backgroundImage =" +
      "       els[i].style.backgroundImage.replace(/(\\?[\\d]+)?\\)$/, '?' + (+new Date()) + ')');" +
      "  }" +
      "})();";

  private static final String DOTS_BRIDGE = "dots_bridge";

  protected RenderSource renderSource;
  protected RenderDelegate renderDelegate;
  protected AtomicBoolean isDestroyed = new AtomicBoolean(false);

  /**
   * Settable future indicating that the inline js has been fully loaded and is ready to be
   * executed on.
   */
  protected NSSettableFuture onScriptLoadFuture;
  /**
   * Settable future indicating that the layout is fully complete.
   */
  protected NSSettableFuture onLoadFuture;

  private AnalyticsBridgeResponder analyticsBridgeResponder;
  protected WebViewBridge bridge;

  protected AsyncScope destroyScope;
  private Runnable connectivityListener;

  private int totalArticlePageCount;
  private float initialPageFraction;
  
  private boolean isAccessible;
  private boolean isVisibleToUser;

  private int maxVerticalScrollOffset;

  /**
   * Manager of native view translators, informed when events occur that should trigger an update
   * of the WebView's rendered overlay.
   */
  NativeViewTranslatingManager nativeViewTranslatingManager;

  /**
   * This listener is used to notify the {@link NativeViewTranslatingManager} when scroll changes
   * occur.
   */
  private NewsArticleParentLayout.WebViewListener nativeViewTranslationWebViewListener =
      new NativeViewTranslationListener(this);

  private NativeViewOverlayBridgeResponder nativeViewOverlayBridgeResponder;

  /**
   * This listener forwards scroll and size changes of the webview to the registered
   * {@link WebViewArticleParentLayoutDelegate}.
   */
  private NewsArticleParentLayout.WebViewListener webViewListener;
  private ArticleContentScrollListener contentScrollListener;
  private ArticleBlockingManager articleBlockingManager;

  private DelayedContentWidget$LoadState loadState;

  /**
   * Controls if scroll events will be passed to listeners and trigger page change handling.
   * Used to temporarily disable scroll event reporting during internal programmatic scrolling.
   */
  private boolean notifyOfScrollEvents = true;

  public ArticleWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    loadState = DelayedContentWidget$LoadState.NOT_LOADED;
    doConstructorTasks();
  }

  public ArticleWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadState = DelayedContentWidget$LoadState.NOT_LOADED;
    doConstructorTasks();
  }

  public ArticleWebView(Context context) {
    super(context);
    loadState = DelayedContentWidget$LoadState.NOT_LOADED;
    doConstructorTasks();
  }

  /**
   * Integer division by view height, e.g. scrollY 2500 with height 1000 is page 2; a zero height
   * before layout gives page 0 instead of dividing by zero.
   */
  private int calculatePage(float scrollPosition) {
    int height = getHeight();
    return height > 0 ? ((int) scrollPosition / height) : 0;
  }

  /**
   * Share of the scrollable distance, capped at 100. E.g. range 3000, extent 1000, offset 1500
   * gives 1500 * 100 / 2000 = 75. Content that fits the view has no scrollable distance and
   * returns 0.
   */
  private int convertScrollOffsetToPct(int scrollOffset) {
    int scrollRange = (computeVerticalScrollRange() - computeVerticalScrollExtent());
    if (scrollRange == 0) {
      return 0;
    }
    return Math.min(100, scrollOffset * 100 / scrollRange);
  }

  /**
   * Runs from every constructor; destroyScope must be started before setupBridge, which hands its
   * token to the bridge and the overlay responder.
   */
  private void doConstructorTasks() {
    destroyScope = NSAsyncScope.user();
    destroyScope.start();
    nativeViewTranslatingManager = new NativeViewTranslatingManager(this);
    init();
  }

  /**
   * Verifies that the javascript has finished loading before the method is executed
   */
  private void ensureScriptReady() {
    // Throws rather than queuing; callers must wait until onScriptLoadFuture has completed and was
    // not cancelled.
    if (onScriptLoadFuture == null ||
        !onScriptLoadFuture.isDone() ||
        onScriptLoadFuture.isCancelled()) {
      throw new IllegalStateException("Method depends on inline script being fully loaded");
    }
  }

  /**
   * Tells the JS whether the app currently considers itself offline.
   */
  final void fixNavigatorOnlineInJs() {
    // A boolean formats as "true" or "false", a valid JS literal.
    boolean offline = !NSInject.get(NSConnectivityManager.class).isConnected;
    executeStatements(String.format("dots.androidOffline = %s;", offline));
  }

  /**
   * Scrolls to the page passed without notifying scroll listeners.
   */
  private void gotoRightArticlePageQuietly(int page) {
    // View.scrollTo calls onScrollChanged synchronously, so clearing the flag around it skips
    // listeners and onPageChanged for this jump; maxVerticalScrollOffset and contentScrollListener
    // are still updated.
    notifyOfScrollEvents = false;

    if (calculateCurrentPage() != page) {
      // Pages are one view height apart, so page n starts at n * getHeight().
      scrollTo(getScrollX(), page * getHeight());
    }

    notifyOfScrollEvents = true;
  }

  private void init() {
    setContentDescription(null);
    setAccessibilityHint(true);

    // Fresh futures and a new bridge are made only when none exist or the previous script load is
    // done.
    if (onScriptLoadFuture == null || onScriptLoadFuture.isDone()) {
      onScriptLoadFuture = NSSettableFuture.create();
      onLoadFuture = NSSettableFuture.create();
      setupBridge();
    }
  }

  /**
   * Handles a page change while the article is visible and laid out.
   */
  private void onPageChanged(int currentPage) {
    // Page changes before layout completes or while hidden are dropped; onLayoutComplete and
    // setUserVisibleHint(true) report the current page again.
    if (!isVisibleToUser || !isLoadComplete()) {
      return;
    }

    // JS page numbers are one-based; calculatePage is zero-based.
    triggerPageViewInJSIfNeeded(currentPage + 1);

    if (shouldNotifyDelegate()) {
      renderDelegate.onPageChanged$ar$ds();
    }
  }

  /**
   * Helper method for sending information to the page.
   */
  final void sendJsonPostDataToJs(String rawJsonPostData) {
    // rawJsonPostData is inserted verbatim as a JS expression, so it must already be valid JSON
    // text.
    executeStatements(String.format("dots.store.setupPost(%s);", rawJsonPostData));
  }

  /**
   * Wire up the bridge between the WebView and the JS.
   */
  private void setupBridge() {
    analyticsBridgeResponder = new AnalyticsBridgeResponder(this);
    nativeViewOverlayBridgeResponder = new NativeViewOverlayBridgeResponder(
        this, nativeViewTranslatingManager, destroyScope);
    ArticleBridgeEventHandler articleBridgeEventHandler = new ArticleBridgeEventHandler(this);
    bridge = new WebViewBridge(articleBridgeEventHandler, destroyScope.token());
    // Exposes the bridge to page JS under this name; tearDownBridge removes it by the same name.
    addJavascriptInterface(bridge, DOTS_BRIDGE);
  }

  private boolean shouldNotifyDelegate() {
    return renderDelegate != null;
  }

  /**
   * Sends information about the content to the page in preparation for laying out the webview.
   */
  final void startArticleLayout(String storeDs) {
    // Width and height are the view's current pixel size; storeDs is inserted verbatim as JSON.
    executeStatements(String.format("dots.loadContent(%s, %s, %s);",
        getWidth(), getHeight(), storeDs));
  }

  /**
   * Dereferences bridge and analyticsBridgeResponder without null checks, so it must follow
   * setupBridge and run only once.
   */
  private void tearDownBridge() {
    removeJavascriptInterface(DOTS_BRIDGE);
    bridge.destroy();
    bridge = null;

    analyticsBridgeResponder.destroy();
    analyticsBridgeResponder = null;

    if (nativeViewOverlayBridgeResponder != null) {
      nativeViewOverlayBridgeResponder.destroy();
      nativeViewOverlayBridgeResponder = null;
    }

    nativeViewTranslatingManager = null;
  }

  @Override
  public void addChildrenForAccessibility(ArrayList<View> childrenForAccessibility) {
    // Child nodes should only appear in a11y traversals while this view is accessible and visible.
    if (isAccessible && isVisibleToUser) {
      super.addChildrenForAccessibility(childrenForAccessibility);
    }
  }

  public int calculateCurrentPage() {
    return calculatePage(getScrollY());
  }

  /**
   * Two modes. When the scroll range is 0 or equals the view height, the fraction is page index
   * over page count, e.g. page 2 of 8 gives 0.25, and no page count gives 0. Otherwise the view's
   * vertical midpoint is divided by the range, e.g. scrollY 1500, height 1000, range 5000 gives
   * 2000 / 5000 = 0.4.
   */
  public float calculateCurrentPageFraction() {
    float currentPage = calculateCurrentPage();
    int webviewOffset = calculateVerticalScrollRange();
    float denominator;
    if (webviewOffset == 0 || webviewOffset == getHeight()) {
      denominator = totalArticlePageCount;
      if (denominator <= 0) {
        return 0.0f;
      }
    } else {
      currentPage = getScrollY() + (0.5f * getHeight());
      denominator = webviewOffset;
    }
    return currentPage / denominator;
  }

  /**
   * Inverse of the page-count mode, clamped to the last page, e.g. fraction 0.4 with 8 pages gives
   * floor(3.2) = 3.
   */
  protected int calculatePageFromPageFraction(float pageFraction) {
    int currentPage = (int) Math.floor(pageFraction * totalArticlePageCount);
    currentPage = Math.max(0, currentPage);
    currentPage = Math.min(currentPage, totalArticlePageCount - 1);
    return currentPage;
  }

  public int calculateVerticalScrollRange() {
    return computeVerticalScrollRange();
  }

  /**
   * Executes the given string statements as a single JS statement.
   * Each statement must end with a semicolon.
   */
  public void executeStatements(String... statements) {
    // Once startDestroy has run every call is dropped, before the readiness check, so a destroyed
    // view never throws here.
    if (isDestroyed.get()) {
      return;
    }

    ensureScriptReady();

    // The readiness check comes first, so even an empty call throws while the script is not
    // loaded.
    final int numStatements = statements.length;
    if (numStatements == 0) {
      return; // Calling executeStatements with an empty list is a no-op.
    }

    StringBuilder evaluatedString = new StringBuilder();

    // Do validation on the string before we compile it and load in JS.
    for (int i = 0; i < numStatements; i++) {
      String statement = statements[i];

      if (statement == null) {
        throw new NullPointerException("Statement is null");
      }
      // Statements are joined with no separator, so each must carry its own terminating semicolon.
      if (!statement.endsWith(";")) {
        throw new IllegalArgumentException("Missing semicolon: " + statement);
      }
      // Remove line and paragraph separators, which would break the constructed JS.
      statement = statement.replaceAll("\u2028", "");
      statement = statement.replaceAll("\u2029", "");

      evaluatedString.append(statement);
    }

    // The script text is percent-encoded as the scheme-specific part of a javascript: URI, so
    // characters such as '#', '%' or spaces in it are not taken as URL syntax by loadUrl.
    Uri jsUri = Uri.fromParts("javascript", evaluatedString.toString(), null);

    loadUrl(jsUri.toString());
  }

  public int getContentMaxScrollPercentage() {
    return convertScrollOffsetToPct(maxVerticalScrollOffset);
  }

  public ReadStateRecorder getMarkAsReadHelper() {
    return MARK_AS_READ_HELPER;
  }

  public ListenableFuture<Object> getOnLoadFuture() {
    return onLoadFuture;
  }

  public ListenableFuture<Object> getOnScriptLoadFuture() {
    return onScriptLoadFuture;
  }

  /**
   * Returns a {@code ListenableFuture} that completes when both the script load and the layout
   * futures are done.
   */
  public ListenableFuture<?> getReadyForUpdateFuture() {
    return Async.whenAllDone(getOnScriptLoadFuture(), getOnLoadFuture());
  }

  @Override
  public boolean isImportantForAccessibility() {
    return isAccessible && isVisibleToUser;
  }

  public boolean isLoadComplete() {
    // loadState is only read and written on the main thread.
    AsyncUtil.checkMainThread();
    return loadState == DelayedContentWidget$LoadState.LOADED;
  }

  public void loadArticle() {
    if (renderSource == null) {
      throw new NullPointerException();
    }
    if (bridge == null) {
      throw new NullPointerException();
    }

    // Callbacks tied to this token are dropped once startDestroy stops destroyScope.
    AsyncToken token = destroyScope.token();

    // Send the serialized post data to the page once the script is loaded.
    ListenableFuture<?> jsonLoad = Async.addSynchronousCallback(
        Async.allAsList(onScriptLoadFuture, renderSource.loadSerializedPostData()),
        new StoreArticleLoader$ArticleResourceCallback<List<Object>>() {
          @Override
          public void onSuccess(List<Object> postDataArray) {
            // Index 1 is the result of loadSerializedPostData, the second input to allAsList;
            // index 0 is the script-load result.
            final String rawJsonPostData = (String) postDataArray.get(1);

            sendJsonPostDataToJs(rawJsonPostData);
          }
        }, token);

    // After data is finished being sent to the page, start laying out the post.
    Futures.addCallback(Async.allAsList(onScriptLoadFuture, jsonLoad, renderSource.loadJsonStore()),
        new UncheckedCallback<List<Object>>() {
          @Override
          public void onSuccess(List<Object> postArray) {
            // Fix navigator.onLine state in case it's stale.
            fixNavigatorOnlineInJs();

            // Index 2 is the result of loadJsonStore.
            ObjectNode postJson = (ObjectNode) postArray.get(2);

            String dsPostJsonString = postJson.toString();

            // Layout the content in the webview
            startArticleLayout(dsPostJsonString);
          }
        }, token);
  }

  public void loadBaseHtml(final Account account) {
    if (renderSource == null) {
      throw new NullPointerException();
    }

    AsyncToken token = destroyScope.token();

    // Load the base html and display it under the account's webview base url.
    Futures.addCallback(renderSource.loadWebviewBaseHtml(),
        new StoreArticleLoader$ArticleResourceCallback<String>() {
          @Override
          public void onSuccess(String indexPage) {
            String baseUrl = NSInject.get(ServerUris.class).getWebviewBaseUrl(account);
            // Relative resources in the page, such as attachment/ images, resolve against the
            // account's webview base URL.
            loadDataWithBaseURL(baseUrl, indexPage, "text/html", "utf-8", "");
          }
        }, token);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
    // On reconnect, reloads images that may have failed offline. It waits on onScriptLoadFuture
    // because executeStatements throws before the script is ready.
    connectivityListener = new Runnable() {
      @Override
      public void run() {
        if (NSInject.get(NSConnectivityManager.class).isConnected) {
          AsyncToken token = destroyScope.token();
          Futures.addCallback(onScriptLoadFuture, new UncheckedCallback<Object>() {
            @Override
            public void onSuccess(Object nullResult) {
              executeStatements(SCRIPT_REFRESH_BG_IMAGES, SCRIPT_REFRESH_IMGS);
            }
          }, token);
        }
      }
    };
    // Added on every attach and removed in onDetachedFromWindow, so a detached view gets no
    // connectivity callbacks.
    connectivityManager.addConnectivityListener(connectivityListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (connectivityListener != null) {
      NSInject.get(NSConnectivityManager.class).removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
  }

  /**
   * @param pageNumber the number of pages that were rendered
   * @param layoutCompleted whether the layout is done
   * @param pageWidth the page width
   * @param pageHeight the page height
   */
  public void onLayoutChange(int pageNumber, boolean layoutCompleted, int pageWidth, int pageHeight) {
    if (isDestroyed.get()) {
      return;
    }
    // Bail if the layout data is no good
    if (pageNumber < 0) {
      LOGD.w("onLayoutChange - invalid pageNumber: %d", pageNumber);
      return;
    }
    if (pageWidth < 0) {
      LOGD.w("onLayoutChange - invalid pageWidth: %d", pageWidth);
      return;
    }
    if (pageHeight < 0) {
      LOGD.w("onLayoutChange - invalid pageHeight: %d", pageHeight);
      return;
    }
    if (isDestroyed.get()) {
      return;
    }

    if (shouldNotifyDelegate()) {
      renderDelegate.onLayoutChange$ar$ds();
    }

    // Only a completed layout sets the page count and restores the position; partial updates only
    // notify the delegate.
    if (layoutCompleted) {
      totalArticlePageCount = pageNumber;
      // Applied once and then cleared, so later completed layouts do not jump back.
      if (initialPageFraction > 0.0f) {
        gotoRightArticlePageQuietly(calculatePageFromPageFraction(initialPageFraction));
        initialPageFraction = 0.0f;
      }
      // Runs after the restore jump so the page reported to onPageChanged is the restored one.
      onLayoutComplete();
    }
  }

  protected void onLayoutComplete() {
    AsyncUtil.checkMainThread();

    // loadState is set before onPageChanged, which ignores calls until isLoadComplete is true.
    loadState = DelayedContentWidget$LoadState.LOADED;
    onLoadFuture.set(null);
    onPageChanged(calculateCurrentPage());

    if (shouldNotifyDelegate()) {
      renderDelegate.onLayoutComplete();
    }
  }

  @Override
  protected void onLayoutFailed(Throwable ex) {
    AsyncUtil.checkMainThread();

    loadState = DelayedContentWidget$LoadState.LOAD_FAILED;
    if (ex != null) {
      onLoadFuture.setException(ex);
      logger.atSevere().withCause(ex).withInjectedLogSite("com/google/apps/dots/android/newsstand/widget/ArticleWebView", "onLayoutFailed", 386, "ArticleWebView.java")
          .log("Error when displaying post %s", renderSource.getPostId());
      if (shouldNotifyDelegate()) {
        renderDelegate.onLayoutFailed(ex);
      }
    }
  }

  @Override
  public void onReallyDestroy() {
    tearDownBridge();
  }

  @Override
  protected void onScrollChanged(int x, int y, int oldx, int oldy) {
    // When suppressed, super and the listeners are skipped, but the furthest-offset tracking below
    // still runs.
    if (notifyOfScrollEvents) {
      super.onScrollChanged(x, y, oldx, oldy);
      if (webViewListener != null) {
        webViewListener.onScrollChanged();
      }
      nativeViewTranslationWebViewListener.onScrollChanged();

      int oldPage = calculatePage(oldy);
      int newPage = calculatePage(y);
      // Only crossing a page boundary reports a page change.
      if (newPage != oldPage) {
        onPageChanged(newPage);
      }
    }

    // Keeps the furthest offset reached, read by getContentMaxScrollPercentage.
    int offset = computeVerticalScrollOffset();
    if (offset > maxVerticalScrollOffset) {
      maxVerticalScrollOffset = computeVerticalScrollOffset();
    }
    convertScrollOffsetToPct(offset);
    if (contentScrollListener != null) {
      contentScrollListener.onContentScrolled$ar$ds();
    }
  }

  @Override
  protected void onSizeChanged(int x, int y, int oldx, int oldy) {
    super.onSizeChanged(x, y, oldx, oldy);
    if (webViewListener != null) {
      webViewListener.onSizeChanged();
    }
    nativeViewTranslationWebViewListener.onSizeChanged();
  }

  /** A null manager ends touch spying; otherwise it sees each touch first while it blocks. */
  public void setArticleBlockingManager(ArticleBlockingManager articleBlockingManager) {
    this.articleBlockingManager = articleBlockingManager;
  }

  /** The older reader's meter dialog, which sees each touch first while it is set. */
  public void setMeterDialog(MeterDialog meterDialog) {
    this.meterDialog = meterDialog;
  }

  private MeterDialog meterDialog;

  /** Tells the news reader's parent layout of this web view's size and scroll changes. */
  public void setupNewsArticleTail(final NewsArticleParentLayout parentLayout) {
    webViewListener = new NewsArticleParentLayout.WebViewListener() {
      @Override
      public void onSizeChanged() {
        parentLayout.handleWebViewSizeChanged();
      }

      @Override
      public void onScrollChanged() {
        parentLayout.handleWebViewScrollChanged();
      }
    };
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (meterDialog != null && meterDialog.handleArticleTouchEvent(event)) {
      return true;
    }
    if (articleBlockingManager != null && articleBlockingManager.handleArticleTouchEvent(event)) {
      return true;
    }
    try {
      return super.onTouchEvent(event);
    } catch (RuntimeException e) {
      // Suppress exceptions thrown from within WebView touch handling.
      LOGD.w(e, "Suppressing exception from WebView onTouchEvent");
      // Returning false reports the event as unhandled.
      return false;
    }
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    // Trackball events are not handled by this webview.
    return false;
  }

  public void registerParentLayoutDelegateForWebviewChanges(
      final WebViewArticleParentLayoutDelegate listener) {
    webViewListener = new NewsArticleParentLayout.WebViewListener() {
      @Override
      public void onSizeChanged() {
        listener.handleWebViewSizeChanged();
      }

      @Override
      public void onScrollChanged() {
        listener.handleWebViewScrollChanged();
      }
    };
  }

  public void scrollToTop(long durationMs) {
    // Animates the View scrollY property from the current offset to 0, tied to destroyScope's
    // token.
    ObjectAnimator scroller = ObjectAnimator.ofInt(this, "scrollY", new int[] { getScrollY(), 0 });
    scroller.setDuration(durationMs);
    AnimationUtil.startAnimation(destroyScope.token(), scroller);
  }

  public void setAccessibilityHint(boolean accessible) {
    isAccessible = accessible;
  }

  /**
   * Sets a listener for content scroll.
   */
  public void setContentScrollListener(ArticleContentScrollListener contentScrollListener) {
    this.contentScrollListener = contentScrollListener;
  }

  /**
   * Set the fraction of the page to show on first display. This is reset to zero once applied.
   */
  public void setInitialPageFraction(float initialPageFraction) {
    this.initialPageFraction = initialPageFraction;
  }

  public void setRenderDelegate(RenderDelegate delegate) {
    renderDelegate = delegate;
  }

  public void setRenderSource(RenderSource source) {
    renderSource = source;
    if (analyticsBridgeResponder != null) {
      analyticsBridgeResponder.setRenderSource(renderSource);
    }
    if (nativeViewOverlayBridgeResponder != null) {
      nativeViewOverlayBridgeResponder.setRenderSource(renderSource);
    }
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    this.isVisibleToUser = isVisibleToUser;
    // Becoming visible reports the current page; hiding also clears the accessibility hint, which
    // stays off until set again.
    if (isVisibleToUser) {
      if (isAccessible) {
        requestFocus();
      }
      onPageChanged(calculateCurrentPage());
    } else {
      setAccessibilityHint(false);
    }
  }

  @Override
  protected boolean shouldFailOnJsError() {
    AsyncUtil.checkMainThread();
    return loadState.canFail();
  }

  @Override
  public void startDestroy() {
    if (isDestroyed.get()) {
      return;
    }
    // Marked destroyed before the scope stops, so executeStatements and onLayoutChange ignore
    // calls from here on.
    isDestroyed.set(true);
    destroyScope.stop();
    super.startDestroy();
  }

  /**
   * Push a page view event to the javascript if the article is laid out and is currently the
   * visible one.
   */
  public void triggerPageViewInJSIfNeeded(final int page) {
    if (isLoadComplete() && isVisibleToUser) {
      AsyncToken token = destroyScope.token();
      Futures.addCallback(onScriptLoadFuture,
          new UncheckedCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              executeStatements(
                  String.format("dots.layout.triggerPageView && dots.layout.triggerPageView(%s);", page));
            }
          }, token);
    }
  }

  public void updateBottomMargin(int bottomMargin) {
    // Locale.US keeps %d in ASCII digits whatever the device locale.
    executeStatements(
        String.format(Locale.US, "dots.layout.setBottomMargin(%d);", bottomMargin));
  }

  /** The responder that answers this view's article bridge calls (news or magazine). */
  protected abstract ArticleBridgeResponder getBridgeResponder();
}
