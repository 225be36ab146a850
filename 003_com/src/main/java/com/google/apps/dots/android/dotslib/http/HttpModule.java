/*
 * Builds the shared Apache HTTP client with the app's user agent, a pool of at most eight
 * connections, 30-second timeouts and the given interceptors. The two provide methods turn
 * interceptor arguments into immutable lists for it.
 */
package com.google.apps.dots.android.dotslib.http;

import android.content.Context;

import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClientBuilder;

/** Builds the program's HTTP client: pooled connections, the program's headers and checks. */
public class HttpModule {
  /**
   * Used both for connecting and for waiting on the socket: 30000 ms, or 30 seconds each.
   */
  private static final int TIMEOUT_MS = 30000;
  /**
   * The total and per-route limits are equal, so requests to a single host may use the whole pool.
   */
  private static final int MAX_CONNECTIONS = 8;

  public List<HttpRequestInterceptor> provideRequestInterceptors(
      HttpRequestInterceptor... interceptors) {
    // copyOf keeps the argument order, which becomes the order the client runs the interceptors,
    // and it throws NullPointerException on a null element.
    return ImmutableList.copyOf(interceptors);
  }

  public List<HttpResponseInterceptor> provideResponseInterceptors(
      HttpResponseInterceptor... interceptors) {
    return ImmutableList.copyOf(interceptors);
  }

  /** Request interceptors run in the given order on each request, response ones on each answer. */
  public HttpClient provideHttpClient(Context appContext,
      List<HttpRequestInterceptor> requestInterceptors,
      List<HttpResponseInterceptor> responseInterceptors) {
    // The user agent is the app name and version joined by a slash. Pooled connections are dropped
    // five minutes after they are made, whether or not they are in use.
    HttpClientBuilder builder = HttpClientBuilder.create()
        .setUserAgent(AndroidUtil.getAppName(appContext) + "/"
            + AndroidUtil.getVersionName(appContext))
        .setMaxConnTotal(MAX_CONNECTIONS)
        .setMaxConnPerRoute(MAX_CONNECTIONS)
        .setConnectionTimeToLive(5, TimeUnit.MINUTES)
        .setDefaultRequestConfig(RequestConfig.custom()
            .setConnectTimeout(TIMEOUT_MS)
            .setSocketTimeout(TIMEOUT_MS)
            .build());
    for (HttpRequestInterceptor interceptor : requestInterceptors) {
      // Appending keeps the list order, so each interceptor runs after the ones before it in the
      // list.
      builder.addInterceptorLast(interceptor);
    }
    for (HttpResponseInterceptor interceptor : responseInterceptors) {
      builder.addInterceptorLast(interceptor);
    }
    return builder.build();
  }
}
