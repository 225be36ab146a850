/*
 * Implements the GeoDataApi entry points. Each method checks its arguments up front and then wraps
 * them in a numbered call class that the GoogleApiClient runs. Bad input is rejected through
 * Preconditions before anything reaches the client, so the call classes rely on these checks
 * having passed. addPlace, deletePlaceAlias and setPlaceAlias hand their call to execute, and
 * every other method uses enqueue. Each call is tied to Places.GEO_DATA_API.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.GeoDataApi;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlacePhotoMetadata;
import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.personalized.AliasedPlacesResult;
import com.google.android.gms.location.places.personalized.UserPlacesResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GeoDataApiImpl implements GeoDataApi {
    @Override
    public PendingResult<PlaceBuffer> addPlace(GoogleApiClient apiClient, AddPlaceRequest userAddedPlace) {
        // userAddedPlace must be non-null; nothing else about the request is checked here.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(userAddedPlace, "userAddedPlace == null");
        return apiClient.execute(new GeoDataApiImpl$1(Places.GEO_DATA_API, apiClient, userAddedPlace));
    }

    @Override
    public PendingResult<Status> countAutocompleteWidgetQuota(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GeoDataApiImpl$14(Places.GEO_DATA_API, googleApiClient));
    }

    @Override
    public PendingResult<Status> countPlacePickerQuota(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GeoDataApiImpl$13(Places.GEO_DATA_API, googleApiClient));
    }

    @Override
    public PendingResult<AliasedPlacesResult> deletePlaceAlias(GoogleApiClient googleApiClient, String alias, String subId) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(alias, "alias == null");
        // Only the exact, case-sensitive aliases "Home" and "Work" may leave subId null. For
        // example, alias "Gym" with a null subId is rejected, while "Home" with a null subId
        // passes, and so does "home" with a non-null subId.
        if (!(alias.equals("Home") || alias.equals("Work"))) {
            Preconditions.checkArgument(subId != null, "subId == null when alias is not home or work");
        }
        return googleApiClient.execute(new GeoDataApiImpl$9(Places.GEO_DATA_API, googleApiClient, alias, subId));
    }

    /**
     * Neither autocomplete overload checks any argument. This one forwards countryFilterMode,
     * while the four-argument version at the end of the class takes none.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient apiClient, String query, LatLngBounds bounds, int countryFilterMode, AutocompleteFilter filter) {
        return apiClient.enqueue(new GeoDataApiImpl$3(Places.GEO_DATA_API, apiClient, query, bounds, countryFilterMode, filter));
    }

    @Override
    public PendingResult<AliasedPlacesResult> getNicknames(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GeoDataApiImpl$7(Places.GEO_DATA_API, googleApiClient));
    }

    public PendingResult<PlacePhotoResult> getPhotoImage(GoogleApiClient apiClient, PlacePhotoMetadata photo, int maxWidthPx, int maxHeightPx) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(photo, "photo == null");
        // Both requested dimensions must be at least 1 pixel.
        Preconditions.checkArgument(maxWidthPx > 0, "width <= 0");
        Preconditions.checkArgument(maxHeightPx > 0, "height <= 0");
        // freeze() gives the data object whose URL and index are read next, and the cast assumes
        // it is a PlacePhotoMetadataEntity.
        PlacePhotoMetadataEntity photoMetadataEntity = (PlacePhotoMetadataEntity) photo.freeze();
        String fifeUrl = photoMetadataEntity.getFifeUrl();
        int index = photoMetadataEntity.getIndex();
        // fifeUrl can only be checked after freezing, because it comes from the metadata rather
        // than from the caller.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(fifeUrl, "fifeUrl == null");
        return apiClient.enqueue(new GeoDataApiImpl$11(Places.GEO_DATA_API, apiClient, fifeUrl, maxWidthPx, maxHeightPx, index));
    }

    @Override
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient googleApiClient, String... placeIds) {
        // Rejects a null or empty array, then checks each element in turn. For example, {"a", ""}
        // passes the first element and fails on the second with "placeId is empty".
        Preconditions.checkArgument(placeIds != null, "placeIds == null");
        int length = placeIds.length;
        Preconditions.checkArgument(length > 0, "placeIds is empty");
        for (int i = 0; i < length; i++) {
            String placeId = placeIds[i];
            Preconditions.checkArgument(placeId != null, "placeId == null");
            Preconditions.checkArgument(!placeId.isEmpty(), "placeId is empty");
        }
        return googleApiClient.enqueue(new GeoDataApiImpl$2(Places.GEO_DATA_API, googleApiClient, placeIds));
    }

    @Override
    public PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient googleApiClient, String placeId) {
        // placeId must be non-null and hold at least one character.
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(placeId, "placeId == null");
        Preconditions.checkArgument(!placeId.isEmpty(), "placeId is empty");
        return googleApiClient.enqueue(new GeoDataApiImpl$10(Places.GEO_DATA_API, googleApiClient, placeId));
    }

    @Override
    public PendingResult<PlaceBuffer> getPlacesByLocation(GoogleApiClient googleApiClient, LatLng latLng) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(latLng, "latLng == null");
        return googleApiClient.enqueue(new GeoDataApiImpl$12(Places.GEO_DATA_API, googleApiClient, latLng));
    }

    @Override
    public PendingResult<AliasedPlacesResult> getStandardAliases(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GeoDataApiImpl$6(Places.GEO_DATA_API, googleApiClient));
    }

    @Override
    public PendingResult<UserPlacesResult> getUserPlaces(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GeoDataApiImpl$15(Places.GEO_DATA_API, googleApiClient));
    }

    @Override
    public PendingResult<PlaceBuffer> search(GoogleApiClient apiClient, LatLngBounds bounds, int maxResults, String tags, PlaceFilter placeFilter) {
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(bounds, "bounds == null");
        // bounds must be non-null and maxResults at least 1; tags and placeFilter pass through
        // unchecked and may be null.
        Preconditions.checkArgument(maxResults > 0, "maxResults <= 0");
        return apiClient.enqueue(new GeoDataApiImpl$5(Places.GEO_DATA_API, apiClient, bounds, tags, maxResults, placeFilter));
    }

    @Override
    public PendingResult<AliasedPlacesResult> setPlaceAlias(GoogleApiClient googleApiClient, String alias, String place, String address) {
        // At least one of place and address must be non-null. This check runs before the alias
        // check, so a call with all three null reports the place/address message.
        Preconditions.checkArgument((place == null && address == null) ? false : true, "placeId == null and address == null");
        Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(alias, "alias == null");
        return googleApiClient.execute(new GeoDataApiImpl$8(Places.GEO_DATA_API, googleApiClient, alias, place, address));
    }

    @Override
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient apiClient, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return apiClient.enqueue(new GeoDataApiImpl$4(Places.GEO_DATA_API, apiClient, query, bounds, filter));
    }
}
