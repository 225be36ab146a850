package com.google.android.libraries.notifications.platform.http;

import com.google.common.util.concurrent.ListenableFuture;

/** Sends requests to the notification back end. */
public interface GnpHttpClient {
  ListenableFuture<GnpHttpResponse> executeAsync(GnpHttpRequest request);
}
