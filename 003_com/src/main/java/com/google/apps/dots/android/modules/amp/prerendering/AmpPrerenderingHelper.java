package com.google.apps.dots.android.modules.amp.prerendering;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.proto.DotsShared$AmpPrerendering;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages prerendering an AMP URL in a {@link LinkWidget}.
 *
 * <p>A handshake with the AMP document is established through web messaging. Once the handshake is
 * complete and visibility has been requested, the AMP document is told to become visible. If the
 * handshake fails, an optional fallback URL is loaded instead.
 */
public final class AmpPrerenderingHelper {

  public static final Logd LOGD = Logd.get(AmpPrerenderingHelper.class);

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
    "com/google/apps/dots/android/modules/amp/prerendering/AmpPrerenderingHelper");

  /** Maximum number of handshake attempts before giving up. */
  private static final int MAX_ATTEMPTS = 50;
  /** How often to retry the handshake for an AMP. */
  private static final long HANDSHAKE_RETRY_WAIT_TIME_MS = 250;

  /**
   * Built once at class load. A JSON failure here fails class initialization.
   */
  private static final String HANDSHAKE_POLL_MESSAGE = getHandshakePollMessage();

  /** The request id to use for the next request sent to the AMP document. */
  public int nextRequestId;

  /** The web view to prerender with. */
  public LinkWidget webView;
  /** The url being prerendered. */
  public final String prerenderingUrl;
  /** The fallback url to use if the handshake to {@code prerenderingUrl} fails. */
  private final String optFallbackUrl;

  /** True if the handshake mechanism has determined that the document is ready for visibility. */
  public boolean handshakeComplete;
  /**
   * True if the handshake failed after {@link #MAX_ATTEMPTS}. In that case the fallback url, if
   * any, is loaded instead of making the AMP document visible.
   */
  private boolean handshakeFailed;
  /**
   * True if we're requesting to show the document. If true, once handshake establishment is
   * complete, we'll make the AMP document visible as soon as possible.
   */
  public boolean visibilityRequested;
  /** True once this object has been destroyed. */
  public boolean destroyed;

  /** The number of attempts we've made to connect. */
  private int handshakeAttempts;

  public WebMessagePort sendingPort;

  private final Set<WebMessagePort> portsToClose = new HashSet<>();

  public AmpPrerenderingHelper(LinkWidget webView, String ampUrl, String optFallbackUrl) {
    AsyncUtil.checkMainThread();
    // Callers should get the URL from getAmpPrerenderingUrl, which returns null whenever
    // prerendering is disabled.
    Preconditions.checkState(!NSInject.get(ImpairmentMitigationHelper.class).isAmpPrerenderingDisabled());

    this.webView = webView;
    prerenderingUrl = ampUrl;
    this.optFallbackUrl = optFallbackUrl;

    setWebViewOnTouchListener();
    // Starts the polling loop at once. Each attempt reschedules itself until it succeeds, fails or
    // is destroyed.
    attemptHandshake();
  }

  public static String getAmpPrerenderingUrl(DotsShared$AmpPrerendering pre) {
    ImpairmentMitigationHelper i13tHelper = NSInject.get(ImpairmentMitigationHelper.class);
    // Returns null when prerendering is disabled, pre is null, version_ is above 0 or the URL is
    // empty.
    if (!i13tHelper.isAmpPrerenderingDisabled()
        && pre != null && pre.version_ <= 0 && !pre.url_.isEmpty()) {
      return pre.url_;
    } else {
      return null;
    }
  }

  private static String getHandshakePollMessage() {
    try {
      JSONObject jsonObject = getBaseMessage();
      jsonObject.put("name", "handshake-poll");
      return jsonObject.toString();
    } catch (JSONException e) {
      throw new IllegalStateException("Unable to generate handshake poll message", e);
    }
  }

  /**
   * Configures the current webView with an OnTouchListener if the current AMP has swipe elements
   * in it, so that the web view can receive the horizontal swipes.
   */
  private void setWebViewOnTouchListener() {
    View.OnTouchListener touchListener = null;

    String currentUrl = webView.getUrl();
    if (!TextUtils.isEmpty(currentUrl)) {
      Uri currentUri = Uri.parse(currentUrl);
      String fragment = currentUri.getFragment();
      if (fragment != null && fragment.contains("swipe")) {
        touchListener = (view, event) -> {
          if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops the parent from intercepting this gesture so horizontal swipes reach the AMP
            // page. The listener returns false so the web view still handles the event.
            webView.requestDisallowInterceptTouchEvent(true);
          }
          return false;
        };
      }
    }
    // Assigned even when null, so a URL without "swipe" in its fragment clears any earlier
    // listener.
    webView.touchListener = touchListener;
  }

  /**
   * Polls the AMP document with a handshake message until it responds, the maximum number of
   * attempts is reached, or this helper is destroyed. We hold the state of {@link
   * #handshakeComplete} to avoid repeating the process once a connection is established.
   */
  public void attemptHandshake() {
    AsyncUtil.checkMainThread();

    // Checked before anything else because destroy nulls webView and a delayed retry may still
    // run.
    if (destroyed) {
      return;
    }

    handshakeAttempts++;
    // With 50 attempts 250 ms apart, the handshake gives up after about 12.5 seconds. The 51st
    // call marks it failed.
    if (handshakeAttempts > MAX_ATTEMPTS) {
      handshakeFailed = true;
      LOGD.w("Aborting handshake after reaching max handshake attempts for URL %s", prerenderingUrl);
      updateVisibilityIfNecessary();
      return;
    }

    // No retry is scheduled from here, so polling stops once a reply has been handled.
    if (handshakeComplete) {
      return;
    }

    // Each attempt opens a new channel. Its local end is tracked for closing and the remote end
    // goes to the page, so a reply can come on any earlier attempt's port.
    WebMessagePort[] ports = webView.createWebMessageChannel();
    if (ports == null) {
      LOGD.i("Unable to create channel, will not attempt further handshakes for URL %s", prerenderingUrl);
      destroy();
      return;
    }
    portsToClose.add(ports[0]);
    ports[0].setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
      @Override
      public void onMessage(WebMessagePort port, WebMessage message) {
        LOGD.i("Received message from WebView: %s for URL %s", message.getData(), prerenderingUrl);

        if (destroyed) {
          return;
        }

        if (!handshakeComplete) {
          // The port that answers becomes the sending port for the later visibility message.
          passMessageToHandshakeFlow(ports[0], message);
        } else {
          onWebViewTouchEventReceived(ports[0], message);
        }
      }
    });

    LOGD.i("Sending handshake polling message (attempt %d): %s for URL %s", handshakeAttempts, HANDSHAKE_POLL_MESSAGE, prerenderingUrl);
    WebMessage webMessage = new WebMessage(HANDSHAKE_POLL_MESSAGE, new WebMessagePort[] {ports[1]});
    try {
      // Send to the current URL without its path, query and fragment.
      Uri originalUri = Uri.parse(webView.getUrl())
          .buildUpon()
          .encodedPath("")
          .clearQuery()
          .encodedFragment("")
          .build();
      webView.postWebMessage(webMessage, originalUri);
    } catch (Throwable throwable) {
      // Posting the message may fail in a variety of ways; the next attempt is still scheduled.
      LOGD.w(throwable, "Error attempting handshake for prerenderingUrl %s", prerenderingUrl);
    }
    AsyncUtil.checkMainThread();
    AsyncUtil.postDelayedOnMainThread(this::attemptHandshake, HANDSHAKE_RETRY_WAIT_TIME_MS);
  }

  /**
   * Records the sending port, confirms the handshake poll response and marks the handshake as
   * complete.
   *
   * @param port the port to which we'll send the handshake confirmation response
   * @param message the message to process
   * @throws IllegalArgumentException if the message couldn't be parsed as a valid WebMessage for AMP
   */
  private void passMessageToHandshakeFlow(WebMessagePort port, WebMessage message) {
    AsyncUtil.checkMainThread();
    // Recorded before parsing, so a reply that fails to parse still replaces the sending port.
    sendingPort = port;
    JSONObject jsonObject;
    try {
      jsonObject = new JSONObject(message.getData());
      int requestId = jsonObject.getInt("requestid");
      // The visibility request must use the id after the one the page sent.
      nextRequestId = requestId + 1;

      if (!destroyed) {
        JSONObject jsonResponseObject;
        try {
          jsonResponseObject = getBaseMessage();
          jsonResponseObject.put("type", "s");
          jsonResponseObject.put("requestid", requestId);
          if (!Platform.stringIsNullOrEmpty(null)) {
            jsonResponseObject.put("error", null);
          }
        } catch (JSONException e) {
          throw new IllegalStateException("Unable to generate response message", e);
        }
        sendMessageSafely(port, new WebMessage(jsonResponseObject.toString()), jsonResponseObject);
      }

      LOGD.i("Received response to handshake poll, sending confirmation message for URL %s", prerenderingUrl);
    } catch (JSONException e) {
      // This throw comes before handshakeComplete is set, so later messages are still treated as
      // handshake replies.
      throw new IllegalArgumentException("Unable to parse message from WebView", e);
    }
    // Set even when destroyed, but onMessage already returns early in that case.
    handshakeComplete = true;
    updateVisibilityIfNecessary();
  }

  /**
   * Handles a message received after the handshake. On a touchmove the parent may intercept touch
   * events again.
   *
   * @param port the port on which the message was received
   * @param message the message to process
   * @throws IllegalArgumentException if the message couldn't be parsed as a valid WebMessage for AMP
   */
  private void onWebViewTouchEventReceived(WebMessagePort port, WebMessage message) {
    AsyncUtil.checkMainThread();
    try {
      JSONObject jsonObject = new JSONObject(message.getData());
      String name = jsonObject.getString("name");
      if ("touchmove".equals(name)) {
        // After the handshake, a touchmove from the page lets the parent intercept touches again.
        webView.requestDisallowInterceptTouchEvent(false);
        LOGD.i("Received touch move", message.getData(), prerenderingUrl);
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException("Unable to parse message from WebView", e);
    }
  }

  /** Closes all {@code portsToClose} and releases the web view. */
  public void destroy() {
    AsyncUtil.checkMainThread();
    // Safe to call more than once. Only the first call closes ports.
    if (destroyed) {
      return;
    }
    destroyed = true;

    for (WebMessagePort webMessagePort : portsToClose) {
      // Callbacks are cleared before closing so no late message reaches a destroyed helper.
      webMessagePort.setWebMessageCallback(null);
      webMessagePort.close();
    }

    webView.touchListener = null;
    webView = null;
  }

  /** Updates the AMP visibility if we requested it and the handshake established a connection. */
  public void updateVisibilityIfNecessary() {
    AsyncUtil.checkMainThread();
    // Throws if called after destroy, because webView is null by then.
    Preconditions.checkState(!destroyed, "Already destroyed, cannot make AMP document visible.");

    // Without a visibility request, neither the visible message nor the fallback load happens.
    // Callers must call again after setting visibilityRequested.
    if (!visibilityRequested) {
      return;
    }

    if (handshakeComplete) {
      String encodedMessage = getUpdateVisibilityMessage();
      // The visibility of the AMP document needs to get updated to visible.
      LOGD.i("Sending message to transition AMP document to visible state: %s for URL %s", encodedMessage, prerenderingUrl);
      sendingPort.postMessage(new WebMessage(encodedMessage));
    } else if (handshakeFailed && optFallbackUrl != null) {
      LOGD.d("Handshake failed, loading fallback url %s", optFallbackUrl);
      // Load the fallback url since the handshake failed.
      webView.loadUrl(optFallbackUrl, LinkWidget.refererHeaders(webView.getContext(), optFallbackUrl));
      // Reset because the listener depends on the fragment of the newly loaded URL.
      setWebViewOnTouchListener();
    }
  }

  private void sendMessageSafely(WebMessagePort port, WebMessage message, JSONObject jsonObject) {
    if (destroyed) {
      return;
    }
    try {
      // postMessage may throw IllegalStateException. It is logged and swallowed so the handshake
      // can still complete.
      port.postMessage(message);
    } catch (IllegalStateException e) {
      logger.atSevere()
      .withCause(e)
      .withInjectedLogSite("com/google/apps/dots/android/modules/amp/prerendering/AmpPrerenderingHelper", "sendMessageSafely", 270, "AmpPrerenderingHelper.java")
      .log("Error trying to post a message to the WebMessagePort. message=%s", jsonObject);
    }
  }

  private String getUpdateVisibilityMessage() {
    int requestId = nextRequestId;
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("state", "visible");
      JSONObject jsonRequestObject;
      try {
        jsonRequestObject = getBaseMessage();
        // A "q" request with rsvp set asks the page to reply. The data carries state "visible".
        jsonRequestObject.put("type", "q");
        jsonRequestObject.put("requestid", requestId);
        jsonRequestObject.put("name", "visibilitychange");
        jsonRequestObject.put("rsvp", true);
        jsonRequestObject.put("data", jsonObject);
      } catch (JSONException e) {
        throw new IllegalStateException("Unable to generate request message", e);
      }
      return jsonRequestObject.toString();
    } catch (JSONException e) {
      throw new IllegalStateException("Unable to generate update visibility message", e);
    }
  }

  public static JSONObject getBaseMessage() {
    try {
      JSONObject jsonObject = new JSONObject();
      // Every message carries this app marker, which the AMP side expects.
      jsonObject.put("app", "__AMPHTML__");
      return jsonObject;
    } catch (JSONException e) {
      throw new IllegalStateException("Unable to generate base message", e);
    }
  }
}
