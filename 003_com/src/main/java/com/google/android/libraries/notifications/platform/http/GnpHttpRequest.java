package com.google.android.libraries.notifications.platform.http;

import java.net.URL;
import java.util.Map;

/** One HTTP request to the notification back end (POST of a protobuf body). */
public abstract class GnpHttpRequest {
  public static final String PROTOBUF_CONTENT_TYPE = "application/x-protobuf";

  public abstract URL url();

  public abstract byte[] body();

  public abstract String contentType();

  public abstract Map<GnpHttpHeaderKey, String> headers();

  /** The request's purpose (1-based enum kept as an int). */
  public abstract int purpose$ar$edu();

  public static GnpHttpRequest$Builder builder() {
    return new AutoValue_GnpHttpRequest$Builder();
  }
}
