/*
 * Builder contract for GnpHttpRequest; the two final void methods call their chaining counterparts
 * and drop the returned builder, for callers that don't chain.
 */
package com.google.android.libraries.notifications.platform.http;

import java.net.URL;

/** Builder of {@link GnpHttpRequest}. */
public abstract class GnpHttpRequest$Builder {
  public abstract GnpHttpRequest$Builder setUrl(URL url);

  /** Sets the protobuf content type. */
  public abstract GnpHttpRequest$Builder setContentType();

  public final void setContentType$ar$ds() {
    setContentType();
  }

  public abstract GnpHttpRequest$Builder putHeader(GnpHttpHeaderKey key, String value);

  public final void putHeader$ar$ds(GnpHttpHeaderKey key, String value) {
    putHeader(key, value);
  }

  public abstract GnpHttpRequest build();
}
