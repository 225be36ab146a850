package com.google.apps.dots.android.dotslib.widget.magazines;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Scroller;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.magazines.WebPartActivity;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.dotslib.provider.WebDataContentProvider;
import com.google.apps.dots.android.dotslib.uri.UriDispatcher;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.DotsMathUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.MotionHelper;
import com.google.apps.dots.android.dotslib.util.MotionHelper.FlingDirection;
import com.google.apps.dots.android.dotslib.widget.DotsWebChromeClient;
import com.google.apps.dots.android.dotslib.widget.EventSupport;
import com.google.apps.dots.android.dotslib.widget.WebViewMagic;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsNativeBody;
import com.google.protos.dots.DotsShared;

/**
 * A part of a magazine containing external content displayed within an InlineFrame.
 */
public class WebPartView extends WebView implements EventSupport, NativeWidget {
  private static final Logd LOGD = Logd.get(WebPartView.class);
  /**
   * URLs with this scheme are never loaded; shouldOverrideUrlLoading turns them into nav-to-page
   * events.
   */
  private static final String NAV_TO_SCHEME = "navto";
  /**
   * Run in the page through executeJavascript, and only when this part snaps to pages.
   */
  private static final String DOTS_NATIVEBODY_REQUEST_COLLECT_SNAP_POINTS =
      "javascript:dots.nativeBody.requestCollectSnapPoints()";
  // How long after a touch a navigation still counts as caused by the user.
  private static final long INTERACTION_TIMEOUT_MILLIS = 500;
  /**
   * Bit flags that are ORed together and passed to postMethod, which runs each set step in the
   * fixed order reset, inject, load-complete.
   */
  private static final int JAVASCRIPT_INTERFACE_RESET = 0x01;
  private static final int JAVASCRIPT_INTERFACE_INJECT = 0x02;
  private static final int ONLOADCOMPLETE = 0x04;

  /**
   * Static, so only the first WebPartView created in the process sets the high render priority.
   */
  private static boolean didSetRenderPriority = false;
  private final String appId;
  private final String sectionId;
  private final String postId;
  private final String fieldId;
  /**
   * When false, in-app links open a new WebPartActivity instead of loading in this view.
   */
  private final boolean handleLocalUrls;

  private final NativeWidgetHelper nativeWidgetHelper = new NativeWidgetHelper(this);
  private final ActivatorHelper activatorHelper;

  // Letterbox scale of the native body.
  private final float scale;

  /**
   * Part size in layout units before letterbox scaling; the ratio of the two gives the page height
   * used when snapping.
   */
  private final int unscaledWidth;
  private final int unscaledHeight;

  private final EventDispatcher eventDispatcher;

  /**
   * Nulled on detach; every use is null-checked because posted tasks can run after that.
   */
  private JavascriptInterfaceInjector javascriptInterfaceInjector;

  /**
   * Set only when the local base comes from the HTTP content service; released in destroy().
   */
  private HttpContentService.Handle httpHandle;

  private final GestureDetector doubleTapDetector;
  /**
   * Clears recentInteraction once touches stop; every touch event re-arms it.
   */
  private final DelayedRunnable interactionTimer;

  private final NativeBodyContext nbContext;
  // Main URI, either qualified against the local base or external.
  private final Uri qualifiedMainResourceUri;

  /**
   * Null for external frames, so the local-link branch of shouldOverrideUrlLoading never matches
   * them.
   */
  private final Uri localBaseUri;
  /**
   * Both motionHelper and scroller are nulled in destroy(); a non-null scroller (snap-to-pages
   * parts only) is what turns on snapping in computeScroll, onTouchEvent and reportScriptInjected.
   */
  private MotionHelper motionHelper;
  private Scroller scroller;
  /**
   * Set by the double-tap detector and cleared on each ACTION_DOWN.
   */
  private boolean wasDoubleTap;
  /**
   * Static cache built from the first WebView's default agent, then reused by every instance.
   */
  private static String userAgent;
  // Track whether the current touch trace is active.
  private boolean isInTouchTrace;

  // The X and Y position of the last touch event. Only used on versions of Android without the
  // overScrollBy method.
  private float lastOverscrollCompatTouchX;
  private float lastOverscrollCompatTouchY;

  /**
   * Fields are assigned before the init calls at the end because initWebSettings reads scale and
   * the clients read the URIs.
   */
  public WebPartView(Context context, NativeBodyContext nbContext,
      String appId, String sectionId, String postId, String fieldId,
      DotsNativeBody.NativeBodyPart webPart, DotsShared.Item.Value.InlineFrame inlineFrame,
      boolean handleLocalUrls) {
    super(context);
    this.nbContext = nbContext;
    this.appId = appId;
    this.sectionId = sectionId;
    this.postId = postId;
    this.fieldId = fieldId;
    this.handleLocalUrls = handleLocalUrls;
    // Forwards screen enter and exit to the injector for as long as it exists.
    activatorHelper = new ActivatorHelper(this, nativeWidgetHelper, true, true) {
      @Override
      protected void onEnterScreen() {
        if (javascriptInterfaceInjector != null) {
          javascriptInterfaceInjector.onEnterScreen();
        }
      }

      @Override
      protected void onExitScreen() {
        if (javascriptInterfaceInjector != null) {
          javascriptInterfaceInjector.onExitScreen();
        }
      }
    };
    scale = nbContext.getLetterboxScale();
    unscaledWidth = webPart.getLayoutDetails().getLocation().getWidth();
    unscaledHeight = webPart.getLayoutDetails().getLocation().getHeight();
    eventDispatcher = nbContext.getEventDispatcher();
    // The context must be a DotsActivity, or this cast throws.
    javascriptInterfaceInjector = new JavascriptInterfaceInjector(
        (DotsActivity) context, this);
    // An empty external URI means the frame's files are served from the local base.
    if (Strings.isNullOrEmpty(inlineFrame.getExternalResourceUri())) {
      String relativePath;
      // Example: app "a", section "s", post "p", field "f x" gives "internal/a/s/p/f%20x/"; with
      // no post ID it gives "external/a/s/".
      if (!Strings.isNullOrEmpty(postId)) {
        relativePath = String.format("%s/%s/%s/%s/%s/", "internal", appId,
            sectionId, postId, Uri.encode(fieldId));
      } else {
        relativePath = String.format("%s/%s/%s/", "external", appId, sectionId);
      }
      HttpContentService httpContentService = DotsDepend.httpContentService();
      Uri baseUri;
      // Falls back to the content provider base when there is no HTTP service or bind() returns
      // null; httpHandle is assigned inside the condition.
      if (httpContentService == null || (httpHandle = httpContentService.bind()) == null) {
        baseUri = WebDataContentProvider.contentUri();
      } else {
        baseUri = httpHandle.getWebDataBaseUri();
      }
      // appendEncodedPath adds the path without encoding it again, so only fieldId, encoded above,
      // is escaped.
      Uri localUri = baseUri.buildUpon().appendEncodedPath(relativePath).build();
      localBaseUri = localUri;
      // localBaseUri must already be set here because qualifyWithAuthority resolves against it; a
      // null result means loadBaseHtml never loads anything.
      qualifiedMainResourceUri = qualifyWithAuthority(inlineFrame.getMainResourceUri());
    } else {
      localBaseUri = null;
      qualifiedMainResourceUri = Uri.parse(inlineFrame.getExternalResourceUri());
    }
    motionHelper = new MotionHelper(context);
    // Only snap-to-pages parts get a Scroller.
    if (webPart.getWebDetails().getScrollType()
        == DotsNativeBody.WebDetails.ScrollType.SNAP_TO_PAGES) {
      scroller = new Scroller(context);
    }
    // The listener only raises wasDoubleTap; onTouchEvent acts on the flag.
    doubleTapDetector = new GestureDetector(context,
        new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        wasDoubleTap = true;
        return true;
      }
    });
    // The reset runs on the async helper's handler.
    interactionTimer = new DelayedRunnable(
        nbContext.getAsyncHelper().handler, new Runnable() {
          @Override
          public void run() {
            recentInteraction = false;
          }
    });
    // Settings first, then the two clients that drive loading and injection.
    initWebSettings();
    initWebViewClient();
    initWebChromeClient();
  }

  /**
   * Set the background color of the {@link WebView} to transparent.
   */
  @SuppressLint("NewApi")
  public void makeBackgroundTransparent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    setBackgroundColor(Color.TRANSPARENT);
  }

  /**
   * Appends the app version to the default agent; because the result is cached statically, later
   * calls skip getUserAgentString.
   */
  private void setUserAgent(WebSettings webSettings) {
    if (userAgent == null) {
      userAgent = webSettings.getUserAgentString() + " GooglePlayMagazines/" +
          AndroidUtil.getVersionName(getContext());
    }
    webSettings.setUserAgentString(userAgent);
  }

  /**
   * Transforms the url into an absolute form, using localBaseUri as the base for filling in
   * missing information, if necessary.
   */
  private Uri qualifyWithAuthority(String unqualified) {
    // Absolute URIs come back unchanged; relative ones get their path, query and fragment added to
    // the local base, so "pages/a.html?x=1#f" becomes the base path plus "pages/a.html" with query
    // "x=1" and fragment "f". Any exception during parsing or building returns null.
    try {
      Uri uri = Uri.parse(unqualified);
      if (!uri.isRelative()) {
        return uri;
      }
      return localBaseUri.buildUpon()
          .appendEncodedPath(uri.getEncodedPath())
          .encodedQuery(uri.getEncodedQuery())
          .encodedFragment(uri.getEncodedFragment())
          .build();
    } catch (Exception e) {
      return null;
    }
  }

  private void postMethod(final int methods) {
    // The steps run later on the async helper, not inside the WebView callback.
    nbContext.getAsyncHelper().post(new Runnable() {
      @Override
      public void run() {
        // Null once the view is detached, which turns every step into a no-op.
        if (javascriptInterfaceInjector != null) {
          if ((methods & JAVASCRIPT_INTERFACE_RESET) != 0) {
            javascriptInterfaceInjector.resetState();
          }
          if ((methods & JAVASCRIPT_INTERFACE_INJECT) != 0) {
            javascriptInterfaceInjector.requestInjection();
          }
          if ((methods & ONLOADCOMPLETE) != 0) {
            // WebView zoom scale; it hides the letterbox scale field.
            float scale = getScale();
            // If content width divided by zoom is within 1 px of 980, the page was laid out at the
            // default viewport; for example a range of 1960 at scale 2.0 gives 980, so wide
            // viewport is turned off and the page reloaded, at most twice.
            if (reloadedWithoutWideViewportCount < MAX_RELOADS_WITHOUT_WIDE_VIEWPORT
                && scale > 0 && Math.abs(computeHorizontalScrollRange() /
                scale - DEFAULT_VIEWPORT_WIDTH) <= 1f) {
              reloadedWithoutWideViewportCount++;
              getSettings().setUseWideViewPort(false);
              loadBaseHtml();
            } else {
              // Reached only when no reload is needed, so isLoadComplete stays false during
              // retries.
              isLoadComplete = true;
              javascriptInterfaceInjector.onLoadComplete();
              nativeWidgetHelper.onLoadComplete();
            }
          }
        }
      }
    });
  }

  @SuppressLint("SetJavaScriptEnabled")
  protected void initWebSettings() {
    DotsDepend.webViewTracker().startWebView();
    WebSettings settings = getSettings();
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptEnabled(true);
    // file: requests are also blocked in shouldInterceptRequest.
    settings.setAllowFileAccess(false);
    settings.setGeolocationEnabled(false);

    setUserAgent(settings);
    // Percent zoom, so a letterbox scale of 0.75 starts the page at 75.
    setInitialScale((int) (100f * scale));
    settings.setUseWideViewPort(true);
    if (!didSetRenderPriority) {
      didSetRenderPriority = true;
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      WebViewMagic.setWebSettingsProperty(settings, "use_minimal_memory", "false");
    }
  }

  // Counts reloads with wide viewport disabled, done when a page was laid out at the default
  // viewport width.
  private int reloadedWithoutWideViewportCount;
  /**
   * The count is never reset, so the limit applies for the whole life of the view.
   */
  private static final int MAX_RELOADS_WITHOUT_WIDE_VIEWPORT = 2;
  /**
   * Width compared against in postMethod to detect a page laid out without its own viewport.
   */
  private static final int DEFAULT_VIEWPORT_WIDTH = 980;

  private void initWebViewClient() {
    WebViewClient client = new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String curUrl, Bitmap favicon) {
        super.onPageStarted(view, curUrl, favicon);
        // Snap points of the previous page are dropped, so snapping uses natural points until new
        // ones are reported.
        reportedSnapPoints = null;
        postMethod(JAVASCRIPT_INTERFACE_RESET | JAVASCRIPT_INTERFACE_INJECT);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Injection is requested again at finish alongside the load-complete check.
        postMethod(ONLOADCOMPLETE | JAVASCRIPT_INTERFACE_INJECT);
      }

      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Block requests for file: URLs.
        if (url != null && "file".equalsIgnoreCase(Uri.parse(url).getScheme())) {
          // An empty response with null MIME type, encoding and data, so no file content reaches
          // the page.
          return new WebResourceResponse(null, null, null);
        }
        return super.shouldInterceptRequest(view, url);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The main resource always loads in place, including reloads from loadBaseHtml, even
        // though it may also match the local base.
        if (qualifiedMainResourceUri.toString().equals(url)) {
          // Url is loaded unconditionally as main resource.
          return false;
        }
        Uri parsedUri = Uri.parse(url);

        // Plain string prefix match against the local base.
        if (localBaseUri != null && url.startsWith(localBaseUri.toString())) {
          // URL is an in-app href link.
          if (!handleLocalUrls) {
            // The clicked URL and the part's IDs go to a new activity; returning true keeps this
            // view on its page.
            Intent webPartActivity = new Intent(getContext(), WebPartActivity.class);
            webPartActivity.putExtra("appId", appId);
            webPartActivity.putExtra("sectionId", sectionId);
            webPartActivity.putExtra("postId", postId);
            webPartActivity.putExtra("fieldId", fieldId);
            webPartActivity.putExtra("localUrl", url);
            getContext().startActivity(webPartActivity);
            return true;
          }
          return false;
        } else if (NAV_TO_SCHEME.equals(parsedUri.getScheme())) {
          // URL is a "navto" URL, with targetPostId specified by the authority/path, and targetPageId
          // specified by the Uri fragment. Convert it into a SYSTEM_DO_NAV_TO_PAGE event.
          Uri.Builder eventBuilder =
              new Uri.Builder()
                  .encodedPath(EventCode.SYSTEM_DO_NAV_TO_PAGE.forPart())
                  .appendQueryParameter("post", Strings.nullToEmpty(parsedUri.getAuthority())
                      + Strings.nullToEmpty(parsedUri.getPath()))
                  .appendQueryParameter("page",
                      Strings.nullToEmpty(parsedUri.getEncodedFragment()));
          eventDispatcher.dispatch(eventBuilder.build().toString());
          return true;
        } else {
          // A navigation soon after a touch counts as a user click: a matching non-browser app is
          // started if one exists, otherwise the navigator shows the URL, and this view does not
          // navigate.
          if (recentInteraction) {
            if (!UriDispatcher
                .startNonBrowserActivityIfAvailable(getContext(), url)) {
              DotsDepend.navigator().showUrl(getContext(), url);
            }
            return true;
          }
          // Without a recent user interaction, let the WebView load HTTP URLs and block the rest.
          if (UriDispatcher.isHttp(url)) {
            return false;
          }
          return true;
        }
      }
    };
    setWebViewClient(client);
  }

  private void initWebChromeClient() {
    WebChromeClient client = new DotsWebChromeClient((DotsActivity) getContext()) {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Each progress step asks for injection again, so requests continue throughout the load.
        postMethod(JAVASCRIPT_INTERFACE_INJECT);
      }
    };
    setWebChromeClient(client);
  }

  /**
   * isLoadStarted makes onLayout start the load only once; isDestroyed turns loadBaseHtml and
   * executeJavascript into no-ops.
   */
  private boolean isLoadStarted, isLoadComplete, isDestroyed;

  private void loadBaseHtml() {
    // Null when the main resource could not be resolved.
    if (qualifiedMainResourceUri != null && !isDestroyed) {
      loadUrl(qualifiedMainResourceUri.toString());
    }
  }

  /**
   * Bound to the thread that builds the view; used only to post destroy() after detaching.
   */
  private final Handler handler = new Handler();

  @Override
  public void onTransformChanged() {
    activatorHelper.onTransformChanged();
  }

  @Override
  public boolean isLoadComplete() {
    return isLoadComplete;
  }

  @SuppressLint("WrongCall")
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The load waits for the first layout; the flag is set at once so later layouts don't post it
    // again.
    if (!isLoadStarted) {
      nbContext.getAsyncHelper().post(new Runnable() {
        @Override
        public void run() {
          loadBaseHtml();
        }
      });
      isLoadStarted = true;
    }
    activatorHelper.onLayout();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    activatorHelper.onVisibilityChanged();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    activatorHelper.onWindowVisibilityChanged();
  }

  @Override
  public void setContentArea(float left, float top, float right, float bottom) {
    nativeWidgetHelper.setContentArea(left, top, right, bottom);
  }

  @Override
  public void computeScroll() {
    // Position before super.computeScroll, so scrolling done by the WebView can be undone.
    int oldScrollX = getScrollX();
    int oldScrollY = getScrollY();
    super.computeScroll();
    if (scroller != null) {
      // While the animation runs, the Scroller alone sets the position.
      if (scroller.computeScrollOffset()) {
        int scrollX = scroller.getCurrX();
        int scrollY = scroller.getCurrY();
        scrollTo(scrollX, scrollY);
      } else {
        // Once they ask us to snap, we don't let anything else but the Scroller scroll us.
        int newScrollX = getScrollX();
        int newScrollY = getScrollY();
        if (oldScrollX != newScrollX || oldScrollY != newScrollY) {
          LOGD.d("Undoing scroll from (%d, %d) to (%d, %d)", oldScrollX, oldScrollY, newScrollX,
              newScrollY);
          scrollTo(oldScrollX, oldScrollY);
        }
      }
    }
  }

  /**
   * Returns true when the WebView's own handling of the touch should be cancelled. At the content
   * edge in the fling direction the fling goes to nativeWidgetHelper as unhandled; LEFT means
   * scrolling toward larger X. Without a Scroller, a fling that is not at an edge returns false so
   * the WebView scrolls normally.
   */
  private boolean snapToPageInDirection(FlingDirection flingDirection) {
    int contentWidth = computeHorizontalScrollRange();
    int contentHeight = computeVerticalScrollRange();
    int windowWidth = computeHorizontalScrollExtent();
    int windowHeight = computeVerticalScrollExtent();
    int oldX = getScrollX();
    int oldY = getScrollY();
    if ((flingDirection == FlingDirection.LEFT && (oldX + windowWidth >= contentWidth))
        || (flingDirection == FlingDirection.RIGHT && oldX <= 0)
        || (flingDirection == FlingDirection.UP && (oldY + windowHeight >= contentHeight))
        || (flingDirection == FlingDirection.DOWN && oldY <= 0)) {
      nativeWidgetHelper.onUnhandledFling(flingDirection);
      return true;
    }

    if (scroller != null) {
      scroller.forceFinished(true);
      // computeHorizontalScrollExtent always returns the letterbox pixel dimensions - even if
      // scale is not 1. computeVerticalScrollExtent actually returns the logical pixel dimensions
      // of the html - appropriately scaled. So we use the page height specified in the parent
      // container to determine the page height which is scaled in the same way as the x.
      float pageWidth = windowWidth;
      // Example: windowWidth 600 and an unscaled part of 800 by 1200 give a page height of 600 /
      // 800 * 1200 = 900.
      float pageHeight = (unscaledWidth != 0 && unscaledHeight != 0)
          ? windowWidth / (float) unscaledWidth * unscaledHeight
          : computeVerticalScrollExtent();
      // Nearest page index: scrollX 650 with pages 600 wide gives round(1.08) = 1.
      int currentPageX = Math.round(oldX / pageWidth);
      int currentPageY = Math.round(oldY / pageHeight);
      // First try and find a snapping position that's better than the current location in the
      // direction of the fling. We'll do this by measuring the angle between the point and a
      // unit vector in the direction of the fling.
      float flingX = 0;
      float flingY = 0;
      switch (flingDirection) {
        case LEFT:
          flingX = 1;
          break;
        case RIGHT:
          flingX = -1;
          break;
        case UP:
          flingY = 1;
          break;
        case DOWN:
          flingY = -1;
          break;
        default:
          break;
      }
      float bestDotProduct = Float.MAX_VALUE;
      int bestX = 0;
      int bestY = 0;
      // If all potential points are in the wrong direction by angle we'll fall back to
      // picking the closest point by distance.
      float bestDistance = Float.MAX_VALUE;
      int fallbackX = 0;
      int fallbackY = 0;
      // Use the snap points reported by the document if there are any, otherwise the corners of
      // the current and neighbouring pages.
      int[] naturalSnapPoints;
      float scale;

      // Reported points are in document units, so they are multiplied by the WebView zoom; at
      // least one x,y pair is needed.
      if (reportedSnapPoints != null && reportedSnapPoints.length >= 2) {
        LOGD.d("Using reported snap points");
        naturalSnapPoints = reportedSnapPoints;
        scale = getScale();
      } else {
        LOGD.d("Using natural snap points");
        // One static array of 18 ints (nine points) shared by all instances and refilled on each
        // call; natural points are already in scroll pixels, so the scale is 1.
        naturalSnapPoints = NATURAL_SNAP_POINTS;
        scale = 1f;
        int index = 0;
        // Example: current page (1, 0) with pages 600 by 900 gives x in {0, 600, 1200} and y in
        // {-900, 0, 900}; the negative y is clamped to 0 below.
        for (int dx = -1; dx <= 1; dx++) {
          int x = Math.round((currentPageX + dx) * pageWidth);
          for (int dy = -1; dy <= 1; dy++) {
            int y = Math.round((currentPageY + dy) * pageHeight);
            naturalSnapPoints[index++] = x;
            naturalSnapPoints[index++] = y;
          }
        }
      }

      // Score the various possible snapping locations.
      for (int i = 0; i + 1 < naturalSnapPoints.length; i += 2) {
        // Clamping to the scroll range collapses points beyond the content onto its edge.
        int x = DotsMathUtil.clamp((int) (naturalSnapPoints[i] * scale), 0,
            contentWidth - windowWidth);
        int y = DotsMathUtil.clamp((int) (naturalSnapPoints[i + 1] * scale), 0,
            contentHeight - windowHeight);
        // Vector to the new location.
        float deltaX = x - oldX;
        float deltaY = y - oldY;
        float dotProduct =
            SnapControlUtil.nearAngleDotProduct(deltaX, deltaY, flingX, flingY);
        // Only points with a score above zero count, and the lowest score wins.
        if (0 < dotProduct && dotProduct < bestDotProduct) {
          bestDotProduct = dotProduct;
          bestX = x;
          bestY = y;
        }
        // Squared distance is tracked for every point, including those behind the fling, to serve
        // as the fallback.
        float distanceSquared = deltaX * deltaX + deltaY * deltaY;
        if (distanceSquared < bestDistance) {
          bestDistance = distanceSquared;
          fallbackX = x;
          fallbackY = y;
        }
      }
      // With no positive score the nearest point wins, which may be the current position and give
      // a zero-length scroll.
      if (bestDotProduct == Float.MAX_VALUE) {
        bestX = fallbackX;
        bestY = fallbackY;
      }
      // invalidate() makes computeScroll run and step the Scroller each frame.
      scroller.startScroll(oldX, oldY, bestX - oldX, bestY - oldY);
      invalidate();  // To get the animation moving.
      return flingDirection != FlingDirection.NONE;
    }
    return false;
  }

  private static final int[] NATURAL_SNAP_POINTS = new int[18];

  /**
   * Back steps through the WebView's history before leaving the view.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On pressing the back key, try to go back within WebView if can goBack()
    if(keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
      goBack();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * Reset on each ACTION_DOWN and set by the page or by a cancel; when set, the up event snaps
   * with direction NONE.
   */
  private boolean touchEventDefaultPrevented;

  public void reportTouchEventDefaultPrevented() {
    touchEventDefaultPrevented = true;
  }

  private int[] reportedSnapPoints;
  /**
   * Asks the page for snap points, but only for snapping parts.
   */
  public void reportScriptInjected() {
    if (scroller != null) {
      executeJavascript(DOTS_NATIVEBODY_REQUEST_COLLECT_SNAP_POINTS);
    }
  }

  /**
   * Kept by reference and cleared on each page start.
   */
  public void reportUpdatedSnapPoints(int[] snapPoints) {
    // We'll assume consumers don't change the contents of the array.
    reportedSnapPoints = snapPoints;
  }

  /**
   * Set on every touch event and cleared by interactionTimer.
   */
  private boolean recentInteraction;

  @Override
  public boolean onTouchEvent(MotionEvent srcEvent) {
    // needRecycle marks that superEvent is a copy obtained here, which this method must recycle.
    boolean needRecycle = false;
    MotionEvent event = srcEvent;
    MotionEvent superEvent = event;
    int action = event.getActionMasked();
    // Any action other than up or cancel keeps the trace active, which tells the parent not to
    // intercept.
    isInTouchTrace = (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
    recentInteraction = true;
    // Re-arms the timer with INTERACTION_TIMEOUT_MILLIS on every event, so the window runs from
    // the latest touch.
    interactionTimer.postDelayed(INTERACTION_TIMEOUT_MILLIS, 1);

    if (action == MotionEvent.ACTION_DOWN) {
      // At the start of a gesture the parent is asked not to intercept until overscrolling is
      // seen.
      updateIsOverscrolling(false);
      touchEventDefaultPrevented = false;
      wasDoubleTap = false;
    }
    if (wasDoubleTap) {
      // Ignore the rest of a touch trace once it has produced a double tap.
      return true;
    }

    doubleTapDetector.onTouchEvent(event);
    if (wasDoubleTap) {
      // Hide the double tap from the WebView by turning it into a cancel.
      needRecycle = true;
      // A copy is made so the caller's event stays unchanged; the cancel is also fed to the
      // detector to end its gesture.
      event = MotionEvent.obtain(event);
      action = MotionEvent.ACTION_CANCEL;
      event.setAction(action);
      superEvent = event;
      doubleTapDetector.onTouchEvent(event);
    }

    // For paging.
    if (motionHelper != null) {
      motionHelper.onStartTouchEvent(event);
    }

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        if (scroller != null) {
          // Jump to the end of a Scroller animation and pass the touch through.
          scroller.forceFinished(true);
          // An ongoing snap animation ends at its target before the new touch is handled.
          scrollTo(scroller.getFinalX(), scroller.getFinalY());
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        // A cancel snaps with direction NONE, just like a touch whose default the page prevented.
        touchEventDefaultPrevented = true;
        // Fall through...
      case MotionEvent.ACTION_UP:
        if (motionHelper != null) {
          FlingDirection direction = touchEventDefaultPrevented
              ? FlingDirection.NONE
              : motionHelper.getFlingDirection();
          // When a snap takes over, the WebView gets a cancel copy instead, so it does not start
          // its own fling.
          if (snapToPageInDirection(direction)) {
            // We need to cancel any built-in scrolling by the web-view.
            needRecycle = true;
            superEvent = MotionEvent.obtain(event);
            superEvent.setAction(MotionEvent.ACTION_CANCEL);
          }
        }
        break;
      default:
        break;
    }

    if (motionHelper != null) {
      motionHelper.onEndTouchEvent(event);
    }
    // Let the WebView handle the event.
    super.onTouchEvent(superEvent);

    // For devices where overScrollBy isn't called this captures instances of overscrolling.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      float x = event.getX();
      float y = event.getY();
      // Previous minus current, matching overScrollBy's signs: a finger moving left gives a
      // positive deltaX.
      if (action == MotionEvent.ACTION_MOVE) {
        float deltaX = lastOverscrollCompatTouchX - x;
        float deltaY = lastOverscrollCompatTouchY - y;
        updateIsOverscrolling(
            isOverscroll(deltaX, deltaY, computeHorizontalScrollOffset(),
                computeVerticalScrollOffset(),
                computeHorizontalScrollRange() - computeHorizontalScrollExtent(),
                computeVerticalScrollRange() - computeVerticalScrollExtent()));
      }
      lastOverscrollCompatTouchX = x;
      lastOverscrollCompatTouchY = y;
    }
    if (needRecycle) {
      superEvent.recycle();
    }
    // Every event is consumed.
    return true;
  }

  /**
   * Captures whether or not overscrolling is occurring, and tells the parent view(s) when to
   * assume ownership of future motion events.
   */
  @Override
  @TargetApi(9)
  protected boolean overScrollBy(
      int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
      int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
    // Only touch-driven scrolls update interception; flings don't.
    if (isTouchEvent) {
      updateIsOverscrolling(isOverscroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
          scrollRangeY));
    }
    return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
        maxOverScrollX, maxOverScrollY, isTouchEvent);
  }

  /**
   * Returns whether a touch event will result in scrolling causing overscroll.
   */
  private boolean isOverscroll(float deltaX, float deltaY, float scrollX, float scrollY,
      float scrollRangeX, float scrollRangeY) {
    // Example: scrollX 0 with deltaX -10 and deltaY 3 goes below 0 and is mostly horizontal (10 >
    // 6), so it counts as an overscroll.
    float oscrollX = scrollX + deltaX;
    float oscrollY = scrollY + deltaY;
    boolean clampedX = (oscrollX < 0 || oscrollX > scrollRangeX);
    boolean clampedY = (oscrollY < 0 || oscrollY > scrollRangeY);
    float absDeltaX = Math.abs(deltaX);
    float absDeltaY = Math.abs(deltaY);
    // Diagonal moves where neither axis is more than twice the other never count as overscroll.
    boolean horizontal = (absDeltaX > 2 * absDeltaY);
    boolean vertical = (absDeltaY > 2 * absDeltaX);
    return ((horizontal && clampedX) || (vertical && clampedY));
  }

  // Lets the parent(s) intercept touch events only outside a touch trace or while overscrolling.
  private void updateIsOverscrolling(boolean isOverscrolling) {
    ViewParent parent = getParent();
    if (parent != null) {
      // Outside a touch trace, or while overscrolling, the parent may intercept; during an
      // ordinary trace it may not.
      boolean shouldNotInterceptInTrace = isInTouchTrace && !isOverscrolling;
      parent.requestDisallowInterceptTouchEvent(shouldNotInterceptInTrace);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with exitWebView in onDetachedFromWindow.
    DotsDepend.webViewTracker().enterWebView();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nulling the injector makes pending postMethod tasks and the activator callbacks skip it.
    if (javascriptInterfaceInjector != null) {
      javascriptInterfaceInjector.requestDetachment();
      javascriptInterfaceInjector = null;
    }
    // destroy() runs later on the handler's thread instead of inside the detach callback.
    handler.post(new Runnable() {
      @Override
      public void run() {
        destroy();
      }
    });

    DotsDepend.webViewTracker().exitWebView();
    // Called at detach, before the posted destroy() runs.
    nbContext.onDestroyed(this);
  }

  @Override
  public void destroy() {
    // Clearing these stops paging and snapping in any later touch or scroll.
    motionHelper = null;
    scroller = null;
    isDestroyed = true;
    // Unbinds at most once because the handle is nulled.
    if (httpHandle != null) {
      httpHandle.unbind();
      httpHandle = null;
    }
    super.destroy();
  }

  /**
   * Takes a javascript: URL and runs it through loadUrl.
   */
  public void executeJavascript(String url) {
    // Scripts can arrive after the view has been destroyed.
    if (!isDestroyed) {
      loadUrl(url);
    }
  }

  @SuppressLint("NewApi")
  @Override
  public void notify(String eventName, Object... optionalArgs) {
    // Only "pause" and "resume" are handled, and only on API 11 and later; every other event is
    // ignored.
    if ("pause".equals(eventName)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        onPause();
      }
    } else if ("resume".equals(eventName)) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        onResume();
      }
    }
  }
}
