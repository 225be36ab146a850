/*
 * Hosts inline page script in a WebView, exposes a Java bridge object to that script, and feeds it
 * a JSON payload of client settings and encoded content through a generated dots.loadContent call.
 * The constructor stores its arguments and then runs init, which applies the web settings, binds
 * an optional HTTP content handle, fills the JSON store, registers the bridge and builds the
 * gesture detectors. Until the script reports itself loaded through onScriptLoad, event
 * notifications are queued and executeStatements throws. Touch events pass through the gesture
 * detectors and a motion helper, and in legacy layout a lifted finger snaps the view to a whole
 * page. Teardown runs once, guarded by an atomic flag, and is posted automatically on detach
 * unless the caller turns that off.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Scroller;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.HttpContentService;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.android.dotslib.widget.DotsWebChromeClient;
import com.google.apps.dots.android.dotslib.widget.DotsWebViewClient;
import com.google.apps.dots.android.dotslib.widget.EventSupport;
import com.google.apps.dots.android.dotslib.widget.NoHorizontalScrollWebView;

/**
 * A WebView that communicates with its inline script through a JavaScript bridge.
 */
public class DotsWebView extends NoHorizontalScrollWebView implements EventSupport {

  /**
   * Used only to report exceptions that are suppressed in onTouchEvent.
   */
  private static final Logd LOGD = Logd.get(DotsWebView.class);

  // Name of javascript interface object.
  private static final String DOTS_BRIDGE = "dots_bridge";

  // Json keys;
  private static final String JSON_DATA_SERVER_BASE_URL = "serverBaseUrl";
  /**
   * Filled from the bound HTTP handle when there is one, otherwise from the database
   * exported-content URI.
   */
  private static final String JSON_DATA_ATTACHMENT_BASE_URL = "attachmentBaseUrl";

  // Webview info.
  private static final String JSON_DATA_CLIENT_PLATFORM = "clientPlatform";
  private static final String JSON_DATA_CLIENT_PLATFORM_VERSION = "clientPlatformVersion";
  private static final String JSON_DATA_CLIENT_PRODUCT = "clientProduct";
  private static final String JSON_DATA_CLIENT_VERSION = "clientVersion";
  /**
   * resetJsonStore always writes the fixed value 3 under this key.
   */
  private static final String JSON_DATA_LAYOUT_ENGINE_VERSION = "layoutEngineVersion";

  /**
   * Holds the negation of the tablet check, so any category that is not a tablet reports true.
   */
  private static final String JSON_DATA_IS_PHONE = "isPhone";
  /**
   * Holds the encoded HTML passed to setContent, and is reset to an empty string by
   * resetJsonStore.
   */
  private static final String JSON_DATA_CONTENT = "content";

  /**
   * Set to null in destroy.
   */
  protected NSActivity activity;
  protected final NormalEdition originalEdition;
  protected final Edition viewingEdition;
  protected final boolean useVerticalLayout;
  /**
   * Sees each touch event between onStartTouchEvent and onEndTouchEvent, and from these it reports
   * the fling direction used for page snapping.
   */
  protected final MotionHelper motionHelper;
  /**
   * Set to null in destroy, which is why onScriptLoad and notify check it before use.
   */
  protected DotsWebViewBridge bridge;
  /**
   * Created per view; its token is handed to the bridge, and the scope is stopped in destroy.
   */
  protected AsyncScope asyncScope;

  private GestureDetector gestureDetector;
  private ScaleGestureDetector scaleGestureDetector;
  private WebViewMagic webViewMagic;
  /**
   * Starts at 1 and is later set by onLayoutChange to the view width divided by the width of one
   * page, so it is the scale at which one page fills the view.
   */
  private float minZoomScale;
  /**
   * Starts from the WebView's own scale and afterwards changes only through updateScale.
   */
  private float scale;
  /**
   * Total width of all pages as computed in onLayoutChange; it stays 0 until the first layout
   * report.
   */
  private int contentWidth;
  /**
   * Bound only when useHttpContentService returns true, and unbound in destroy.
   */
  protected HttpContentService.Handle httpHandle;
  private DotsWebViewClient dotsClient;
  /**
   * Pending payload for the next loadContent; it becomes an empty object after each load and null
   * after destroy.
   */
  private ObjectNode jsonStore;
  private boolean isAttached;
  private boolean destroyOnDetach;
  /**
   * Event names received before the script was ready, delivered in arrival order by onScriptLoad;
   * duplicates are kept.
   */
  protected List<String> pendingNotifications;
  private static boolean didSetRenderPriority = false;
  protected boolean scriptReady;
  /**
   * Checked by every entry point that can run after teardown, since touch events can still arrive
   * after destroy.
   */
  protected AtomicBoolean isDestroyed;
  /**
   * False unless a subclass sets it; while false, page snapping and the scroll correction in
   * computeScroll are both skipped.
   */
  private boolean useLegacyLayout;
  protected boolean zoomable;
  /**
   * Set by the double-tap listener, causing the current touch event to be turned into a cancel.
   */
  private boolean isDoubleTapDown;

  /**
   * Fields read by init are assigned before the call at the end: makeBridge reads asyncScope and
   * the editions, and resetJsonStore reads useVerticalLayout.
   */
  public DotsWebView(
      NSActivity activity, NormalEdition originalEdition, Edition viewingEdition, boolean useVerticalLayout) {
    super(activity);
    pendingNotifications = Lists.newArrayList();
    destroyOnDetach = true;
    scriptReady = false;
    isDestroyed = new AtomicBoolean(false);
    asyncScope = AsyncScope.user();

    minZoomScale = 1;
    scale = getScale();
    contentWidth = 0;
    isDoubleTapDown = false;

    this.activity = activity;
    this.originalEdition = originalEdition;
    this.viewingEdition = viewingEdition;
    this.useVerticalLayout = useVerticalLayout;

    motionHelper = new MotionHelper(getContext());

    init(activity);
  }

  /**
   * Called from init during construction, so an override runs before the subclass constructor body
   * and cannot rely on the subclass's own fields.
   */
  protected boolean useHttpContentService() {
    return false;
  }

  /**
   * For a 800x600 view and a store of {"a":1}, this yields dots.loadContent(800, 600, {"a":1});
   * and the trailing semicolon lets executeStatements accept it.
   */
  private static String buildLoadContentJavaScript(int width, int height,
      ObjectNode jsonStore) {
    String jsonStoreString = jsonStore.toString();
    return String
        .format("dots.loadContent(%s, %s, %s);", width, height, jsonStoreString);
  }

  /** Override to provide the total number of pages. */
  protected int getPageCount() {
    // With the default of 1, snapToPage accepts only page 0, and onScrollChanged reports only page
    // 0.
    return 1;
  }

  /** Override to return the current page. */
  protected int getCurrentPage() {
    return 0;
  }

  /** Override to get notified whenever the current page changes. */
  protected void updateCurrentPage(int currentPage, int pageCount, boolean jumped) {
  }

  /**
   * Must run before destroy, because destroy sets webViewMagic to null.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setZoomable(boolean zoomable) {
    this.zoomable = zoomable;
    WebSettings settings = getSettings();
    settings.setBuiltInZoomControls(zoomable);
    // Smooth transitions and the display-zoom-controls switch exist only from API 11, hence the
    // version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      settings.setEnableSmoothTransition(zoomable);
      settings.setDisplayZoomControls(false);
    }
    webViewMagic.setEnabled(zoomable);
  }

  /**
   * Always false, regardless of the current zoom state.
   */
  @Deprecated
  @Override
  public boolean canZoomOut() {
    return false;
  }

  @Deprecated
  @Override
  public boolean canZoomIn() {
    return false;
  }

  private float getMinZoomScale() {
    return minZoomScale;
  }

  /**
   * Compares the current scale with the fit-page scale; with a minimum of 0.5, a scale of 0.54
   * gives 1.08 and counts as zoomed out, while 0.6 gives 1.2 and does not.
   */
  private boolean isAlmostZoomedOut() {
    return (scale / getMinZoomScale()) < 1.1f;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  private void init(NSActivity activity) {
    webViewMagic = new WebViewMagic(this);
    // Created here because onTouchEvent, computeScroll and snapToPage all use it without checking
    // for null until destroy clears it.
    scroller = new Scroller(getContext());
    // The handle is bound before resetJsonStore below, so the attachment base URL comes from the
    // handle whenever one exists.
    final HttpContentService httpContentService = useHttpContentService()
        ? NSDepend.httpContentService()
        : null;
    if (httpContentService != null) {
      httpHandle = httpContentService.bind();
    }
    NSDepend.webViewTracker().startWebView();

    WebSettings settings = getSettings();
    // Disables file access and every cache, and enables JavaScript and DOM storage for the inline
    // script.
    settings.setAllowFileAccess(false);
    settings.setAppCacheEnabled(false);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDatabaseEnabled(false);
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptEnabled(true);
    settings.setPluginState(WebSettings.PluginState.OFF);
    settings.setSupportMultipleWindows(false);
    settings.setSupportZoom(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      // Sets a property that WebSettings has no public setter for, using a helper, on API 15 and
      // above.
      WebViewMagic.setWebSettingsProperty(settings, "use_minimal_memory", "false");
    }

    setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Consume long clicks.
        return true;
      }
    });

    if (!didSetRenderPriority) {
      // Only called once per process.
      didSetRenderPriority = true;
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    resetJsonStore();

    setWebChromeClient(new DotsWebChromeClient(activity));
    setVerticalScrollBarEnabled(useVerticalLayout);
    setHorizontalScrollBarEnabled(false);

    // Overridable; it runs after asyncScope is set because the default bridge takes the scope's
    // token.
    bridge = makeBridge(activity);
    addJavascriptInterface(bridge, DOTS_BRIDGE);
    // The view stays unfocusable until the script sends a focus event.
    setFocusable(false);

    gestureDetector =
        new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onDoubleTap(MotionEvent e) {
            // The flag is set before onTouchEvent reaches its switch, so the event that completed
            // the double tap is cancelled there.
            isDoubleTapDown = true;
            onZoomAttempt();
            // The zoom hook runs on every double tap, but the tap counts as handled only when
            // zooming is enabled.
            return zoomable && DotsWebView.this.handleDoubleTap((int) e.getX(), (int) e.getY());
          }
        });

    scaleGestureDetector =
        new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
              @Override
              public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // Changes within one percent return false, and the detector then keeps
                // accumulating movement; for example, three steps of 1.005 add up to about 1.015
                // before one is handled.
                if (scale < 0.99f || scale > 1.01f) {
                  onZoomAttempt();
                  return true;
                }
                return false;
              }
            });
  }

  /**
   * Builds a fresh object holding the server and attachment URLs, device and client details, an
   * empty content entry and the layout flag; loadContent later leaves an empty object rather than
   * calling this method.
   */
  protected void resetJsonStore() {
    final ServerUris serverUris = NSDepend.serverUris();
    jsonStore = JsonNodeFactory.instance.objectNode();
    putIntoJsonStore(JSON_DATA_SERVER_BASE_URL, serverUris.getBaseUri().toString());
    String attachmentBaseUrl = null;
    if (httpHandle != null) {
      attachmentBaseUrl = httpHandle.getExportedContentBaseUri().toString();
    } else {
      attachmentBaseUrl = DatabaseConstants.Attachments.exportedContentUri().toString();
    }
    putIntoJsonStore(JSON_DATA_ATTACHMENT_BASE_URL, attachmentBaseUrl);
    putIntoJsonStore(JSON_DATA_IS_PHONE, !NSDepend.util().getDeviceCategory().isTablet());
    putIntoJsonStore("deviceCategory", NSDepend.util()
        .getDeviceCategory().toString().toLowerCase());
    putIntoJsonStore(JSON_DATA_CLIENT_PLATFORM, "android");
    putIntoJsonStore(JSON_DATA_CLIENT_PLATFORM_VERSION, android.os.Build.VERSION.SDK_INT);
    putIntoJsonStore(JSON_DATA_CLIENT_PRODUCT, "ns");
    putIntoJsonStore(JSON_DATA_CLIENT_VERSION, AndroidUtil.getVersionName(getContext()));
    putIntoJsonStore(JSON_DATA_LAYOUT_ENGINE_VERSION, 3);
    putIntoJsonStore(JSON_DATA_CONTENT, "");
    putIntoJsonStore("useVerticalLayout", useVerticalLayout);
  }

  /**
   * Hook called on every double tap and on pinches that pass the one percent threshold.
   */
  protected void onZoomAttempt() {}

  /**
   * Call with false during lifecycle callbacks to prevent this view from being destroyed if it
   * becomes detached from the view hierarchy.
   */
  public void destroyOnDetach(boolean b) {
    destroyOnDetach = b;
    // When the flag is turned back on while already detached, no detach callback will come again,
    // so teardown is posted right away.
    if (b && !isAttached) {
      postDestroy();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    NSDepend.webViewTracker().enterWebView();
    isAttached = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isAttached = false;
    // Posted rather than called directly, so teardown runs later on the UI thread and not inside
    // the detach callback.
    if (destroyOnDetach) {
      postDestroy();
    }
    NSDepend.webViewTracker().exitWebView();
  }

  /**
   * Calls {@link #destroy()} on this webview's UI thread.
   */
  public void postDestroy() {
    post(new Runnable() {
      @Override
      public void run() {
        destroy();
      }
    });
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("deprecation")
  @Override
  public void destroy() {
    // Makes repeated calls a no-op, for example a direct destroy followed by one posted on detach.
    if (isDestroyed.get()) {
      return;
    }
    if (httpHandle != null) {
      httpHandle.unbind();
      httpHandle = null;
    }
    // Before API 11, caches, history and the displayed page are also cleared by hand.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      clearCache(true);
      stopLoading();
      freeMemory();
      clearHistory();
      clearView();
      System.gc();
    }
    // Set before the remaining teardown, so touch, focus, snapping and script calls that arrive
    // afterwards return early.
    isDestroyed.set(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // removeJavascriptInterface is only available from API 11.
      removeJavascriptInterface(DOTS_BRIDGE);
    }
    asyncScope.stop();
    bridge.clearReferences();
    bridge = null;
    // Passing null also clears dotsClient, so forceInterceptNextUrl and onLayoutChange stop
    // forwarding.
    setDotsWebViewClient(null);
    stopLoading();
    onPause();

    activity = null;
    jsonStore = null;
    scroller = null;
    gestureDetector = null;
    scaleGestureDetector = null;
    webViewMagic = null;

    try {
      // An IllegalArgumentException from the platform destroy is caught and ignored.
      super.destroy();
    } catch (IllegalArgumentException e) {
    }
  }

  protected DotsWebViewBridge makeBridge(NSActivity activity) {
    return new DotsWebViewBridge(activity, this, asyncScope.token(), null, originalEdition, viewingEdition);
  }

  public void forceInterceptNextUrl() {
    if (dotsClient != null) {
      dotsClient.forceInterceptNextUrl();
    }
  }

  /**
   * A client set after the script has loaded still receives onReady at once, because the ready
   * signal was already sent.
   */
  public void setDotsWebViewClient(DotsWebViewClient client) {
    super.setWebViewClient(client);
    dotsClient = client;
    if (scriptReady && client != null) {
      client.onReady();
    }
  }

  /**
   * The only way scale changes after construction; page math and zoom checks all read this value.
   */
  public void updateScale(float scale) {
    this.scale = scale;
  }

  @Override
  public int getContentWidth() {
    return contentWidth;
  }

  protected Scroller scroller;

  /**
   * touchDownPage records the page at ACTION_DOWN, so a fling moves exactly one page from where
   * the gesture started.
   */
  protected boolean isTouchDown;
  protected int touchDownPage;
  /**
   * Last coordinates passed to scrollTo, with the coordinate off the layout axis forced to 0.
   */
  protected int lastScrollToX;
  protected int lastScrollToY;

  @Override
  public void computeScroll() {
    super.computeScroll();
    // Runs only in legacy layout while not zoomed in; stopped is true when the real scroll
    // position still equals the last requested one.
    if (scroller != null && useLegacyLayout() && (!zoomable || isAlmostZoomedOut())) {
      boolean stopped = useVerticalLayout ? lastScrollToY == getScrollY() :
          lastScrollToX == getScrollX();
      // Applies the scroller position while its animation runs, and also, when not zoomable and
      // the finger is up, whenever the real position has drifted from the last request.
      if (scroller.computeScrollOffset() || (!isTouchDown && !stopped && !zoomable)) {
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // We don't want any fancy overscroll at page boundaries.
        scrollTo(x, y);
      }
    }
  }

  @Override
  public void scrollTo(int x, int y) {
    // In vertical layout x is always 0; in horizontal non-zoomable layout y is forced to 0, so
    // scrollTo(500, 40) becomes super.scrollTo(500, 0).
    lastScrollToX = useVerticalLayout ? 0 : x;
    lastScrollToY = useVerticalLayout ? y : 0;
    super.scrollTo(lastScrollToX, (zoomable || useVerticalLayout) ? y : 0);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);

    // Integer halves of the view size are used, so the page test looks at the view center.
    float pageWidth = getWidth() / 2;
    float pageHeight = getHeight() / 2;
    // Pages at the center of the view before and after the scroll
    int oldp = calculateClosestPage(oldl + pageWidth, oldt + pageHeight);
    int newp = calculateClosestPage(l + pageWidth, t + pageHeight);
    int pageCount = getPageCount();
    // Only a real change of page within range is reported.
    if (newp != oldp && newp < pageCount) {
      updateCurrentPage(newp, pageCount, true);
    }
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // A destroyed view always refuses focus.
    return isDestroyed.get() ? false : super.requestFocus(direction, previouslyFocusedRect);
  }

  private boolean ignoreEvent() {
    // Always false, so trackball events are reported unhandled and never reach the WebView.
    return false;
  }

  // Out of bounds scrolling
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  @Override
  protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    // With over-scroll mode NEVER, over-scroll is only applied while touching or when zoomable;
    // over-scroll from a fling or animation is dropped.
    if (isTouchDown || zoomable || getOverScrollMode() != OVER_SCROLL_NEVER) {
      super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
  }

  /**
   * Warning: onTouchEvent may be called after destroy() is called.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (isDestroyed.get()) {
      return false;
    }

    // Both detectors see the original event before its action may be rewritten below.
    gestureDetector.onTouchEvent(ev);
    scaleGestureDetector.onTouchEvent(ev);
    motionHelper.onStartTouchEvent(ev);

    // Kept so that the event whose flag is cleared below still skips snapping.
    boolean wasDoubleTapDown = isDoubleTapDown;
    if (isDoubleTapDown) {
      // The rewritten event reaches the cancel branch, which clears the flag again, so only this
      // one event is cancelled.
      ev.setAction(MotionEvent.ACTION_CANCEL);
    }

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        isTouchDown = true;
        touchDownPage = getCurrentPage();
        if (!scroller.isFinished()) {
          scroller.abortAnimation();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        isTouchDown = false;
        isDoubleTapDown = false;
        if (!scroller.isFinished()) {
          scroller.abortAnimation();
        }
        // Snap to a page unless zoomed in or following a double tap
        if ((!zoomable || isAlmostZoomedOut()) && !wasDoubleTapDown) {
          MotionHelper$FlingDirection direction = motionHelper.getFlingDirection();
          if ((useVerticalLayout ? MotionHelper$FlingDirection.DOWN : MotionHelper$FlingDirection.RIGHT) == direction) {
            if (snapToPage(touchDownPage - 1)) {
              // Cancelling the event after a successful snap stops the WebView's own fling from
              // fighting the page animation.
              ev.setAction(MotionEvent.ACTION_CANCEL);
            }
          } else if ((useVerticalLayout ? MotionHelper$FlingDirection.UP : MotionHelper$FlingDirection.LEFT) == direction) {
            if (snapToPage(touchDownPage + 1)) {
              ev.setAction(MotionEvent.ACTION_CANCEL);
            }
          } else {
            snapToClosestPage();
          }
        }
        if (!motionHelper.getDidScrollX(ev) && motionHelper.getDidScrollY(ev)) {
        }
        break;
    }

    motionHelper.onEndTouchEvent(ev);

    // Passes the width of one page, for example 2400 / 3 = 800.
    webViewMagic.trySetZoomOverviewWidth(getContentWidth() / getPageCount());
    boolean r = false;
    try {
      r = super.onTouchEvent(ev);
    } catch (Exception ex) {
      // Suppress exceptions from within the WebView.
      LOGD.w(ex, "Suppressing exception from WebView onTouchEvent");
    }
    webViewMagic.tryDismissZoomController();
    return r;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    return ignoreEvent();
  }

  private int calculateClosestPage(float scrollX, float scrollY) {
    // Converts the view position to content units by dividing by scale, then takes that fraction
    // of the content size times the page count and truncates it.
    return useVerticalLayout ?
        (int) ((scrollY / scale) / getContentHeight() * getPageCountFromScroll()) :
        (int) ((scrollX / scale) / getContentWidth() * getPageCountFromScroll());
  }

  private int calculateClosestPage() {
    // Uses the center of the view in scroll coordinates.
    return calculateClosestPage(getWidth() / 2f + getScrollX(), getHeight() / 2f + getScrollY());
  }

  private void snapToClosestPage() {
    snapToPage(calculateClosestPage());
  }

  /**
   * Divides the scroll range by the visible extent, adjusted from the current scale back to the
   * fit-page scale; for example, an extent of 800 at scale 1 and minimum 1 with a range of 2400
   * rounds to 3.
   */
  public int getPageCountFromScroll() {
    if (useVerticalLayout) {
      float height = computeVerticalScrollExtent() * scale / getMinZoomScale();
      return Math.round(computeVerticalScrollRange() / height);
    }
    float width = computeHorizontalScrollExtent() * scale / getMinZoomScale();
    return Math.round(computeHorizontalScrollRange() / width);
  }

  /**
   * Page size in view pixels, converted to the current zoom; for example, width 800, minimum 0.5,
   * scale 0.5 and page 2 give 800/0.5*0.5*2 = 1600.
   */
  protected int getScrollOffset(int page) {
    return Math.round((useVerticalLayout ? getHeight() : getWidth()) / getMinZoomScale() * scale * page);
  }

  // @return Whether there was a jump (if not, an animation may still occur)
  protected boolean snapToPage(int page) {
    // Out-of-range pages and non-legacy layout both return false, and touch handling then lets the
    // event through unchanged.
    if (isDestroyed.get() || !useLegacyLayout()) {
      return false;
    }
    int pageCount = getPageCount();
    if (page < 0 || page >= pageCount) {
      return false;
    }
    // The new page is reported before the animation starts, not when it finishes.
    updateCurrentPage(page, pageCount, true);
    int scrollDestination = getScrollOffset(page);
    int dx = useVerticalLayout ? 0 : scrollDestination - getScrollX();
    int dy = useVerticalLayout ? scrollDestination - getScrollY() : 0;
    // The scroller only computes positions; postInvalidate leads to computeScroll, which applies
    // them frame by frame.
    scroller.startScroll(getScrollX(), getScrollY(), dx, dy);
    postInvalidate();
    return true;
  }

  protected boolean useLegacyLayout() {
    return useLegacyLayout;
  }

  protected void setUseLegacyLayout(boolean legacy) {
    useLegacyLayout = legacy;
  }

  /**
   * Works in content coordinates; past 1.5 times the fit-page scale it zooms back out to the whole
   * page, otherwise it zooms to 1.95 times that scale around the tap, and it always reports the
   * tap as handled.
   */
  private boolean handleDoubleTap(int x, int y) {
    int page = calculateClosestPage(getScrollX() + x, getScrollY() + y);
    // rectangles are assumed to be in content coordinates
    float minScale = getMinZoomScale();
    float contentWidth = getWidth() / minScale;
    float contentHeight = getHeight() / minScale;
    int xLeft = (int) (page * contentWidth);
    int xRight = (int) ((page + 1) * contentWidth);

    if (scale > minScale * 1.5f) {
      // Zoom all the way out to fit the page
      Rect rect = new Rect(xLeft, 0, xRight, (int) contentHeight);
      webViewMagic.tryCenterFitRect(rect);
    } else {
      // Magnify and center the double-tapped region
      float magnificationFactor = minScale * 1.95f;
      float tapPointX = (getScrollX() + x) / scale;
      float tapPointY = (getScrollY() + y) / scale;
      // For an 800x1200 view at scales of 1, a tap at (400, 600) with no scroll gives the
      // rectangle (194, 292, 605, 907).
      float rectHalfWidth = getWidth() / magnificationFactor * 0.5f;
      float rectHalfHeight = getHeight() / magnificationFactor * 0.5f;
      int logicalLeft = (int) (tapPointX - rectHalfWidth);
      int logicalTop = (int) (tapPointY - rectHalfHeight);
      int logicalRight = (int) (tapPointX + rectHalfWidth);
      int logicalBottom = (int) (tapPointY + rectHalfHeight);
      Rect rect = new Rect(logicalLeft, logicalTop, logicalRight, logicalBottom);
      // Restrict to page boundaries, with one extra pixel on the left edge.
      if (rect.left < xLeft) {
        // For example, a left edge at -20 on page 0 moves right by 21, so the rectangle starts at
        // 1.
        rect.offset(xLeft - rect.left + 1, 0);
      }
      if (rect.right > xRight) {
        rect.offset(xRight - rect.right, 0);
      }
      webViewMagic.tryCenterFitRect(rect);
    }
    return true;
  }

  public void executeStatements(String... statements) {
    // After teardown this returns silently, but before the script is ready it throws, even when no
    // statements are given.
    if (isDestroyed.get()) {
      return;
    }
    ensureScriptReady();
    if (statements.length == 0) {
      return;
    }
    StringBuilder javascriptStatements = new StringBuilder();
    javascriptStatements.append("javascript:");
    // The statements are checked while the URL is being built, so one null or unterminated
    // statement means none of them run; a call with "a();" and "b();" loads javascript:a();b();.
    for (String statement : statements) {
      if (null == statement) {
        throw new NullPointerException("Statement is null");
      }
      if (!statement.endsWith(";")) {
        throw new IllegalArgumentException("Missing semicolon: " + statement);
      }
      javascriptStatements.append(statement);
    }
    loadUrl(javascriptStatements.toString());
  }

  public void onScriptLoad() {
    // The client is told the script is ready before any queued events are delivered.
    scriptReady = true;
    if (dotsClient != null) {
      dotsClient.onReady();
    }
    if (bridge != null) {
      for (String event : pendingNotifications) {
        bridge.notify(event);
      }
    }
    // The queue is cleared even when there is no bridge, so events queued in that case are
    // dropped.
    pendingNotifications.clear();
  }

  /**
   * A null key throws; an existing key is replaced by the new value.
   */
  public void putIntoJsonStore(String key, String value) {
    Preconditions.checkNotNull(key);
    jsonStore.put(key, value);
  }

  public void putIntoJsonStore(String key, int value) {
    Preconditions.checkNotNull(key);
    jsonStore.put(key, value);
  }

  public void putIntoJsonStore(String key, boolean value) {
    Preconditions.checkNotNull(key);
    jsonStore.put(key, value);
  }

  public void putIntoJsonStore(String key, ObjectNode value) {
    Preconditions.checkNotNull(key);
    jsonStore.put(key, value);
  }

  public void putIntoJsonStore(String key, ArrayNode value) {
    Preconditions.checkNotNull(key);
    jsonStore.put(key, value);
  }

  public void setContent(String encodedHtml) {
    putIntoJsonStore(JSON_DATA_CONTENT, encodedHtml);
  }

  /**
   * Loads the content of jsonStore into the desired destination.
   */
  public void loadContent() {
    // Uses the view size at the moment of the call, so it should run after layout has given the
    // view its size.
    String loadClause = buildLoadContentJavaScript(getWidth(), getHeight(), jsonStore);
    executeStatements(loadClause);
    // Entries put after this point go into the next payload only.
    jsonStore = JsonNodeFactory.instance.objectNode();
  }

  public void onLayoutChange(int pageCount, boolean isDone, int contentWidth,
      int contentHeight) {
    // contentWidth here is the width of one page; a view 800 wide with pages 1600 wide gives a
    // minimum of 0.5, and three such pages give a total of 4800.
    minZoomScale = (float) getWidth() / contentWidth;
    this.contentWidth = pageCount * contentWidth;
    if (dotsClient != null) {
      dotsClient.onLayoutChange(pageCount, isDone, contentWidth, contentHeight);
    }
  }

  private void ensureScriptReady() {
    if (!scriptReady) {
      throw new IllegalStateException("Method depends on inline script being fully loaded");
    }
  }

  /**
   * Triggered by a focus event from the script; focus can be taken only while the view is not
   * destroyed.
   */
  protected void onFocus() {
    setFocusable(true);
    requestFocus();
  }

  protected void onBlur() {
    setFocusable(false);
  }

  @Override
  public void notify(String eventName, Object... args) {
    // Focus and blur are acted on locally at once, even before the script is ready.
    if ("focus".equals(eventName)) {
      onFocus();
    } else if ("blur".equals(eventName)) {
      onBlur();
    }
    if (scriptReady) {
      if (bridge != null) {
        // Only the event name is forwarded; the extra arguments are not passed to the bridge.
        bridge.notify(eventName);
      }
    } else {
      pendingNotifications.add(eventName);
    }
  }
}
