/*
 * Hosts a web page inside a scrolling list. It loads a widget or post url with a Referer header,
 * tracks a load state (created, loading, loaded, unloaded), and passes vertical scroll it cannot
 * use to a nested scrolling parent. loadConfig and loadDelayedContents$ar$ds load at once, while
 * scheduleLoad posts a LoadRunnable after thirty seconds; onProgressChanged marks the load done
 * once progress reaches progressThreshold. onTouchEvent offers each drag step to nestedHelper
 * before and after the page scrolls, and overScrollBy forwards vertical overscroll clamped at an
 * edge. onScrollChanged reports the page index to articleEventHandler.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.reading.ArticleEventHandler;
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$EventHandler;
import com.google.apps.dots.android.modules.widgets.DelayedContentWidget$LoadState;
import com.google.apps.dots.android.modules.widgets.HasLoadState;
import com.google.apps.dots.android.modules.widgets.LoadStateHelper;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Supplier;

import j$.time.Duration;
import j$.time.Instant;

import java.util.HashMap;
import java.util.Map;

import unnamed.ArticleRequestParams;
import unnamed.UiThread;
import unnamed.PageContext;
import unnamed.AccountProvider;
import unnamed.ProgressListener;
import unnamed.ContentPolicy;
import unnamed.PageLoader;
import unnamed.WebViewUtil;
import unnamed.LoadListener;
import unnamed.ScrollStateCallback;
import unnamed.LoadStateTracker;
import unnamed.LinkWidgetConfig;
import unnamed.LoadRunnable;
import unnamed.BackCallback;
import unnamed.BackCallbackImpl;
import unnamed.ChromeClient;
import unnamed.LinkWebViewClient;
import unnamed.BaseWebView;
import unnamed.WidgetConfig;
import unnamed.WidgetCallbacks;
import unnamed.ConfigProvider;
import unnamed.NestedScrollingChildCompat;
import unnamed.NestedScrollingHelper;

/**
 * A web view that supports scrolling nested in RecyclerView, and can load parameterizable link
 * widgets.
 */
public class LinkWidget extends BaseWebView
    implements NestedScrollingChildCompat, LoadListener, ScrollStateCallback, HasLoadState {

  /**
   * Scroll type codes handed to nestedHelper: TYPE_TOUCH for drags seen in onTouchEvent,
   * TYPE_NON_TOUCH for overscroll in overScrollBy that does not come from a touch event.
   */
  private static final int TYPE_TOUCH = 0;
  private static final int TYPE_NON_TOUCH = 1;

  /**
   * Values kept by loadState. scheduleLoad starts only from CREATED or UNLOADED, loadConfig loads
   * at once only in CREATED, and onProgressChanged moves LOADING to LOADED.
   */
  private static final int STATE_CREATED = 1;
  private static final int STATE_LOADING = 2;
  private static final int STATE_LOADED = 3;
  private static final int STATE_UNLOADED = 4;

  /**
   * Keeps the enabled flag and the current nested scrolling parent for each scroll type; every
   * nested scrolling method below delegates to it.
   */
  private final NestedScrollingHelper nestedHelper = new NestedScrollingHelper(this);
  public ChromeClient chromeClient;
  /**
   * Given to LinkWebViewClient as its last argument, beside the loadListener parameter of
   * createWebViewClient.
   */
  public ArticleRequestParams loadListener;

  public ConfigProvider clientConfig;
  public WidgetCallbacks scrollCallbacks;

  /** Observes this webview's scroll: told the page index as it changes. */
  public ArticleEventHandler articleEventHandler;
  /**
   * Largest vertical scroll offset seen so far; onScrollChanged only ever raises it.
   */
  public int maxScrollOffset;

  /**
   * Told of each touch before any nested scroll handling. Its return value is ignored, so it
   * cannot consume the event.
   */
  public View.OnTouchListener touchListener;

  public View placeholderView;

  /** Inits time at epoch as we don't yet have a signal to start considering interaction. */
  public volatile Instant lastInteractionTime = Instant.EPOCH;

  /**
   * Load progress, in percent, at which a LOADING page counts as LOADED. loadConfig lowers it to
   * 25 for an early reveal, and nothing here sets it back to 75.
   */
  private int progressThreshold = 75;

  /** Handles the loading state machine. */
  public final LoadStateTracker loadState = new LoadStateTracker(this);

  /**
   * Walks back through the page's history; onBackPressedCallback disables itself when this reports
   * that nothing was handled.
   */
  public final BackCallback backCallback = new BackCallbackImpl(this);

  // url that reflects what is currently being loaded.
  public String url;

  /** The page's load state as the reading fragments see it; reports to their event handler. */
  public final LoadStateHelper loadStateHelper = new LoadStateHelper(this);
  /** The post's url, given by setUp(WebViewSetupOptions). */
  public String postUrl;
  /** Set when the options ask for a translation; null otherwise. */
  public WebViewTranslator translator;
  /** Whether the page's traffic is to be blocked (the fragment blocks it while not shown). */
  public Supplier<Boolean> blockTrafficSupplier;
  public View loadingView;
  public AsyncToken fragmentLifetimeToken;
  public UrlLoadingOverride urlLoadingOverride$ar$class_merging;
  public LinkWidgetWebChromeClient linkWidgetWebChromeClient;

  /** Back presses go back in the page's history; enabled while there is one to go back to. */
  public final OnBackPressedCallback onBackPressedCallback =
      new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
          // Once nothing is left to go back to, disabling the callback lets later back presses
          // reach the dispatcher's other callbacks instead of this page.
          if (!backCallback.handleBack()) {
            setEnabled(false);
          }
        }
      };

  /**
   * Wait between scheduleLoad marking the page LOADING and the LoadRunnable it posts running.
   */
  private static final Duration loadDelay = Duration.ofSeconds(30);
  public static final Duration shortDelay = Duration.ofMillis(1500);

  /**
   * Builds a new one-entry header map whose Referer value RefererUtil derives from the parsed url;
   * each loadUrl call in this class sends it.
   */
  public static Map<String, String> refererHeaders(Context context, String url) {
    Map<String, String> headers = new HashMap<>();
    headers.put(
        "Referer", RefererUtil.getRefererUri(context, Uri.parse(url)).toString());
    return headers;
  }

  @Override
  protected WebViewClient createWebViewClient(
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy, ArticleRequestParams loadListener) {
    // Hands the current values of clientConfig, articleEventHandler and placeholderView to the
    // client, so assigning those fields after this runs does not reach it.
    return new LinkWebViewClient(this, pageContext, loadListener, clientConfig, articleEventHandler, placeholderView,
            this.loadListener);
  }

  @Override
  protected WebChromeClient createChromeClient(
      Activity activity,
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy,
      ProgressListener progressListener) {
    // The new client is stored in chromeClient before being returned; the constructor separately
    // installs linkWidgetWebChromeClient through setWebChromeClient.
    chromeClient =
        new ChromeClient(
            this, activity, accountProvider, pageContext, pageLoader, contentPolicy, progressListener);
    return chromeClient;
  }

  /** Scroll percentage of this part of the view. */
  public final int scrollPercent(int wvScroll) {
    // The furthest the page can scroll is range minus extent. With range 3000 and extent 1000 that
    // is 2000, so wvScroll 500 gives 25. Content that fits (maxScroll 0) gives 0 instead of
    // dividing by zero, and results above 100 are capped.
    int maxScroll = computeVerticalScrollRange() - computeVerticalScrollExtent();
    int scrollPercent = maxScroll == 0 ? 0 : Math.min(100, (wvScroll * 100 / maxScroll));
    return scrollPercent;
  }

  /**
   * Total shift of this view in the window over the current drag, reset on ACTION_DOWN; it is
   * added back to the copies of later UP, CANCEL and other events passed to the page.
   */
  private int nestedScrollOffset;

  /** Clamps the over-scroll and hands vertical overscroll to the nested scrolling parent. */
  @Override
  protected boolean overScrollBy(
      int deltaX,
      int deltaY,
      int scrollX,
      int scrollY,
      int scrollRangeX,
      int scrollRangeY,
      int maxOverScrollX,
      int maxOverScrollY,
      boolean isTouchEvent) {
    // With nested scrolling off, the stock WebView overscroll handling applies unchanged.
    if (!isNestedScrollingEnabled()) {
      return super.overScrollBy(
          deltaX,
          deltaY,
          scrollX,
          scrollY,
          scrollRangeX,
          scrollRangeY,
          maxOverScrollX,
          maxOverScrollY,
          isTouchEvent);
    }
    final int overScrollMode = getOverScrollMode();
    final int contentWidth = computeHorizontalScrollRange();
    final int contentHeight = computeVerticalScrollRange();
    final int viewportWidth = computeHorizontalScrollExtent();
    final int viewportHeight = computeVerticalScrollExtent();
    boolean canScrollHorizontal = true;
    boolean canScrollVertical = true;

    // ALWAYS lets both axes overscroll, IF_CONTENT_SCROLLS allows only an axis whose content
    // exceeds the viewport, and NEVER or an unknown mode allows neither.
    switch (overScrollMode) {
      case OVER_SCROLL_ALWAYS:
        break;
      case OVER_SCROLL_IF_CONTENT_SCROLLS:
        canScrollHorizontal = contentWidth > viewportWidth;
        canScrollVertical = contentHeight > viewportHeight;
        break;
      case OVER_SCROLL_NEVER:
      default:
        canScrollHorizontal = false;
        canScrollVertical = false;
        break;
    }

    int newScrollX = scrollX + deltaX;
    if (!canScrollHorizontal) {
      maxOverScrollX = 0;
    }

    int newScrollY = scrollY + deltaY;
    if (!canScrollVertical) {
      maxOverScrollY = 0;
    }

    // The allowed range on each axis runs from minus the overscroll allowance to the scroll range
    // plus that allowance.
    int left = -maxOverScrollX;
    int right = maxOverScrollX + scrollRangeX;
    int top = -maxOverScrollY;
    int bottom = maxOverScrollY + scrollRangeY;

    boolean clampedX = false;
    if (newScrollX > right) {
      newScrollX = right;
      clampedX = true;
    } else if (newScrollX < left) {
      newScrollX = left;
      clampedX = true;
    }

    boolean clampedY = false;
    // Example: scrollRangeY 1000 with maxOverScrollY 0, scrollY 990 and deltaY 30 give 1020, which
    // is clamped to 1000 with clampedY true.
    if (newScrollY > bottom) {
      newScrollY = bottom;
      clampedY = true;
    } else if (newScrollY < top) {
      newScrollY = top;
      clampedY = true;
    }

    onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);
    final int type = isTouchEvent ? TYPE_TOUCH : TYPE_NON_TOUCH;
    // A vertical clamp is offered to the parent as one short nested scroll of deltaY, first as
    // pre-scroll and then as unconsumed distance. It is skipped while a touch-type nested scroll
    // has a parent, as during a drag that onTouchEvent already forwards.
    if (clampedY && !nestedHelper.hasNestedScrollingParent(TYPE_TOUCH)) {
      startNestedScrollOfType(type);
      nestedPreScroll(deltaY, null, null, type);
      nestedScroll(0, deltaY, null, type);
      stopNestedScrollOfType(type);
    }
    return clampedX || clampedY;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Any touch counts as interaction, even when nested scrolling is off.
    lastInteractionTime = Instant.now();
    if (touchListener != null) {
      touchListener.onTouch(this, ev);
    }
    if (!isNestedScrollingEnabled()) {
      return super.onTouchEvent(ev);
    }

    boolean eventAddedToVelocityTracker = false;
    // A copy is offset and handed to the page so the caller's event is left unchanged; the copy is
    // recycled before returning.
    final MotionEvent vtev = MotionEvent.obtain(ev);
    final int action = ev.getActionMasked();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // A new gesture starts with no accumulated shift and opens a fresh vertical nested scroll.
        nestedScrollOffset = 0;

        lastTouchY = (int) ev.getY();
        eventAddedToVelocityTracker = super.onTouchEvent(vtev);

        startNestedScrollOfType(TYPE_TOUCH);
        break;

      case MotionEvent.ACTION_MOVE:
        {
          final int y = (int) ev.getY();
          // A finger moving up gives a positive delta: from y 500 to y 480, deltaY is 20.
          int deltaY = lastTouchY - y;

          final int[] globalOffset = offsetBuffer, consumed = consumedBuffer;
          // By nestedPreScroll's parameter order, offsetBuffer receives what the parent consumed
          // and consumedBuffer receives how far this view moved in the window. deltaY keeps only
          // what the parent left, and the window shift is taken out of the touch position and the
          // copied event.
          if (nestedPreScroll(deltaY, globalOffset, consumed, TYPE_TOUCH)) {
            deltaY -= globalOffset[1];
            lastTouchY = y - consumed[1];
            vtev.offsetLocation(0, -consumed[1]);
            nestedScrollOffset += consumed[1];
          } else {
            lastTouchY = y;
          }

          eventAddedToVelocityTracker = super.onTouchEvent(vtev);

          // Scroll To overscroll
          if (nestedScroll(deltaY, getScrollY() > 0 ? 0 : deltaY, consumed, TYPE_TOUCH)) {
            // At or above the top of the page (scroll Y not above 0) the whole delta was offered
            // to the parent as unconsumed, otherwise none was. Any window shift this causes is
            // added to the running offset and the last touch position.
            nestedScrollOffset += consumed[1];
            lastTouchY -= consumed[1];
            break;
          }
          break;
        }

      case MotionEvent.ACTION_UP:
        // The end of a drag puts the accumulated shift back into the copy and closes the touch
        // nested scroll.
        vtev.offsetLocation(0, nestedScrollOffset);
        eventAddedToVelocityTracker = super.onTouchEvent(vtev);
        stopNestedScrollOfType(TYPE_TOUCH);
        break;

      case MotionEvent.ACTION_CANCEL:
        vtev.offsetLocation(0, nestedScrollOffset);
        eventAddedToVelocityTracker = super.onTouchEvent(vtev);
        stopNestedScrollOfType(TYPE_TOUCH);
        break;

      default:
        // Other actions, such as extra pointers, only get the shift applied; the nested scroll
        // stays open.
        vtev.offsetLocation(0, nestedScrollOffset);
        eventAddedToVelocityTracker = super.onTouchEvent(vtev);
    }

    vtev.recycle();

    return eventAddedToVelocityTracker;
  }

  private int lastTouchY;

  private final int[] consumedBuffer = new int[2];
  private final int[] offsetBuffer = new int[2];

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // heightFraction turns a scroll position into a page index one view height tall. The handler
    // hears only when that index changes, so scrolling within one page sends nothing.
    int oldPct = heightFraction(oldt);
    int newScrollPct = heightFraction(t);

    if (newScrollPct != oldPct && articleEventHandler != null) {
      articleEventHandler.onArticlePageChanged$ar$ds(newScrollPct);
    }

    int currentOffset = computeVerticalScrollOffset();
    if (currentOffset > maxScrollOffset) {
      maxScrollOffset = currentOffset;
    }
  }

  private int heightFraction(float scroll) {
    // The cast applies to scroll before the integer division, so with height 800 a scroll of 1700
    // gives 2. Before layout (height 0) it gives 0 instead of dividing by zero.
    return getHeight() > 0 ? (int) scroll / getHeight() : 0;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Skipped in layout editor previews; otherwise this widget becomes loadState's listener.
    if (!isInEditMode()) {
      setStateListener(this);
    }
  }

  @Override
  public void onStateChanged(ScrollStateCallback owner, int state) {
    // Copies the reported state into loadState as it is, with no check of the current state.
    loadState.setState(state);
  }


  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Key presses also count as interaction.
    lastInteractionTime = Instant.now();
    return super.onKeyUp(keyCode, event);
  }

  public LinkWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Nested scrolling starts enabled, so onTouchEvent and overScrollBy take the nested path
    // unless it is turned off.
    setNestedScrollingEnabled(true);

    // Focusable in touch mode so the view can take focus and receive key events such as those
    // onKeyUp records.
    setFocusable(true);
    setFocusableInTouchMode(true);

    // Drops the WebView marker from the user agent and appends the app's own token.
    WebSettings wvSettings = getSettings();
    String userAgentString = getSettings().getUserAgentString();
    userAgentString = userAgentString.replace("; wv", "");
    int cachedVersion = WebViewUtil.cachedVersion;
    // The token is the fixed app name, a slash and the app version from WebViewUtil, added after
    // one space.
    wvSettings.setUserAgentString(
        userAgentString + " "
            + String.format("%s/%s", "GNews Android", Integer.valueOf(WebViewUtil.getAppVersion(context))));
    // The page's chrome client: hands its load progress to onProgressChanged, its popups to the page.
    setWebChromeClient(linkWidgetWebChromeClient = new LinkWidgetWebChromeClient(this,
        CardCallbacks.getActivity(context), NSDepend.prefs(), NSDepend.uriDispatcher(),
        NSDepend.webViewUriWhitelist(), NSDepend.webviewHttpClientPool(),
        NSDepend.nsContentInputStreamProviderFactory()));
  }

  public LinkWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LinkWidget(Context context) {
    this(context, null);
  }

  @Override
  protected void configureSettings() {
    // Runs again on each setUp call, so these settings are reapplied then.
    super.configureSettings();

    setContentDescription(null);

    WebSettings settings = getSettings();
    // A wide viewport with overview mode lays the page out at its declared viewport width and
    // zooms out to fit the view. Pinch zoom is on, but the on-screen zoom buttons are hidden.
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setDomStorageEnabled(true);
    settings.setDatabaseEnabled(true);
    // With multiple windows supported, a page opening a new window goes through the chrome
    // client's window creation instead of replacing this page.
    settings.setSupportMultipleWindows(true);

    // Enable 3rd party cookies.
    {
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    /**
     * Enable mixed content capability. This enables mixed HTTPS/HTTP loading on the same web page.
     *
     * <p>See {@code MixedContentMode}.
     */
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
  }

  public final void setStateListener(LoadListener ls) {
    // Only one listener is kept; a later call replaces the earlier one.
    loadState.listener = ls;
  }

  @Override
  public final boolean isLoaded() {
    return loadState.isLoaded();
  }

  @Override
  protected void onProgressChanged(int newProgress) {
    // Only the first progress update at or above the threshold acts. With 75, progress 60 is
    // ignored, and 80 sets LOADED, clears the background and reports LOADED, after which the state
    // is no longer LOADING.
    if (loadState.getState() == STATE_LOADING && newProgress >= progressThreshold) {
      loadState.setState(STATE_LOADED);
      setBackground(null);
      loadStateHelper.setLoadState(DelayedContentWidget$LoadState.LOADED);
    }
  }

  /**
   * Returns before the view is torn down: super.destroy runs on the UI thread two seconds later,
   * so the widget still exists in that gap.
   */
  @Override
  public void destroy() {
    // Destroys the web view after a delay of two seconds.
    UiThread.postDelayed(super::destroy, 2000L);
  }

  /** Applies a widget config and loads its url if nothing has been loaded yet. */
  public final void loadConfig(WidgetConfig configIn) {
    // A new config starts with no recorded interaction.
    lastInteractionTime = Instant.EPOCH;
    LinkWidgetConfig config = (LinkWidgetConfig) configIn;
    // earlyReveal only lowers the threshold; a later config without it leaves it at 25.
    if (config.earlyReveal) {
      progressThreshold = 25;
    }
    // Autoplay lets media start without a user gesture.
    boolean play = autoplayEnabled = config.autoplay;
    getSettings().setMediaPlaybackRequiresUserGesture(!play);
    url = config.url;

    // The url is always stored, but only a widget still in CREATED loads it here; in any other
    // state this call only updates url.
    if (loadState.getState() == STATE_CREATED) {
      loadUrl(url, refererHeaders(getContext(), url));
    }
  }

  /**
   * The methods from the older single-type nested scrolling interface all act on TYPE_TOUCH.
   */
  @Override
  public final void stopNestedScroll() {
    nestedHelper.stopNestedScroll(TYPE_TOUCH);
  }

  @Override
  public final void setNestedScrollingEnabled(boolean enabled) {
    nestedHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public final boolean isNestedScrollingEnabled() {
    return nestedHelper.nestedScrollingEnabled;
  }

  @Override
  public final boolean startNestedScroll(int axes) {
    return nestedHelper.startNestedScroll(axes, TYPE_TOUCH);
  }

  @Override
  public final boolean hasNestedScrollingParent() {
    return nestedHelper.hasNestedScrollingParent(TYPE_TOUCH);
  }

  /**
   * Vertical only: the horizontal delta passed on is 0.
   */
  public final boolean nestedPreScroll(
      int dy, int[] consumed, int[] offsetInWindow, int type) {
    return nestedHelper.dispatchNestedPreScroll(0, dy, consumed, offsetInWindow, type);
  }

  /**
   * Reports dyConsumed and dyUnconsumed to the parent with zero horizontal movement and no
   * consumed array.
   */
  public final boolean nestedScroll(
      int dyConsumed,
      int dyUnconsumed,
      int[] offsetInWindow,
      int type) {
    return nestedHelper.dispatchNestedScroll(
        0, dyConsumed, 0, dyUnconsumed, offsetInWindow, type, null);
  }

  @Override
  public final boolean dispatchNestedPreScroll(
      int dx, int dy, int[] consumed, int[] offsetInWindow) {
    return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH);
  }

  @Override
  public final boolean dispatchNestedScroll(
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
    return nestedHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, TYPE_TOUCH, null);
  }

  @Override
  public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  /**
   * Starts on the vertical axis only; a parent that accepts only scrolls including the horizontal
   * axis, such as PagerRecyclerView, refuses it.
   */
  public final void startNestedScrollOfType(int type) {
    nestedHelper.startNestedScroll(SCROLL_AXIS_VERTICAL, type);
  }

  public final void stopNestedScrollOfType(int type) {
    nestedHelper.stopNestedScroll(type);
  }

  /** Marks the widget as loading and posts a delayed task for it. */
  public final void scheduleLoad() {
    // Setting LOADING before posting means repeated calls during the thirty-second wait post
    // nothing more; a LOADING or LOADED widget is left alone.
    int state = getLoadState();
    if (state == STATE_CREATED || state == STATE_UNLOADED) {
      loadState.setState(STATE_LOADING);
      executors.main().executeDelayed(
          new LoadRunnable(LinkWidget.this),
          loadDelay);
    }
  }

  public final int getLoadState() {
    return loadState.getState();
  }

  public final void setDelayedLoadEventHandler(DelayedContentWidget$EventHandler eventHandler) {
    loadStateHelper.eventHandler = eventHandler;
  }

  public final boolean isTranslatable() {
    return translator != null;
  }

  /** Takes the page's options: its url, and a translator when it is to be translated. */
  public final void setUp(WebViewSetupOptions options) {
    // Reapplies the WebView settings each time, then replaces postUrl and the translator. Without
    // shouldTranslate the translator is cleared, so isTranslatable turns false.
    configureSettings();
    postUrl = options.postUrl();
    translator =
        options.shouldTranslate()
            ? new WebViewTranslator(
                options.optSourceLanguage(),
                options.optTargetLanguage(),
                options.optTranslateListener$ar$class_merging())
            : null;
  }

  /** Starts loading the post's url now. */
  public final void loadDelayedContents$ar$ds() {
    // Loads postUrl straight away whatever the current state, so setUp must have supplied it
    // first; onProgressChanged later moves LOADING to LOADED.
    loadState.setState(STATE_LOADING);
    loadStateHelper.setLoadState(DelayedContentWidget$LoadState.LOADING);
    loadUrl(postUrl, refererHeaders(getContext(), postUrl));
  }
}
