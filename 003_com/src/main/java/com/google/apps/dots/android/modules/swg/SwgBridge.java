/*
 * Connects a page loaded in a WebView to native code for swg authorization. The page calls
 * sendMessage with this bridge's page nonce and gets back a fresh callback nonce and response
 * nonce at once. For "auth" and "auth-rejected" events the result is produced later:
 * callbackOnMain stores the values under the response nonce and calls the page's receiveCallback.
 * The page then calls getResponse to collect the stored values, each of which can be read only
 * once. The injected script is read a single time from the inject.js asset and cached for every
 * instance, which requires the first construction to happen on the main thread.
 */
package com.google.apps.dots.android.modules.swg;

import android.content.Context;
import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView interface for SWG api.
 */
public class SwgBridge {
  public static final Logd LOGD = Logd.get(SwgBridge.class);

  /**
   * Provider for swg authorization tokens.
   */
  public interface SwgAuthTokenLoader {
    ListenableFuture<String> getAuthToken(String edition, String id);
  }

  public final WebView webView;
  private final String webViewUrlPrefix;
  private final SwgAuthTokenLoader tokenLoader;
  private final AsyncScope lifetimeScope;
  private final NSSettableFuture<Boolean> swgAuthFuture;
  /**
   * Holds pending callback values keyed by response nonce until the page fetches them. It is a
   * concurrent map because callbackOnMain writes to it on the main thread, while WebView runs
   * JavaScript-interface calls on a different thread.
   */
  private final Map<String, Object[]> responses = new ConcurrentHashMap<String, Object[]>();

  private static final SecureRandom secureRandom = new SecureRandom();
  /**
   * Random per-instance value that every sendMessage call must echo back. Any mismatch causes the
   * call to be ignored.
   */
  public final String pageNonce = nextNonce();
  public final String script;

  /**
   * Static cache shared by all instances. It has no locking; getSwgJs's main-thread check is what
   * keeps it consistent.
   */
  private static String swgJs = null;

  public SwgBridge(
        Context context,
        WebView webView,
        String webViewUrlPrefix,
        SwgAuthTokenLoader tokenLoader,
        AsyncScope lifetimeScope,
        NSSettableFuture<Boolean> swgAuthFuture) {
    this.tokenLoader = tokenLoader;
    this.webView = webView;
    this.webViewUrlPrefix = webViewUrlPrefix;
    this.script = getSwgJs(context);
    this.lifetimeScope = lifetimeScope;
    this.swgAuthFuture = swgAuthFuture;
  }

  private static String nextNonce() {
    // Produces the absolute value of a random int as a decimal string; for example, a draw of -42
    // becomes "42".
    return String.valueOf(Math.abs(secureRandom.nextInt()));
  }

  @Keep
  @JavascriptInterface
  public String sendMessage(String pageNonce, String eventType, String msg, int callbackId)
      throws JSONException {
    LOGD.d(
        "sendMessage: %s, %s, %s, %s", pageNonce, eventType, msg, callbackId);

    // Checked before msg is parsed, so a caller with the wrong nonce learns nothing and triggers
    // no work.
    if (!this.pageNonce.equals(pageNonce)) {
      LOGD.w(null, "Bad pageNonce received. %s", pageNonce);
      return null;
    }
    String result;

    // msg must be a JSON object; otherwise the JSONException propagates out to the JavaScript
    // caller.
    JSONObject parameters = new JSONObject(msg);
    final String callbackNonce = nextNonce();
    final String responseNonce = nextNonce();

    if ("auth".equals(eventType)) {
      final String editionId = parameters.getString("publicationId");
      // The loader receives the publication id as the edition, with the URL prefix as the second
      // argument. Its result is delivered on the main thread so that callbackOnMain can touch the
      // WebView.
      Async.addCallback(tokenLoader.getAuthToken(editionId, webViewUrlPrefix),
          new FutureCallback<String>() {
            @Override
            public final void onSuccess(String token) {
              try {
                // On success the page receives a one-element array holding {"authorization":
                // token}.
                JSONObject responses = new JSONObject().put("authorization", token);
                callbackOnMain(callbackId, callbackNonce, responseNonce, responses);
              } catch (JSONException e) {
                throw new IllegalArgumentException(e);
              }
            }

            @Override
            public final void onFailure(Throwable t) {
              LOGD.w(t, "Failed to load token");
              // On failure the value array is empty, so getResponse returns "[]".
              callbackOnMain(callbackId, callbackNonce, responseNonce);
            }
          }, AsyncUtil.mainThreadExecutor);
    } else if ("auth-rejected".equals(eventType)) {
      String reason = parameters.getString("reason");
      LOGD.w(null, "swg auth rejected with reason '%s'", reason);
      // Marks authorization as failed before the page is notified, so anything waiting on
      // swgAuthFuture sees false. The callback still runs, with an empty array.
      swgAuthFuture.set(false);
      AsyncUtil.mainThreadExecutor.execute(
          () -> callbackOnMain(callbackId, callbackNonce, responseNonce));
    }

    // Returned for every event type, including unrecognized ones. For unrecognized types no
    // callback ever follows, so their nonces are never used.
    JSONObject response = new JSONObject();
    response.put("callbackNonce", callbackNonce);
    response.put("responseNonce", responseNonce);
    result = response.toString();
    return result;
  }

  @Keep
  @JavascriptInterface
  public String getResponse(String responseNonce) throws JSONException {
    // Removing the entry makes each response readable only once.
    Object[] response = responses.remove(responseNonce);
    return new JSONArray(response).toString();
  }

  final void callbackOnMain(
      int callbackId, String callbackNonce, String responseNonce, Object... value) {
    // If the lifetime scope is not started, nothing is stored and the page is never called back.
    if (lifetimeScope.isStarted()) {
      responses.put(responseNonce, value);
      StringBuilder javascript = new StringBuilder();
      // For callbackId 3 and callbackNonce "17", the script evaluates receiveCallback(3,'17','')
      // only when the page's current URL begins with webViewUrlPrefix. The actual values travel
      // separately through getResponse.
      javascript.append("window.location.href.indexOf('").append(webViewUrlPrefix).append(
          "') == 0 && receiveCallback(").append(callbackId).append(",'").append(callbackNonce).append(
          "','');");
      webView.evaluateJavascript(javascript.toString(), null);
    }
  }

  private static String getSwgJs(Context context) {
    // Required because swgJs is an unsynchronized static that is filled lazily.
    AsyncUtil.checkMainThread();
    if (swgJs == null) {
      try {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(
            "inject.js")))) {
          String line;
          StringBuilder jsBuilder = new StringBuilder();
          while ((line = reader.readLine()) != null) {
            jsBuilder.append(line).append('\n');
          }
          // Appends a call to initSwg with a literal %s placeholder, which this class never fills
          // in.
          jsBuilder.append("\ninitSwg('%s');");
          swgJs = jsBuilder.toString();
        } 
      } catch (IOException e) {
        // A missing or unreadable asset makes the constructor fail with an unchecked exception.
        throw new RuntimeException(e);
      }
    }
    return swgJs;
  }
}
