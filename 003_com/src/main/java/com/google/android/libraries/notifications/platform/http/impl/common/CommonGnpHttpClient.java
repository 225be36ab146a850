package com.google.android.libraries.notifications.platform.http.impl.common;

import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpResponse;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;

/**
 * Plain stand-in for the notification back end's HTTP client: the push server is not reachable
 * from this machine, so every request is answered at once with a retryable "no connection" error
 * (status -1) and nothing goes on the network. Callers treat it as a transient failure.
 */
public final class CommonGnpHttpClient implements GnpHttpClient {
  @Override
  public ListenableFuture<GnpHttpResponse> executeAsync(GnpHttpRequest request) {
    return Futures.immediateFuture(
        GnpHttpResponse.failure(
            -1, null, new IOException("No notification back end on this machine: " + request.url())));
  }
}
