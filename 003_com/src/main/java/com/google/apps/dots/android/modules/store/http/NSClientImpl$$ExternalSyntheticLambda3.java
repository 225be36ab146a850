/*
 * Turns a NetworkResponse into a client response according to its HTTP status. Any consistency
 * token found in the headers is saved first. 200, and 404 when the request allows fallback, keep
 * the body stream; 204 swaps in an empty stream; 304 gives null data; 403 and every other status
 * throw. On any exception, the stream is closed, the error is recorded for URIs on the allowlist,
 * and the exception is rethrown.
 */
package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;

public final /* synthetic */ class NSClientImpl$$ExternalSyntheticLambda3
    implements AsyncFunction {
  public final /* synthetic */ NSClientImpl impl;
  public final /* synthetic */ NSClient$ClientRequest request;

  public NSClientImpl$$ExternalSyntheticLambda3(
      NSClientImpl nsClientImpl, NSClient$ClientRequest clientRequest) {
    impl = nsClientImpl;
    request = clientRequest;
  }

  @Override
  public final ListenableFuture apply(Object input) throws ForbiddenAccessException, HttpSyncException {
    NSClient$ClientResponse clientResponse;
    NetworkResponse networkResponse = (NetworkResponse) input;
    int statusCode = networkResponse.httpStatusCode;
    ImmutableList headers = networkResponse.headers;
    NSClientImpl clientImpl = impl;
    NSClient$ClientRequest clientRequest = request;
    String firstHeaderValue;
    // The token is saved before the status is checked, so error responses still update it; a null
    // header list skips this step.
    if (headers != null && !Platform.stringIsNullOrEmpty(firstHeaderValue = NetworkHeaderUtil.getFirstHeaderValue(headers, "X-Dots-User-Data-Consistency-Token"))) {
      clientImpl.prefs.global().setConsistencyToken(firstHeaderValue);
    }
    NetworkResponseInputStream stream = null;
    try {
      stream = networkResponse.inputStream;
      if (statusCode != 200) {
        if (statusCode != 204) {
          if (statusCode == 403) {
            if (StrictModeUtil.strictModeEnabled) {
              NSClientImpl.LOGD.w("status code 403 for uri %s",
                  networkResponse.uri);
            }
            throw new ForbiddenAccessException(networkResponse.uri);
          } else if (statusCode != 304) {
            // On fallback the open stream goes to the caller, which then owns closing it.
            if (statusCode == 404 && clientRequest.allowFallbackOn404) {
              clientResponse = NSClientImpl.createClientResponse$ar$ds(networkResponse, stream);
              return Futures.immediateFuture(clientResponse);
            }
            // Example: a 500 for a URI gives "Unexpected status code [500] for uri <uri>"; the US
            // locale keeps number grouping the same on every device.
            String format = String.format(Locale.US, "Unexpected status code [%,d] for uri %s",
                    new Object[]{Integer.valueOf(statusCode), networkResponse.uri});
            if (StrictModeUtil.strictModeEnabled) {
              Logd logd = NSClientImpl.LOGD;
              logd.w(format);
            }
            Logd logd2 = NSClientImpl.LOGD;
            // The body is read and logged as UTF-8 only when debug logging is on; reading uses up
            // the stream before the exception is thrown.
            if (logd2.isEnabled()) {
              try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(stream);
                try {
                  logd2.d(new String(ByteStreams.toByteArray(bufferedInputStream),
                          StandardCharsets.UTF_8));
                } catch (Throwable e) {
                  // The stream is closed by hand, and any close error is added to the read error
                  // as suppressed, as try-with-resources would do.
                  try {
                    bufferedInputStream.close();
                  } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                  }
                  throw e;
                }
                bufferedInputStream.close();
              } catch (IOException e) {
                NSClientImpl.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/store/http/NSClientImpl",
                    "handleBadStatusCode", 788,
                    "NSClientImpl.java").log("Could not log response for bad status code from URI: %s", networkResponse.uri);
              }
            }
            throw new HttpSyncException(format, Integer.valueOf(statusCode));
          } else {
            // A 304 has no body to read, so the stream is closed and the response carries null
            // data.
            NSClientImpl.LOGD.i("%s: not modified",
                networkResponse.uri);
            FileUtil.closeQuietly(stream);
            clientResponse = NSClientImpl.createClientResponse$ar$ds(networkResponse, null);
            return Futures.immediateFuture(clientResponse);
          }
        } else {
          // For 204 the real stream is closed and an empty one is supplied, so readers get zero
          // bytes instead of null.
          FileUtil.closeQuietly(stream);
          clientResponse = NSClientImpl.createClientResponse$ar$ds(networkResponse,
                  new NetworkResponseInputStream(new byte[0]));
          return Futures.immediateFuture(clientResponse);
        }
      } else {
        clientResponse = NSClientImpl.createClientResponse$ar$ds(networkResponse,
                stream);
        return Futures.immediateFuture(clientResponse);
      }
    } catch (Exception e2) {
      if (stream != null) {
        FileUtil.closeQuietly(stream);
      }
      Set trackedUris = (Set) clientImpl.urisToTrackLastNetworkErrorOnAllowlistProvider.get();
      String uri = request.uri;
      // Errors are keyed by the request URI, not the response URI, and store the status code with
      // the exception.
      if (trackedUris.contains(uri)) {
        clientImpl.lastNetworkErrorByUri.put(uri, Pair.create(statusCode, e2));
      }
      // The original exception is rethrown, so callers see the same type that was raised.
      throw e2;
    }
  }
}
