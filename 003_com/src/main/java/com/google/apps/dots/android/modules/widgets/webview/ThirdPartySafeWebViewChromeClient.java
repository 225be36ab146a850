/*
 * Chrome client that ties full-screen permission and page load progress to a
 * ThirdPartySafeWebView, while the other constructor arguments go to DotsWebChromeClient. Both
 * overrides are final, so subclasses such as LinkWidgetWebChromeClient keep this behavior.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

class ThirdPartySafeWebViewChromeClient extends DotsWebChromeClient {
    private final ThirdPartySafeWebView thirdPartySafeWebView;

    @Override
    public final boolean allowFullScreen() {
        // Full screen is allowed unless the view's disallowFullScreen flag is set; the flag is
        // read on each call, so later changes take effect.
        return !this.thirdPartySafeWebView.disallowFullScreen;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Forwards the progress value to the view, ignoring which WebView reported it.
        this.thirdPartySafeWebView.onProgressChanged(progress);
    }

    public ThirdPartySafeWebViewChromeClient(ThirdPartySafeWebView thirdPartySafeWebView, Activity activity, Preferences prefs, UriDispatcher uriDispatcher, UriAllowlist uriWhitelist, NSWebviewHttpClient$Pool webviewHttpClientPool, NSContentInputStreamProviderFactory contentProviderFactory) {
        super(activity, prefs, uriDispatcher, uriWhitelist, webviewHttpClientPool, contentProviderFactory);
        this.thirdPartySafeWebView = thirdPartySafeWebView;
    }
}
