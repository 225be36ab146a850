/*
 * Fetches an ads identity token from the signal SDK for Preloadable, reloading it every two hours.
 * The constructor builds one options Bundle that carries the requester type as an extra header,
 * and each load reuses it. loadInternal waits up to five seconds for the token and turns each
 * outcome into an Optional. Null, empty, timed-out, SDK-error and other failed results are each
 * reported to InstrumentationLogger with a separate code.
 */
package com.google.ads.interactivemedia.pal.services;

import static com.google.ads.interactivemedia.pal.PALConstants.SIGNAL_SDK_EMPTY_RESPONSE;
import static com.google.ads.interactivemedia.pal.PALConstants.SIGNAL_SDK_EXECUTION_FAILURE;
import static com.google.ads.interactivemedia.pal.PALConstants.SIGNAL_SDK_NULL_RESPONSE;
import static com.google.ads.interactivemedia.pal.PALConstants.SIGNAL_SDK_TIMEOUT;
import static com.google.ads.interactivemedia.pal.PALConstants.SIGNAL_SDK_UNKNOWN_EXCEPTION;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.ads.interactivemedia.pal.InstrumentationLogger;
import com.google.ads.interactivemedia.pal.PALConstants.AdsIdentityTokenRequestType;
import com.google.ads.interactivemedia.pal.utils.Duration;
import com.google.android.gms.ads.signalsdk.SignalSdk;
import com.google.android.gms.ads.signalsdk.SignalSdkClient;
import com.google.android.gms.ads.signalsdk.SignalSdkException;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapter around {@link SignalSdkClient} that handles threading to turn the
 * {@link com.google.android.gms.tasks.Task}-based API into a "synchronous" API that blocks on the
 * task.
 */
public class SignalSdkAdapter extends Preloadable<String> {

  private final SignalSdkClient signalSdkClient;
  /**
   * Built once in the constructor and passed unchanged to every token request.
   */
  private final Bundle adsIdentityTokenOptions;
  private final InstrumentationLogger instrumentationLogger;

  public SignalSdkAdapter(
      Handler handler,
      ExecutorService executor,
      Context context,
      InstrumentationLogger instrumentationLogger,
      AdsIdentityTokenRequestType adsIdentityTokenRequestType) {
    // Gets the client from SignalSdk.getClient and delegates, which lets the other constructor
    // take a client supplied directly.
    this(
        handler,
        executor,
        SignalSdk.getClient(context),
        instrumentationLogger,
        adsIdentityTokenRequestType);
  }

  @Override
  public Optional<String> loadInternal() {
    // Block on the Task-based SignalSdkClient for up to 5 seconds.
    try {
      // Tasks.await throws TimeoutException if the token task has not finished after 5 seconds.
      final String token =
          Tasks.await(
              this.signalSdkClient.getAdsIdentityToken(adsIdentityTokenOptions),
              5L,
              TimeUnit.SECONDS);

      // Both null and empty tokens are reported, but only null becomes absent: an empty token is
      // still returned, because fromNullable turns only null into absent, so "" yields
      // Optional.of("").
      if (token == null) {
        instrumentationLogger.reportError(SIGNAL_SDK_NULL_RESPONSE);
      } else if (token.isEmpty()) {
        instrumentationLogger.reportError(SIGNAL_SDK_EMPTY_RESPONSE);
      }

      return Optional.fromNullable(token);
    } catch (TimeoutException | InterruptedException e) {
      // The SignalSDK hasn't returned a token in time.
      instrumentationLogger.reportError(SIGNAL_SDK_TIMEOUT);
      // Restores the interrupt flag that catching InterruptedException cleared, after the failure
      // is reported as a timeout.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      return Optional.absent();
    } catch (ExecutionException e) {
      // A failed task arrives wrapped in ExecutionException, and only a SignalSdkException cause
      // carries an error code to attach as an extra field.
      if (e.getCause() instanceof SignalSdkException) {
        final SignalSdkException signalSdkException = (SignalSdkException) e.getCause();
        instrumentationLogger.reportError(
            SIGNAL_SDK_EXECUTION_FAILURE,
            ImmutableMap.of(
                InstrumentationLogger.Keys.SIGNAL_SDK_ERROR_CODE.getKey(),
                String.valueOf(signalSdkException.getErrorCode())));
      } else {
        instrumentationLogger.reportError(SIGNAL_SDK_UNKNOWN_EXCEPTION);
      }
    }
    // Reached only from the ExecutionException branch, because the other paths return earlier.
    return Optional.absent();
  }

  public SignalSdkAdapter(
      Handler handler,
      ExecutorService executor,
      SignalSdkClient signalSdkClient,
      InstrumentationLogger instrumentationLogger,
      AdsIdentityTokenRequestType requestType) {
    super(handler, executor, Duration.standardHours(2));

    // Pass the token requester type as an extra header.
    Bundle extraHeaders = new Bundle();
    // For example, MOBILE puts "requester_type_11" in this header.
    extraHeaders.putString("x-afma-token-requester-type", requestType.toString());
    Bundle adsIdentityTokenOptions = new Bundle();
    // The header bundle is nested under the "extra_headers" key of the options passed to
    // getAdsIdentityToken.
    adsIdentityTokenOptions.putBundle("extra_headers", extraHeaders);
    this.adsIdentityTokenOptions = adsIdentityTokenOptions;

    this.signalSdkClient = signalSdkClient;
    this.instrumentationLogger = instrumentationLogger;
  }
}
