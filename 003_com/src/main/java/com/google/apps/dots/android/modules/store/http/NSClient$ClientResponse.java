/*
 * Holds one network response: the body stream plus cache and content headers, with times stored as
 * epoch milliseconds. Every field is final and set once by the constructor. Any header may be
 * null. toString gives a readable summary for logs.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

import java.util.Date;

public final class NSClient$ClientResponse {
  public final NetworkResponseInputStream data;
  public final String eTag;
  /**
   * Epoch milliseconds, or null when absent; toString converts it with new Date(long), as it does
   * for expiration.
   */
  public final Long lastModified;
  public final Long expiration;
  public final String contentType;
  public final String contentEncoding;

  public NSClient$ClientResponse(NetworkResponseInputStream data, String eTag, Long lastModified, Long expiration, String contentType, String contentEncoding) {
    this.data = data;
    this.eTag = eTag;
    this.lastModified = lastModified;
    this.expiration = expiration;
    this.contentType = contentType;
    this.contentEncoding = contentEncoding;
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(NSClient$ClientResponse.class);
    // Only reports whether a body stream exists, so building the string never touches or consumes
    // the stream.
    toStringHelper.add$ar$ds$33d1e37e_0("hasData", this.data != null);
    toStringHelper.addHolder$ar$ds$765292d4_0("eTag", this.eTag);
    Long lastModified = this.lastModified;
    Object lastModifiedValue = lastModified;
    // Formats the millis as a Date for readability, so 0 shows as the epoch instant. A null value
    // stays null and is dropped below.
    if (lastModified != null) {
      lastModifiedValue = new Date(lastModified.longValue());
    }
    toStringHelper.addHolder$ar$ds$765292d4_0("lastModified", lastModifiedValue);
    Long expiration = this.expiration;
    Object expirationValue = expiration;
    if (expiration != null) {
      expirationValue = new Date(expiration.longValue());
    }
    toStringHelper.addHolder$ar$ds$765292d4_0("expiration", expirationValue);
    toStringHelper.addHolder$ar$ds$765292d4_0("contentType", this.contentType);
    toStringHelper.addHolder$ar$ds$765292d4_0("contentEncoding", this.contentEncoding);
    // Guava applies this when toString builds the string, so null entries added above are left out
    // even though this call comes after them.
    toStringHelper.omitNullValues$ar$ds();
    return toStringHelper.toString();
  }
}
