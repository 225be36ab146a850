// Stand-in for the old Places API's service client: each call is handed to the Places service
// with the caller's parameters. The service is not on this device, so the client never connects
// (getService throws, and calls through GoogleApiClient or GoogleApi end failed before they run).
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks;
import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.List;
import java.util.Locale;

/**
 * Each call goes to the service returned by getService, along with the caller's arguments and one
 * shared PlacesParams. That PlacesParams is built once in the constructor from the app's package
 * name and the default locale at that moment, so later locale changes are not seen.
 */
public class GeoDataClientImpl extends GmsClient<IGooglePlacesService> {
  private final PlacesParams params;

  public GeoDataClientImpl(Context context, Looper looper, ClientSettings settings,
      ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
    super(context, looper, 65, settings, callbacks, listener);
    this.params = new PlacesParams(context.getPackageName(), Locale.getDefault().toString());
  }

  @Override
  protected IGooglePlacesService createServiceInterface(IBinder binder) {
    return IGooglePlacesService$Stub.asInterface(binder);
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.location.places.internal.IGooglePlacesService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.gms.location.places.GeoDataApi";
  }

  public void addPlace(IPlacesCallbacks callbacks, AddPlaceRequest request) {
    getService().addPlace(request, params, callbacks);
  }

  public void countAutocompleteWidgetQuota(IPlacesCallbacks callbacks) {
    getService().countAutocompleteWidgetQuota(params, callbacks);
  }

  public void countPlacePickerQuota(IPlacesCallbacks callbacks) {
    getService().countPlacePickerQuota(params, callbacks);
  }

  public void deletePlaceAlias(IAliasedPlacesCallbacks callbacks, String alias, String placeId) {
    getService().deletePlaceAlias(alias, placeId, params, callbacks);
  }

  public void getPlaceAutocompletePredictions(IPlacesCallbacks callbacks, String query,
      LatLngBounds bounds, int mode, AutocompleteFilter filter) {
    getService().getPlaceAutocompletePredictions(query, bounds, mode, filter, params, callbacks);
  }

  public void getNicknames(IAliasedPlacesCallbacks callbacks) {
    getService().getNicknames(params, callbacks);
  }

  public void getPlaceById(IPlacesCallbacks callbacks, List<String> placeIds) {
    getService().getPlaceById(placeIds, params, callbacks);
  }

  public void getPlacePhotos(IPhotosCallbacks callbacks, String placeId) {
    getService().getPhotoMetadata(placeId, params, callbacks);
  }

  public void getPlacesByLocation(IPlacesCallbacks callbacks, LatLng latLng) {
    getService().getPlacesByLocation(latLng, params, callbacks);
  }

  public void getPhotoImage(IPhotosCallbacks callbacks, String fifeUrl, int width, int height, int index) {
    getService().getPhotoImage(fifeUrl, width, height, index, params, callbacks);
  }

  public void getStandardAliases(IAliasedPlacesCallbacks callbacks) {
    getService().getStandardAliases(params, callbacks);
  }

  public void getUserPlaces(IUserPlacesCallbacks callbacks) {
    getService().getUserPlaces(params, callbacks);
  }

  public void search(IPlacesCallbacks callbacks, LatLngBounds bounds, String query, int limit,
      PlaceFilter filter) {
    getService().searchPlaces(bounds, limit, query, filter, params, callbacks);
  }

  public void setPlaceAlias(IAliasedPlacesCallbacks callbacks, String alias, String placeId, String title) {
    getService().setPlaceAlias(alias, placeId, title, params, callbacks);
  }

  public void getCurrentPlace(IPlacesCallbacks callbacks, PlaceFilter filter) {
    getService().getLastPlaceDeprecated(filter, params, callbacks);
  }

  public void reportDeviceAtPlace(PlaceReport report) {
    getService().reportPlaceDeprecated(report, params);
  }

  public void requestPlaceUpdates(PlaceRequest request, PendingIntent intent) {
    getService().requestPlaceUpdatesDeprecated(request, params, intent);
  }

  public void removePlaceUpdates(PendingIntent intent) {
    getService().removePlaceUpdatesDeprecated(params, intent);
  }

  public void requestNearbyAlerts(NearbyAlertRequest request, PendingIntent intent) {
    getService().requestNearbyAlertsDeprecated(request, params, intent);
  }

  public void removeNearbyAlerts(PendingIntent intent) {
    getService().removeNearbyAlertsDeprecated(params, intent);
  }
}
