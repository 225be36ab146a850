/*
 * A paged WebView that hosts a JavaScript layout engine, exchanges calls with it through a bridge
 * object, and turns horizontal flings into page snaps. init configures the WebView, binds an HTTP
 * content handle, fills a JSON store of client facts and installs gesture detectors. Script calls
 * reach AppBridge, which checks them and mostly reposts them through AsyncHelper to the view's own
 * handlers such as onScriptLoad and onLayoutChange. Java calls back into script by loading
 * javascript: URLs through executeStatements, which throws until the script has reported load, so
 * notify queues event names in pendingNotifications until then. destroy tears everything down
 * once, guarded by isDestroyed, and nulls references so later bridge calls, touches and snaps are
 * dropped.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Scroller;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.ResultAsyncTask;
import com.google.apps.dots.android.dotslib.http.DotsClientException;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.UiThreadErrorHandledCallback;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.MotionHelper;
import com.google.apps.dots.android.dotslib.util.ReadingActivityTracker;
import com.google.apps.dots.android.dotslib.util.SoftAsserts;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.protos.dots.DotsShared;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * A WebView that loads content through the dots JavaScript bridge.
 */
public class DotsWebView extends NoHorizontalScrollWebView implements EventSupport {

  /**
   * Keys of the JSON store that loadContent hands to dots.loadContent; resetJsonStore writes every
   * one of them.
   */
  private static final String JSON_DATA_SERVER_BASE_URL = "serverBaseUrl";
  private static final String JSON_DATA_ATTACHMENT_BASE_URL = "attachmentBaseUrl";
  private static final String JSON_DATA_AD_BASE_URL = "adBaseUrl";
  private static final String JSON_DATA_IS_PHONE = "isPhone";
  private static final String JSON_DATA_CLIENT_PLATFORM = "clientPlatform";
  private static final String JSON_DATA_CLIENT_PLATFORM_VERSION = "clientPlatformVersion";
  private static final String JSON_DATA_CLIENT_PRODUCT = "clientProduct";
  private static final String JSON_DATA_CLIENT_VERSION = "clientVersion";
  private static final String JSON_DATA_CONTENT = "content";
  private static final String JSON_DATA_LAYOUT_ENGINE_VERSION = "layoutEngineVersion";

  /**
   * Script-visible name of the bridge; destroy removes the interface under this same name on
   * Honeycomb and later, so both uses must stay identical.
   */
  private static final String DOTS_BRIDGE = "dots_bridge";
  private static final Logd LOGD = Logd.get(DotsWebView.class);

  protected final String postAppId;
  /**
   * Event names raised through notify before the script reported load; onScriptLoad replays them
   * in arrival order, duplicates included, then empties the list.
   */
  protected List<String> pendingNotifications = Lists.newArrayList();
  /**
   * Data for dots.loadContent; loadContent swaps in an empty object after sending it, so values
   * must be put again before another load, and it is null after destroy, so putIntoJsonStore then
   * fails.
   */
  private ObjectNode jsonStore;
  private DotsWebViewClient dotsClient;
  /**
   * When true, the default, detaching from the window posts destroy.
   */
  private boolean destroyOnDetach = true;
  /**
   * Set only by onScriptLoad; ensureScriptReady checks it, and notify uses it to choose between
   * running handlers now and queueing the event.
   */
  protected boolean scriptReady = false;
  /**
   * Set once by destroy; touch, focus, snapping and executeStatements check it and bail out so
   * they never reach the fields destroy nulls.
   */
  protected AtomicBoolean isDestroyed = new AtomicBoolean(false);
  protected boolean zoomable = false;
  /**
   * Scale at which one page fills the view width, computed in onLayoutChange as view width over
   * page width; 1 until the first layout, e.g. a 720 px view with 360 px pages gives 2.0.
   */
  private float minZoomScale = 1;
  /**
   * Width of all pages together, pageWidth times page count from onLayoutChange; 0 before the
   * first layout report.
   */
  private int contentWidth = 0;

  /**
   * Static, so the render priority is applied only by the first instance created in the process.
   */
  private static boolean didSetRenderPriority = false;
  /**
   * Set by the double-tap listener; while true onTouchEvent rewrites events to ACTION_CANCEL, and
   * the next up or cancel clears it.
   */
  private boolean isDoubleTapDown = false;

  protected final AsyncHelper asyncHelper = new AsyncHelper();
  /**
   * Animates page snaps: snapToPage starts it and computeScroll applies its position each frame;
   * null after destroy.
   */
  protected Scroller scroller;
  /**
   * Last x actually passed to super.scrollTo, 0 in vertical layout; computeScroll compares it with
   * getScrollX to detect that the WebView moved on its own.
   */
  protected int lastScrollToX;
  /**
   * Page current at ACTION_DOWN; a fling targets the page one before or after this one.
   */
  protected int touchDownPage;
  protected boolean isTouchDown;

  /**
   * Bound in init only when the service exists; supplies the attachment base URL and is unbound
   * and nulled in destroy.
   */
  protected HttpContentService.Handle httpHandle;

  protected DotsActivity activity;
  private GestureDetector gestureDetector;
  private ScaleGestureDetector scaleGestureDetector;
  protected AppBridge appBridge;
  private WebViewMagic webViewMagic;
  private boolean isAttached;

  /**
   * When true, horizontal scroll is pinned to 0 and fling paging is skipped.
   */
  protected final boolean useVerticalLayout;
  protected final MotionHelper motionHelper;

  /**
   * optPostAppId may be null; bridge methods needing it, such as switchToSection, switchToToc and
   * getSectionsAsync, then do nothing or answer with an empty list.
   */
  public DotsWebView(DotsActivity activity, String optPostAppId,
      boolean useVerticalLayout) {
    super(activity);
    this.activity = activity;
    this.postAppId = optPostAppId;
    this.useVerticalLayout = useVerticalLayout;
    motionHelper = new MotionHelper(getContext());
    // Must come after the fields above are set, because resetJsonStore reads useVerticalLayout and
    // makeAppBridge reads postAppId.
    init(activity);
  }

  /**
   * Default of one page; snapToPage accepts only pages in [0, getPageCount()), so with these
   * defaults only page 0 can be snapped to.
   */
  protected int getPageCount() {
    return 1;
  }

  protected int getCurrentPage() {
    return 0;
  }

  /**
   * No-op hook that snapToPage calls with the validated page before starting the scroll animation.
   */
  protected void setCurrentPage(int page, int pageCount) {
    return;
  }

  /** Custom zoom controls for our zoom support. */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void setZoomable(boolean zoomable) {
    this.zoomable = zoomable;
    WebSettings settings = getSettings();
    settings.setBuiltInZoomControls(zoomable);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      settings.setEnableSmoothTransition(zoomable);
      settings.setDisplayZoomControls(false);
    }
    webViewMagic.setEnabled(zoomable);
  }

  @Override
  public boolean canZoomOut() {
    return false;
  }

  @Override
  public boolean canZoomIn() {
    return false;
  }

  private float getMinZoomScale() {
    return minZoomScale;
  }

  /**
   * True when the scale is within 10% of the one-page scale: with a minimum of 2.0, scale 2.1
   * gives 1.05 and returns true, scale 2.4 gives 1.2 and returns false; lets paging run while
   * zoomable but nearly zoomed out.
   */
  private boolean isAlmostZoomedOut() {
    return getScale() / getMinZoomScale() < 1.1f;
  }

  @SuppressLint("SetJavaScriptEnabled")
  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  private void init(final DotsActivity activity) {
    webViewMagic = new WebViewMagic(this);
    scroller = new Scroller(getContext());
    HttpContentService httpContentService = DotsDepend.httpContentService();
    // Without the service, httpHandle stays null and resetJsonStore falls back to the exported
    // content URI from DatabaseConstants.
    if (httpContentService != null) {
      httpHandle = httpContentService.bind();
    }
    DotsDepend.webViewTracker().startWebView();
    WebSettings settings = getSettings();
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
      // Writes a settings property by name through the WebViewMagic helper, only on API levels
      // from ICE_CREAM_SANDWICH_MR1 upward.
      WebViewMagic.setWebSettingsProperty(settings, "use_minimal_memory", "false");
    }
    // Returning true consumes every long click, so the WebView's default long-press handling does
    // not run.
    setOnLongClickListener(new OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true; // Consume long clicks.
      }
    });
    if (!didSetRenderPriority) {
      // Only set this once across all instances.
      didSetRenderPriority = true;
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    // Must follow the httpHandle binding above, since the attachment base URL is taken from that
    // handle when present.
    resetJsonStore();
    setWebChromeClient(new DotsWebChromeClient(activity));
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      @SuppressWarnings("deprecation")
      int OVER_SCROLL_NEVER = View.OVER_SCROLL_NEVER;
      setOverScrollMode(OVER_SCROLL_NEVER);
    }
    // makeAppBridge is overridable; the returned bridge is registered under DOTS_BRIDGE and is
    // what destroy later clears.
    appBridge = makeAppBridge(activity);
    DotsWebView.this.addJavascriptInterface(appBridge, DOTS_BRIDGE);
    // The view starts unfocusable; a "focus" event through notify makes it focusable and requests
    // focus.
    setFocusable(false);

    gestureDetector =
        new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

          // The flag is set before anything else so the rest of this gesture is cancelled even
          // when zoom is off; the tap is handled only when zoomable.
          @Override
          public boolean onDoubleTap(MotionEvent ev) {
            isDoubleTapDown = true;
            onZoomAttempt();
            return zoomable ? handleDoubleTap((int) ev.getX(), (int) ev.getY()) : false;
          }
        });
    // listen for manual zooming
    scaleGestureDetector =
        new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
              @Override
              public boolean onScale(ScaleGestureDetector detector) {
                boolean didZoom = false;
                float factor = detector.getScaleFactor();
                if ((factor < 0.99f) || (factor > 1.01f)) {
                  didZoom = true;
                  DotsWebView.this.onZoomAttempt();
                }
                return didZoom;
              }
            });
  }

  /* Resets the JSON store to its default values. */
  protected void resetJsonStore() {
    DotsUris uris = DotsDepend.dotsUris();
    jsonStore = JsonNodeFactory.instance.objectNode();
    putIntoJsonStore(JSON_DATA_SERVER_BASE_URL, uris.getApiBaseUri());
    String attachmentBaseUrl;
    if (httpHandle != null) {
      attachmentBaseUrl = httpHandle.getExportedContentBaseUri().toString();
    } else {
      attachmentBaseUrl = DatabaseConstants.Attachments.exportedContentUri().toString();
    }
    putIntoJsonStore(JSON_DATA_ATTACHMENT_BASE_URL, attachmentBaseUrl);
    putIntoJsonStore(JSON_DATA_AD_BASE_URL, uris.getAdBaseUri());
    // Stored as the inverse of the tablet check, so any non-tablet category counts as phone.
    putIntoJsonStore(JSON_DATA_IS_PHONE, !DotsDepend.util().getDeviceCategory().isTablet());
    putIntoJsonStore(JSON_DATA_CLIENT_PLATFORM, "android");
    putIntoJsonStore(JSON_DATA_CLIENT_PLATFORM_VERSION, Build.VERSION.SDK_INT);
    putIntoJsonStore(JSON_DATA_CLIENT_PRODUCT, DotsDepend.isMagazines() ? "magazines" : "currents");
    putIntoJsonStore(JSON_DATA_CLIENT_VERSION, AndroidUtil.getVersionName(getContext()));
    putIntoJsonStore(JSON_DATA_LAYOUT_ENGINE_VERSION, 2);
    putIntoJsonStore(JSON_DATA_CONTENT, "");
    putIntoJsonStore("useVerticalLayout", useVerticalLayout);
  }

  /**
   * Callback for manual zooming. Can be used by subclasses to prevent default behavior.
   */
  protected void onZoomAttempt() {
  }

  /**
   * Enabling this while detached posts destroy at once, since no later detach would trigger it.
   */
  public void destroyOnDetach(boolean destroyOnDetach) {
    this.destroyOnDetach = destroyOnDetach;
    if (destroyOnDetach && !isAttached) {
      postDestroy();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    DotsDepend.webViewTracker().enterWebView();
    isAttached = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isAttached = false;
    if (destroyOnDetach) {
      postDestroy();
    }
    DotsDepend.webViewTracker().exitWebView();
  }

  /**
   * Queues destroy on the view's message queue; the isDestroyed check makes every run after the
   * first a no-op.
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
  @Override
  public void destroy() {
    if (!isDestroyed.get()) {
      if (httpHandle != null) {
        httpHandle.unbind();
        httpHandle = null;
      }
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        // Explicit WebView cleanup on older versions to avoid memory leaks.
        clearCache(true);
        stopLoading();
        freeMemory();
        clearHistory();
        clearView();
        pauseTimers();
        System.gc();
      }
      // Set before the fields below are nulled, so methods that check the flag return early rather
      // than touching null references.
      isDestroyed.set(true);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        removeJavascriptInterface(DOTS_BRIDGE);
      }
      asyncHelper.destroy();
      // Clearing the bridge's view reference makes queued safePost runnables and later script
      // calls that check dotsWebView do nothing.
      appBridge.clearReferences();
      appBridge = null;
      // Also clears the WebViewClient on the superclass, since setDotsWebViewClient passes the
      // same object to both.
      setDotsWebViewClient(null);
      stopLoading();
      activity = null;
      jsonStore = null;
      scroller = null;
      gestureDetector = null;
      scaleGestureDetector = null;
      webViewMagic = null;
      try {
        super.destroy();
      } catch (IllegalArgumentException e) {
        // Ignored.
      }
    }
  }

  /**
   * Factory hook for subclasses; this base version passes no reading tracker, so
   * resetReadingActivity does nothing on its bridge.
   */
  protected AppBridge makeAppBridge(DotsActivity activity) {
    return new AppBridge(activity, this, asyncHelper, null, postAppId);
  }

  /*
   * Javascript <-> MobileApps bridge. Exists to register callback handlers for JavaScript and
   * perform safety checks.
   */
  public static class AppBridge {
    protected DotsActivity activity;
    protected DotsWebView dotsWebView;
    /**
     * Event name to script statements; as a HashMultimap it keeps each (name, statement) pair once
     * and gives no order among one event's statements.
     */
    private final Multimap<String, String> eventHandlers;
    protected final AsyncHelper asyncHelper;
    protected ReadingActivityTracker readingActivity;
    protected final String postAppId;

    public AppBridge(DotsActivity activity, DotsWebView dotsWebView, AsyncHelper asyncHelper,
        ReadingActivityTracker readingActivity, String optPostAppId) {
      this.activity = activity;
      this.dotsWebView = dotsWebView;
      eventHandlers = HashMultimap.create();
      this.asyncHelper = asyncHelper;
      this.readingActivity = readingActivity;
      this.postAppId = optPostAppId;
    }

    /**
     * Nulls both references so every guard on dotsWebView turns later calls into no-ops; handlers
     * are cleared under the same lock bind and notify use.
     */
    public void clearReferences() {
      activity = null;
      dotsWebView = null;
      synchronized (eventHandlers) {
        eventHandlers.clear();
      }
    }

    @JavascriptInterface
    public void onScriptLoad() {
      safePost(new Runnable() {
        @Override
        public void run() {
          dotsWebView.onScriptLoad();
        }
      });
    }

    @JavascriptInterface
    public void onLayoutChange(final int pageCount,
        final boolean isDone,
        final int pageWidth,
        final int pageHeight) {
      // Arguments are checked in order and the first negative one is logged and the call dropped;
      // zero values pass.
      if (pageCount < 0) {
        LOGD.w("onLayoutChange - invalid pageNumber: %d", pageCount);
      } else if (pageWidth < 0) {
        LOGD.w("onLayoutChange - invalid pageWidth: %d", pageWidth);
      } else if (pageHeight < 0) {
        LOGD.w("onLayoutChange - invalid pageHeight: %d", pageHeight);
      } else {
        safePost(new Runnable() {
          @Override
          public void run() {
            dotsWebView.onLayoutChange(pageCount, isDone, pageWidth, pageHeight);
          }
        });
      }
    }

    @JavascriptInterface
    public void gotoPage(final int pageNumber) {
      // Only negative pages are rejected here; snapToPage checks the upper bound against
      // getPageCount.
      if (pageNumber < 0) {
        LOGD.w("gotoPage - invalid pageNumber: %s", pageNumber);
      } else {
        safePost(new Runnable() {
          @Override
          public void run() {
            dotsWebView.snapToPage(pageNumber);
          }
        });
      }
    }

    @JavascriptInterface
    public void toggleActionBar() {
      safePost(new Runnable() {
        @Override
        public void run() {
          activity.toggleChromeVisibility();
        }
      });
    }

    @JavascriptInterface
    public void switchToArticle(String postId) {
      if (dotsWebView == null) {
        return;
      }
      if (Strings.isNullOrEmpty(postId)) {
        LOGD.w("switchToArticle - unspecified postId");
      } else {
        DotsDepend.navigator().showPost(activity, postId);
      }
    }

    @JavascriptInterface
    public void switchToSection(String sectionId) {
      // Silently ignored when the bridge was built without a post app id.
      if (dotsWebView == null || postAppId == null) {
        return;
      }
      if (Strings.isNullOrEmpty(sectionId)) {
        LOGD.w("switchToSection - unspecified sectionId");
      } else {
        DotsDepend.navigator().showSection(activity, postAppId, sectionId);
      }
    }

    @JavascriptInterface
    public void switchToToc() {
      if (dotsWebView == null || postAppId == null) {
        return;
      }
      DotsDepend.navigator().showToc(activity, postAppId, false);
    }

    @JavascriptInterface
    public void showGotoMenu() {
      if (dotsWebView == null) {
        return;
      }
    }

    @JavascriptInterface
    public void showCreatePost(String sectionId) {
      if (dotsWebView == null) {
        return;
      }
      if (Strings.isNullOrEmpty(sectionId)) {
        LOGD.w("showCreatePost - unspecified sectionId");
      } else {
        LOGD.w("showCreatePost - not supported");
      }
    }

    @JavascriptInterface
    public void showEditPost(String postId) {
      if (dotsWebView == null) {
        return;
      }
      if (Strings.isNullOrEmpty(postId)) {
        LOGD.w("showEditPost - unspecified postId");
      } else {
        LOGD.w("showEditPost - not supported");
      }
    }

    @JavascriptInterface
    public void openOriginalUrl(String postId) {
      if (dotsWebView == null) {
        return;
      }
      if (Strings.isNullOrEmpty(postId)) {
        LOGD.w("openOriginalUrl - unspecified postId");
      } else {
        // The post is fetched through the store with asyncHelper; the success callback runs on the
        // UI thread and reads the bridge's activity at that time.
        activity.getStore().getPost(activity, postId, asyncHelper,
            new UiThreadErrorHandledCallback<DotsShared.PostResult>(activity) {
              @Override
              public void onSuccessUi(DotsShared.PostResult response) {
                DotsDepend.navigator().showOriginalUrl(AppBridge.this.activity,
                    response.getPost().getSummary());
              }
            });
      }
    }

    @JavascriptInterface
    public void openDrawer(final String fieldId,
        final int offset,
        final boolean restrictToSingleField) {
      if (dotsWebView == null) {
        return;
      }
    }

    @JavascriptInterface
    public void openAudio(final String audioUri) {
      if (dotsWebView == null) {
        return;
      }
    }

    @JavascriptInterface
    public void pauseAudio() {
    }

    @JavascriptInterface
    public void toggleFullScreen() {
      safePost(new Runnable() {
        @Override
        public void run() {
          if (activity instanceof FullScreenSupport) {
            FullScreenSupport fullScreen = (FullScreenSupport) activity;
            fullScreen.setFullScreen(!fullScreen.isFullScreen());
          }
        }
      });
    }

    @JavascriptInterface
    public void requestPurchase(final String uri) {
      safePost(new Runnable() {
        @Override
        public void run() {
          LOGD.i("requesting purchase: %s", uri);
          DotsDepend.navigator().requestPurchase(activity, uri);
        }
      });
    }

    @JavascriptInterface
    public void requestPurchaseInContext(final int backendId,
        final int docType,
        final String backendDocId,
        final String fullDocId,
        final int offerType) {
      final Runnable task = new Runnable() {
        @Override
        public void run() {
          // Any DotsClientException falls back to a plain purchase request for a market URI built
          // from fullDocId; a missing-activity cause is only logged first.
          try {
            PurchaseResultDialog.showOnPurchaseFinished(activity, docType, backendDocId, fullDocId);
            DotsDepend.navigator().requestPurchaseInContext(activity, backendId, docType,
                backendDocId, fullDocId, offerType);
          } catch (DotsClientException e) {
            if (e.getCause() instanceof ActivityNotFoundException) {
              LOGD.w("Play Store APK v4.0+ required");
            }
            DotsDepend.navigator().requestPurchase(activity, "market://details?id=" + fullDocId);
          }
        }
      };

      safePost(new Runnable() {
        @Override
        public void run() {
          UndoPurchaseDialog.showIfPurchased(activity, docType, backendDocId, fullDocId, task);
        }
      });
    }

    @JavascriptInterface
    public void setZoomable(boolean zoomable) {
    }

    @JavascriptInterface
    public boolean isFullScreen() {
      // Answers the script synchronously; false when the activity does not implement
      // FullScreenSupport or is already null.
      return (activity instanceof FullScreenSupport)
          && ((FullScreenSupport) activity).isFullScreen();
    }

    @JavascriptInterface
    public void bind(String eventName, String statement) {
      if (dotsWebView == null) {
        return;
      }
      if (Strings.isNullOrEmpty(eventName)) {
        LOGD.w("bind - unspecified eventName");
      } else {
        synchronized (eventHandlers) {
          eventHandlers.put(eventName, statement);
        }
      }
    }

    @JavascriptInterface
    public void getSectionsAsync(final String callbackKey) {
      safePost(new Runnable() {
        @Override
        public void run() {
          ArrayNode sectionData = JsonNodeFactory.instance.arrayNode();
          DotsShared.ApplicationDesign appDesign =
              postAppId == null ? null : DotsDepend.appDesignCache().get(postAppId);
          if (appDesign != null) {
            List<DotsShared.Section> orderedSections =
                ApplicationDesignUtil.getOrderedSections(appDesign);
            for (DotsShared.Section section : orderedSections) {
              if (!section.getHidden()) {
                ObjectNode object = JsonNodeFactory.instance.objectNode();
                object.put("sectionId", section.getSectionId());
                object.put("name", section.getName());
                object.put("type", section.getType().toString());
                object.put("displayStyle", section.getDisplayOptions().getDisplayStyle().toString());
                sectionData.add(object);
              }
            }
          }
          executeStatements(buildCallbackJavaScript(callbackKey, sectionData));
        }
      });
    }

    @JavascriptInterface
    public void trackEvent(String action, String postId, int pageIndex, String additionalData) {
      // Only logs the event; nothing else is recorded.
      LOGD.d("trackEvent(%s,%s,%s,%s)", action, postId, pageIndex, additionalData);
    }

    @JavascriptInterface
    public void resetReadingActivity() {
      if (readingActivity != null) {
        readingActivity.resetPagesRead();
      }
    }

    @JavascriptInterface
    public void
        getPostsForSectionAsync(final String sectionId, final int max, final boolean requireImages,
            final String callbackKey) {
      if (Strings.isNullOrEmpty(sectionId)) {
        LOGD.w("getPostsForSectionAsync - unspecified sectionId");
      } else if (max < 0) {
        LOGD.w("getPostsForSectionAsync - invalid max");
      } else if (Strings.isNullOrEmpty(callbackKey)) {
        LOGD.w("getPostsForSectionAsync - unspecified callbackKey");
      } else {
        safePost(new Runnable() {
          @Override
          public void run() {
            final DotsStore store = activity.getStore();
            final Context context = activity;
            new ResultAsyncTask<List<DotsShared.PostSummary>>(DotsAsyncTask.Queue.DISK) {
              @Override
              protected List<DotsShared.PostSummary> doInBackground() {
                DotsShared.Section section =
                    DotsDepend.appDesignCache().getSection(postAppId, sectionId);
                return store.getPostSummariesInSection(context, section);
              }

              @Override
              protected void onPostExecute(List<DotsShared.PostSummary> result) {
                // The view may have been destroyed while the background load ran; then no callback
                // is sent.
                if (dotsWebView == null) {
                  return;
                }
                ArrayNode postDatas = JsonNodeFactory.instance.arrayNode();
                if (result != null) {
                  // max limits added items, not scanned ones: with max 3, requireImages and five
                  // results where the second lacks an image, results 1, 3 and 4 are sent.
                  for (int i = 0; i < result.size() && postDatas.size() < max; i++) {
                    DotsShared.PostSummary postResult = result.get(i);
                    SoftAsserts.assertNotNull(postResult, DotsWebView.class,
                        "Null post result: postAppId=%s, sectionId=%s", postAppId, sectionId);
                    if (postResult != null) {
                      if (!postResult.hasPrimaryImage() && requireImages) {
                        continue;
                      }
                      postDatas.add(DotsDepend.itemJsonSerializer().encodePostData(postResult));
                    }
                  }
                }
                String callbackStatement = buildCallbackJavaScript(callbackKey, postDatas);
                executeStatements(callbackStatement);
              }
            }.execute(asyncHelper);
          }
        });
      }
    }

    /**
     * A method to execute javascript statements on the attached WebView.
     */
    protected void executeStatements(String... statements) {
      // Forwards only while attached; the view's version may still throw before the script is
      // ready.
      if (dotsWebView != null) {
        dotsWebView.executeStatements(statements);
      }
    }

    private void safePost(final Runnable r) {
      // Checked twice: here to skip posting after clearReferences, and again at run time because
      // the references may be cleared while the runnable waits.
      DotsWebView dotsWebView = this.dotsWebView;
      if (dotsWebView != null) {
        asyncHelper.post(new Runnable() {
          @Override
          public void run() {
            // Re-check the field: references may have been cleared in the meantime.
            if (AppBridge.this.dotsWebView != null) {
              r.run();
            }
          }
        });
      }
    }

    /**
     * Raise an event. The registered javascript handlers for the event will be run.
     * 
     * @param eventName {@code null} is not allowed, some events may define other constraints
     */
    private void notify(String eventName) {
      if (Strings.isNullOrEmpty(eventName)) {
        LOGD.w("notify - unspecified eventName");
      } else {
        Collection<String> statements;
        synchronized (eventHandlers) {
          // Handlers are copied under the lock and run outside it, so bind calls during execution
          // do not affect this run; all statements go out as one javascript: URL, and any
          // exception is logged rather than thrown.
          statements = Lists.newArrayList(eventHandlers.get(eventName));
        }
        if (!statements.isEmpty()) {
          try {
            executeStatements(statements.toArray(new String[statements.size()]));
          } catch (Exception e) {
            LOGD.w("Exception executing javascript: " + Joiner.on("").join(statements), e);
          }
        }
      }
    }
  }


  /*
   * ScrollView overrides
   */

  @Override
  public int getContentWidth() {
    // Returns the width reported by the script layout, not the WebView's own measurement.
    return contentWidth;
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    if (scroller == null) {
      return;
    }
    // Don't do anything that might conflict with zooming.
    if (zoomable && !isAlmostZoomedOut()) {
      return;
    }

    boolean isAnimating = scroller.computeScrollOffset();

    // The scroller is disabled while zoomable.
    if (isAnimating
        || (!isTouchDown && (lastScrollToX != getScrollX()) && !zoomable)) {
      int x = scroller.getCurrX();
      int y = scroller.getCurrY();
      scrollTo(x, y);
    }
  }

  @Override
  public void scrollTo(int x, int y) {
    // Vertical layout pins x to 0; y stays 0 unless zoomable, so non-zoomable paged content only
    // scrolls horizontally.
    lastScrollToX = useVerticalLayout ? 0 : x;
    super.scrollTo(lastScrollToX, zoomable ? y : 0);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // Intentionally empty; super is not called.
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // Avoid pulling focus into a destroyed WebView.
    if (isDestroyed.get()) {
      return false;
    }
    return super.requestFocus(direction, previouslyFocusedRect);
  }

  private boolean ignoreEvent() {
    // Always false; onTrackballEvent returns it without calling super, so trackball events never
    // reach the WebView.
    return false;
  }

  @Override
  protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    // Only call this for a touch down event, or while zoomable.
    if (isTouchDown || zoomable) {
      super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (isDestroyed.get()) {
      // WebView is unstable once it has been destroyed, avoid all onTouch handling
      return false;
    }
    gestureDetector.onTouchEvent(ev);
    scaleGestureDetector.onTouchEvent(ev);
    motionHelper.onStartTouchEvent(ev);
    // Captured before the switch, since up or cancel clears the flag but paging must still be
    // skipped for the gesture that ended a double tap.
    boolean wasDoubleTapDown = isDoubleTapDown;
    if (isDoubleTapDown) {
      // Rewriting the action makes both the switch below and the WebView treat the rest of a
      // double-tap gesture as a cancel.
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
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        isTouchDown = false;
        isDoubleTapDown = false;
        if (!scroller.isFinished()) {
          scroller.abortAnimation();
        }
        // Paging runs only when not zoomed in, not after a double tap and not in vertical layout.
        // A right fling goes back a page, a left fling forward, anything else snaps to the closest
        // page; an accepted fling snap turns the event into a cancel for super.
        if (!(zoomable && !this.isAlmostZoomedOut()) && !wasDoubleTapDown && !useVerticalLayout) {
          MotionHelper.FlingDirection direction = motionHelper.getFlingDirection();
          if (MotionHelper.FlingDirection.RIGHT == direction) {
            if (snapToPage(touchDownPage - 1)) {
              ev.setAction(MotionEvent.ACTION_CANCEL);
            }
          } else if (MotionHelper.FlingDirection.LEFT == direction) {
            if (snapToPage(touchDownPage + 1)) {
              ev.setAction(MotionEvent.ACTION_CANCEL);
            }
          } else {
            snapToClosestPage();
          }
        }
        if (motionHelper.getDidScrollX(ev) || motionHelper.getDidScrollY(ev)) {
          activity.hideChromeBar();
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_MOVE:
      default:
        break;
    }
    motionHelper.onEndTouchEvent(ev);
    // Keeps the zoom overview width at one page: content 3600 wide over 5 pages gives 720; with
    // the default page count of 1 it is the whole content width.
    webViewMagic.trySetZoomOverviewWidth(getContentWidth() / getPageCount());
    boolean result = false;

    // Exceptions from the WebView's own touch handling are logged and the event reported
    // unhandled.
    try {
      result = super.onTouchEvent(ev);
    } catch (Exception e) {
      // Suppress any unexpected exceptions thrown by the WebView to avoid crashing the process.
      LOGD.w(e, "Suppressing exception from WebView onTouchEvent");
    }

    webViewMagic.tryDismissZoomController();
    return result;
  }

  @Override
  public boolean onTrackballEvent(MotionEvent ev) {
    return ignoreEvent();
  }

  private int calculateClosestPage(float x) {
    // Converts a screen x including scroll to content units, then to a page index by truncation:
    // scale 2, content width 1800, 5 pages, x 1080 gives 540 / 1800 * 5 = 1.5, so page 1.
    return (int) (x / getScale() / getContentWidth() * getPageCountFromScroll());
  }

  private int calculateClosestPage() {
    // Uses the horizontal centre of the visible area.
    return calculateClosestPage((getWidth() / 2f) + getScrollX());
  }

  private void snapToClosestPage() {
    snapToPage(calculateClosestPage());
  }

  public int getPageCountFromScroll() {
    // Scales the visible extent to one page width at the current zoom and rounds range over it:
    // range 3600 and extent 720 with scale equal to the minimum gives 5.
    float scrollExtent = (computeHorizontalScrollExtent() * getScale()) / getMinZoomScale();
    return Math.round((computeHorizontalScrollRange() / scrollExtent));
  }

  protected int getScrollOffset(int page) {
    // Page index times one page width at the current scale: width 720, minimum 2, scale 2 gives
    // 720 per page, so page 3 starts at 2160; at scale 3 a page is 1080.
    return Math.round((getWidth() / getMinZoomScale() * getScale() * page));
  }

  protected boolean snapToPage(int page) {
    // Returns false after destroy or for a page outside [0, getPageCount()). Only dx moves, so
    // vertical scroll is untouched; postInvalidate leads to computeScroll running the animation.
    boolean snappedToPage = false;
    if (isDestroyed.get()) {
      return false;
    }
    int pageCount = getPageCount();
    if (page >= 0 && page < pageCount) {
      setCurrentPage(page, pageCount);
      int targetX = getScrollOffset(page);
      scroller.startScroll(getScrollX(), getScrollY(), targetX - getScrollX(), 0); // (dx, dy)
      postInvalidate();
      snappedToPage = true;
    }
    return snappedToPage;
  }

  private boolean handleDoubleTap(int x, int y) {
    // Zoomed beyond 1.5 times the one-page scale, it fits the whole tapped page; otherwise it
    // zooms to 1.95 times, centred on the tap and shifted to stay inside the page. Always returns
    // true.
    activity.hideChromeBar();
    int closestPage = calculateClosestPage(getScrollX() + x);
    float minZoomScale = getMinZoomScale();
    float pageWidthContent = getWidth() / minZoomScale;
    float pageHeightContent = getHeight() / minZoomScale;

    // Bounding rect for the entire page.
    int closestPageLeft = (int) (closestPage * pageWidthContent);
    int closestPageRight = (int) ((closestPage + 1) * pageWidthContent);

    // This is the scale at which we consider the view to be zoomed in on content.
    float zoomInOutThreshold = minZoomScale * 1.5f;

    if (getScale() > zoomInOutThreshold) {
      // Require that we are zoomed in more than the threshold
      // in order to try to reset the zoom.
      Rect pageRect = new Rect(closestPageLeft, 0, closestPageRight, (int) pageHeightContent);
      webViewMagic.tryCenterFitRect(pageRect);
    } else {
      // Otherwise zoom in, centered at the point of double tap.
      float zoomScale = minZoomScale * 1.95f;
      // Tap position converted to content coordinates at the current scale.
      float centerXAtZoom = (getScrollX() + x) / getScale();
      float centerYAtZoom = (getScrollY() + y) / getScale();
      float halfWidthAtZoom = (getWidth() / zoomScale * 0.5f);
      float halfHeightAtZoom = (getHeight() / zoomScale * 0.5f);

      // Initially, zoom to the double-tapped point.
      Rect zoomRect =
          new Rect((int) (centerXAtZoom - halfWidthAtZoom),
              (int) (centerYAtZoom - halfHeightAtZoom),
              (int) (centerXAtZoom + halfWidthAtZoom),
              (int) (centerYAtZoom + halfHeightAtZoom));

      // Match bounds of the whole page as much as possible.
      if (zoomRect.left < closestPageLeft) {
        // Example: width 720, scale and minimum 1, tap at x 100: half width is about 184.6, so
        // left is -84 and right 284; left is shifted by 85 to 1 and right becomes 369.
        zoomRect.offset(closestPageLeft + 1 - zoomRect.left, 0);
      }
      if (zoomRect.right > closestPageRight) {
        zoomRect.offset(closestPageRight - zoomRect.right, 0);
      }

      webViewMagic.tryCenterFitRect(zoomRect);
    }
    return true;
  }

  /*
   * JavaScript support
   */

  /**
   * Executes javascript statements. Each statement must end with a semicolon.
   * 
   * @throws IllegalArgumentException if a statement does not end with a semicolon
   */
  public void executeStatements(String... statements) {
    // Silently does nothing after destroy; before script load it throws IllegalStateException even
    // for zero statements, because readiness is checked first.
    if (isDestroyed.get()) {
      return;
    }
    ensureScriptReady();
    if (statements.length == 0) {
      return;
    }
    // All statements are validated inside the loop before loadUrl, so one null or unterminated
    // statement throws and nothing runs; "a();" and "b();" become "javascript:a();b();".
    StringBuilder url = new StringBuilder("javascript:");
    for (String statement : statements) {
      if (null == statement) {
        throw new NullPointerException("Statement is null");
      }
      if (!statement.endsWith(";")) {
        throw new IllegalArgumentException("Missing semicolon: " + statement);
      }
      url.append(statement);
    }
    loadUrl(String.valueOf(url));
  }

  private void onScriptLoad() {
    // The flag is set before the client hears onReady, so the client may execute statements from
    // that callback; the queue is emptied even when the bridge is gone after destroy.
    scriptReady = true;
    if (null != dotsClient) {
      dotsClient.onReady();
    }
    // Flush eventNotifications
    if (appBridge != null) {
      for (String eventName : pendingNotifications) {
        appBridge.notify(eventName);
      }
    }
    pendingNotifications.clear();
  }

  /* Sets a client to interact with the dots webview. */
  public void setDotsWebViewClient(DotsWebViewClient client) {
    // The same object serves as WebViewClient; a client set after script load gets onReady
    // immediately so it does not miss readiness.
    super.setWebViewClient(client);
    dotsClient = client;
    if (scriptReady && client != null) {
      client.onReady();
    }
  }

  /* Adds the provided key-value pair to the JSON store. */
  public void putIntoJsonStore(String key, String value) {
    // Null keys are rejected; after destroy, or with the store emptied by loadContent, values
    // simply go into the current object.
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

  public void setContent(String content) {
    // Overwrites the content key, which resetJsonStore initialises to an empty string.
    putIntoJsonStore(JSON_DATA_CONTENT, content);
  }

  private static String buildCallbackJavaScript(String callbackKey, Object result) {
    // The key is placed between single quotes as given and the result as its JSON text: key k1
    // with an empty array gives dots.store.processCallback('k1', []);.
    return String.format("dots.store.processCallback('%s', %s);", callbackKey, result.toString());
  }

  private static String buildLoadContentJavaScript(int width, int height, ObjectNode jsonStore) {
    // Example: width 720 and height 1200 give dots.loadContent(720, 1200, {...}); with the store's
    // JSON text last.
    String scriptText = jsonStore.toString();
    return String.format("dots.loadContent(%s, %s, %s);", width, height, scriptText);
  }

  /**
   * Needs the script loaded and uses the current view size, which is 0 before layout; a second
   * call without new puts sends an empty object.
   */
  public void loadContent() {

    String loadClause = buildLoadContentJavaScript(getWidth(), getHeight(), jsonStore);

    executeStatements(loadClause);

    // clear out the json store
    jsonStore = JsonNodeFactory.instance.objectNode();
  }

  /**
   * Called from JavaScript via {@link AppBridge#onLayoutChange(int, boolean, int, int)}.
   */
  private void onLayoutChange(int page, boolean isLastPage, int pageWidth, int pageHeight) {
    // The first parameter is the page count: view 720, pageWidth 360, 4 pages give a minimum scale
    // of 2.0 and content width 1440.
    minZoomScale = ((float) getWidth()) / pageWidth;
    contentWidth = pageWidth * page;
    if (null != dotsClient) {
      dotsClient.onLayoutChange(page, isLastPage, pageWidth, pageHeight);
    }
  }

  //
  // Utilities
  //

  private void ensureScriptReady() {
    // Called by executeStatements before any script is sent.
    if (!scriptReady) {
      throw new IllegalStateException("Method depends on inline script being fully loaded");
    }
  }

  protected void onFocus() {
    // Focus is allowed only while the script context has signalled focus; onBlur makes the view
    // unfocusable again.
    setFocusable(true);
    requestFocus();
  }

  protected void onBlur() {
    setFocusable(false);
  }

  @Override
  public void notify(String eventName, Object... args) {
    // Focus and blur take effect natively right away; every event name is then forwarded to script
    // handlers, or queued until load. Extra args are ignored, and after destroy events are dropped
    // because appBridge is null.
    if ("focus".equals(eventName)) {
      onFocus();
    } else if ("blur".equals(eventName)) {
      onBlur();
    }
    if (scriptReady) {
      if (appBridge != null) {
        appBridge.notify(eventName);
      }
    } else {
      pendingNotifications.add(eventName);
    }
  }
}
