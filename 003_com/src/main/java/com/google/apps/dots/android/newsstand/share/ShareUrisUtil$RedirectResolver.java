/*
 * Finds where a URL redirects to by making one request without following redirects. resolve does
 * the blocking work and returns the Location header of a 301 or 302 response. apply runs resolve
 * on the nsClientPrivate queue and gives the result as a future.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Resolves a redirected URL. This actually does 1 fetch of the original link, but should
 * not download the content.
 */
final class ShareUrisUtil$RedirectResolver implements Function<String, ListenableFuture<String>> {

  public ShareUrisUtil$RedirectResolver() {}

  /**
   * Returns null for any status other than 301 or 302, including 200 and other 3xx codes. A
   * malformed URL becomes IllegalArgumentException and an I/O failure becomes
   * IllegalStateException; both are unchecked, so they can leave call() unchanged.
   */
  public static final String resolve(String url) {
    HttpURLConnection connection = null;
    try {
      URL newUrl = new URL(url);
      connection =
          NSInject.get(NetworkConnectionManager.class).getHttpURLConnection(newUrl);
      // Redirects must stay unfollowed so that the first response's status and Location header are
      // the ones read; if they were followed, the status would come from the final page.
      connection.setInstanceFollowRedirects(false);
      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
          || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
        // The header value is returned as sent, which may be a relative URL; getHeaderField gives
        // null when the header is missing.
        return connection.getHeaderField("location");
      }
      return null;
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    } finally {
      // Disconnecting in finally releases the connection on every path, including thrown
      // exceptions.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @Override
  public ListenableFuture<String> apply(final String url) {
    // resolve blocks on the network, so it is run on a queue instead of the calling thread.
    return Queues.nsClientPrivate().submit(new Callable<String>() {
      @Override
      public String call() {
        return resolve(url);
      }
    });
  }
}
