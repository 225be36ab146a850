package com.google.apps.dots.android.modules.store.http;

import com.google.common.util.concurrent.ListenableFuture;

/** Sends a network request; the future gives its NetworkResponse. */
public interface NetworkClient {
  ListenableFuture request(NetworkRequest networkRequest);
}
