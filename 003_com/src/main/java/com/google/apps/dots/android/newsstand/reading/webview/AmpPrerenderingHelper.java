package com.google.apps.dots.android.newsstand.reading.webview;

import android.accounts.Account;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.google.apps.dots.android.modules.amp.message.AmpMessageReceiver;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.apps.dots.proto.DotsShared$AmpPrerendering;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/**
 * Performs the AMP handshake with a prerendered AMP-HTML document in a WebView, so that the
 * document can be switched to the visible state once that is requested.
 */
public final class AmpPrerenderingHelper {
  /**
   * Cached for the whole process; null means the check has not run yet.
   */
  private static Boolean knownSafeWebViewForClosingPorts;

  public static final Logd LOGD = Logd.get("AmpPrerenderingHelper");

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/reading/webview/AmpPrerenderingHelper");

  /**
   * Built once, and the same text is sent on every handshake attempt.
   */
  private static final String HANDSHAKE_POLL_MESSAGE = getHandshakePollMessage();

  public boolean handshakeComplete;
  private boolean handshakeFailed;
  private int handshakeAttempts;
  private int nextRequestId;
  private WebMessagePort sendingPort;

  // Ports created for handshake attempts; they are closed when this helper is destroyed.
  private final Set<WebMessagePort> portsToClose = new HashSet<>();
  public LinkWidget webView;
  public final String prerenderingUrl;
  private final String optFallbackUrl;
  public boolean destroyed;
  public boolean visibilityRequested;
  private AmpMessageReceiver swgAuth = null;

  public AmpPrerenderingHelper(LinkWidget webView, String prerenderingUrl, @Nullable String optFallbackUrl, @Nullable AmpMessageReceiver swgAuth) {
    AsyncUtil.checkMainThread();
    // The helper must only be built when prerendering is enabled.
    Preconditions.checkState(ampPrerenderingEnabled(), true);
    this.webView = webView;
    this.prerenderingUrl = prerenderingUrl;
    this.optFallbackUrl = optFallbackUrl;
    this.swgAuth = swgAuth;
    // This must run before attemptHandshake, which can call destroy() and set webView to null.
    setWebViewOnTouchListener();
    attemptHandshake();
  }

  /**
   * Returns the AMP prerendering url if present.
   */
  @Nullable
  public static String getAmpPrerenderingUrl(DotsShared$AmpPrerendering ampPrerendering) {
    if (!ampPrerenderingEnabled() || ampPrerendering == null) {
      return null;
    }

    // A version above 0 yields null, so the document is not prerendered.
    if (ampPrerendering.getVersion() > 0) {
      // Only versions up to 0 are handled.
      return null;
    }

    // An empty url is treated the same as no url.
    return Platform.stringIsNullOrEmpty(ampPrerendering.getUrl()) ? null : ampPrerendering.getUrl();
  }

  /**
   * Checks whether the WebView used natively by NS is known to be safe for closing ports. See
   * {@link WebMessagePort#close()}.
   *
   * @return true iff the WebView used on the current device is known to be safe for closing ports
   */
  private static boolean hasKnownSafeWebViewForClosingPorts() {
    // Only WebViews based on Chrome 65 or later are treated as safe.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return false;
    }

    if (knownSafeWebViewForClosingPorts == null) {
      try {
        String userAgent = WebSettings.getDefaultUserAgent(NSDepend.appContext());
        Pattern chromeVersionPattern = Pattern.compile("Chrome/\\d*\\.\\d*\\.\\d*\\.\\d*");

        // Default assume not safe.
        knownSafeWebViewForClosingPorts = false;

        Matcher matcher = chromeVersionPattern.matcher(userAgent);
        if (matcher.find()) {
          // The offset 7 skips "Chrome/". For example, "Chrome/66.0.3359.158" gives major version
          // 66, which is at least 65, so the result is true.
          String chromeVersion = userAgent.substring(matcher.start() + 7, matcher.end());
          if (!Platform.stringIsNullOrEmpty(chromeVersion)) {
            // Because the pattern allows empty components, the major part can be empty. An empty
            // array leaves the result false, and an empty first part makes parseInt throw, which
            // the catch below also turns into false.
            String[] versions = chromeVersion.split("\\.");
            if (versions.length > 0) {
              knownSafeWebViewForClosingPorts = Integer.parseInt(versions[0]) >= 65;
            }
          }
        }
      } catch (Exception e) {
        LOGD.w(e, "Error checking for safe webview to close ports. Assume not safe.");
        knownSafeWebViewForClosingPorts = false;
      }
    }

    return knownSafeWebViewForClosingPorts;
  }

  /**
   * Returns a boolean indicating whether AMP prerendering is enabled for the current {@link
   * Account}.
   */
  public static boolean ampPrerenderingEnabled() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || NSDepend.memoryUtil().isLowRamDevice()) {
      return false;
    }

    // Don't prerender when data should be saved on the current connection.
    if (DataSaverUtil.shouldSaveDataOnCurrentConnection()) {
      return false;
    }

    if (!hasKnownSafeWebViewForClosingPorts()) {
      return false;
    }

    Account account = NSDepend.prefs().getAccount();
    if (account == null) {
      return false;
    }

    DotsShared$ClientConfig clientConfig = NSDepend.configUtil().getCachedConfig(account);
    // A missing cached config disables prerendering.
    return clientConfig != null && !clientConfig.getDisableAmpHandshake();
  }

  /**
   * Attempt a handshake with the AMP-HTML page in the WebView. If the handshake does not succeed,
   * it is retried every 250 ms, up to 50 attempts.
   */
  void attemptHandshake() {
    AsyncUtil.checkMainThread();
    if (destroyed) {
      return;
    }
    ++handshakeAttempts;

    // Attempt 51 gives up. With 250 ms between attempts, that is about 12.5 seconds.
    if (handshakeAttempts > 50) {
      // AMP Document seems to not connect back. Give up and fall back.
      handshakeFailed = true;
      LOGD.w(null, "Aborting handshake after reaching max handshake attempts for URL %s", prerenderingUrl);
      updateVisibilityIfNecessary();
      return;
    }

    if (!handshakeComplete) {
      // Every attempt opens a new channel. ports[1] goes to the page, and ports[0] is kept here to
      // receive the reply.
      final WebMessagePort[] ports = webView.createWebMessageChannel();
      if (ports == null) {
        // Creating a message channel failed. To be safe, don't attempt another handshake.
        LOGD.i(null, "Unable to create channel, will not attempt further handshakes for URL %s", prerenderingUrl);
        destroy();
        return;
      }
      // Only the kept end is tracked, so destroy() can close every channel left open by earlier
      // attempts.
      portsToClose.add(ports[0]);
      ports[0].setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
        @Override
        public void onMessage(WebMessagePort port, WebMessage message) {
          LOGD.i(null, "Received message from WebView: %s for URL %s", message.getData(), prerenderingUrl);
          if (!destroyed) {
            if (!handshakeComplete) {
              // The first reply on any attempt's port completes the handshake and makes that port
              // the sending port. Later messages are treated as ordinary AMP messages.
              finishHandshake(ports[0], message);
            } else {
              receiveAmpMessage(ports[0], message);
            }
          }
        }
      });
      LOGD.i(null, "Sending handshake polling message (attempt %d): %s for URL %s", handshakeAttempts, HANDSHAKE_POLL_MESSAGE, prerenderingUrl);
      WebMessage message = new WebMessage(HANDSHAKE_POLL_MESSAGE, new WebMessagePort[]{ports[1]});
      // The targetOrigin of the postMessage includes only the origin of the loaded URL (and not
      // the path, query or hash parts).
      try {
        Uri loadedUrl = Uri.parse(webView.getUrl()).buildUpon().encodedPath("").clearQuery().encodedFragment("").build();
        webView.postWebMessage(message, loadedUrl);
      } catch (Throwable t) {
        // A failed post is only logged, and the retry below is still scheduled.
        LOGD.w(t, "Error attempting handshake for prerenderingUrl %s", prerenderingUrl);
      }
      AsyncUtil.checkMainThread();
      // Retries continue until the handshake completes, the attempt limit is hit, or destroy()
      // sets destroyed.
      NSDepend.nsApplication().postDelayedOnMainThread(this::attemptHandshake, 250);
    }
  }

  /**
   * Add onTouchListener for swipe gestures
   */
  private void setWebViewOnTouchListener() {
    boolean hasSwipe = false;
    String url = webView.getUrl();
    if (!TextUtils.isEmpty(url)) {
      Uri uri = Uri.parse(url);
      String uriFragment = uri.getFragment();
      if (uriFragment != null && uriFragment.contains("swipe")) {
        hasSwipe = true;
      }
    }

    if (hasSwipe) {
      webView.ampOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          // The parent stops intercepting only on a touch-down after the handshake, and a
          // "touchmove" message from the page releases it again. Returning false lets the WebView
          // still handle the event.
          if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && handshakeComplete) {
            webView.requestDisallowInterceptTouchEvent(true);
          }
          return false;
        }
      };
    } else {
      webView.ampOnTouchListener = null;
    }
  }

  /**
   * The handshake with the AMP-HTML page is complete, so perform the next set of steps,
   * notifying the amp page if this webview is visible.
   */
  void finishHandshake(WebMessagePort port, WebMessage message) {
    AsyncUtil.checkMainThread();
    sendingPort = port;
    try {
      JSONObject messageObject = new JSONObject(message.getData());
      int requestId = messageObject.getInt("requestid");
      // The visibility request uses the id that follows the page's last request id.
      nextRequestId = requestId + 1;
      sendResponseSafely(port, requestId, null);
      LOGD.i(null, "Received response to handshake poll, sending confirmation message for URL %s", prerenderingUrl);
    } catch (JSONException e) {
      // A reply that cannot be parsed, or that lacks "requestid", throws out of the message
      // callback.
      throw new IllegalArgumentException("Unable to parse message from WebView", e);
    }

    handshakeComplete = true;

    updateVisibilityIfNecessary();
  }

  /**
   * Handle generic AMP messages from the AMP content. Allow custom handlers to process messages
   * with the names which they are registered with.
   */
  void receiveAmpMessage(WebMessagePort port, WebMessage message) {
    AsyncUtil.checkMainThread();
    try {
      JSONObject messageObject = new JSONObject(message.getData());
      String messageName = messageObject.getString("name");
      if (swgAuth != null && swgAuth.willReceiveMessageNamed(messageName)) {
        final int requestId = messageObject.getInt("requestid");
        // Incoming requests also advance the id used for the next visibility request.
        nextRequestId = requestId + 1;
        // The reply is sent whenever the handler calls back, and sendResponseSafely drops it if
        // this helper has been destroyed by then.
        swgAuth.receiveMessageNamed((JSONObject data) -> sendResponseSafely(port, requestId, data), messageName, messageObject.getJSONObject("data"));
      } else if ("touchmove".equals(messageName)) {
        // Enable swipes again
        webView.requestDisallowInterceptTouchEvent(false);
        LOGD.i(null, "Received touch move", message.getData(), prerenderingUrl);
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException("Unable to parse message from WebView", e);
    }
  }

  /**
   * Check if the conditions are met for us to be able to notify the AMP doc that it has become
   * visible, and send a notification if so.
   */
  public void updateVisibilityIfNecessary() {
    AsyncUtil.checkMainThread();
    // Throws after destroy(), so callers must check destroyed first.
    Preconditions.checkState(!destroyed, "Already destroyed, cannot make AMP document visible.");

    // Both finishHandshake and the visibility request call this method, so the message is sent
    // whichever of the two comes last.
    if (visibilityRequested) {
      if (handshakeComplete) {
        String visibleMessage = getUpdateVisibilityMessage(nextRequestId);
        LOGD.i(null, "Sending message to transition AMP document to visible state: %s for URL %s", visibleMessage, prerenderingUrl);
        WebMessage message = new WebMessage(visibleMessage);
        sendingPort.postMessage(message);
      } else if (handshakeFailed) {
        // Couldn't handshake. Load the fallback url.
        if (optFallbackUrl != null) {
          LOGD.d("Handshake failed, loading fallback url %s", optFallbackUrl);
          webView.loadUrl(optFallbackUrl, LinkWidget.getExtraHeaders(webView.getContext(), optFallbackUrl));
          // In case this is an amp doc, we need to set up the touch listener again.
          setWebViewOnTouchListener();
        }
      }
    }
  }

  /**
   * Closes the ports created for handshakes and releases the reference to the WebView.
   */
  public void destroy() {
    AsyncUtil.checkMainThread();
    // This is set first so that pending message callbacks, scheduled attemptHandshake runs and
    // sendResponseSafely all return early.
    destroyed = true;
    for (WebMessagePort port : portsToClose) {
      // The callback is detached before the port is closed, so no message reaches this helper
      // during or after the close.
      port.setWebMessageCallback(null);
      port.close();
    }
    webView.ampOnTouchListener = null;
    // After this, any code path that touches webView must be guarded by destroyed.
    webView = null;
  }

  /**
   * Try to send a message back to the AMP doc, silently ignoring errors.
   */
  void sendResponseSafely(WebMessagePort port, int requestId, @Nullable JSONObject data) {
    if (destroyed) {
      return;
    }
    JSONObject messageJson = null;
    try {
      messageJson = getBaseMessage();
      messageJson.put("type", "s");
      messageJson.put("requestid", requestId);
      if (data != null) {
        messageJson.put("data", data);
      }
      WebMessage message = new WebMessage(messageJson.toString());
      port.postMessage(message);
    } catch (JSONException e) {
      // This exception is thrown outside the try block, so the IllegalStateException catch below
      // does not swallow it. That catch only covers failures from postMessage.
      throw new IllegalStateException("Unable to generate update visibility message", e);
    } catch (IllegalStateException e) {
      // catch this error. if we have issues it's not visible to the user.
      logger.at(Level.SEVERE).withCause(e).log("Error trying to post a message to the WebMessagePort. message=%s", messageJson);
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

  private static String getUpdateVisibilityMessage(int nextRequestId) {
    try {
      JSONObject jsonObject = getBaseMessage();
      jsonObject.put("type", "q");
      jsonObject.put("requestid", nextRequestId);

      jsonObject.put("name", "visibilitychange");
      jsonObject.put("rsvp", true);

      JSONObject dataObject = new JSONObject();
      dataObject.put("state", "visible");
      jsonObject.put("data", dataObject);

      return jsonObject.toString();
    } catch (JSONException e) {
      throw new IllegalStateException("Unable to generate update visibility message", e);
    }
  }

  private static JSONObject getBaseMessage() {
    try {
      JSONObject jsonObject = new JSONObject();
      // Every message built here starts from this object, so all of them carry the same "app"
      // field.
      jsonObject.put("app", "__AMPHTML__");
      return jsonObject;
    } catch (JSONException e) {
      throw new IllegalStateException("Unable to generate base message", e);
    }
  }
}
