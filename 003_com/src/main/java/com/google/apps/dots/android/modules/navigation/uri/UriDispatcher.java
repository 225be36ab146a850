/*
 * Declares operations for opening a URI from an activity, either in the app or in a browser, and
 * for rewriting a URI that a WebView requests. Callers hold only this interface, so all routing
 * rules live in its implementations.
 */
package com.google.apps.dots.android.modules.navigation.uri;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;

public interface UriDispatcher {

  void show(NSActivity activity, Uri googlePlusUri);

  void showInBrowser$ar$ds(Activity activity, Uri googlePlusUri);

  Uri maybeRewriteWebviewRequestUri(WebView webView, Uri uri);

  void showInAppIfInCorpusOrBrowser$ar$ds(Activity activity, Uri googlePlusUri);

  boolean showInNewActivityIfInCorpus(Activity activity, Uri googlePlusUri, WebView referringView,
      View clickedView, AsyncToken loadingToken);
}
