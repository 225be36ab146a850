/*
 * Chrome client that shows full-screen web video inside the hosting NSActivity, hands
 * user-initiated new windows to a temporary WebView, and marks console messages as handled. The
 * stored dispatcher, allowlist, HTTP pool and stream factory are used only to build the temporary
 * view's client. Full-screen support depends on allowFullScreen, which subclasses can override.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

public class DotsWebChromeClient extends WebChromeClient {

  public static final Logd LOGD = Logd.get(DotsWebChromeClient.class);
  private final Activity activity;
  private final Preferences prefs;
  private final UriDispatcher uriDispatcher;
  private final UriAllowlist uriAllowlist;
  private final NSWebviewHttpClient$Pool httpClientPool;
  private final NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory;
  private Bitmap defaultVideoPoster;

  public DotsWebChromeClient(Activity activity, Preferences prefs,
      UriDispatcher uriDispatcher, UriAllowlist uriAllowlist, NSWebviewHttpClient$Pool
      httpClientPool, NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory) {

    this.activity = activity;
    this.prefs = prefs;
    this.uriDispatcher = uriDispatcher;
    this.uriAllowlist = uriAllowlist;
    this.httpClientPool = httpClientPool;
    this.nsContentInputStreamProviderFactory = nsContentInputStreamProviderFactory;
  }

  /**
   * Checked on every full-screen request; returning false makes onShowCustomView refuse the
   * request.
   */
  protected boolean allowFullScreen() {
    return true;
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    // A new ARGB_8888 bitmap starts fully transparent, so a video without a poster shows one
    // transparent frame; it is created once and reused.
    if (defaultVideoPoster == null) {
      defaultVideoPoster = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
    return defaultVideoPoster;
  }

  @Override
  public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    if (!allowFullScreen()) {
      // Reporting the view as hidden straight away tells the WebView that its custom view was
      // dismissed.
      callback.onCustomViewHidden();
      return;
    }

    Activity activity = this.activity;
    // Inside the black container the video keeps its wrapped size and is centred.
    FrameLayout customViewContainer = new FrameLayout(activity);
    customViewContainer.setBackgroundColor(Color.BLACK);
    customViewContainer
        .addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    if (activity instanceof NSActivity) {
      ((NSActivity) activity).showCustomView(customViewContainer, callback);
    }
  }

  @Override
  public final void onHideCustomView() {
    Activity activity = this.activity;
    if (activity instanceof NSActivity) {
      ((NSActivity) activity).hideCustomView();
    }
  }

  @Override
  public boolean onCreateWindow(
      WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    // Only windows opened by a user gesture are created; returning false tells the WebView that no
    // window was made.
    if (isUserGesture) {
      LOGD.d("passing window creation to temp web view");

      WebView tempWebView = new WebView(view.getContext());
      tempWebView.setWebViewClient(
          new DotsWebChromeClient$TempWebViewClient(
              view, prefs, uriDispatcher, uriAllowlist, httpClientPool,
              nsContentInputStreamProviderFactory));
      // The WebChromeClient contract requires the new view to be set on the message's
      // WebViewTransport and the message to be sent before returning true.
      WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
      transport.setWebView(tempWebView);
      resultMsg.sendToTarget();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    // Messages with null text are skipped. Returning true marks every message as handled, so the
    // WebView does not log it itself.
    if (consoleMessage.message() != null) {
      String msg = String.format("%s %s:%d: %s", consoleMessage.messageLevel(),
          consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message());

      ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
      if (level == ConsoleMessage.MessageLevel.ERROR) {
      }
    }
    return true;
  }
}
