/*
 * Collects the parts of a GnpHttpRequest: url through setUrl, body and purpose by writing the
 * public fields, content type through setContentType, and headers one by one; build checks that
 * all four required parts are set.
 */
package com.google.android.libraries.notifications.platform.http;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/** The generated builder of {@link GnpHttpRequest}; callers write its fields directly. */
public final class AutoValue_GnpHttpRequest$Builder extends GnpHttpRequest$Builder {
  public URL url;
  public byte[] body;
  public String contentType;
  public int purpose$ar$edu;
  /**
   * Insertion-ordered; a second put with a key differing only in case replaces the value but keeps
   * the first spelling, since the key's equals ignores case.
   */
  private final Map<GnpHttpHeaderKey, String> headers = new LinkedHashMap<>();

  @Override
  public GnpHttpRequest$Builder setUrl(URL url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    return this;
  }

  @Override
  public GnpHttpRequest$Builder setContentType() {
    this.contentType = GnpHttpRequest.PROTOBUF_CONTENT_TYPE;
    return this;
  }

  @Override
  public GnpHttpRequest$Builder putHeader(GnpHttpHeaderKey key, String value) {
    headers.put(key, value);
    return this;
  }

  @Override
  public GnpHttpRequest build() {
    // A purpose of 0 counts as unset.
    if (url == null || body == null || contentType == null || purpose$ar$edu == 0) {
      throw new IllegalStateException("Missing required properties: url, body, contentType, purpose");
    }
    return new AutoValue_GnpHttpRequest(url, body, contentType, new LinkedHashMap<>(headers), purpose$ar$edu);
  }
}
