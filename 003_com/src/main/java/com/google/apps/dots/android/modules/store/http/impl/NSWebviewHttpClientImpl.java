/*
 * Fetches webview resources and redirect targets over HttpURLConnection, keeping cookies in a
 * per-account NSCookieStore instead of the webview's own store. Each request goes through the
 * private get(). It opens the connection from NetworkConnectionManager without following redirects
 * and, for the duration of the call, points NSDefaultCookieManager's thread-local delegate at this
 * client's CookieManager. getRedirectUri asks only for headers and returns the Location value.
 * getResource also takes the body stream and reduces Content-Type to its bare media type before
 * wrapping everything in a WebResourceResponse. Exceptions other than IOException come back as
 * null.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.accounts.Account;
import android.content.Context;
import android.webkit.WebResourceResponse;

import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.HeaderElement;
import org.apache.http.ParseException;
import org.apache.http.message.BasicHeaderValueParser;

/**
 * Implementation of {@link NSWebviewHttpClient} that fetches webview resources with its own
 * cookie store, kept separate from the webviews.
 */
public final class NSWebviewHttpClientImpl implements NSWebviewHttpClient {

  private static final Logd LOGD = Logd.get(NSWebviewHttpClient.class);
  public final NetworkConnectionManager networkConnectionManager;
  private final CookieManager cookieManager;
  private final CookieStore cookieStore;
  private final NSDefaultCookieManager defaultCookieManager;

  public NSWebviewHttpClientImpl(Context context, AuthHelper authHelper,
      CookiePolicy cookiePolicy, NSDefaultCookieManager defaultCookieManager,
      NetworkConnectionManager networkConnectionManager, Account account) {
    this.defaultCookieManager = defaultCookieManager;
    this.networkConnectionManager = networkConnectionManager;
    cookieStore = new NSCookieStore(context, authHelper, account);
    // Cookies accepted under cookiePolicy land in the per-account store, which persists them.
    cookieManager = new CookieManager(cookieStore, cookiePolicy);
  }


  /**
   * Keeps the connection so that later header lookups read from the same response the stream
   * belongs to.
   */
  static final class HttpResult {
    private final HttpURLConnection connection;
    public final Map<String, List<String>> headers;
    public final InputStream inputStream;

    public HttpResult(HttpURLConnection connection, InputStream inputStream) {
      this.connection = connection;
      this.headers = connection.getHeaderFields();
      this.inputStream = inputStream;
    }

    @SuppressWarnings("deprecation")
    String getHeader(String headerName) {
      return connection.getHeaderField(headerName);
    }
  }

  @SuppressWarnings({"deprecation", "unchecked"})
  private HttpResult get(final URL url, final String referer, final boolean needsBody) {
    try {
      Callable<HttpResult> callable = new Callable<HttpResult>() {

        @Override
        public HttpResult call() throws Exception {
          HttpURLConnection connection = networkConnectionManager.getHttpURLConnection(url);
          connection.setRequestProperty("Referer", referer);
          connection.setRequestMethod("GET");
          // Redirects are not followed, so a 3xx response stays visible, with its Location header,
          // to getRedirectUri.
          connection.setInstanceFollowRedirects(false);
          // The input stream is read first. After an error response the error stream takes its
          // place.
          InputStream responseStream = null;
          if (needsBody) {
            try {
              responseStream = connection.getInputStream();
            } catch (IOException e) {
              // For an HTTP error status, getInputStream throws and the error stream carries that
              // response's body. The IOException is rethrown only when there is no such body.
              responseStream = connection.getErrorStream();
              if (responseStream == null) {
                throw e;
              }
            }
          }
          HttpResult r = new HttpResult(connection, responseStream);
          LOGD.d("Reponse headers include: %s", r.headers);
          return r;
        }};
      // Route cookie handling through this client's cookie manager while the request runs.
      ThreadLocal delegateThreadLocal = defaultCookieManager.delegateThreadLocal;
      delegateThreadLocal.set(cookieManager);
      try {
        return callable.call();
      } finally {
        // Clearing in finally stops later requests on this thread from using this client's
        // cookies, even when the call throws.
        delegateThreadLocal.remove();
      }
    } catch (IOException e) {
      // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's flow
      // check.
      throw sneakyThrow(e);
    } catch (Exception e) {
      LOGD.w("Execution error: %s", e);
      return null;
    }
  }

  @Override
  public URI getRedirectUri(URL originalUrl, String referer) throws URISyntaxException {
    HttpResult result = get(originalUrl, referer, false);
    if (result == null) {
      return null;
    }
    // TODO: handle relative paths -- will we ever actually see this?
    String value = result.getHeader("Location");
    return value == null ? null : new URI(value);
  }

  @Override
  public WebResourceResponse getResource(URL originalUrl, String referer) {
    HttpResult result = get(originalUrl, referer, true);
    if (result == null) {
      return null;
    }

    LOGD.d("request properties: %s", result.headers);
    String contentType = result.getHeader("Content-Type");
    String contentEncoding = result.getHeader("Content-Encoding");

    try {
      // Keeps the media type and drops its parameters, so "text/html; charset=UTF-8" becomes
      // "text/html". An empty element list yields null, and on either parse exception contentType
      // keeps the raw header value.
      HeaderElement[] headers = BasicHeaderValueParser.parseElements(contentType, null);
      if (headers.length > 0) {
        contentType = headers[0].getName();
      } else {
        contentType = null;
      }
    } catch (ParseException e) {
      LOGD.w("Exception while parsing content type %s from url %s: %s", contentType, originalUrl, e);
    } catch (IllegalArgumentException e) {
      LOGD.w("Exception while parsing content type %s from url %s: %s", contentType, originalUrl, e);
    }
    LOGD.d("%s %s -> %s, %s", originalUrl, contentType, contentType, contentEncoding);

    // The encoding header is passed through unparsed.
    return new WebResourceResponse(
        contentType,
        contentEncoding,
        result.inputStream);
  }

  /** Rethrows a checked exception without declaring it, so IOExceptions reach the caller as is. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
