/*
 * Chrome client for a LinkWidget that hands popup windows to two optional handlers set through
 * public fields. Creation asks the handler's f$0 for a new LinkWidget and passes it to WebView
 * through the result message. Closing removes the window from that object's root view. With a
 * handler unset, creation falls back to the superclass and closing does nothing.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.app.Activity;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.newsstand.reading.WebArticleFragment$$ExternalSyntheticLambda6;

/**
 * WebChromeClient for LinkWidget that hands popup window creation and closing to optional handlers.
 */
public final class LinkWidgetWebChromeClient extends ThirdPartySafeWebViewChromeClient {
  /**
   * When null, closing a popup is not handled here; when set, its f$0 must have a rootView that is
   * a ViewGroup, or the cast fails.
   */
  public WebArticleFragment$$ExternalSyntheticLambda2 closePopupWebViewHandler$ar$class_merging;
  public WebArticleFragment$$ExternalSyntheticLambda6 createPopupWebViewHandler$ar$class_merging;

  @Override
  public final void onCloseWindow(WebView window) {
    WebArticleFragment$$ExternalSyntheticLambda2 closePopupHandler = closePopupWebViewHandler$ar$class_merging;
    if (closePopupHandler != null) {
      ((ViewGroup) closePopupHandler.f$0.rootView).removeView(window);
      // Clears the stored popup so that object no longer holds the removed view.
      closePopupHandler.f$0.popupWebView = null;
    }
  }

  @Override
  public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    boolean result = false;
    WebArticleFragment$$ExternalSyntheticLambda6 createPopupHandler = createPopupWebViewHandler$ar$class_merging;
    if (createPopupHandler != null) {
      // A null result means no popup could be made, so the request falls through to the
      // superclass.
      LinkWidget newWebView = createPopupHandler.f$0.createPopupWebView(true);
      if (newWebView != null) {
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        resultMsg.sendToTarget();
        result = true;
      }
    }
    return result ? true : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  public LinkWidgetWebChromeClient(LinkWidget view, Activity activity, Preferences prefs, UriDispatcher uriDispatcher, UriAllowlist uriWhitelist, NSWebviewHttpClient$Pool webviewHttpClientPool, NSContentInputStreamProviderFactory contentProviderFactory) {
    super(view, activity, prefs, uriDispatcher, uriWhitelist, webviewHttpClientPool, contentProviderFactory);
  }
}
