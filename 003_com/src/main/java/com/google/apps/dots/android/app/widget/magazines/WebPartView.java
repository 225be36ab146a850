package com.google.apps.dots.android.app.widget.magazines;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Scroller;

import com.google.apps.dots.android.app.DotsDepend;
import com.google.apps.dots.android.app.activity.DotsActivity;
import com.google.apps.dots.android.app.activity.magazines.WebPartActivity;
import com.google.apps.dots.android.app.provider.DatabaseConstants;
import com.google.apps.dots.android.app.uri.UriDispatcher;
import com.google.apps.dots.android.app.util.DelayedRunnable;
import com.google.apps.dots.android.app.util.DotsMathUtil;
import com.google.apps.dots.android.app.util.Logd;
import com.google.apps.dots.android.app.util.MotionHelper;
import com.google.apps.dots.android.app.util.Navigator;
import com.google.apps.dots.android.app.util.WrappedSupplierInputStream;
import com.google.apps.dots.android.app.widget.DotsWebChromeClient;
import com.google.apps.dots.android.app.widget.WebViewMagic;
import com.google.apps.dots.shared.AttachmentPathHasher;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsNativeBody;
import com.google.protos.dots.DotsShared;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;

/**
 * A WebView backed by a DotsNativeBody proto, used in native bodies and the WebPartActivity.
 * <p>
 * Rewrites resource requests in the app://authority scheme to attachment reads.
 */
public class WebPartView extends WebView implements NativeWidget {

  private static final Logd LOGD = Logd.get(WebPartView.class);

  private static final String LOCAL_SCHEME = "app";
  private static final String NAV_TO_SCHEME = "navto";
  /**
   * Time interval in ms after an interaction within which URL loading requests should be redirected to the system to allow URL scheme interception
   */
  private static final long INTERACTION_TIMEOUT_MILLIS = 500;

  /**
   * Static, so the flag is shared by every instance in the process.
   */
  private static boolean didSetRenderPriority = false;

  private final NativeWidgetHelper nativeWidgetHelper = new NativeWidgetHelper(this);
  private MotionHelper motionHelper;
  private Scroller scroller;

  private final URI authority;
  private final float scale;
  /**
   * Keys are absolute URI paths such as "/img/a.png"; values are attachment ids. A later resource
   * with the same path overwrites an earlier one.
   */
  private final Map<String, String> resources = Maps.newHashMap();
  /**
   * Null when the main resource URI cannot be resolved; loadBaseHtml then loads nothing.
   */
  private final URI qualifiedMainResourceUri;
  private final String sectionId;
  /**
   * When true, links under the local authority load in this view; when false, they open in a new
   * WebPartActivity.
   */
  private final boolean handleLocalUrls;
  /**
   * Set by overScrollBy on each touch scroll and reset on ACTION_DOWN; onTouchEvent uses it to let
   * the parent intercept once scrolling runs past an edge.
   */
  private boolean didLastOverScrollClamp;

  private final Handler handler;
  private final DelayedRunnable interactionTimer;
  /**
   * True for a short window after a touch, so that link loads are treated as user taps and handed
   * to other apps.
   */
  private boolean recentInteraction;
  private final EventDispatcher eventDispatcher;

  public WebPartView(Context context, String sectionId, DotsNativeBody.WebDetails web,
      DotsShared.Item.Value.InlineFrame inlineFrame, NativeBodyContext nativeBodyContext,
      boolean handleLocalUrls) {
    super(context);
    this.sectionId = sectionId;
    authority = URI.create(String.format("%s://%s/", LOCAL_SCHEME, sectionId));
    this.handleLocalUrls = handleLocalUrls;
    scale = nativeBodyContext.getLetterboxScale();
    eventDispatcher = nativeBodyContext.getEventDispatcher();

    // An external resource URI wins over the main resource; it is used as given, without the local
    // authority.
    if (Strings.isNullOrEmpty(inlineFrame.getExternalResourceUri())) {
      qualifiedMainResourceUri = qualifyWithAuthority(inlineFrame.getMainResourceUri());
    } else {
      qualifiedMainResourceUri = URI.create(inlineFrame.getExternalResourceUri());
    }

    //Map the resources from their old URIs to new, qualified collection item URIs (which
    //map to attachments)
    for (DotsShared.Item.Value.InlineFrame.Resource res : inlineFrame.getResourceList()) {
      URI qualifiedUri = qualifyWithAuthority(res.getUri());
      if (isMappedResourceUriSafe(qualifiedUri)) {
        String key = qualifiedUri.getPath();
        if (key != null) {
          String val = res.getAttachmentId();
          resources.put(key, val);
          LOGD.d("Binding resource %s to %s", qualifiedUri.getPath(), val);
        }
      }
    }

    // Any other scroll type leaves motionHelper and scroller null, which switches off page
    // snapping in computeScroll and onTouchEvent.
    if (web.getScrollType() == DotsNativeBody.WebDetails.ScrollType.SNAP_TO_PAGES) {
      motionHelper = new MotionHelper(context);
      scroller = new Scroller(context);
    }

    // The Handler binds to the looper of the constructing thread, so the interaction timer and the
    // posted destroy run there.
    handler = new Handler();
    interactionTimer = new DelayedRunnable(handler, new Runnable() {
      @Override
      public void run() {
        recentInteraction = false;
      }
    });

    initWebSettings();
    initWebViewClient();
    initWebChromeClient();
  }

  @SuppressLint("NewApi")
  public void makeBackgroundTransparent() {
    // Use a software layer for the transparent background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    setBackgroundColor(Color.TRANSPARENT);
  }

  /**
   * Returns null instead of throwing when the string is not a valid URI reference; an absolute URI
   * keeps its own scheme and host.
   */
  private URI qualifyWithAuthority(String unqualified) {
    URI uri = null;
    try {
      uri = authority.resolve(unqualified);
    } catch (Exception e) {
      // Ignore.
    }
    return uri;
  }

  /**
   * Only URIs in the local scheme under this view's section authority are mapped to attachments.
   */
  private boolean isMappedResourceUriSafe(URI uri) {
    return uri != null && LOCAL_SCHEME.equals(uri.getScheme()) && Objects.equal(sectionId, uri.getAuthority());
  }

  /**
   * Package-private lookup used by shouldInterceptRequest; returns null when there is no main
   * resource, no url, an unparsable url, or a url outside the section.
   */
  String getAttachmentIdForResource(String url) {
    String attachmentId = null;
    if (qualifiedMainResourceUri == null || url == null) {
      return attachmentId;
    }
    URI normalizedURI;
    try {
      // Qualify the resource url with the base url before looking it up.
      normalizedURI = qualifiedMainResourceUri.resolve(url).normalize();
    } catch (IllegalArgumentException badUrl) {
      return attachmentId;
    }

    if (isMappedResourceUriSafe(normalizedURI)) {
      String key = normalizedURI.getPath();
      if (key != null) {
        attachmentId = resources.get(key);
      }
      if (attachmentId == null) {
        // Fall back to the hashed attachment path.
        String path = normalizedURI.getPath();
        if (path != null) {
          // Strip the leading slash before hashing.
          if (path.startsWith("/")) {
            path = path.substring(1);
          }
          // Resources absent from the map still get an id derived from the section and the hashed
          // relative path, so a path like "/img/a.png" becomes "s1-" plus the hash of "img/a.png".
          attachmentId = sectionId + "-" + AttachmentPathHasher.hashString(path);
        }
      }
    }
    return attachmentId;
  }

  @SuppressLint("SetJavaScriptEnabled")
  public void initWebSettings() {
    WebSettings webSettings = getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setGeolocationEnabled(false);
    // The WebView takes the initial scale as a percentage, so a letterbox scale of 0.75 becomes
    // 75.
    setInitialScale((int) (scale * 100));
    webSettings.setUseWideViewPort(true);
    if (!didSetRenderPriority) {
      // Only done once per process.
      didSetRenderPriority = true;
      webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      // Sets a hidden WebSettings property.
      WebViewMagic.setWebSettingsProperty(webSettings, "use_minimal_memory", "false");
    }
  }

  private void initWebViewClient() {
    setWebViewClient(new WebViewClient() {
      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.startsWith("file:/")) {
          // Block file URLs with an empty response.
          return new WebResourceResponse(null, null, null);
        }
        // Any url that maps to an attachment id is answered locally; the id is not checked against
        // the resource list here.
        final String attachmentId = getAttachmentIdForResource(url);
        if (attachmentId != null) {
          final Context context = getContext();
          // The attachment stream is opened inside a Supplier handed to WrappedSupplierInputStream
          // rather than directly in this callback.
          WebResourceResponse response = new WebResourceResponse(null, null, new WrappedSupplierInputStream(new Supplier<InputStream>() {
            @Override
            public InputStream get() {
              InputStream stream;
              try {
                stream = context.getContentResolver().openInputStream(
                    DatabaseConstants.Attachments.getUriForAttachment(attachmentId));
              } catch (FileNotFoundException e) {
                LOGD.w(e);
                // A missing attachment makes the supplier return null instead of throwing.
                stream = null;
              }
              return stream;
            }
          }));
          return response;
        }
        // Urls with no attachment fall through to the default WebView handling.
        return super.shouldInterceptRequest(view, url);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The main resource must load in this view, so it is never overridden.
        if (qualifiedMainResourceUri.toString().equals(url)) {
          return false;
        }
        boolean handled = true;
        Uri uri = Uri.parse(url);
        if (url.startsWith(authority.toString())) {
          // Open local URLs in a WebPartActivity unless this view handles them itself.
          if (!handleLocalUrls) {
            Intent intent = new Intent(getContext(), WebPartActivity.class);
            intent.putExtra("sectionId", sectionId);
            intent.putExtra("localUrl", url);
            getContext().startActivity(intent);
          } else {
            handled = false;
          }
        } else if (NAV_TO_SCHEME.equals(uri.getScheme())) {
          Uri.Builder builder = new Uri.Builder()
              .encodedPath(EventCode.SYSTEM_DO_NAV_TO_PAGE.forPart())
              .appendQueryParameter("post", Strings.nullToEmpty(uri.getAuthority()) + Strings.nullToEmpty(uri.getPath()))
              .appendQueryParameter("page", Strings.nullToEmpty(uri.getEncodedFragment()));
          eventDispatcher.dispatch(builder.build().toString());
        } else if (recentInteraction) {
          // A non-browser app is tried first; if none can take the url, Navigator shows it.
          if (!UriDispatcher.startNonBrowserActivityIfAvailable(getContext(), url)) {
            DotsDepend.getInstance(Navigator.class).showUrl(getContext(), url);
          }
        } else if (UriDispatcher.isHttp(url)) {
          // Without a recent touch, http(s) urls load in place; any other scheme is swallowed
          // because handled stays true.
          handled = false;
        }
        return handled;
      }
    });
  }

  public void initWebChromeClient() {
    // Requires the view's context to be a DotsActivity, or the cast throws.
    setWebChromeClient(new DotsWebChromeClient((DotsActivity) getContext()));
  }

  /**
   * Loads the main resource.
   */
  public void loadBaseHtml() {
    if (qualifiedMainResourceUri != null) {
      loadUrl(qualifiedMainResourceUri.toString());
    }
  }

  @Override
  public boolean isLoadComplete() {
    return true;
  }

  // Content bounds & transforms: Pass-along to NativeWidgetHelper.
  @Override
  public void onTransformChanged() {

  }

  @Override
  public void setContentArea(float contentLeft, float contentTop, float contentRight, float contentBottom) {
    // Content bounds are kept by NativeWidgetHelper, not by this view.
    nativeWidgetHelper.setContentArea(contentLeft, contentTop, contentRight, contentBottom);
  }

  public RectF getContentArea() {
    return nativeWidgetHelper.getContentArea();
  }

  @Override
  public void computeScroll() {
    // When snapping to pages, use our own scroller instead of the WebView's
    if (scroller == null) {
      super.computeScroll();
    } else if (scroller.computeScrollOffset()) {
      // Each frame applies the next Scroller position; once the scroll is finished nothing more is
      // done.
      int x = scroller.getCurrX();
      int y = scroller.getCurrY();
      scrollTo(x, y);
    }
  }

  /**
   * Scrolls to the next page in the given direction.
   */
  private void snapToPageInDirection(MotionHelper.FlingDirection flingDirection) {
    int pageWidth = computeHorizontalScrollExtent();
    int pageHeight = computeVerticalScrollExtent();
    int scrollWidth = computeHorizontalScrollRange();
    int scrollHeight = computeVerticalScrollRange();
    int currentX = getScrollX();
    int currentY = getScrollY();
    // Adding half a page before the integer division rounds to the nearest page, e.g. width 1000
    // and scrollX 1400 give 1900, then 1000.
    int x = currentX + pageWidth / 2;
    int y = currentY + pageHeight / 2;
    x = x / pageWidth * pageWidth;
    y = y / pageHeight * pageHeight;
    // A LEFT fling moves one page forward in x and UP moves one page forward in y, so with a 3000
    // wide range the example above goes to 2000.
    switch (flingDirection) {
      case LEFT:
        x += pageWidth;
        break;
      case RIGHT:
        x -= pageWidth;
        break;
      case UP:
        y += pageHeight;
        break;
      case DOWN:
        y -= pageHeight;
        break;
    }
    // Clamping keeps the target between the first and last full page, so a fling past either end
    // stays on the edge page.
    x = DotsMathUtil.clamp(x, 0, scrollWidth - pageWidth);
    y = DotsMathUtil.clamp(y, 0, scrollHeight - pageHeight);
    // Scrolls from the current offset by the delta to the snapped page; the invalidate that
    // follows makes computeScroll step it.
    scroller.startScroll(currentX, currentY, x - currentX, y - currentY);
    invalidate(); // Schedules computeScroll.
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Each touch marks recent interaction and schedules the timer that clears it after
    // INTERACTION_TIMEOUT_MILLIS.
    recentInteraction = true;
    interactionTimer.postDelayed(INTERACTION_TIMEOUT_MILLIS, 1);

    // Reset clamp state
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      didLastOverScrollClamp = false;
    }

    // motionHelper sees the event before and after the switch, so getFlingDirection in between
    // reflects this gesture.
    if (motionHelper != null) {
      motionHelper.onStartTouchEvent(ev);
    }
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (scroller != null) {
          scroller.forceFinished(true);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (scroller != null) {
          scroller.forceFinished(true);
        }
        if (motionHelper != null) {
          // Releasing or cancelling a touch stops any running snap and starts a new one toward the
          // page the fling points to.
          snapToPageInDirection(motionHelper.getFlingDirection());
        }
        break;
    }
    if (motionHelper != null) {
      motionHelper.onEndTouchEvent(ev);
    }

    // The WebView still handles the touch, and overScrollBy runs during it, so
    // didLastOverScrollClamp is current when the parent is told.
    boolean ret = super.onTouchEvent(ev);
    ViewParent p = getParent();
    if (p != null) {
      // While not clamped the parent may not intercept; once a scroll hits an edge along its main
      // axis the parent gets the gesture.
      p.requestDisallowInterceptTouchEvent(!didLastOverScrollClamp);
    }
    return ret;
  }

  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  @Override
  protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                                 int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                 boolean isTouchEvent) {
    // Cleared first so that non-touch overscrolls, such as flings, never count as clamped.
    didLastOverScrollClamp = false;
    // Record whether or not:
    // (1) we're touching the view
    // (2) we're moving mostly along one axis
    // (3) we attempted to exceed the scroll range along that axis
    if (isTouchEvent) {
      float newScrollX = scrollX + deltaX;
      float newScrollY = scrollY + deltaY;
      // Going past the far edge counts as clamped, as does going below zero.
      boolean xClamped = newScrollX < 0 || newScrollX > scrollRangeX;
      boolean yClamped = newScrollY < 0 || newScrollY > scrollRangeY;
      float nonNegativeDeltaX = Math.abs(deltaX);
      float nonNegativeDeltaY = Math.abs(deltaY);
      // One axis dominates only at more than twice the other, e.g. dx 10 and dy 3 is horizontal
      // while dx 10 and dy 6 is neither, so it never counts as clamped.
      boolean mostlyHorizontalScroll = nonNegativeDeltaX > nonNegativeDeltaY * 2;
      boolean mostlyVerticalScroll = nonNegativeDeltaY > nonNegativeDeltaX * 2;
      didLastOverScrollClamp = (mostlyHorizontalScroll && xClamped) || (mostlyVerticalScroll && yClamped);
    }
    // The clamp flag only records state; the overscroll itself is left to the WebView.
    return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
        scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
        isTouchEvent);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Destroy is posted so it runs after detach has returned rather than inside it.
    handler.post(new Runnable() {
      @Override
        public void run() {
        destroy();
      }
    });
  }

  @Override
  public void destroy() {
    // Clearing these makes later computeScroll and onTouchEvent calls behave as in the
    // non-snapping mode.
    motionHelper = null;
    scroller = null;
    super.destroy();
  }

}
