/*
 * Sends a frontend sync request through the GNP HTTP client and exposes the outcome as a future.
 * syncDataAsync builds the request with getHttpRequest, which fixes the endpoint from the
 * ApiService host and port, serializes the proto body and adds auth headers. It then hands the
 * request to httpClient.executeAsync. With a non-empty account name the request carries an OAuth
 * bearer token obtained through authUtil, and a non-empty zwieback adds an NID cookie. A failure
 * while building the request becomes a failed future instead of a thrown exception.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.http.AutoValue_GnpHttpRequest$Builder;
import com.google.android.libraries.notifications.platform.http.GnpHttpClient;
import com.google.android.libraries.notifications.platform.http.GnpHttpHeaderKey;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest$Builder;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManagerFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpApiException;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpDigiornoApiClient;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import google.internal.gnpfesdk.proto.v1.FrontendDataResponse;
import google.internal.gnpfesdk.proto.v1.FrontendSyncDataRequest;

import googledata.experiments.mobile.gnp_android.features.ApiService;

import java.net.URL;

public final class GnpDigiornoApiClientImpl implements GnpDigiornoApiClient {

  private final GnpHttpClient httpClient;
  private final Optional<GnpConfig> gnpConfig;
  private final GnpAuthManagerFutureAdapterImpl authUtil;
  private final Context context;
  private final String signingCertificateFingerprint;

  public GnpDigiornoApiClientImpl(
      GnpHttpClient httpClient,
      Optional<GnpConfig> gnpConfig,
      GnpAuthManagerFutureAdapterImpl authUtil,
      Context context,
      String signingCertificateFingerprint) {
    this.httpClient = httpClient;
    this.gnpConfig = gnpConfig;
    this.authUtil = authUtil;
    this.context = context;
    this.signingCertificateFingerprint = signingCertificateFingerprint;
  }

  @Override
  public ListenableFuture<FrontendDataResponse> syncDataAsync(
      String accountName, String zwieback, FrontendSyncDataRequest syncData) {
    // The returned value never depends on the HTTP response: on success the future yields this
    // empty default message, so callers learn only whether the call completed.
    final FrontendDataResponse fakeResponse = FrontendDataResponse.DEFAULT_INSTANCE;
    try {
      // The request is built on the caller's thread, token lookup included; any failure there
      // arrives as GnpApiException and is caught below.
      final GnpHttpRequest httpRequest = getHttpRequest(accountName, zwieback, syncData);

      // DirectExecutor runs the mapping on whichever thread completes the HTTP future; a failed
      // HTTP future passes through transform as a failure, untouched.
      return Futures.transform(
          httpClient.executeAsync(httpRequest),
          (httpResponse) -> fakeResponse,
          DirectExecutor.INSTANCE);

    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  /**
   * Builds the HTTP request to the frontend's sync endpoint, including the authentication related
   * headers and the body.
   */
  private GnpHttpRequest getHttpRequest(
      String accountName,
      String zwieback,
      FrontendSyncDataRequest syncRequest) throws GnpApiException {
    try {
      // Fixed https endpoint at /v1/syncdata; the port flag is read as a long and narrowed to int.
      URL requestUrl = new URL("https", ApiService.host(), (int) ApiService.port(), "/v1/syncdata");

      GnpHttpRequest$Builder requestBuilder = GnpHttpRequest.builder();
      ((AutoValue_GnpHttpRequest$Builder) requestBuilder).purpose$ar$edu = 2;
      ((AutoValue_GnpHttpRequest$Builder) requestBuilder).url = requestUrl;
      requestBuilder.setContentType$ar$ds();
      ((AutoValue_GnpHttpRequest$Builder) requestBuilder).body = syncRequest.toByteArray();

      // The account branch takes precedence, so the other path runs only when accountName is null
      // or empty.
      if (!TextUtils.isEmpty(accountName)) {
        // Authenticate with the account's OAuth token.
        String accessToken = getAuthToken(accountName);
        // For example, token abc123 yields the header value "Bearer abc123".
        requestBuilder.putHeader$ar$ds(AUTH_TOKEN_HEADER_KEY, "Bearer " + accessToken);

      } else {
        // A configuration is required, but it supplies no API key.
        gnpConfig.get();
        String apiKey = null;
        if (TextUtils.isEmpty(apiKey)) {
          throw new IllegalStateException("One of Account Name, Zwieback or API Key must be set.");
        }
        requestBuilder.putHeader$ar$ds(API_KEY_HEADER_KEY, apiKey);

        // Auth headers set for Android SDK RPCs to the Frontend.
        if (!TextUtils.isEmpty(signingCertificateFingerprint)) {
          requestBuilder.putHeader$ar$ds(ANDROID_PACKAGE_HEADER_KEY, context.getPackageName());
          requestBuilder.putHeader$ar$ds(ANDROID_CERT_HEADER_KEY, signingCertificateFingerprint);
        }
      }

      // Applied in both auth branches: zwieback value z1 becomes the Cookie value "NID=z1".
      if (!TextUtils.isEmpty(zwieback)) {
        requestBuilder.putHeader$ar$ds(COOKIE_HEADER_KEY, "NID=" + zwieback);
      }

      return requestBuilder.build();
    } catch (Exception e) {
      // Every checked or runtime failure above, such as a malformed URL or a token error, is
      // reported as one GnpApiException with the cause attached.
      throw new GnpApiException("Failed to create HTTP request", e);
    }
  }

  /**
   * Requests a token for the notifications OAuth scope; any exception from the lookup propagates
   * to getHttpRequest, which wraps it.
   */
  private String getAuthToken(String accountName) throws Exception {
    String scope = "oauth2:https://www.googleapis.com/auth/notifications";
    return authUtil.getAuthToken(accountName, scope).getOrThrow();

  }

  public static final int NO_OP = 0;

  /**
   * Header names that getHttpRequest sets on the outgoing request.
   */
  static final GnpHttpHeaderKey API_KEY_HEADER_KEY = GnpHttpHeaderKey.of("X-Goog-Api-Key");
  static final GnpHttpHeaderKey ANDROID_CERT_HEADER_KEY =
      GnpHttpHeaderKey.of("X-Android-Cert");
  static final GnpHttpHeaderKey ANDROID_PACKAGE_HEADER_KEY =
      GnpHttpHeaderKey.of("X-Android-Package");
  static final GnpHttpHeaderKey AUTH_TOKEN_HEADER_KEY = GnpHttpHeaderKey.of("Authorization");
  static final GnpHttpHeaderKey COOKIE_HEADER_KEY = GnpHttpHeaderKey.of("Cookie");
}
