/*
 * Answers AMP messages named "auth" and "auth-rejected". For "auth" it loads a token for the
 * message's publication id and replies on the main thread, sending {"authorization": token} on
 * success or a null response on failure. For "auth-rejected" it logs the reason, completes the
 * shared `swgAuthFuture` with false, and replies null. Nothing in this class sets that future to
 * true.
 */
package com.google.apps.dots.android.modules.swg;

import com.google.apps.dots.android.modules.amp.message.AmpMessageReceiver;
import com.google.apps.dots.android.modules.amp.message.AmpMessageResponder;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncInstance;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public class SwgAuth implements AmpMessageReceiver {

  public static final Logd LOGD = Logd.get(SwgAuth.class);

  private final NSSettableFuture<Boolean> swgAuthFuture;
  private final SwgAuthTokenLoader tokenLoader;
  private final AsyncInstance async;
  private final String webViewUrlPrefix;

  public SwgAuth(
      NSSettableFuture<Boolean> swgAuthFuture,
      SwgAuthTokenLoader tokenLoader,
      String webViewUrlPrefix,
      AsyncInstance async) {
    this.swgAuthFuture = swgAuthFuture;
    this.tokenLoader = tokenLoader;
    this.webViewUrlPrefix = webViewUrlPrefix;
    this.async = async;
  }

  @Override
  public final boolean willReceiveMessageNamed(String name) {
    return "auth".equals(name) || "auth-rejected".equals(name);
  }

  @Override
  public final void receiveMessageNamed(AmpMessageResponder responder, String name, JSONObject data)
      throws JSONException {

    if ("auth".equals(name)) {
      // `getString` throws `JSONException` when the key is absent, and that exception reaches the
      // caller before any reply is sent.
      String publicationId = data.getString("publicationId");
      ListenableFuture<String> authToken =
          tokenLoader.getAuthToken(publicationId, webViewUrlPrefix);
      Async.addCallback(
          authToken,
          new FutureCallback<String>() {
            @Override
            public void onSuccess(String result) {
              try {
                JSONObject msgJson = new JSONObject().put("authorization", result);
                responder.sendResponse(msgJson);
              } catch (Throwable t) {
                // Any failure while building or sending the reply is rethrown from the main-thread
                // callback.
                throw new IllegalArgumentException(t);
              }
            }

            @Override
            public void onFailure(Throwable t) {
              LOGD.w(t, "Failed to load token");
              // Replies with null so the sender still receives an answer when the token cannot be
              // loaded.
              responder.sendResponse(null);
            }
          },
          AsyncUtil.mainThreadExecutor);
    } else if ("auth-rejected".equals(name)) {
      String reason = data.getString("reason");
      LOGD.w(null, "swg auth rejected with reason '%s'", reason);
      // Marks the shared future as failed before replying.
      swgAuthFuture.set(false);
      responder.sendResponse(null);
    }
  }

  /** Loads auth tokens asynchronously. */
  public static interface SwgAuthTokenLoader {
    /**
     * Returns a future holding the token for the given publication and web view URL prefix.
     */
    ListenableFuture<String> getAuthToken(String publicationId, String webViewUrlPrefix);
  }
}
