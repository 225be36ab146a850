package com.google.apps.dots.android.modules.widgets.webview;

import android.webkit.WebView;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

/**
 * The client of the temporary web view a page's new window opens in: the window's url is loaded as
 * a link of the original view (the temporary view is in no activity of its own).
 */
final class DotsWebChromeClient$TempWebViewClient extends DotsWebViewClient {
  private final WebView originalView;

  DotsWebChromeClient$TempWebViewClient(WebView originalView, Preferences prefs,
      UriDispatcher uriDispatcher, UriAllowlist uriAllowlist, NSWebviewHttpClient$Pool httpClientPool,
      NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory) {
    super(prefs, uriDispatcher, uriAllowlist, httpClientPool, nsContentInputStreamProviderFactory,
        NSAsyncScope.userToken());
    this.originalView = originalView;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String urlString) {
    return super.shouldOverrideUrlLoading(originalView, urlString);
  }
}
