/*
 * Holds the five values build() passes in and returns them from the GnpHttpRequest accessors;
 * headers can only be read through their accessor.
 */
package com.google.android.libraries.notifications.platform.http;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

/** The generated value class of {@link GnpHttpRequest}. */
final class AutoValue_GnpHttpRequest extends GnpHttpRequest {
  private final URL url;
  private final byte[] body;
  private final String contentType;
  private final Map<GnpHttpHeaderKey, String> headers;
  private final int purpose;

  AutoValue_GnpHttpRequest(
      URL url, byte[] body, String contentType, Map<GnpHttpHeaderKey, String> headers, int purpose) {
    this.url = url;
    this.body = body;
    this.contentType = contentType;
    // The builder passes a fresh copy, so this unmodifiable view is the only way to reach it; a
    // put on headers() throws UnsupportedOperationException.
    this.headers = Collections.unmodifiableMap(headers);
    this.purpose = purpose;
  }

  @Override
  public URL url() {
    return url;
  }

  @Override
  public byte[] body() {
    return body;
  }

  @Override
  public String contentType() {
    return contentType;
  }

  @Override
  public Map<GnpHttpHeaderKey, String> headers() {
    return headers;
  }

  @Override
  public int purpose$ar$edu() {
    return purpose;
  }

  @Override
  public String toString() {
    // Prints the url, content type and header names only; the body and header values don't appear.
    return "GnpHttpRequest{url=" + url + ", contentType=" + contentType + ", headers=" + headers.keySet() + "}";
  }
}
