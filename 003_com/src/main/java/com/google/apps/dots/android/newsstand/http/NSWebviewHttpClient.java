/*
 * Fetches resources for a webview over HttpURLConnection with per-account cookies. Each client
 * pairs a persistent NSCookieStore with a CookieManager that applies the app's cookie policy.
 * Every fetch runs inside the shared default cookie manager's callWithCookieHandler, so cookie
 * calls on that thread go to this client's manager. HttpResult reads the whole body and the
 * headers while the connection is open, so callers get an in-memory stream after disconnect. Pool
 * hands out one client future per account.
 */
package com.google.apps.dots.android.newsstand.http;

import android.accounts.Account;
import android.content.Context;
import android.webkit.WebResourceResponse;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.store.io.ErrorHandlingInputStream;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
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
import com.google.apps.dots.android.dotslib.http.HttpModule;

public class NSWebviewHttpClient {
  private static final Logd LOGD = Logd.get(NSWebviewHttpClient.class);

  public static class Pool {
    /**
     * Caches the future, not the client, so repeat calls for an account share one pending or
     * finished creation.
     */
    private final Map<Account, ListenableFuture<NSWebviewHttpClient>> clients = Maps.newHashMap();
    private final HttpModule httpModule;

    public Pool(HttpModule httpModule) {
      this.httpModule = httpModule;
    }

    public ListenableFuture<NSWebviewHttpClient> get(Account account) {
      ListenableFuture<NSWebviewHttpClient> client = clients.get(account);
      if (client == null) {
        // Created on the first request for an account and not replaced afterwards.
        client = httpModule.provideWebviewHttpClient(NSDepend.appContext(), account);
        clients.put(account, client);
      }
      return client;
    }
  }

  /**
   * Applies to establishing the connection only; no read timeout is set.
   */
  private static final int CONNECT_TIMEOUT_MS = 5000;

  private final NSCookieStore cookieStore;
  private final CookieManager cookieManager;

  public NSWebviewHttpClient(Context context, Account account) {
    cookieStore = new NSCookieStore(context, account);
    cookieManager = new CookieManager(cookieStore, NSDepend.cookiePolicy());
  }

  public WebResourceResponse getResource(URL url, String userAgent) throws IOException {
    String mimeType = null;
    // Redirects are followed so the webview gets the final content. A null result means the fetch
    // failed with an exception other than IOException.
    HttpResult result = get(url, userAgent, true);
    if (result == null) {
      return null;
    }
    LOGD.d("request properties: %s", result.headers);

    String contentType = result.getHeader("Content-Type");
    String encoding = result.getHeader("Content-Encoding");
    try {
      // For example, a Content-Type of "text/html; charset=utf-8" gives one element named
      // "text/html". If parsing throws, the raw header value is used instead.
      HeaderElement[] elements = BasicHeaderValueParser.parseElements(contentType, null);
      if (elements.length > 0) {
        mimeType = elements[0].getName();
      }
    } catch (ParseException e) {
      LOGD.w("Exception while parsing content type %s from url %s: %s", contentType, url, e);
      mimeType = contentType;
    } catch (IllegalArgumentException e) {
      LOGD.w("Exception while parsing content type %s from url %s: %s", contentType, url, e);
      mimeType = contentType;
    }
    LOGD.d("%s %s -> %s, %s", url, mimeType, mimeType, encoding);
    // The body stream is already in memory, so the webview reads it without holding a connection.
    return new WebResourceResponse(mimeType, encoding, result.inputStream);
  }

  public URI getRedirectUri(URL url, String userAgent) throws IOException, URISyntaxException {
    // Redirects are not followed here, so the Location header of a redirect response is what comes
    // back. The result is null when that header is absent or the fetch failed.
    HttpResult result = get(url, userAgent, false);
    if (result == null) {
      return null;
    }
    String location = result.getHeader("Location");
    return location == null ? null : new URI(location);
  }

  public boolean clearCookies() {
    return cookieStore.removeAll();
  }

  private static class HttpResult {
    public final InputStream inputStream;
    public final Map<String, List<String>> headers;

    public HttpResult(HttpURLConnection connection) throws IOException {
      // The whole body is read into memory and the stream closed before returning, also when the
      // read fails. The webview then reads from a byte array.
      connection.connect();
      InputStream body;
      try {
        body = connection.getInputStream();
      } catch (IOException e) {
        // After an error response the error stream takes its place.
        body = connection.getErrorStream();
        if (body == null) {
          throw e;
        }
      }
      InputStream originalStream = new ErrorHandlingInputStream(body);
      try {
        this.inputStream = new ByteArrayInputStream(ByteStreams.toByteArray(originalStream));
      } finally {
        originalStream.close();
      }
      this.headers = connection.getHeaderFields();
    }

    public String getHeader(String name) {
      List<String> list = headers.get(name);
      // Several values are joined with commas, so [a, b] gives "a,b"; a missing header gives null.
      return list == null ? null : Joiner.on(',').join(list);
    }
  }

  private HttpResult get(final URL url, final String userAgent, final boolean followRedirects)
      throws IOException {
    Callable<HttpResult> fetcher = new Callable<HttpResult>() {
      @Override
      public HttpResult call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(true);
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", userAgent);
        // The result holds the body and headers, so the connection is released once it is made.
        try {
          return new HttpResult(connection);
        } finally {
          connection.disconnect();
        }
      }
    };
    HttpResult result = null;
    // An IOException from the fetch reaches the caller. Any other exception is logged and yields
    // null, which getResource and getRedirectUri pass on as null.
    try {
      result = NSDepend.defaultCookieManager().callWithCookieHandler(cookieManager, fetcher);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      LOGD.w("Execution error: %s", e);
    }
    return result;
  }
}
