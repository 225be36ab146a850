package com.google.apps.dots.android.modules.widgets.webview;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

/**
 * The client of a third-party page's web view (the PSV challenge's): the app's web view client,
 * which opens allowlisted links in the app and serves the app's own content.
 */
public class ThirdPartySafeWebView$ThirdPartySafeWebViewClient extends DotsWebViewClient {
  public ThirdPartySafeWebView$ThirdPartySafeWebViewClient(Preferences prefs,
      UriDispatcher uriDispatcher, UriAllowlist uriAllowlist,
      NSWebviewHttpClient$Pool httpClientPool,
      NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory,
      AsyncToken asyncToken) {
    super(prefs, uriDispatcher, uriAllowlist, httpClientPool, nsContentInputStreamProviderFactory,
        asyncToken);
  }
}
