/*
 * Lists the calls a client can make on the Places binder service. Every call takes PlacesParams
 * and returns void. Most calls return their answer through a callback object passed in:
 * IPlacesCallbacks, IPhotosCallbacks, IAliasedPlacesCallbacks or IUserPlacesCallbacks. Update and
 * alert calls take a PendingIntent instead and have matching remove calls, and
 * reportPlaceDeprecated takes neither.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IInterface;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.UserDataType;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks;
import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/** The calls of the IGooglePlacesService binder interface. */
public interface IGooglePlacesService extends IInterface {
    /**
     * Searches, lookups and predictions answer on IPlacesCallbacks, which PlacesCallbackProxy
     * turns into buffers or a status.
     */
    void searchPlaces(LatLngBounds bounds, int limit, String query, PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks);
    void getPlaceByLatLng(LatLng latLng, PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks);
    void getLastPlaceDeprecated(PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks);
    void getPlaceByIdDeprecated(String placeId, PlacesParams params, IPlacesCallbacks callbacks);
    void getPlacesByIdDeprecated(List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks);
    /**
     * The first argument says which kind of user data is wanted, for places chosen by bounds or by
     * id list.
     */
    void getPlaceUserData(UserDataType type, LatLngBounds bounds, List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks);
    /**
     * Updates and alerts are delivered through the PendingIntent; each remove call takes the
     * params and an intent to stop them.
     */
    void requestPlaceUpdatesDeprecated(PlaceRequest request, PlacesParams params, PendingIntent intent);
    void removePlaceUpdatesDeprecated(PlacesParams params, PendingIntent intent);
    void requestNearbyAlertsDeprecated(NearbyAlertRequest request, PlacesParams params, PendingIntent intent);
    void removeNearbyAlertsDeprecated(PlacesParams params, PendingIntent intent);
    void getPlaceAutocompletePredictionsDeprecated(String query, LatLngBounds bounds, AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks);
    void addPlace(AddPlaceRequest request, PlacesParams params, IPlacesCallbacks callbacks);
    /**
     * The only call with neither a callback nor an intent, so the caller receives no answer from
     * it.
     */
    void reportPlaceDeprecated(PlaceReport report, PlacesParams params);
    /**
     * The three strings are passed as they stand. Results come back on IAliasedPlacesCallbacks, as
     * they do for deletePlaceAlias, getStandardAliases and getNicknames.
     */
    void setPlaceAlias(String first, String second, String third, PlacesParams params, IAliasedPlacesCallbacks callbacks);
    void getPlaceById(List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks);
    void incrementQuota(String name, int amount, PlacesParams params, IPlacesCallbacks callbacks);
    /**
     * Photo calls answer on IPhotosCallbacks: metadata by place id, and an image by photo id with
     * three int arguments.
     */
    void getPhotoMetadata(String placeId, PlacesParams params, IPhotosCallbacks callbacks);
    void getPhotoImage(String photoId, int first, int second, int third, PlacesParams params, IPhotosCallbacks callbacks);
    void deletePlaceAlias(String first, String second, PlacesParams params, IAliasedPlacesCallbacks callbacks);
    void getPlacesByLocation(LatLng latLng, PlacesParams params, IPlacesCallbacks callbacks);
    void countPlacePickerQuota(PlacesParams params, IPlacesCallbacks callbacks);
    void getStandardAliases(PlacesParams params, IAliasedPlacesCallbacks callbacks);
    void getNicknames(PlacesParams params, IAliasedPlacesCallbacks callbacks);
    void countAutocompleteWidgetQuota(PlacesParams params, IPlacesCallbacks callbacks);
    void getUserPlaces(PlacesParams params, IUserPlacesCallbacks callbacks);
    /**
     * Differs from getPlaceAutocompletePredictionsDeprecated by one extra int before the filter.
     */
    void getPlaceAutocompletePredictions(String query, LatLngBounds bounds, int value, AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks);
}
