/*
 * Sends two kinds of request to a remote Play services service and exposes each as a Task:
 * fetching an identity token, and making a network request carrying signals. Each public method
 * wraps a RemoteCall in a TaskApiCall that names a required Feature, then hands it to doRead. The
 * service answers through a Binder callback stub, which completes the shared TaskCompletionSource
 * with either a result string or a SignalSdkException holding the error code. Every instance
 * shares the static Api descriptor, client key and builder.
 */
package com.google.android.gms.ads.signalsdk.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.signalsdk.INetworkRequestCallback;
import com.google.android.gms.ads.signalsdk.ISignalSdkCallback;
import com.google.android.gms.ads.signalsdk.NetworkRequestOptions;
import com.google.android.gms.ads.signalsdk.NetworkRequestResponse;
import com.google.android.gms.ads.signalsdk.SignalSdkClient;
import com.google.android.gms.ads.signalsdk.SignalSdkException;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signalsdk.Features;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * The SignalSdkClient used to communicate the request to generate signals to the
 * Signal SDK internal library.
 */
public class InternalSignalSdkClient extends GoogleApi<Api$ApiOptions$NoOptions>
    implements SignalSdkClient {

  /**
   * Bundle key under which the service's success result carries the token that
   * getAdsIdentityToken's callback reads.
   */
  private static final String TOKEN_KEY = "newToken";
  private static final Api$ClientKey<SignalSdkClientImpl> CLIENT_KEY =
      new Api$ClientKey<SignalSdkClientImpl>();
  /**
   * Factory the GoogleApi framework calls to create the connection client; it forwards the
   * context, looper, settings and both connection listeners to SignalSdkClientImpl unchanged.
   */
  private static final Api$AbstractClientBuilder<SignalSdkClientImpl, Api$ApiOptions$NoOptions>
      clientBuilder =
          new Api$AbstractClientBuilder<SignalSdkClientImpl, Api$ApiOptions$NoOptions>() {
            @Override
            public final SignalSdkClientImpl buildClient(
                Context context,
                Looper looper,
                ClientSettings clientSettings,
                Api$ApiOptions$NoOptions apiOptions,
                GoogleApiClient$ConnectionCallbacks connectionCallbacks,
                GoogleApiClient$OnConnectionFailedListener
                    onConnectionFailedListener) {
              return new SignalSdkClientImpl(
                  context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            }
          };
  /**
   * Must stay below CLIENT_KEY and clientBuilder, because static fields initialize in textual
   * order; moved above them, the Api would be built with null arguments.
   */
  private static final Api<Api$ApiOptions$NoOptions> API =
      new Api<Api$ApiOptions$NoOptions>(
          "SignalSdk.API", clientBuilder, CLIENT_KEY);

  public InternalSignalSdkClient(Context context) {
    super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
  }

  /**
   * Gets the identity token for the user through the Ads SDK.
   *
   * @param extraParams The extra parameters for the Ads request.
   * @return A {@link Task} representing the ads request to generate the identity token.
   */
  @Override
  public Task<String> getAdsIdentityToken(final Bundle extraParams) {
    TaskApiCall$Builder taskApiCallBuilder = new TaskApiCall$Builder();
    taskApiCallBuilder.setAutoResolveMissingFeatures$ar$ds();
    // The remote call is tied to the ADS_ID feature, so it is only dispatched to a service that
    // reports support for it.
    taskApiCallBuilder.features = new Feature[] {Features.ADS_ID};
    taskApiCallBuilder.execute =
        (RemoteCall<SignalSdkClientImpl, TaskCompletionSource<String>>) (client, source) -> {
          ISignalSdkCallback callback = new ISignalSdkCallback.Stub() {
            @Override
            public void onSuccess(Bundle result) {
              // The trySet form avoids throwing if the source is already complete; if the bundle
              // lacks the key, getString yields null, so the Task succeeds with a null token.
              source.trySetResult$ar$ds(result.getString(TOKEN_KEY));
            }

            @Override
            public void onFailure(int errorCode) {
              SignalSdkException exception = new SignalSdkException(errorCode);
              source.trySetException(exception);
            }
          };
          // The lambda returns right after issuing the request; the Task completes later, only
          // when the service invokes onSuccess or onFailure.
          client.getService().requestSignal(extraParams, callback);
        };
    return doRead(taskApiCallBuilder.build());
  }

  @Override
  public Task<String> makeRequestWithSignals(final String url, final int method,
      final String postBody, boolean includeAdsCookies) {
    // Requests that include ads cookies are rejected with error code 8.
    if (includeAdsCookies) {
      // Returns an already failed Task, so no connection, feature check or remote call happens for
      // these requests.
      return Tasks.forException(new SignalSdkException(8));
    }

    TaskApiCall$Builder taskApiCallBuilder = new TaskApiCall$Builder();
    taskApiCallBuilder.features = new Feature[]{Features.MAKE_REQUEST_WITH_SIGNALS};
    taskApiCallBuilder.setAutoResolveMissingFeatures$ar$ds();
    taskApiCallBuilder.execute =
        (RemoteCall<SignalSdkClientImpl, TaskCompletionSource<String>>) (client, source) -> {
          // Built inside the remote call, so the options are created only when the call is
          // actually executed against a connected client.
          NetworkRequestOptions options =
              new NetworkRequestOptions(url, method, postBody);
          INetworkRequestCallback callback =
                  new INetworkRequestCallback.Stub(){
            @Override
            public final void onSuccess(NetworkRequestResponse result) {
              // The Task's result is only the response text taken from the NetworkRequestResponse.
              source.trySetResult$ar$ds(result.getResponseText());
            }

            @Override
            public final void onFailure(int errorCode) {
              SignalSdkException exception = new SignalSdkException(errorCode);
              source.trySetException(exception);
            }
          };
          // As with the token request, completion depends entirely on the service calling back on
          // this stub.
          client.getService().makeRequestWithSignals(options, callback);
        };
    return doRead(taskApiCallBuilder.build());
  }
}
