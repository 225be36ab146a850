package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import java.util.List;

/**
 * One http request as the network clients send it: uri, method, header pairs, priority (in the
 * shrunk 1-based encoding the cronet client maps) and the optional post body.
 */
public final class NetworkRequest {
  public final String uri;
  public final String method;
  public final List<Pair<String, String>> headers;
  public final int priority$ar$edu$7e12dcc4_0;
  public final byte[] optPostData;

  public NetworkRequest(
      String uri, String method, List<Pair<String, String>> headers, int priority, byte[] optPostData) {
    this.uri = uri;
    this.method = method;
    this.headers = headers;
    this.priority$ar$edu$7e12dcc4_0 = priority;
    this.optPostData = optPostData;
  }
}
