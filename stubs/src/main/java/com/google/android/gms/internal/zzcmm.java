// Stand-in for the older Play services' network quality API (its name as the shrinker left it):
// each call goes through the GoogleApiClient, whose client this machine can't connect.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.herrevad.PredictedNetworkQuality;
import com.google.android.gms.herrevad.PredictionApi;

/**
 * The request's doExecute only fetches the service and makes no remote call on it, so it never
 * sets a result, unlike Play services, which calls the service there.
 */
public final class zzcmm implements PredictionApi {
  private final Api api;

  public zzcmm(Api api) {
    this.api = api;
  }

  @Override
  public PendingResult<ActiveNetworkQualityResult> getActiveNetworkQuality(GoogleApiClient client) {
    return client.enqueue(new BaseImplementation$ApiMethodImpl<ActiveNetworkQualityResult, Api$AnyClient>(api, client) {
      @Override
      protected void doExecute(Api$AnyClient anyClient) {
        ((zzcmf) anyClient).getService();
      }

      @Override
      protected ActiveNetworkQualityResult createFailedResult(Status status) {
        return new ActiveNetworkQualityResult() {
          @Override
          public Status getStatus() {
            return status;
          }

          @Override
          public PredictedNetworkQuality getActiveNetworkQuality() {
            return null;
          }
        };
      }
    });
  }
}
