/*
 * Answers AMP messages named "auth" and "auth-rejected" from a web article page. An auth request
 * is answered from a cached token when one exists. Otherwise a fresh token is loaded through the
 * owning WebArticleFragment's token store, cached, and sent back as an authorization payload. A
 * rejection completes the shared swgAuthFuture with false. After construction, authToken,
 * didRespond and shouldAuth are read and written only under lock, because main-thread callbacks
 * touch them too.
 */
package com.google.apps.dots.android.modules.ecosystem.swg;

import com.google.apps.dots.android.modules.amp.message.AmpMessageHandler;
import com.google.apps.dots.android.modules.amp.message.AmpMessageResponder;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment$$ExternalSyntheticLambda12;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment$$ExternalSyntheticLambda8;
import com.google.common.base.Joiner;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

/** An amp message handler to handle authorization against DOTS for an SwG sub. */
public final class SwgAuth implements AmpMessageHandler {

  public static final Logd LOGD = Logd.get(SwgAuth.class);

  static {
    // Logging for this class is switched on once, when the class is loaded.
    LOGD.enable$ar$ds();
  }

  /**
   * Monitor for authToken, didRespond and shouldAuth; this class reads and writes them only while
   * holding it.
   */
  public final Object lock = new Object();

  private final NSSettableFuture swgAuthFuture;
  private final WebArticleFragment$$ExternalSyntheticLambda8 tokenLoader;
  private final String webViewUrlPrefix;

  // The following fields are guarded by lock.
  public String authToken = null;
  /**
   * Becomes true once any auth reply has been sent, whether it carries a token, a null payload or
   * an error.
   */
  public boolean didRespond = false;
  /**
   * Starts true in the constructor; when false, sendAuthResponse replies with a null payload even
   * if a token is cached.
   */
  public boolean shouldAuth;

  public SwgAuth(
      NSSettableFuture swgAuthFuture, WebArticleFragment$$ExternalSyntheticLambda8 tokenLoader, String webViewUrlPrefix) {
    this.swgAuthFuture = swgAuthFuture;
    this.tokenLoader = tokenLoader;
    this.webViewUrlPrefix = webViewUrlPrefix;
    this.shouldAuth = true;
  }

  @Override
  public boolean willHandleMessageNamed(String messageName) {
    // Only these two names reach handleMessage; its branches ignore any other name.
    return "auth".equals(messageName) || "auth-rejected".equals(messageName);
  }

  @Override
  public void handleMessage(AmpMessageResponder responder, String messageName, JSONObject payload)
      throws JSONException {
    if ("auth".equals(messageName)) {
      synchronized (lock) {
        // Once a load has succeeded, later auth messages are answered from the cache without
        // another fetch.
        if (authToken != null) {
          sendAuthResponse(responder);
          return;
        }
      }
      // getString throws JSONException when publicationId is absent, and that propagates to the
      // caller before any load starts.
      String publicationId = payload.getString("publicationId");
      WebArticleFragment fragment = tokenLoader.f$0;
      // The second argument joins the publication id and the URL prefix with one space, so "abc"
      // and "pref" give "abc pref".
      ListenableFuture reallyFresh =
          fragment.swgAuthTokenStore.getReallyFresh(
              NSAsyncScope.userWriteToken(), Joiner.on(" ").join(publicationId, webViewUrlPrefix));
      fragment.lifetimeToken.post$ar$ds$7536ea6_0(new WebArticleFragment$$ExternalSyntheticLambda2(fragment));
      ListenableFuture<String> postMessageAuthTokenFuture =
          Async.transform(
              reallyFresh,
              WebArticleFragment$$ExternalSyntheticLambda12.INSTANCE);
      // mainThreadExecutor makes both callbacks, and so the reply, run on the main thread.
      Futures.addCallback(
          postMessageAuthTokenFuture,
          new FutureCallback<String>() {
            @Override
            public void onSuccess(String token) {
              synchronized (lock) {
                // The token is cached before replying so that later auth messages take the
                // early-return path.
                authToken = token;
              }
              sendAuthResponse(responder);
            }

            @Override
            public void onFailure(Throwable t) {
              LOGD.w(t, "Failed to load token");
              String message = t != null ? t.getMessage() : null;
              synchronized (lock) {
                responder.sendError(String.format("server error: %s", message));
                didRespond = true;
              }
            }
          },
          AsyncUtil.mainThreadExecutor);
    } else if ("auth-rejected".equals(messageName)) {
      String reason = payload.getString("reason");
      LOGD.w("swg auth rejected with reason '%s'", reason);
      // The rejection is reported through swgAuthFuture, and the reply to the page carries no
      // payload.
      swgAuthFuture.set(false);
      responder.sendResponse(null);
    }
  }

  public void sendAuthResponse(AmpMessageResponder responder) {
    synchronized (lock) {
      JSONObject response = null;
      // Without a token, or with shouldAuth false, a null payload is sent, so the page still gets
      // an answer.
      if (authToken != null && shouldAuth) {
        try {
          response = new JSONObject().put("authorization", authToken);
        } catch (JSONException e) {
          // Any JSONException from building the payload is rethrown unchecked; leaving the
          // synchronized block releases the lock.
          throw new RuntimeException(e);
        }
      }
      responder.sendResponse(response);
      didRespond = true;
    }
  }
}
