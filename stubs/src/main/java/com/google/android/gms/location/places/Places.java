// Stand-in for the old Places API's entry point: its two APIs (both served by the Places service
// client, which never connects here) and their GoogleApiClient interfaces.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.places.internal.GeoDataApiImpl;
import com.google.android.gms.location.places.internal.GeoDataClientImpl;
import com.google.android.gms.location.places.internal.PlaceDetectionApiImpl;

public final class Places {
  private static final Api$AbstractClientBuilder<GeoDataClientImpl, PlacesOptions> CLIENT_BUILDER =
      new Api$AbstractClientBuilder<GeoDataClientImpl, PlacesOptions>() {
        @Override
        public GeoDataClientImpl buildClient(Context context, Looper looper, ClientSettings settings,
            PlacesOptions options, GoogleApiClient$ConnectionCallbacks callbacks,
            GoogleApiClient$OnConnectionFailedListener listener) {
          return new GeoDataClientImpl(context, looper, settings, callbacks, listener);
        }
      };
  public static final Api<PlacesOptions> GEO_DATA_API =
      new Api<>("Places.GEO_DATA_API", CLIENT_BUILDER, new Api$ClientKey<>());
  /**
   * In this stub, PLACE_DETECTION_API shares CLIENT_BUILDER with GEO_DATA_API, so a client for
   * either builds a GeoDataClientImpl; the library builds a separate place-detection client for
   * this API.
   */
  public static final Api<PlacesOptions> PLACE_DETECTION_API =
      new Api<>("Places.PLACE_DETECTION_API", CLIENT_BUILDER, new Api$ClientKey<>());
  public static final GeoDataApi GeoDataApi = new GeoDataApiImpl();
  public static final PlaceDetectionApi PlaceDetectionApi = new PlaceDetectionApiImpl();

  private Places() {}
}
