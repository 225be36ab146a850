/*
 * Routes a web view's navigation and resource loading through the app instead of letting the web
 * view handle them alone. A navigation is cancelled in shouldOverrideUrlLoading and queued on the
 * network API queue under a fresh async token. loadUri then either follows HTTP redirects for
 * allowlisted URLs, using a pooled client for the current account and recursing through loadUri
 * for each hop, or posts a task on the token. shouldInterceptRequest blocks file URLs outside the
 * packaged asset and resource folders, fetches dispatcher-rewritten URIs itself, and serves
 * newsstand-content URIs from packaged assets or the store with a permissive CORS header.
 * followRedirects blocks on network work, so it must run off the main thread.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.accounts.Account;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProvider;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderImpl;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderImpl$1;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderImpl$2;
import com.google.apps.dots.android.modules.server.AutoValue_FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient;
import com.google.apps.dots.android.modules.store.io.AsyncInputStream;
import com.google.apps.dots.android.modules.store.io.ErrorHandlingInputStream;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.AutoValue_FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.common.collect.ImmutableMap$Builder;
/**
 * Enhances the plain WebViewClient to provide support for redirection to the Newsstand app in
 * place of the browser. If a URL is allowlisted, it checks the URL for redirects (e.g., URL
 * shortening).
 */
public class DotsWebViewClient extends WebViewClient {
  private static final Logd LOGD = Logd.get(DotsWebViewClient.class);
  /**
   * Headers attached to the 200 responses built for newsstand-content URIs; the single entry lets
   * pages of any origin read the served bytes.
   */
  private static final ImmutableMap CORS_RESPONSE_HEADER_MAP;
  static {
    ImmutableMap$Builder mapBuilder = new ImmutableMap$Builder();
    mapBuilder.put$ar$ds$de9b9d28_0("Access-Control-Allow-Origin", "*");
    CORS_RESPONSE_HEADER_MAP = mapBuilder.buildOrThrow();
  }
  /**
   * Read on each fetch to find the current account, which selects the HTTP client from the pool.
   */
  private final Preferences prefs;
  protected final UriDispatcher uriDispatcher;
  /**
   * Decides in loadUri whether a URL has its redirects resolved here or is handed straight to a
   * posted task.
   */
  private final UriAllowlist uriAllowlist;
  /**
   * Hands out a future HTTP client per account; both fetch paths block on that future.
   */
  private final NSWebviewHttpClient$Pool httpClientPool;
  private final NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory;
  /**
   * Passed to the content provider factory for newsstand-content requests, separate from the
   * per-navigation tokens used by loadUri.
   */
  private final AsyncToken asyncToken;
  /**
   * Sent with redirect lookups and manual resource fetches.
   */
  private final String webviewUserAgent;

  public DotsWebViewClient(Preferences prefs, UriDispatcher uriDispatcher,
      UriAllowlist uriAllowlist, NSWebviewHttpClient$Pool httpClientPool,
      NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory,
      AsyncToken asyncToken) {
    // Delegates to the full constructor with an empty user agent string.
    this(prefs, uriDispatcher, uriAllowlist, httpClientPool, nsContentInputStreamProviderFactory,
        asyncToken, "");
  }

  /** Fetches redirects and resources with the web view's own user agent string. */
  public DotsWebViewClient(Preferences prefs, UriDispatcher uriDispatcher,
      UriAllowlist uriAllowlist, NSWebviewHttpClient$Pool httpClientPool,
      NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory,
      AsyncToken asyncToken, String webviewUserAgent) {
    this.prefs = prefs;
    this.uriDispatcher = uriDispatcher;
    this.uriAllowlist = uriAllowlist;
    this.httpClientPool = httpClientPool;
    this.nsContentInputStreamProviderFactory = nsContentInputStreamProviderFactory;
    this.asyncToken = asyncToken;
    this.webviewUserAgent = webviewUserAgent;
  }

  /**
   * Resolves one redirect hop for urlString and hands its target back to loadUri; seenUrls is
   * shared across the whole chain of hops and is null on the first call.
   */
  private void followRedirects(final AsyncToken token, final NSActivity activity,
      final String urlString, Set seenUrls) {
    LOGD.d("followRedirects(%s)", urlString);
    // The precondition rejects main-thread calls, because the client future get and the redirect
    // request below both block.
    Util.checkPrecondition(!AsyncUtil.isMainThread(), "On the main thread");

    // If we run into some problem, fallback to loading the original url.
    final Runnable fallBackTask = new DotsWebViewClient$$ExternalSyntheticLambda0(
        this, activity, urlString);

    URL url;
    try {
      // A malformed URL posts the fallback at once and returns before any client is requested.
      url = new URL(urlString);
    } catch (MalformedURLException e) {
      LOGD.i("Can't follow redirects for %s: %s", urlString, e);
      token.post$ar$ds$7536ea6_0(fallBackTask);
      return;
    }
    // The set is created lazily on the first hop and then passed down the recursion, so every
    // later hop checks against the same targets; its insertion order makes the loop log list the
    // chain in hop order.
    if (seenUrls == null) {
      seenUrls = new LinkedHashSet();
    }
    try {
      Account account = prefs.global().getCurrentAccount();
      // get() blocks until the pool supplies the account's client; an interrupt or a failed future
      // is caught below and ends in the fallback.
      NSWebviewHttpClient httpClient = (NSWebviewHttpClient) httpClientPool.get(account).get();
      URI uri = httpClient.getRedirectUri(url, webviewUserAgent);
      // A null redirect target is logged and, like every path that does not return early, ends in
      // the fallback post.
      if (uri == null) {
        LOGD.w("Error - %s redirects to nowhere", url);
      } else {
        String redirectedUlrString = uri.toString();
        // Example with both URLs allowlisted: a redirects to b, so the set becomes {b}; b
        // redirects to a, so it becomes {b, a}; a again redirects to b, which is already present,
        // so the loop is logged and the fallback for a is posted.
        if (!seenUrls.contains(redirectedUlrString)) {
          seenUrls.add(redirectedUlrString);
          // The target goes back through loadUri, so a hop that leaves the allowlist stops
          // resolving redirects; return skips the fallback post.
          loadUri(token, activity, redirectedUlrString, seenUrls);
          return;
        } else {
          LOGD.w("Error - detected redirect loop %s -> %s", seenUrls, uri);
        }
      }
    } catch (URISyntaxException e) {
      LOGD.w("Error while trying to fetch redirect URL %s: %s", urlString, e);
    } catch (InterruptedException | ExecutionException e) {
      LOGD.w("Error while trying to create http client for webview: %s", e);
    }
    token.post$ar$ds$7536ea6_0(fallBackTask);
  }

  /**
   * Blocks on the pooled client and fetches the resource with the web view's user agent; any
   * listed failure is logged and yields null, which tells the web view to load the resource
   * itself.
   */
  private WebResourceResponse getResponseForUrl(String urlString) {
    Account account = prefs.global().getCurrentAccount();
    ListenableFuture httpClientFuture = httpClientPool.get(account);
    try {
      NSWebviewHttpClient httpClient = (NSWebviewHttpClient) httpClientFuture.get();
      return httpClient.getResource(new URL(urlString), webviewUserAgent);
    } catch (MalformedURLException e) {
      LOGD.w("Error while trying to fetch URL %s: %s", urlString, e);
      return null;
    } catch (IOException e) {
      LOGD.w("Error while trying to fetch URL %s: %s", urlString, e);
      return null;
    } catch (InterruptedException e) {
      LOGD.w("Error while trying to create http client for webview: %s", e);
      return null;
    } catch (ExecutionException e) {
      LOGD.w("Error while trying to create http client for webview: %s", e);
      return null;
    }
  }

  /**
   * Chooses per URL between resolving redirects here on the calling thread and posting a task on
   * the token; followRedirects calls back into this for every hop.
   */
  protected final void loadUri(AsyncToken token, NSActivity activity, String urlString,
      Set seenUrls) {
    LOGD.d("loadUri(%s)", urlString);
    if (uriAllowlist.matches(urlString)) {
      followRedirects(token, activity, urlString, seenUrls);
    } else {
      // Non-allowlisted URLs need no network lookup, so the task is posted directly with the
      // activity and URL.
      token.post$ar$ds$7536ea6_0(new DotsWebViewClient$$ExternalSyntheticLambda1(
          this, activity, urlString));
    }
  }

  /**
   * Null URLs, file URLs under android_asset or android_res, and unrewritten URIs with other
   * schemes fall through to the default handling; blocked files and failed newsstand-content
   * lookups get an empty response rather than null, so the web view does not fetch them itself.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {
    LOGD.d("shouldInterceptRequest? %s", urlString);
    if (urlString != null) {
      Uri uri = Uri.parse(urlString);
      if ("file".equalsIgnoreCase(uri.getScheme())) {
        // Don't intercept requests for assets or resources.
        String firstSegment = Iterables.getFirst(uri.getPathSegments(), null);
        if (!"android_asset".equals(firstSegment) && !"android_res".equals(firstSegment)) {
          // Don't let the webview load any other files from the file system; an empty
          // response is returned instead.
          return new WebResourceResponse(null, null, null);
        }
      } else {
        // The dispatcher may rewrite the request uri; rewritten uris are fetched manually.
        Uri modified = uriDispatcher.maybeRewriteWebviewRequestUri(view, uri);
        // A URI the dispatcher leaves equal continues to the scheme check; a changed one is
        // fetched by getResponseForUrl, whose null result on failure defers to the web view.
        if (!Objects.equal(modified, uri)) {
          LOGD.d("rewrote uri to %s and fetching manually", modified);
          return getResponseForUrl(modified.toString());
        }
        if ("newsstand-content".equalsIgnoreCase(uri.getScheme())) {
          NSContentInputStreamProvider provider =
            nsContentInputStreamProviderFactory.newInstance(asyncToken);

          // The provider expects to work with 'content' uris, not
          // 'newsstand-content' uris, so convert.
          Uri convertedUri = uri.buildUpon().scheme("content").build();

          try {
            // Fields of the provider are read directly, so the factory must return this
            // implementation class.
            NSContentInputStreamProviderImpl providerImpl =
                (NSContentInputStreamProviderImpl) provider;
            InputStream inputStream;
            try {
              // Match code 3 with packaged assets enabled reads from the app's assets; a last
              // segment of x maps to the asset path synced/x.
              if (providerImpl.usePackagedAssets && providerImpl.getMatch(convertedUri) == 3) {
                // Layouts are served from the assets packaged with the app.
                NSContentInputStreamProviderImpl.LOGD.d("fetching asset %s locally", convertedUri);
                String assetPath =
                    "synced/".concat(String.valueOf(convertedUri.getLastPathSegment()));
                try {
                  inputStream = providerImpl.appContext.getAssets().open(assetPath);
                } catch (IOException e) {
                  // Rethrown as FileNotFoundException so the catch below turns a missing asset
                  // into an empty response.
                  throw new FileNotFoundException(assetPath);
                }
              } else {
                int matchCode = providerImpl.getMatch(convertedUri);
                ListenableFuture future;
                // Code 1 carries only the attachment id, so the store picks the default or largest
                // known transform.
                if (matchCode == 1) {
                  String attachmentId = convertedUri.getLastPathSegment();
                  future = providerImpl.attachmentStore
                      .getAttachmentWithDefaultOrLargestKnownTransform(
                          providerImpl.asyncToken, attachmentId);
                } else if (matchCode == 2) {
                  // Attachment with a transform: .../<attachmentId>/<transform>
                  List<String> pathSegments = convertedUri.getPathSegments();
                  // Example: segments [..., X, T] give attachment id X and transform string T.
                  String attachmentId = pathSegments.get(pathSegments.size() - 2);
                  String transformString = pathSegments.get(pathSegments.size() - 1);
                  FifeTransform transform = FifeTransform.parse(transformString);
                  // An unparsable transform is only logged; the request is still built, carrying a
                  // null transform, and both fallback flags are set below.
                  if (transform == null) {
                    NSContentInputStreamProviderImpl.LOGD.w(
                        "Failed to parse transform: %s", transformString);
                  } else {
                    FifeTransform$Builder transformBuilder =
                        new AutoValue_FifeTransform$Builder(transform);
                    // Every parsed transform is rebuilt with animations kept.
                    transformBuilder.setKeepAnimations$ar$ds(true);
                    transform = transformBuilder.build();
                  }
                  StoreRequest$Builder requestBuilder = StoreRequest.builder();
                  requestBuilder.setId$ar$ds$a16d38d9_0(attachmentId);
                  requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
                  ((AutoValue_StoreRequest$Builder) requestBuilder).transform = transform;
                  requestBuilder.setAllowFallbackToDefaultTransform$ar$ds();
                  requestBuilder.setAllowFallbackToLargestKnownTransform$ar$ds();
                  StoreRequest request = requestBuilder.build();
                  // The store future is paired through Async.withFallback with a fallback object
                  // given the provider and the attachment id.
                  future = Async.withFallback(
                      providerImpl.nsStore.submit(providerImpl.asyncToken, request),
                      new NSContentInputStreamProviderImpl$2(providerImpl, attachmentId));
                } else if (matchCode == 3) {
                  StoreRequest$Builder requestBuilder = StoreRequest.builder();
                  requestBuilder.setId$ar$ds$a16d38d9_0(convertedUri.getLastPathSegment());
                  requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.LAYOUT_LINK);
                  // Without packaged assets, code 3 requests a layout link by the last path
                  // segment from the store.
                  future = providerImpl.nsStore.submit(
                      providerImpl.asyncToken, requestBuilder.build());
                } else if (matchCode == 6 || matchCode == 7) {
                  // Codes 6 and 7 let the store's URI parser build the request; any throwable
                  // becomes FileNotFoundException and so an empty response.
                  try {
                    future = providerImpl.nsStore.submit(providerImpl.asyncToken,
                        providerImpl.databaseConstants.nsStoreUris.parse(convertedUri));
                  } catch (Throwable e) {
                    NSContentInputStreamProviderImpl.LOGD.w(e);
                    throw new FileNotFoundException();
                  }
                } else {
                  // Any other match code ends in the IllegalArgumentException catch below, which
                  // also returns an empty response.
                  throw new IllegalArgumentException("Unsupported uri: ");
                }
                // The store future, transformed by the provider's function, backs an
                // AsyncInputStream; this method never calls get() on it.
                inputStream = new AsyncInputStream(
                    Async.transform(future, new NSContentInputStreamProviderImpl$1()));
              }
            } catch (FileNotFoundException e) {
              LOGD.w("Exception when opening File at Uri: %s", convertedUri.toString());
              return new WebResourceResponse(null, null, null);
            }
            // Both the asset stream and the store-backed stream are wrapped the same way before
            // being served.
            inputStream = new ErrorHandlingInputStream(inputStream);
            // The match code is computed again here to pick the content type; codes 1, 2, 6 and 7
            // are served as binary.
            int matchCode = providerImpl.getMatch(convertedUri);
            String contentType;
            if (matchCode == 1 || matchCode == 2) {
              contentType = "application/octet-stream";
            } else if (matchCode == 3) {
              // Guessed from the URI's name, e.g. a name ending in .html gives text/html; names
              // with no known extension give null and fall back to binary below.
              contentType = URLConnection.guessContentTypeFromName(convertedUri.toString());
            } else if (matchCode == 6 || matchCode == 7) {
              contentType = "application/octet-stream";
            } else {
              throw new IllegalArgumentException(
                  "Unsupported uri: ".concat(String.valueOf(convertedUri)));
            }
            if (contentType == null) {
              contentType = "application/octet-stream";
            }
            // The stream is served with status 200, the default encoding and the CORS header,
            // whatever the store later yields.
            return new WebResourceResponse(
                contentType,
                null,  // default encoding
                HttpURLConnection.HTTP_OK,
                "OK",  // status String
                CORS_RESPONSE_HEADER_MAP,
                inputStream);
          } catch (IllegalArgumentException e) {
            // Both unsupported-match branches throw IllegalArgumentException and land here.
            LOGD.w("Exception when parsing Uri: %s", convertedUri.toString());
            return new WebResourceResponse(null, null, null);
          }
        }
      }
    }
    LOGD.d("returning super.shouldInterceptRequest(%s)", urlString);
    return super.shouldInterceptRequest(view, urlString);
  }

  /**
   * Always returns true, so the web view never starts the navigation itself; the app's task
   * decides what is loaded.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, final String urlString) {
    LOGD.d("shouldOverrideUrlLoading %s", urlString);
    NSActivity activity = NSActivity.getNSActivityFromView(view);
    // Stop the activity's existing async scope and load under the new scope's token.
    AsyncToken newToken = activity.stopAsyncScope().token();
    // The task gets the new token, the activity and the URL, and runs on the network API queue,
    // off the web view's calling thread.
    Queues.networkApi().execute(new DotsWebViewClient$1(this, newToken, activity, urlString));
    return true;
  }
}
