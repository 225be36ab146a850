/*
 * Sends a request through the Signal SDK client and blocks until it finishes, so every outcome
 * becomes a NetworkResponseData carrying either a body or a numeric error code. The request is
 * checked first, then issued as a Task and awaited with a bounded wait; failures are sorted by
 * exception type into error codes. Because it blocks, NetworkHandler runs it on its executor
 * rather than on the caller's thread.
 */
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;

import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData$RequestType;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;
import com.google.android.gms.ads.signalsdk.SignalSdk;
import com.google.android.gms.ads.signalsdk.SignalSdkClient;
import com.google.android.gms.ads.signalsdk.SignalSdkException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link NetworkHandler$NetworkRequester} implementation that uses Signal SDK to make network
 * requests.
 */
class NetworkHandler$SignalSdkNetworkImpl implements NetworkHandler$NetworkRequester {

  /**
   * Obtained once from the context at construction and reused for every request.
   */
  private final SignalSdkClient signalSdkClient;
  private final boolean isLimitedAdTracking;

  public NetworkHandler$SignalSdkNetworkImpl(Context context, boolean isLimitedAdTracking) {
    signalSdkClient = SignalSdk.getClient(context);
    this.isLimitedAdTracking = isLimitedAdTracking;
  }

  @Override
  public NetworkResponseData doHttpRequest(NetworkRequestData networkRequestData) {
    try {
      NetworkRequestData$RequestType requestType = networkRequestData.requestType();
      // Any type other than GET maps to 1, so only GET yields 0.
      int type = (requestType == NetworkRequestData$RequestType.GET) ? 0 : 1; // GET or POST
      String url = networkRequestData.url();
      String content = networkRequestData.content();
      // A URL is always required, and any non-GET request must carry content; GET may have null
      // content. Failing either check returns code 100 without contacting the SDK.
      if (url == null || (requestType != NetworkRequestData$RequestType.GET && content == null)) {
        return NetworkResponseData.forError(networkRequestData.id(), 100);
      }
      // For example, a 5000 ms connection timeout and a 10000 ms read timeout give a wait of at
      // most 15000 ms below.
      Task<String> responseBody = signalSdkClient.makeRequestWithSignals(
              url,type, content, isLimitedAdTracking);
      // Wait no longer than the connection and read timeouts combined.
      String connectionBody = Tasks.await(responseBody,
              networkRequestData.connectionTimeoutMs() + networkRequestData.readTimeoutMs(),
              TimeUnit.MILLISECONDS);
      return NetworkResponseData.forResponse(networkRequestData.id(), connectionBody);
    } catch (TimeoutException | InterruptedException e) {
      // If there is no error code from the Signal SDK, return a timeout error code.
      return NetworkResponseData.forError(networkRequestData.id(), 101);
    } catch (ExecutionException e) {
      // The Task's failure arrives wrapped. An SDK exception passes its own code through, an
      // ApiException gives 102, and any other cause, including null, gives 100.
      Throwable throwable = e.getCause();
      if (throwable instanceof SignalSdkException) {
        // If GMS Core specifies an error code, return the error code as an error result.
        int errorCode = ((SignalSdkException) throwable).getErrorCode();
        return NetworkResponseData.forError(networkRequestData.id(), errorCode);
      } else if (throwable instanceof ApiException) {
        return NetworkResponseData.forError(networkRequestData.id(), 102);
      } else {
        return NetworkResponseData.forError(networkRequestData.id(), 100);
      }
    }
  }
}
