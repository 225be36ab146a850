/*
 * Callback-style contract for the Places geo data service, in which each method takes a
 * GoogleApiClient and returns a PendingResult. It covers place lookup by id, location or search
 * bounds, autocomplete, photos, adding places, quota counting, and managing aliases, nicknames and
 * user places. GeoDataClient offers the same operations as Task-returning methods that take no
 * client argument.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.personalized.AliasedPlacesResult;
import com.google.android.gms.location.places.personalized.UserPlacesResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

@Deprecated
public interface GeoDataApi {
    @Deprecated
    PendingResult<PlaceBuffer> addPlace(GoogleApiClient googleApiClient, AddPlaceRequest addPlaceRequest);

    @Deprecated
    PendingResult<Status> countAutocompleteWidgetQuota(GoogleApiClient googleApiClient);

    @Deprecated
    PendingResult<Status> countPlacePickerQuota(GoogleApiClient googleApiClient);

    @Deprecated
    PendingResult<AliasedPlacesResult> deletePlaceAlias(GoogleApiClient googleApiClient, String str, String str2);

    /**
     * Unlike the GeoDataClient counterpart, this form has no maxSuggestions argument.
     */
    @Deprecated
    PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient googleApiClient, String str, LatLngBounds latLngBounds, AutocompleteFilter autocompleteFilter);

    @Deprecated
    PendingResult<AliasedPlacesResult> getNicknames(GoogleApiClient googleApiClient);

    /**
     * Takes one or more place ids as varargs; GeoDataClient's version rejects a null or empty
     * array and any null or empty id.
     */
    @Deprecated
    PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient googleApiClient, String... strArr);

    @Deprecated
    PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient googleApiClient, String str);

    @Deprecated
    PendingResult<PlaceBuffer> getPlacesByLocation(GoogleApiClient googleApiClient, LatLng latLng);

    @Deprecated
    PendingResult<AliasedPlacesResult> getStandardAliases(GoogleApiClient googleApiClient);

    @Deprecated
    PendingResult<UserPlacesResult> getUserPlaces(GoogleApiClient googleApiClient);

    /**
     * Argument order is bounds, result limit, query, filter, the same order GeoDataClient.search
     * uses.
     */
    @Deprecated
    PendingResult<PlaceBuffer> search(GoogleApiClient googleApiClient, LatLngBounds latLngBounds, int i, String str, PlaceFilter placeFilter);

    @Deprecated
    PendingResult<AliasedPlacesResult> setPlaceAlias(GoogleApiClient googleApiClient, String str, String str2, String str3);
}
