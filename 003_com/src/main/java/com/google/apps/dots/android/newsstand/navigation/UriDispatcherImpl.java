/*
 * Decides where a uri is shown. show() tries the Play Store app first, then a books or trailer
 * preview for uris carrying a newsstand_preview parameter, and otherwise in-app reading for
 * http(s) or the browser. showInNewActivityIfInCorpus serves a WebView: it fetches a summary from
 * UriLoader asynchronously and then either opens the reading activity or loads the page in that
 * WebView. The custom tabs launcher is injected lazily and used only for http uris shown in the
 * browser.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoader;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import dagger.Lazy;

/** Routes uris to the Play Store, preview apps, in-app reading or the browser. */
public final class UriDispatcherImpl implements UriDispatcher {
  /**
   * Resolved only when showInBrowser handles an http uri.
   */
  private final Lazy<CustomTabsUriLauncher> customTabsLauncherSupplier;
  private static final Logd LOGD = Logd.get(UriDispatcher.class);

  public UriDispatcherImpl(Lazy<CustomTabsUriLauncher> customTabsLauncherSupplier) {
    this.customTabsLauncherSupplier = customTabsLauncherSupplier;
  }

  @Override
  public Uri maybeRewriteWebviewRequestUri(WebView webView, Uri requestUri) {
    // Rewrite newsstand-content:// uris to be http:// URIs
    String scheme = requestUri.getScheme();
    if ("newsstand-content".equals(scheme) && !webView.getContext().getPackageName().equals(
        requestUri.getHost())) {
      Uri rewritten = requestUri.buildUpon().scheme("http").build();
      LOGD.d("Rewrote %s:// protocol to http:// -- %s", "newsstand-content", rewritten);
      return rewritten;
    }
    return requestUri;
  }

  /** Shows the given webUri in an appropriate product. */
  @Override
  public void show(NSActivity activity, Uri webUri) {
    LOGD.d("show %s", webUri);
    // If the user is following a link to the Play Store, show that.
    if (showInPlayStoreIfRequested(activity, webUri)) {
      return;
    }
    // The preview branch needs the newsstand_preview parameter to be present, whatever its value;
    // a preview uri that matches neither pattern falls through to the normal handling below.
    if (UriUtil.getStringQueryParameterQuietly(webUri, "newsstand_preview") != null) {
      // Books previews are started with addToMyEbooks on and no prompt before adding.
      if (webUri != null && BooksAppIntentBuilder.URI_PATTERN.matcher(webUri.toString()).matches()) {
        LOGD.d("Starting preview for books uri %s", webUri);
        BooksAppIntentBuilder booksAppIntentBuilder = new BooksAppIntentBuilder(activity);
        booksAppIntentBuilder.setIsPreview$ar$ds();
        booksAppIntentBuilder.webUri = webUri;
        booksAppIntentBuilder.addToMyEbooks = true;
        booksAppIntentBuilder.promptBeforeAdding = false;
        booksAppIntentBuilder.start();
        return;
      } else if (webUri != null
          && webUri.getAuthority() != null
          && WatchTrailerIntentBuilder.TRAILER_URI_AUTHORITY_PATTERN.matcher(webUri.getAuthority())
              .matches()
          && !Platform.stringIsNullOrEmpty(webUri.getQueryParameter("v"))) {
        // Reached only when the authority matches the trailer pattern and the v query parameter is
        // non-empty; a uri with an empty v= fails the check and is not treated as a trailer.
        LOGD.d("Starting preview for movie trailer uri %s", webUri);
        WatchTrailerIntentBuilder watchTrailerIntentBuilder = new WatchTrailerIntentBuilder(activity);
        watchTrailerIntentBuilder.setIsPreview$ar$ds();
        watchTrailerIntentBuilder.webUri = webUri;
        watchTrailerIntentBuilder.start();
        return;
      }
      LOGD.d("Didn't recognize preview uri %s", webUri);
    }
    // Every uri not handled above ends here, including unrecognized preview uris.
    showInAppIfInCorpusOrBrowser$ar$ds(activity, webUri);
  }

  @Override
  public void showInAppIfInCorpusOrBrowser$ar$ds(Activity activity, Uri webUri) {
    // Only http and https may be read in the app; other schemes, such as mailto, go straight to
    // the browser path without forcing custom tabs.
    if (!mayShowInCorpus(webUri.getScheme())) {
      showInBrowser$ar$ds(activity, webUri, false);
    } else {
      UriLoaderArticleReadingActivityIntentBuilder builder =
          new UriLoaderArticleReadingActivityIntentBuilder(activity);
      builder.uri = webUri;
      builder.start(true);
    }
  }

  private static boolean mayShowInCorpus(String scheme) {
    return "http".equals(scheme) || "https".equals(scheme);
  }

  /** The interface's form: custom tabs are not forced, as in this class's own call. */
  @Override
  public void showInBrowser$ar$ds(Activity activity, Uri webUri) {
    showInBrowser$ar$ds(activity, webUri, false);
  }

  /**
   * Errors from both launch paths are caught together. If no activity can take the uri, a warning
   * is logged and the nonhttp_url text is shown as a long toast, so the exception does not
   * propagate.
   */
  public void showInBrowser$ar$ds(Activity activity, Uri webUri, boolean forceOpenInCustomTabs) {
    try {
      if (UriUtil.isHttpUri(webUri)) {
        LOGD.d("showing in browser %s", webUri);
        customTabsLauncherSupplier.get().launchUri(
            activity, webUri, forceOpenInCustomTabs);
      } else {
        // Non-http uris go out through BaseViewActionIntentBuilder instead of the custom tabs
        // launcher.
        BaseViewActionIntentBuilder builder = new BaseViewActionIntentBuilder(activity);
        builder.activity = activity;
        builder.setUri$ar$ds$a32abb2a_0(webUri);
        builder.start();
      }
    } catch (ActivityNotFoundException e) {
      LOGD.w("Couldn't find activity to open URL %s", webUri);
      Toast.makeText(activity,
          activity.getResources().getString(R.string.nonhttp_url), Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Returns false at once for non-http(s) schemes, leaving the caller to handle the uri. Otherwise
   * it returns true before the summary arrives, and the callback decides the outcome.
   */
  @Override
  public boolean showInNewActivityIfInCorpus(
      final Activity activity, final Uri uri, final WebView webView, final View loadingView,
      AsyncToken token) {
    // Guards
    if (!mayShowInCorpus(uri.getScheme())) {
      return false;
    }

    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
    }

    // The token is passed as the executor the callback runs on.
    Futures.addCallback(
        UriLoader.fetchSummary(uri, token),
        new FutureCallback<DotsShared$PostLink>() {
          @Override
          public void onSuccess(DotsShared$PostLink summary) {
            // A detached WebView is left alone, and the loading view keeps its visible state.
            if (!webView.isAttachedToWindow()) {
              // WebView no longer attached to window.
              return;
            }
            if (loadingView != null) {
              loadingView.setVisibility(View.GONE);
            }
            // Opens the reading activity only when a summary came back with its lowest presence
            // bit set. A null summary, or one without that bit, loads the page in the WebView.
            if (summary != null && (summary.bitField0_ & 1) != 0) {
              UriLoaderArticleReadingActivityIntentBuilder builder =
                  new UriLoaderArticleReadingActivityIntentBuilder(activity);
              builder.uri = uri;
              builder.start(true);
            } else {
              webView.loadUrl(uri.toString());
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            if (!webView.isAttachedToWindow()) {
              // WebView no longer attached to window.
              return;
            }
            if (loadingView != null) {
              loadingView.setVisibility(View.GONE);
            }
            // A failed fetch falls back to an ordinary page load in the same WebView.
            webView.loadUrl(uri.toString());
          }
        },
        token);
    return true;
  }

  private static final boolean showInPlayStoreIfRequested(Activity activity, Uri uri) {
    LOGD.d("show in play store if requested? %s", uri);
    try {
      if ("play.google.com".equals(uri.getAuthority())) {
        LOGD.d("Showing uri %s in the Play Store app", uri);
        PlayStoreIntentBuilder playStoreIntentBuilder = new PlayStoreIntentBuilder(activity);
        playStoreIntentBuilder.setPath$ar$ds$79cac095_0(uri.toString());
        playStoreIntentBuilder.start();
        return true;
      }
    } catch (ActivityNotFoundException e) {
      LOGD.w("Failed to show Play Store uri %s: %s", uri, e.getMessage());
    }
    // Also false when the Play Store app could not be started, so show() goes on to its other
    // branches.
    return false;
  }
}
