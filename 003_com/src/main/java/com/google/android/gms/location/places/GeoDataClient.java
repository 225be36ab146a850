/*
 * Task-based client for the Places geo data service. Each public method fills a
 * TaskApiCall$Builder with a lambda or method reference and a distinct methodKey, then hands the
 * built call to doRead or doWrite, which return the Task. When the call runs, it receives the
 * GeoDataClientImpl and a TaskCompletionSource and forwards them to a private run method. That
 * method checks its arguments and fails the task through trySetException on bad input without
 * contacting the client. Otherwise it passes the source, inside a numbered GeoDataClient$N
 * instance, to the matching GeoDataClientImpl method. Two convenience overloads only supply
 * default values and delegate.
 */
package com.google.android.gms.location.places;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.GoogleApi$Settings$Builder;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.internal.GeoDataClientImpl;
import com.google.android.gms.location.places.internal.PlacePhotoMetadataEntity;
import com.google.android.gms.location.places.personalized.AliasedPlacesResponse;
import com.google.android.gms.location.places.personalized.UserPlacesResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;

@Deprecated
public class GeoDataClient extends GoogleApi<PlacesOptions> {
    /**
     * Only a NullPointerException is caught here, so a null request becomes a failed task. The
     * check runs when the call executes, not when addPlace is invoked.
     */
    private void runAddPlace(AddPlaceRequest addPlaceRequest, GeoDataClientImpl client, TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(addPlaceRequest, "addPlaceRequest == null.");
        } catch (NullPointerException e) {
            // trySetException is used, so completing a source that is already done does not throw.
            source.trySetException(e);
            return;
        }
        client.addPlace(new GeoDataClient$1(source), addPlaceRequest);
    }

    /**
     * The quota, nickname, alias-listing and user-place run methods have no arguments to check and
     * pass the source straight to the client.
     */
    private void runCountAutocompleteWidgetQuota(GeoDataClientImpl client, TaskCompletionSource source) {
        client.countAutocompleteWidgetQuota(new GeoDataClient$13(source));
    }

    private void runCountPlacePickerQuota(GeoDataClientImpl client, TaskCompletionSource source) {
        client.countPlacePickerQuota(new GeoDataClient$12(source));
    }

    /**
     * Only alias is checked; placeId goes to deletePlaceAlias unchecked, so a null id reaches the
     * client.
     */
    private void runDeletePlaceAlias(String alias, String placeId, GeoDataClientImpl client, TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(alias, "alias == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        client.deletePlaceAlias(new GeoDataClient$8(source), alias, placeId);
    }

    /**
     * No arguments are checked here; query, bounds and filter reach the client as given, including
     * null.
     */
    private void runGetAutocompletePredictions(String query, LatLngBounds bounds, int maxSuggestions, AutocompleteFilter filter,
            GeoDataClientImpl client, TaskCompletionSource source) {
        client.getPlaceAutocompletePredictions(new GeoDataClient$3(source), query, bounds, maxSuggestions, filter);
    }

    private void runGetNicknames(GeoDataClientImpl client, TaskCompletionSource source) {
        client.getNicknames(new GeoDataClient$6(source));
    }

    private void runGetPlaceById(String[] placeIds, GeoDataClientImpl client, TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(placeIds, "placeIds == null");
            int length = placeIds.length;
            // An empty array fails before the loop, so calling getPlaceById() with no ids fails
            // the task with "placeIds is empty".
            Preconditions.checkArgument(length > 0, "placeIds is empty");
            // Every id must be non-null and non-empty. For {"a", ""} the first id passes and the
            // second fails with "placeId is empty", so no ids are sent at all.
            for (int i = 0; i < length; i++) {
                String placeId = placeIds[i];
                Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(placeId, "placeId == null");
                Preconditions.checkArgument(!placeId.isEmpty(), "placeId is empty");
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        // Reached only after every id has passed; the array is handed to the client as a List.
        client.getPlaceById(new GeoDataClient$2(source), Arrays.asList(placeIds));
    }

    /**
     * A null placeId fails the task; an empty string is not rejected here, unlike in
     * runGetPlaceById.
     */
    private void runGetPlacePhotos(String placeId, GeoDataClientImpl client, TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(placeId, "placeId == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        client.getPlacePhotos(new GeoDataClient$9(source), placeId);
    }

    /**
     * Same pattern as runGetPlacePhotos: a null latLng completes the task exceptionally and the
     * client is not called.
     */
    private void runGetPlacesByLocation(LatLng latLng, GeoDataClientImpl client, TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(latLng, "latLng == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        client.getPlacesByLocation(new GeoDataClient$11(source), latLng);
    }

    /**
     * width and height come either from the caller of getScaledPhoto or, through getPhoto, from
     * the metadata's own maximums.
     */
    private void runGetScaledPhoto(PlacePhotoMetadata photoMetadata, int width, int height, GeoDataClientImpl client,
            TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(photoMetadata, "photoMetadata == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        // The frozen metadata is cast to PlacePhotoMetadataEntity to read the image URL and photo
        // index. These go to getPhotoImage together with the requested width and height, which are
        // not checked here.
        PlacePhotoMetadataEntity entity = (PlacePhotoMetadataEntity) photoMetadata.freeze();
        String fifeUrl = entity.getFifeUrl();
        int index = entity.getIndex();
        client.getPhotoImage(new GeoDataClient$10(source), fifeUrl, width, height, index);
    }

    private void runGetStandardAliases(GeoDataClientImpl client, TaskCompletionSource source) {
        client.getStandardAliases(new GeoDataClient$5(source));
    }

    private void runGetUserPlaces(GeoDataClientImpl client, TaskCompletionSource source) {
        client.getUserPlaces(new GeoDataClient$14(source));
    }

    /**
     * Only bounds is checked; query, limit and filter are passed on unchanged, so a null query or
     * filter reaches client.search.
     */
    private void runSearch(LatLngBounds bounds, String query, int limit, PlaceFilter filter, GeoDataClientImpl client,
            TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(bounds, "bounds == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        client.search(new GeoDataClient$4(source), bounds, query, limit, filter);
    }

    /**
     * As in runDeletePlaceAlias, only alias is checked; placeId and title may be null when they
     * reach the client.
     */
    private void runSetPlaceAlias(String alias, String placeId, String title, GeoDataClientImpl client,
            TaskCompletionSource source) {
        try {
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_1(alias, "alias == null");
        } catch (IllegalArgumentException | NullPointerException e) {
            source.trySetException(e);
            return;
        }
        client.setPlaceAlias(new GeoDataClient$7(source), alias, placeId, title);
    }

    @Deprecated
    public Task<PlaceBufferResponse> addPlace(AddPlaceRequest addPlaceRequest) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The lambda captures the request now, but runAddPlace sees it only when the call
        // executes. A null request therefore shows up as a failed Task rather than as an exception
        // thrown from this method.
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runAddPlace(addPlaceRequest,
                client, source);
        // Each public method that builds a call uses a different methodKey. The fourteen values
        // run from 32303 to 32316 with none repeated, so a new method has to use a value not
        // already taken.
        builder.methodKey = 32303;
        // addPlace, the two quota counters, deletePlaceAlias and setPlaceAlias go through doWrite;
        // every other call built in this class goes through doRead.
        return doWrite(builder.build());
    }

    @Deprecated
    public Task<Void> countAutocompleteWidgetQuota() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // A method reference fits RemoteCall here because the run method takes exactly (client,
        // source). Calls that carry arguments use capturing lambdas instead.
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) this::runCountAutocompleteWidgetQuota;
        builder.methodKey = 32315;
        return doWrite(builder.build());
    }

    @Deprecated
    public Task<Void> countPlacePickerQuota() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) this::runCountPlacePickerQuota;
        builder.methodKey = 32314;
        return doWrite(builder.build());
    }

    @Deprecated
    public Task<AliasedPlacesResponse> deletePlaceAlias(String alias, String placeId) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runDeletePlaceAlias(alias,
                placeId, client, source);
        builder.methodKey = 32310;
        return doWrite(builder.build());
    }

    @Deprecated
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, int maxSuggestions, AutocompleteFilter filter) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runGetAutocompletePredictions(query,
                bounds, maxSuggestions, filter, client, source);
        builder.methodKey = 32305;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        // Fixes maxSuggestions at 1 and otherwise behaves like the four-argument overload.
        return getAutocompletePredictions(query, bounds, 1, filter);
    }

    @Deprecated
    public Task<AliasedPlacesResponse> getNicknames() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) this::runGetNicknames;
        builder.methodKey = 32308;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<PlacePhotoResponse> getPhoto(PlacePhotoMetadata photoMetadata) {
        // Requests the photo at its reported maximum width and height. Because getMaxWidth is
        // called here, a null photoMetadata throws at once instead of reaching the null check in
        // runGetScaledPhoto.
        return getScaledPhoto(photoMetadata, photoMetadata.getMaxWidth(), photoMetadata.getMaxHeight());
    }

    @Deprecated
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runGetPlaceById(placeIds,
                client, source);
        builder.methodKey = 32304;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<PlacePhotoMetadataResponse> getPlacePhotos(String placeId) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runGetPlacePhotos(placeId,
                client, source);
        builder.methodKey = 32311;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<PlaceBufferResponse> getPlacesByLocation(LatLng latLng) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runGetPlacesByLocation(latLng,
                client, source);
        builder.methodKey = 32313;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<PlacePhotoResponse> getScaledPhoto(PlacePhotoMetadata photoMetadata, int width, int height) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runGetScaledPhoto(photoMetadata,
                width, height, client, source);
        builder.methodKey = 32312;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<AliasedPlacesResponse> getStandardAliases() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) this::runGetStandardAliases;
        builder.methodKey = 32307;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<UserPlacesResponse> getUserPlaces() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) this::runGetUserPlaces;
        builder.methodKey = 32316;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<PlaceBufferResponse> search(LatLngBounds bounds, int limit, String query, PlaceFilter filter) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The arguments are reordered from (limit, query) to (query, limit) to match runSearch's
        // signature; client.search then receives bounds, query, limit, filter.
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runSearch(bounds,
                query, limit, filter, client, source);
        builder.methodKey = 32306;
        return doRead(builder.build());
    }

    @Deprecated
    public Task<AliasedPlacesResponse> setPlaceAlias(String alias, String placeId, String title) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = (RemoteCall<GeoDataClientImpl, TaskCompletionSource>) (client, source) -> runSetPlaceAlias(alias,
                placeId, title, client, source);
        builder.methodKey = 32309;
        return doWrite(builder.build());
    }

    // Settings that map API failures through ApiExceptionMapper.
    private static GoogleApi$Settings createSettings() {
        GoogleApi$Settings$Builder builder = new GoogleApi$Settings$Builder();
        builder.setMapper$ar$ds(new ApiExceptionMapper());
        return builder.build();
    }

    /**
     * Activity-bound client that passes a new ApiExceptionMapper directly, whereas the Context
     * constructor passes the Settings that createSettings builds around the same kind of mapper.
     */
    public GeoDataClient(Activity activity, PlacesOptions settings) {
        super(activity, Places.GEO_DATA_API, settings, new ApiExceptionMapper());
    }

    /**
     * Context-bound client that uses the Settings from createSettings.
     */
    public GeoDataClient(Context context, PlacesOptions settings) {
        super(context, Places.GEO_DATA_API, settings, createSettings());
    }
}
