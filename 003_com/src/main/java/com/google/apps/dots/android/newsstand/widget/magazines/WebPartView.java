/*
 * Shows one web part of a magazine's native body inside a web view, loading its main page from an
 * external URI or from a local base URI built from the app, section, post and field ids. Loading
 * starts on the first layout, posted to the body's async token. Page-client callbacks then post
 * bit flags to postMethod, which resets and injects the JavaScript interface and, once the page
 * finishes, may reload it without the wide viewport up to twice before marking it loaded. Touches
 * record recent interaction and double taps, and on release they classify a fling. For the
 * snapping scroll type, that fling drives a Scroller toward a snap point. Detaching from the
 * window detaches the injector, posts destroy and releases the bound HTTP content handle.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Scroller;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.modules.provider.NSContentUris;
import com.google.apps.dots.android.modules.provider.WebDataContentProvider;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.widgets.WebViewMagic;
import com.google.apps.dots.android.modules.widgets.magazines.ActivatorHelper;
import com.google.apps.dots.android.modules.widgets.magazines.EventDispatcher;
import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyContext;
import com.google.apps.dots.android.modules.widgets.magazines.NativeWidget;
import com.google.apps.dots.android.modules.widgets.magazines.NativeWidgetHelper;
import com.google.apps.dots.android.modules.widgets.magazines.ScrollablePartView;
import com.google.apps.dots.android.modules.widgets.magazines.SnapControlUtil;
import com.google.apps.dots.android.modules.widgets.webview.DotsWebChromeClient;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.WebPartIntentBuilder;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.proto.DotsNativeBody$LayoutDetails;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$WebDetails;
import com.google.apps.dots.proto.DotsNativeBody$WebDetails$ScrollType;

/**
 * Shared state ties the pieces together: the page clients write currentScale and
 * reportedSnapPoints, the touch path reads them when snapping, and recentInteraction links touches
 * to the navigation decisions in shouldOverrideUrlLoading.
 */
public class WebPartView extends Hilt_WebPartView implements NativeWidget, ScrollablePartView {
    /**
     * Each touch event restarts the timer with this delay, so recentInteraction stays true until
     * half a second after the last event of a gesture.
     */
    private static final long INTERACTION_TIMEOUT_MILLIS = 500L;
    private static final Logd LOGD = Logd.get(WebPartView.class);
    /**
     * Static, so only the first instance created in the process raises the render priority.
     */
    private static boolean didSetRenderPriority = false;
    // Scratch buffer of 9 (x, y) snap points around the current position
    private static final int[] NATURAL_SNAP_POINTS = new int[18];
    /**
     * Built once by setUserAgent and reused by every later instance.
     */
    private static String userAgent;
    /**
     * Last vertical scroll seen by computeScroll; a change from this value is what triggers
     * nativeWidgetHelper.onScrolled.
     */
    private int currentScrollY;
    private final Handler handler;
    private final ActivatorHelper activatorHelper;
    final String appId;
    final String sectionId;
    final String postId;
    final String fieldId;
    final boolean handleLocalUrls;
    final EventDispatcher eventDispatcher;
    /**
     * Bound in the constructor and unbound in destroy; while null, the content and web-data
     * provider URIs are used as fallbacks.
     */
    private HttpContentService.Handle httpHandle;
    /**
     * Set only after postMethod's viewport check passes, so a page that gets reloaded is not
     * reported as loaded early.
     */
    boolean isLoadComplete;
    /**
     * Guards onLayout so the base page load is posted on the first layout only.
     */
    private boolean isLoadStarted;
    /**
     * Null when qualifyWithAuthority fails to parse the main resource; loadBaseHtml then loads
     * nothing.
     */
    final Uri qualifiedMainResourceUri;
    /**
     * Null when the part names an external resource, which also disables the local-URL branch of
     * shouldOverrideUrlLoading.
     */
    final Uri localBaseUri;
    private final int unscaledWidth;
    private final int unscaledHeight;
    private final float scale;
    /**
     * Zoom reported by onScaleChanged; it scales reported snap points and feeds the 980px viewport
     * check.
     */
    float currentScale;
    final boolean isOnlyChildOfRoot;
    /**
     * Flat x, y pairs in page units, cleared on every page start so points from the previous page
     * are never used.
     */
    int[] reportedSnapPoints;
    /**
     * Non-null only for the snapping scroll type and only until destroy; scroll offsets,
     * scrollToX/Y, getPageCount and computeScroll all branch on it.
     */
    private Scroller scroller;
    /**
     * Reset at each touch down; when the view is the root's only child, it lets horizontal flings
     * count as scrollable.
     */
    private boolean hasScrolledInternally;
    private final DelayedRunnable interactionTimer;
    /**
     * True from any touch until interactionTimer fires; a link load while it is true is treated as
     * user-initiated and handed to the URI dispatcher.
     */
    boolean recentInteraction;
    private final NativeBodyContext nbContext;
    private boolean isInTouchTrace;
    /**
     * Set by the double-tap detector and cleared on touch down; once set, the rest of the gesture
     * is swallowed.
     */
    boolean wasDoubleTap;
    private final GestureDetector doubleTapDetector;
    private MotionHelper motionHelper;
    private static final String NAV_TO_SCHEME = "navto";
    private static final String DOTS_NATIVEBODY_REQUEST_COLLECT_SNAP_POINTS = "javascript:dots.nativeBody.requestCollectSnapPoints()";
    JavascriptInterfaceInjector javascriptInterfaceInjector;
    /**
     * Caps the wide-viewport fallback reloads in postMethod at two per view.
     */
    int reloadedWithoutWideViewportCount;
    /**
     * Once true, loadBaseHtml and executeJavascript stop issuing loads.
     */
    private boolean isDestroyed;
    private float lastOverscrollCompatTouchX;
    private float lastOverscrollCompatTouchY;
    final NativeWidgetHelper nativeWidgetHelper;
    /**
     * Cleared on touch down and set by reportTouchEventDefaultPrevented or by a cancel; while set,
     * a release is treated as having no fling.
     */
    private boolean touchEventDefaultPrevented;
    /**
     * Distinct powers of two, so one post can carry several steps; onPageFinished, for example,
     * posts 2 | 4 = 6.
     */
    private static final int JAVASCRIPT_INTERFACE_RESET = 1;
    private static final int JAVASCRIPT_INTERFACE_INJECT = 2;
    private static final int ONLOADCOMPLETE = 4;

    /**
     * The context must be an NSActivity, because the injector and the chrome client cast it.
     * Settings and clients are installed last, after every field they read has been set.
     */
    public WebPartView(Context context, NativeBodyContext nbContext, String app_id, String section_id, String post_id, String field_id, DotsNativeBody$NativeBodyPart part, boolean isOnlyChildOfRoot, DotsShared$Item$Value$InlineFrame webData, boolean handleLocalUrls) {
        super(context);
        this.nativeWidgetHelper = new NativeWidgetHelper(this);
        this.handler = new Handler();
        this.nbContext = nbContext;
        this.appId = app_id;
        this.sectionId = section_id;
        this.postId = post_id;
        this.fieldId = field_id;
        this.handleLocalUrls = handleLocalUrls;

        // Screen enter and exit events reach the injector only while it exists, since
        // onDetachedFromWindow nulls it.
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

        // The letterbox scale becomes the initial zoom percentage in initWebSettings; for example,
        // 0.75 gives 75.
        scale = nbContext.getLetterboxScale();
        // When layoutDetails_ is absent, the default instance supplies the size; a zero width or
        // height makes snapping fall back to the vertical extent for the row height.
        unscaledWidth = (part.layoutDetails_ == null ? DotsNativeBody$LayoutDetails.DEFAULT_INSTANCE : part.layoutDetails_).getLocation().getWidth();
        unscaledHeight = (part.layoutDetails_ == null ? DotsNativeBody$LayoutDetails.DEFAULT_INSTANCE : part.layoutDetails_).getLocation().getHeight();
        currentScale = 1.0F;
        this.isOnlyChildOfRoot = isOnlyChildOfRoot;
        eventDispatcher = nbContext.getEventDispatcher();
        httpHandle = NSDepend.httpContentService().bind();
        Uri base = httpHandle != null ? httpHandle.getContentBaseUri() : NSInject.get(NSContentUris.class).contentUri;
        javascriptInterfaceInjector = new JavascriptInterfaceInjector((NSActivity) context, this, base);
        // An external resource URI takes precedence. Otherwise, with a post id present, the path
        // is internal/app/section/post/field/, and without one it is external/app/section/.
        // Uri.encode escapes the field id, so a slash inside it cannot add a path segment.
        if (!webData.getExternalResourceUri().isEmpty()) {
            localBaseUri = null;
            qualifiedMainResourceUri = Uri.parse(webData.getExternalResourceUri());
        } else {
            String pathSegment;
            if (!Platform.stringIsNullOrEmpty(post_id)) {
                pathSegment = String.format("%s/%s/%s/%s/%s/", "internal", app_id, section_id, post_id, Uri.encode(field_id));
            } else {
                pathSegment = String.format("%s/%s/%s/", "external", app_id, section_id);
            }
            // appendEncodedPath keeps the segment as already encoded rather than escaping it a
            // second time.
            Uri.Builder builder = (httpHandle != null ? httpHandle.getWebDataBaseUri() : WebDataContentProvider.contentUri()).buildUpon().appendEncodedPath(pathSegment);
            localBaseUri = builder.build();
            // This must follow the assignment of localBaseUri, because qualifyWithAuthority
            // resolves relative URIs against it.
            qualifiedMainResourceUri = qualifyWithAuthority(webData.getMainResourceUri());
        }

        motionHelper = new MotionHelper(context);

        int scrollType = DotsNativeBody$WebDetails$ScrollType.forNumber$ar$edu$36cdada6_0((part.webDetails_ == null ? DotsNativeBody$WebDetails.DEFAULT_INSTANCE : part.webDetails_).scrollType_);
        // Only the snapping scroll type pages through a scroller
        if (scrollType != 0 && scrollType == 2) {
            scroller = new Scroller(context);
        }

        // The detector only raises wasDoubleTap; onTouchEvent decides what a double tap does to
        // the gesture.
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                wasDoubleTap = true;
                return true;
            }
        });


        // The timer runs on the async token's handler and only clears recentInteraction.
        interactionTimer = new DelayedRunnable(nbContext.getAsyncToken().handler, new Runnable() {

            @Override
            public void run() {
                recentInteraction = false;
            }
        });
        initWebSettings();
        initWebViewClient();
        initWebChromeClient();
    }

    /**
     * Range minus extent, floored at zero; for example, a range of 3000 with an extent of 1000
     * gives 2000, and content narrower than the view gives 0.
     */
    private int getHorizontalScrollMax() {
        return Math.max(computeHorizontalScrollRange() - computeHorizontalScrollExtent(), 0);
    }

    /**
     * With a scroller, this reads its current X so a snap animation in progress reports its
     * animated position.
     */
    private int getHorizontalScrollOffset() {
        return scroller != null ? scroller.getCurrX() : getScrollX();
    }

    private int getVerticalScrollMax() {
        return Math.max(computeVerticalScrollRange() - computeVerticalScrollExtent(), 0);
    }

    private int getVerticalScrollOffset() {
        return scroller != null ? scroller.getCurrY() : getScrollY();
    }

    /**
     * Injection is requested on every progress update, so the interface can be injected before the
     * page finishes.
     */
    private void initWebChromeClient() {
        setWebChromeClient(new DotsWebChromeClient((NSActivity) getContext(), NSDepend.prefs(), NSDepend.uriDispatcher(), NSDepend.webViewUriWhitelist(), NSDepend.webviewHttpClientPool(), NSDepend.nsContentInputStreamProviderFactory()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                postMethod(JAVASCRIPT_INTERFACE_INJECT);
            }
        });
    }

    private void initWebViewClient() {
        if (httpHandle != null) {
            // Requires a bound handle to expose an authority before any page client is installed.
            Preconditions.checkNotNull$ar$ds$ca384cd1_4(httpHandle.getAuthority());
        }
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Posts injection and the load-complete step together, so postMethod runs them in
                // that order on one post.
                postMethod(JAVASCRIPT_INTERFACE_INJECT | WebPartView.ONLOADCOMPLETE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Drops the snap points from the previous page; a reset is posted before
                // re-injection, since a new page starts without the interface.
                reportedSnapPoints = null;
                postMethod(JAVASCRIPT_INTERFACE_RESET | JAVASCRIPT_INTERFACE_INJECT);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                WebPartView.this.currentScale = newScale;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Any file-scheme request is answered with an empty response that has no MIME
                // type, encoding or data, so no local file content reaches the page.
                if (url != null && "file".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(view, url);
            }

            // Checks run in order: the main resource loads in place; URLs under localBaseUri load
            // in place when handleLocalUrls is set, and otherwise open a new web part screen with
            // the same ids; navto URLs become a navigation event. After recent interaction, other
            // URLs go to the dispatcher and are blocked here; without it, only http URLs load in
            // place and anything else is blocked.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (qualifiedMainResourceUri.toString().equals(url)) {
                    return false;
                }
                Uri uri = Uri.parse(url);
                Activity activity = WidgetUtil.getActivityFromView(view);
                if (localBaseUri != null && url.startsWith(localBaseUri.toString())) {
                    if (handleLocalUrls) {
                        return false;
                    }
                    WebPartIntentBuilder builder = new WebPartIntentBuilder(activity);
                    builder.appId = appId;
                    builder.sectionId = sectionId;
                    builder.postId = postId;
                    builder.fieldId = fieldId;
                    builder.localUrl = url;
                    builder.start();
                    return true;
                } else if (NAV_TO_SCHEME.equals(uri.getScheme())) {
                    Uri.Builder builder2 = new Uri.Builder().encodedPath(EventCode.SYSTEM_DO_NAV_TO_PAGE.forPart());
                    builder2.appendQueryParameter("post",Platform.nullToEmpty(uri.getAuthority()).concat(Platform.nullToEmpty(uri.getPath())));
                    builder2.appendQueryParameter("page", Platform.nullToEmpty(uri.getEncodedFragment()));
                    eventDispatcher.dispatch(builder2.build().toString());
                    return true;
                } else if (recentInteraction) {
                    NSDepend.uriDispatcher().showInAppIfInCorpusOrBrowser$ar$ds(activity, uri);
                } else if (UriUtil.isHttpUri(uri)) {
                    // Without recent user interaction, http loads stay in this view
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Called from the post made in onLayout and again by the viewport fallback in postMethod.
     */
    final void loadBaseHtml() {
        Uri uri = this.qualifiedMainResourceUri;
        if (uri == null || this.isDestroyed) {
            return;
        }
        loadUrl(uri.toString());
    }

    /**
     * Work runs later on the async token, so the injector is rechecked at run time; detaching may
     * have nulled it after the post. Steps run as reset, then inject, then load complete.
     */
    final void postMethod(final int methods) {
        nbContext.getAsyncToken().post$ar$ds$7536ea6_0(new Runnable() {

            @Override
            public void run() {
                if (javascriptInterfaceInjector != null) {
                    if ((methods & JAVASCRIPT_INTERFACE_RESET) != 0) {
                        javascriptInterfaceInjector.resetState();
                    }
                    if ((methods & JAVASCRIPT_INTERFACE_INJECT) != 0) {
                        javascriptInterfaceInjector.requestInjection();
                    }
                    if ((methods & ONLOADCOMPLETE) != 0) {
                        // A page laid out at the default 980px viewport is reloaded without the wide viewport
                        if (!isOnlyChildOfRoot && reloadedWithoutWideViewportCount < 2 && currentScale > 0.0f && Math.abs((((float) computeHorizontalScrollRange()) / currentScale) - 980.0f) <= 1.0f) {
                            reloadedWithoutWideViewportCount++;
                            getSettings().setUseWideViewPort(false);
                            loadBaseHtml();
                            return;
                        }
                        isLoadComplete = true;
                        javascriptInterfaceInjector.onLoadComplete();
                        nativeWidgetHelper.onLoadComplete();
                    }
                }
            }
        });
    }

    /**
     * A relative URI keeps its encoded path, query and fragment, appended to localBaseUri; for
     * example, "index.html?a=1#top" becomes the base followed by index.html?a=1#top. An absolute
     * URI is returned unchanged, and a parse failure yields null.
     */
    private Uri qualifyWithAuthority(final String relativeUriStr) {
        try {
            Uri relativeUri = Uri.parse(relativeUriStr);
            return relativeUri.isRelative() ? localBaseUri.buildUpon()
                .appendEncodedPath(relativeUri.getEncodedPath())
                .encodedQuery(relativeUri.getEncodedQuery()).encodedFragment(relativeUri.getEncodedFragment())
                    .build() : relativeUri;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * With a scroller, only the target changes and computeScroll carries out the move; without
     * one, the view jumps at once.
     */
    private void scrollToX(int x) {
        if (scroller != null) {
            scroller.setFinalX(x);
        } else {
            scrollTo(x, getScrollY());
        }
    }

    private void scrollToY(int y) {
        if (scroller != null) {
            scroller.setFinalY(y);
        } else {
            scrollTo(getScrollX(), y);
        }
    }

    /**
     * Appends the app token and version name to the WebView's default agent; the cached string is
     * reused even by views whose settings report a different default.
     */
    private void setUserAgent(WebSettings settings) {
        if (userAgent == null) {
            userAgent = settings.getUserAgentString() + " GooglePlayMagazines/" + VersionUtil.getVersionName(getContext());
        }
        settings.setUserAgentString(userAgent);
    }

    /**
     * Returns true when the fling was handled, either passed to nativeWidgetHelper at an edge or
     * turned into a snap animation with a real direction. Returns false when nothing scrolls, so
     * the caller leaves the touch to the WebView.
     */
    private boolean snapToPageInDirection(MotionHelper$FlingDirection flingDirection) {
        float x;
        float y;
        int[] snapPoints;
        int scrollY;
        int scrollX;
        int cXHorizontalMax = computeHorizontalScrollRange();
        int cXVerticalMax = computeVerticalScrollRange();
        int cXHorizontalExtent = computeHorizontalScrollExtent();
        int cXVerticalExtent = computeVerticalScrollExtent();
        int curScrollX = getScrollX();
        int curScrollY = getScrollY();
        boolean isHorizontalFling = flingDirection == MotionHelper$FlingDirection.LEFT || flingDirection == MotionHelper$FlingDirection.RIGHT;
        boolean isVerticalFling = flingDirection == MotionHelper$FlingDirection.UP || flingDirection == MotionHelper$FlingDirection.DOWN;
        boolean canScrollInDirection;
        // As the root's only child, vertical flings always count as scrollable. Otherwise, the
        // content must exceed the extent on the fling's axis.
        if (this.isOnlyChildOfRoot) {
            canScrollInDirection = isVerticalFling || this.hasScrolledInternally;
        } else {
            canScrollInDirection = (cXHorizontalMax > cXHorizontalExtent && isHorizontalFling)
                    || (cXVerticalMax > cXVerticalExtent && isVerticalFling);
        }
        // A LEFT fling moves toward larger X, so it checks the right edge; for example, with a
        // range of 3000, an extent of 1000 and scrollX 2000, 2000 + 1000 >= 3000 counts as an
        // edge.
        boolean atEdge = (flingDirection == MotionHelper$FlingDirection.LEFT && curScrollX + cXHorizontalExtent >= cXHorizontalMax)
                || (flingDirection == MotionHelper$FlingDirection.RIGHT && curScrollX <= 0)
                || (flingDirection == MotionHelper$FlingDirection.UP && curScrollY + cXVerticalExtent >= cXVerticalMax)
                || (flingDirection == MotionHelper$FlingDirection.DOWN && curScrollY <= 0);
        // A fling at an edge this view can't scroll past goes to the native widget helper
        if (!canScrollInDirection && atEdge) {
            nativeWidgetHelper.onUnhandledFling(flingDirection);
            return true;
        }
        if (this.scroller == null) {
            return false;
        }
        // Stops any running snap first, so the new animation starts from the current scroll.
        this.scroller.forceFinished(true);
        float currentRowHeightInAdjustedPixels;
        // Applies the part's aspect ratio to the visible width; for example, an extent of 800 with
        // a 400x600 part gives rows of 1200 px. A zero size would divide by zero, so the vertical
        // extent is used instead.
        if (this.unscaledWidth != 0 && this.unscaledHeight != 0) {
            currentRowHeightInAdjustedPixels = (((float) cXHorizontalExtent) / ((float) this.unscaledWidth)) * ((float) this.unscaledHeight);
        } else {
            currentRowHeightInAdjustedPixels = (float) cXVerticalExtent;
        }
        float scrollYInRows = ((float) curScrollY) / currentRowHeightInAdjustedPixels;
        float columnScrollX = ((float) curScrollX) / ((float) cXHorizontalExtent);
        // A unit vector toward the next page: LEFT means +x, RIGHT -x, UP +y and DOWN -y; NONE
        // gives a zero vector.
        switch (flingDirection) {
            case LEFT:
                x = 1.0f;
                y = 0.0f;
                break;
            case UP:
                x = 0.0f;
                y = 1.0f;
                break;
            case RIGHT:
                x = -1.0f;
                y = 0.0f;
                break;
            case DOWN:
                x = 0.0f;
                y = -1.0f;
                break;
            default:
                x = 0.0f;
                y = 0.0f;
                break;
        }
        float currentScale;
        // Fewer than two ints means not even one reported pair. The natural grid is already in
        // view pixels, so its scale is 1.
        if (this.reportedSnapPoints == null || this.reportedSnapPoints.length < 2) {
            int rowNumberToSnapTo = Math.round(scrollYInRows);
            int columnNumberToSnapTo = Math.round(columnScrollX);
            LOGD.d("Using natural snap points", new Object[0]);
            snapPoints = NATURAL_SNAP_POINTS;
            currentScale = 1.0f;
            int l = 0;
            // Builds the 3x3 grid around the nearest cell; for example, an extent of 1000 and
            // scrollX 1400 round to column 1, giving x values 0, 1000 and 2000.
            for (int k = -1; k <= 1; k++) {
                int snapX = (columnNumberToSnapTo + k) * cXHorizontalExtent;
                int j = -1;
                while (j <= 1) {
                    int l2 = l + 1;
                    snapPoints[l] = snapX;
                    int l3 = l2 + 1;
                    snapPoints[l2] = Math.round((((float) (rowNumberToSnapTo + j)) * currentRowHeightInAdjustedPixels) / 1.0f);
                    j++;
                    l = l3;
                }
            }
        } else {
            LOGD.d("Using reported snap points", new Object[0]);
            snapPoints = this.reportedSnapPoints;
            currentScale = this.currentScale;
        }
        // Among the clamped candidates, the one with the smallest positive nearAngleDotProduct for
        // its offset and the fling vector wins. If none scores above zero, the nearest point by
        // squared distance is used.
        float bestNaturalAngleDotProduct = Float.MAX_VALUE;
        float minDistance = Float.MAX_VALUE;
        int closestDotProductScrollX = 0;
        int closestDotProductScrollY = 0;
        int closestPointScrollX = 0;
        int closestPointScrollY = 0;
        int i = 0;
        // Walks the array in pairs; an odd trailing value is ignored.
        while (i + 1 < snapPoints.length) {
            int scaledSnapX = (int) (((float) snapPoints[i]) * currentScale);
            // Each candidate is scaled to view pixels and clamped to the scrollable range before
            // it is scored.
            int clampedX = MathUtil.clamp(scaledSnapX, 0, cXHorizontalMax - cXHorizontalExtent);
            int scaledSnapY = (int) (((float) snapPoints[i + 1]) * currentScale);
            int clampedY = MathUtil.clamp(scaledSnapY, 0, cXVerticalMax - cXVerticalExtent);
            float deltaX = (float) (clampedX - curScrollX);
            float deltaY = (float) (clampedY - curScrollY);
            float dotProduct = SnapControlUtil.nearAngleDotProduct(deltaX, deltaY, x, y);
            if (dotProduct > 0.0f && dotProduct < bestNaturalAngleDotProduct) {
                closestDotProductScrollX = clampedX;
                closestDotProductScrollY = clampedY;
                bestNaturalAngleDotProduct = dotProduct;
            }
            float dist = (deltaX * deltaX) + (deltaY * deltaY);
            if (dist < minDistance) {
                closestPointScrollX = clampedX;
                closestPointScrollY = clampedY;
                minDistance = dist;
            }
            i += 2;
        }
        if (bestNaturalAngleDotProduct == Float.MAX_VALUE) {
            scrollY = closestPointScrollY;
        } else {
            scrollY = closestDotProductScrollY;
        }
        int desiredScrollY = scrollY;
        if (bestNaturalAngleDotProduct == Float.MAX_VALUE) {
            scrollX = closestPointScrollX;
        } else {
            scrollX = closestDotProductScrollX;
        }
        int desiredScrollX = scrollX;
        // invalidate leads to computeScroll, which steps the scroller and applies each position.
        this.scroller.startScroll(curScrollX, curScrollY, desiredScrollX - curScrollX, desiredScrollY - curScrollY);
        invalidate();
        // A NONE release still animates to the nearest point but returns false, so the WebView
        // receives the original up event.
        return flingDirection != MotionHelper$FlingDirection.NONE;
    }

    /**
     * Two pixels of range or less count as not scrollable. When the view is not the root's only
     * child and has more range, the first test passes at any offset; only the root's only child
     * checks the requested direction against its offset.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        int maxHorizontalScrollOffset = getHorizontalScrollMax();
        if (maxHorizontalScrollOffset <= 2) {
            return false;
        }
        if ((getHorizontalScrollOffset() > 0 || getHorizontalScrollOffset() < maxHorizontalScrollOffset) && !isOnlyChildOfRoot) {
            return true;
        }
        if (direction < 0) {
            return getHorizontalScrollOffset() > 0;
        }
        return getHorizontalScrollOffset() < maxHorizontalScrollOffset;
    }

    /**
     * Same logic as the horizontal check, but without the two-pixel threshold.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        int maxVerticalScrollOffset = getVerticalScrollMax();
        if ((getVerticalScrollOffset() > 0 || getVerticalScrollOffset() < maxVerticalScrollOffset) && !isOnlyChildOfRoot) {
            return true;
        }
        if (direction < 0) {
            return getVerticalScrollOffset() > 0;
        }
        return getVerticalScrollOffset() < maxVerticalScrollOffset;
    }

    /**
     * Lets the WebView compute first, then drives the position from the scroller. When the
     * scroller is idle, any scroll the WebView made in this pass is undone so the view stays on
     * its snap point. Vertical changes reach nativeWidgetHelper only when there is vertical range.
     */
    @Override
    public void computeScroll() {
        int initialScrollX = getScrollX();
        int initialScrollY = getScrollY();
        super.computeScroll();
        if (scroller != null) {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            } else {
                // The scroller is done; revert any scroll the WebView applied on its own
                int correctedX = getScrollX();
                int correctedY = getScrollY();
                if (initialScrollX != correctedX || initialScrollY != correctedY) {
                    LOGD.d("Undoing scroll from (%d, %d) to (%d, %d)", initialScrollX,
                            initialScrollY, correctedX, correctedY);
                    this.scrollTo(initialScrollX, initialScrollY);
                }
            }
        }
        int finalScrollY = getScrollY();
        int vMax = getVerticalScrollMax();
        if (finalScrollY != this.currentScrollY && vMax > 0) {
            this.currentScrollY = finalScrollY;
            nativeWidgetHelper.onScrolled();
        }
    }

    /**
     * Nulling the scroller and motion helper sends later touch and scroll calls down their
     * non-snapping paths, and the handle is unbound at most once.
     */
    @Override
    public void destroy() {
        motionHelper = null;
        scroller = null;
        isDestroyed = true;
        if (httpHandle != null) {
            httpHandle.unbind();
            httpHandle = null;
        }
        super.destroy();
    }

    /**
     * Runs script as a javascript: URL through loadUrl, and does nothing after destroy.
     */
    public void executeJavascript(String javascript) {
        if (!isDestroyed) {
            loadUrl(javascript);
        }
    }

    /**
     * The fraction times the last page index, truncated; for example, 0.6 with 5 pages gives 2.4,
     * which becomes 2.
     */
    @Override
    public int getCurrentPage() {
        return (int) (getCurrentPageFraction() * ((float) (getPageCount() - 1)));
    }

    /**
     * Uses the axis with the larger range; for example, a horizontal max of 0, a vertical max of
     * 2000 and an offset of 500 give 0.25. With no range on either axis, the result is 0.
     */
    @Override
    public float getCurrentPageFraction() {
        int horizontalScrollMax = getHorizontalScrollMax();
        int verticalScrollMax = getVerticalScrollMax();
        Preconditions.checkState(horizontalScrollMax >= 0, "Got negative horizontal scroll max");
        Preconditions.checkState(verticalScrollMax >= 0, "Got negative vertical scroll max");
        if (horizontalScrollMax > verticalScrollMax) {
            return ((float) getHorizontalScrollOffset()) / ((float) horizontalScrollMax);
        } else if (verticalScrollMax > 0) {
            return ((float) getVerticalScrollOffset()) / ((float) verticalScrollMax);
        } else {
            return 0.0f;
        }
    }

    /**
     * Only snapping views have more than one page. The larger range is divided by its extent and
     * rounded up; for example, 2500 / 1000 gives 3. Ties go to the vertical axis, and a zero
     * extent gives 1.
     */
    @Override
    public int getPageCount() {
        if (scroller != null) {
            int verticalRangePages;
            int horizontalScrollRange = computeHorizontalScrollRange();
            int verticalScrollRange = computeVerticalScrollRange();
            int horizontalScrollExtent = computeHorizontalScrollExtent();
            int verticalScrollExtent = computeVerticalScrollExtent();
            if (horizontalScrollRange <= verticalScrollRange) {
                if (verticalScrollExtent > 0) {
                    verticalRangePages = (int) Math.ceil(((double) verticalScrollRange) / ((double) verticalScrollExtent));
                    return verticalRangePages;
                }
                return 1;
            } else if (horizontalScrollExtent > 0) {
                verticalRangePages = (int) Math.ceil(((double) horizontalScrollRange) / ((double) horizontalScrollExtent));
            } else {
                return 1;
            }
            return verticalRangePages;
        }
        return 1;
    }

    /**
     * Reports whichever axis is further along, which matches the axis that scrolls for a
     * single-axis layout.
     */
    public int getScrollOffset() {
        return Math.max(getHorizontalScrollOffset(), getVerticalScrollOffset());
    }

    public int getScrollRange() {
        return Math.max(getHorizontalScrollMax(), getVerticalScrollMax());
    }

    /**
     * JavaScript and DOM storage are enabled, while file access and geolocation are off. The wide
     * viewport starts on; postMethod may turn it off after load.
     */
    protected void initWebSettings() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setGeolocationEnabled(false);
        setUserAgent(settings);
        setInitialScale((int) (scale * 100.0f));
        settings.setUseWideViewPort(true);

        if (!didSetRenderPriority) {
            didSetRenderPriority = true;
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        WebViewMagic.setWebSettingsProperty$ar$ds(settings);
    }

    /**
     * A background color of 0 is fully transparent, so whatever is behind the view shows through.
     */
    public void makeBackgroundTransparent() {
        setLayerType(1, null);
        setBackgroundColor(0);
    }

    /**
     * Nulling the injector makes pending postMethod runs and activator callbacks skip it. destroy
     * is posted to run after detaching returns, rather than inside the detach callback.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.javascriptInterfaceInjector != null) {
            this.javascriptInterfaceInjector.requestDetachment();
            this.javascriptInterfaceInjector = null;
        }

        handler.post(new Runnable() {

            @Override
            public void run() {
                destroy();
            }
        });

        nbContext.onDestroyed(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through this view's history before the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the first layout posts the page load; the activator is updated on every layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!isLoadStarted) {
            nbContext.getAsyncToken().post$ar$ds$7536ea6_0(new Runnable() {
                @Override
                public void run() {
                    loadBaseHtml();
                }
            });
            isLoadStarted = true;
        }

        activatorHelper.onLayout();
    }

    /**
     * Always consumes the event. The WebView sees either the original event or a cancel copy,
     * depending on double taps and snapping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Any action other than up or cancel keeps the trace open.
        isInTouchTrace = (action == 1 || action == 3) ? false : true;
        recentInteraction = true;
        interactionTimer.postDelayed$ar$ds(INTERACTION_TIMEOUT_MILLIS, 1);
        if (action == 0) {
            touchEventDefaultPrevented = false;
            wasDoubleTap = false;
            hasScrolledInternally = false;
        }
        // After a double tap, later events in the gesture are consumed without reaching the
        // WebView.
        if (wasDoubleTap) {
            return true;
        }
        doubleTapDetector.onTouchEvent(event);
        boolean cancelIssued = false;
        // The cancel copy is fed to the detector as well, so it ends its own tracking of the
        // gesture.
        if (wasDoubleTap) {
            // A double tap turns the rest of this event into a cancel
            event = MotionEvent.obtain(event);
            event.setAction(3);
            doubleTapDetector.onTouchEvent(event);
            action = 3;
            cancelIssued = true;
        }
        // altEvent is what the WebView will receive; a successful snap swaps it for a cancel copy.
        MotionEvent altEvent = event;

        if (motionHelper != null) {
            motionHelper.onStartTouchEvent(event);
        }

        switch (action) {
            // Ends any snap animation at its target, so a new gesture starts from the snapped
            // position.
            case MotionEvent.ACTION_DOWN:
                if (scroller != null) {
                    scroller.forceFinished(true);
                    scrollTo(scroller.getFinalX(), scroller.getFinalY());
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                touchEventDefaultPrevented = true;
                // fallthrough

            case MotionEvent.ACTION_UP:
                if (motionHelper != null) {
                    MotionHelper$FlingDirection direction = MotionHelper$FlingDirection.NONE;
                    if (!touchEventDefaultPrevented) {
                        direction = MotionHelper$FlingDirection.NONE;
                        if (motionHelper.velocityTracker != null) {
                            // Velocity in pixels per second, capped at the maximum fling velocity.
                            // The axis with the larger magnitude wins, and positive values mean
                            // RIGHT or DOWN. For example, x at -2000 and y at 300 with a minimum
                            // of 100 give LEFT.
                            motionHelper.velocityTracker.computeCurrentVelocity(1000, motionHelper.maximumFlingVelocity);
                            float xVelocity = motionHelper.velocityTracker.getXVelocity();
                            float yVelocity = motionHelper.velocityTracker.getYVelocity();
                            float fAbsYVelocity = Math.abs(yVelocity);
                            boolean isVertical = fAbsYVelocity > Math.abs(xVelocity);
                            float velocity = isVertical ? yVelocity : xVelocity;
                            if (velocity > motionHelper.minimumFlingVelocity) {
                                direction = isVertical ? MotionHelper$FlingDirection.DOWN : MotionHelper$FlingDirection.RIGHT;
                            } else if (velocity < -motionHelper.minimumFlingVelocity) {
                                direction = isVertical ? MotionHelper$FlingDirection.UP : MotionHelper$FlingDirection.LEFT;
                            }
                        }
                    }
                    // Sending the WebView a cancel keeps it from running its own fling on top of
                    // the snap.
                    if (snapToPageInDirection(direction)) {
                        cancelIssued = true;
                        altEvent = MotionEvent.obtain(event);
                        altEvent.setAction(MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
        }

        if (motionHelper != null) {
            motionHelper.onEndTouchEvent(event);
        }

        super.onTouchEvent(altEvent);
        // Only copies obtained in this method are recycled, never the caller's event.
        if (cancelIssued) {
            altEvent.recycle();
        }

        return true;
    }

    @Override
    public void onTransformChanged() {
        activatorHelper.onTransformChanged();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.activatorHelper.onVisibilityChanged();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.activatorHelper.onWindowVisibilityChanged();
    }

    /**
     * Only snapping views ask the page to collect snap points; the result comes back through
     * reportUpdatedSnapPoints.
     */
    public void reportScriptInjected() {
        if (scroller != null) {
            executeJavascript(DOTS_NATIVEBODY_REQUEST_COLLECT_SNAP_POINTS);
        }
    }

    /**
     * The flag lasts until the next touch down and makes that gesture's release report no fling.
     */
    public void reportTouchEventDefaultPrevented() {
        touchEventDefaultPrevented = true;
    }

    /**
     * The array is kept as given and read as page-unit x, y pairs until the next page start clears
     * it.
     */
    public void reportUpdatedSnapPoints(int[] snapPoints) {
        this.reportedSnapPoints = snapPoints;
    }

    /**
     * Horizontal only: a negative edge goes to 0, and any other value goes to the maximum offset.
     */
    @Override
    public void scrollToEdge(int whichEdge) {
        scrollToX(whichEdge < 0 ? 0 : getHorizontalScrollMax());
    }

    /**
     * A page fraction takes precedence, scaled by the vertical max; for example, 0.5 of 3000 gives
     * 1500. Otherwise, a page number is multiplied by the vertical extent, and if both are null
     * nothing moves.
     */
    @Override
    public void scrollToPageLocation(PageLocation location) {
        Float pageFraction = location.pageFraction;
        if (pageFraction == null) {
            Integer pageNumber = location.pageNumber;
            if (pageNumber != null) {
                scrollToY(computeVerticalScrollExtent() * pageNumber);
                return;
            }
            return;
        }
        float max = getVerticalScrollMax();
        scrollToY((int) (pageFraction * max));
    }

    public void setEnableGutterTap(boolean enable) {
    }

    @Override
    public void setContentArea(float l, float t, float r, float b) {
        nativeWidgetHelper.setContentArea(l, t, r, b);
    }

    @Override
    public boolean isLoadComplete() {
        return isLoadComplete;
    }
}
