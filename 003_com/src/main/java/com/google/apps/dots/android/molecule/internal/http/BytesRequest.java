/*
 * Fetches a URL's raw bytes and pairs them with a Volley cache entry built from the HTTP response
 * headers. parseNetworkResponse passes the body through unchanged, and parseCacheHeaders decides
 * how long Volley may keep and reuse it. When parseCacheHeaders returns null, the response carries
 * no cache entry.
 */
package com.google.apps.dots.android.molecule.internal.http;

import com.android.volley.Cache$Entry;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.apps.dots.android.molecule.internal.font.FontResponseListener;

import java.util.Map;

public final class BytesRequest extends BaseRequest {
  public BytesRequest(String downloadUrl, FontResponseListener callback) {
    super(downloadUrl, callback);
  }

  @Override
  public final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
    return new Response<>(response.data, parseCacheHeaders(response));
  }

  /**
   * Returns null when there are no headers, or when any Cache-Control token is no-cache or
   * no-store. If Cache-Control is present, it sets the lifetime and Expires is ignored. A header
   * with no usable max-age, such as only must-revalidate, leaves maxAge at 0, so the entry is
   * stale at once.
   */
  private static Cache$Entry parseCacheHeaders(NetworkResponse networkResponse) {
    long now;
    long softExpire;
    long ttl;
    long serverDate;
    long lastModified;
    long serverExpires;
    long maxAge;
    long staleWhileRevalidate;
    Map<String, String> headers = networkResponse.headers;
    if (headers == null) {
      return null;
    }
    now = System.currentTimeMillis();
    serverDate = 0;
    serverExpires = 0;
    lastModified = 0;
    softExpire = 0;
    ttl = 0;
    maxAge = 0;
    staleWhileRevalidate = 0;
    boolean hasCacheControl = false;
    boolean mustRevalidate = false;
    String headerValue = headers.get("Date");
    if (headerValue != null) {
      serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
    }
    headerValue = headers.get("Cache-Control");
    if (headerValue != null) {
      hasCacheControl = true;
      // Tokens are split on commas and trimmed, so "max-age=60, must-revalidate" and
      // "max-age=60,must-revalidate" parse the same way.
      String[] tokens = headerValue.split(",", 0);
      for (int i = 0; i < tokens.length; i++) {
        String token = tokens[i].trim();
        if (token.equals("no-cache") || token.equals("no-store")) {
          return null;
        } else if (token.startsWith("max-age=")) {
          try {
            // The offset 8 is the length of "max-age=". A bad number leaves maxAge at 0 rather
            // than failing the request.
            maxAge = Long.parseLong(token.substring(8));
          } catch (Exception e) {
            // Unparseable values are ignored.
          }
        } else if (token.startsWith("stale-while-revalidate=")) {
          try {
            // The offset 23 is the length of "stale-while-revalidate=".
            staleWhileRevalidate = Long.parseLong(token.substring(23));
          } catch (Exception e) {
            // Unparseable values are ignored.
          }
        } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
          mustRevalidate = true;
        }
      }
    }
    headerValue = headers.get("Expires");
    if (headerValue != null) {
      serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
    }
    headerValue = headers.get("Last-Modified");
    if (headerValue != null) {
      lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
    }
    // headerValue now holds the ETag and is not reassigned before it is stored as entry.etag.
    headerValue = headers.get("ETag");
    // Header values are in seconds and Volley times are epoch milliseconds. For example,
    // max-age=60 with stale-while-revalidate=30 gives softTtl = now+60000 and ttl = now+90000.
    // With must-revalidate or proxy-revalidate, ttl equals softTtl = now+60000.
    if (hasCacheControl) {
      softExpire = now + maxAge * 1000;
      ttl = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
    } else if (serverDate > 0 && serverExpires >= serverDate) {
      softExpire = now + (serverExpires - serverDate);
      ttl = softExpire;
    }
    Cache$Entry entry = new Cache$Entry();
    entry.data = networkResponse.data;
    entry.etag = headerValue;
    entry.softTtl = softExpire;
    entry.ttl = ttl;
    entry.serverDate = serverDate;
    entry.lastModified = lastModified;
    entry.responseHeaders = headers;
    entry.allResponseHeaders = networkResponse.allHeaders;
    return entry;
  }
}
