/*
 * Fetches the predicted quality of the active network from the Play services network quality API
 * and keeps the latest result in a static field. refresh must run on the main thread. It builds a
 * shared GoogleApiClient if none exists, connects it and requests the active network quality. The
 * result callback stores a successful result under the lock and logs it. It then disconnects and
 * drops the client, so the next refresh builds a fresh one.
 */
package com.google.apps.dots.android.newsstand.net;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.herrevad.NetworkQuality;
import com.google.android.gms.herrevad.PredictedNetworkQuality;
import com.google.android.gms.herrevad.PredictionApi;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.android.gms.common.api.GoogleApiClient$Builder;

/** Class which queries the Network Prediction Api for the current network quality. */
final class NetworkQualityMonitor {
  private static final Logd LOGD = Logd.get(NetworkQualityMonitor.class);

  /**
   * Held while predictedNetworkQuality is replaced, so the write of a new result is synchronized.
   */
  private static final Object lock = new Object();
  private static PredictedNetworkQuality predictedNetworkQuality;

  private static GoogleApiClient googleApiClient;

  private NetworkQualityMonitor() {}

  /** Refreshes the network quality monitor with updated data. */
  public static void refresh(Context context) {
    AsyncUtil.checkMainThread();

    makeHerrevadRequest(context);
  }

  /** Process response from HERREVAD service and update the stored network quality. */
  static void onNetworkQualityResult(final PredictedNetworkQuality result) {
    synchronized (lock) {
      predictedNetworkQuality = result;
    }
  }

  /** Makes a call to the HERREVAD api; when a response is received, processes the result. */
  private static void makeHerrevadRequest(Context context) {
    // An existing client is reused when one is still set, which happens while an earlier request
    // has not yet reached its callback.
    if (googleApiClient == null) {
      googleApiClient =
          new GoogleApiClient$Builder(context.getApplicationContext())
              .addApi(NetworkQuality.API)
              .build();
    }
    googleApiClient.connect();

    PendingResult<PredictionApi.ActiveNetworkQualityResult> result =
        NetworkQuality.PredictionApi.getActiveNetworkQuality(googleApiClient);
    result.setResultCallback(
        new ResultCallback<PredictionApi.ActiveNetworkQualityResult>() {

          @Override
          public void onResult(PredictionApi.ActiveNetworkQualityResult r) {
            // A null result, a failed status or a missing quality leaves the previously stored
            // value unchanged and only logs a warning.
            if (r != null && r.getStatus().isSuccess() && r.getActiveNetworkQuality() != null) {
              onNetworkQualityResult(r.getActiveNetworkQuality());
              LOGD.ii("Updated PredictedNetworkQuality to %s", predictedNetworkQuality);
            } else {
              LOGD.w("Failed to fetch PredictedNetworkQuality");
            }
            // Clearing the field after disconnecting makes the next refresh create and connect a
            // new client.
            if (googleApiClient != null) {
              googleApiClient.disconnect();
              googleApiClient = null;
            }
          }
        });
  }
}
