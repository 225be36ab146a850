/*
 * Client-side marshaller for the places service: each method packs its arguments into a Parcel and
 * sends it over an IBinder under a fixed transaction code, and
 * IGooglePlacesService$Stub.dispatchTransaction unpacks them in the same order. Every method has
 * one shape: get a parcel from obtainAndWriteInterfaceToken, write the arguments left to right,
 * then hand the parcel and the code to transactAndReadExceptionReturnVoid. No method returns a
 * value, and the class keeps no fields of its own. Calls that take a callbacks object write it
 * last, and the Stub turns that slot back into an interface with readStrongBinder.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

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

import unnamed.qbj;
import unnamed.qbl;

public class IGooglePlacesService$Stub$Proxy extends qbj implements IGooglePlacesService {
    /**
     * The descriptor string must stay identical to the one the Stub passes to its own superclass
     * and to queryLocalInterface in asInterface, because both sides of the connection name the
     * interface by this text.
     */
    public IGooglePlacesService$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.places.internal.IGooglePlacesService");
    }

    @Override
    public void searchPlaces(LatLngBounds bounds, int limit, String query, PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks) {
        // The parcel comes from the superclass helper and is written into before being sent; each
        // method builds a new one per call, so nothing is carried between calls.
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The write order here (bounds, limit, query, filter, params, callbacks) is the contract:
        // the Stub's searchPlaces case reads the same six values in the same order, and reordering
        // either side alone would make the Stub read the wrong type at each position.
        qbl.b(data, bounds);
        data.writeInt(limit);
        data.writeString(query);
        qbl.b(data, filter);
        qbl.b(data, params);
        // The callbacks object goes last; the Stub reads this slot with readStrongBinder and
        // IPlacesCallbacks$Stub.asInterface, so it must follow all parcelable and primitive
        // arguments.
        qbl.d(data, callbacks);
        // Code 2 equals TRANSACTION_searchPlaces in the Stub; codes 1 and 3 are used by no method
        // here and fall to the Stub's default branch.
        this.transactAndReadExceptionReturnVoid(2, data);
    }

    @Override
    public void getPlaceByLatLng(LatLng latLng, PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, latLng);
        qbl.b(data, filter);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        // Code 4 is the next code after searchPlaces; the Stub's getPlaceByLatLng case reads
        // latLng, filter, params and the callbacks binder in this order.
        this.transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    public void getLastPlaceDeprecated(PlaceFilter filter, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, filter);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public void getPlaceByIdDeprecated(String placeId, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The id is written as a plain string, which the Stub reads back with readString before
        // the params parcelable.
        data.writeString(placeId);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(6, data);
    }

    @Override
    public void getPlacesByIdDeprecated(List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // writeStringList pairs with createStringArrayList on the Stub side; under standard Parcel
        // behaviour a null list is written as length -1 and read back as null, and an empty list
        // arrives as an empty ArrayList.
        data.writeStringList(placeIds);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public void getPlaceUserData(UserDataType type, LatLngBounds bounds, List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // Three different encodings follow in one call, a parcelable, a parcelable, then a string
        // list, and the Stub's getPlaceUserData case decodes them in exactly this sequence.
        qbl.b(data, type);
        qbl.b(data, bounds);
        data.writeStringList(placeIds);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(8, data);
    }

    @Override
    public void requestPlaceUpdatesDeprecated(PlaceRequest request, PlacesParams params, PendingIntent intent) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, request);
        qbl.b(data, params);
        // Calls that take a PendingIntent carry no callbacks binder; the intent is the final value
        // and the Stub decodes it with PendingIntent.CREATOR.
        qbl.b(data, intent);
        this.transactAndReadExceptionReturnVoid(9, data);
    }

    @Override
    public void removePlaceUpdatesDeprecated(PlacesParams params, PendingIntent intent) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        qbl.b(data, intent);
        // Code 10 pairs with removePlaceUpdatesDeprecated in the Stub, which reads only params and
        // the intent.
        this.transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public void requestNearbyAlertsDeprecated(NearbyAlertRequest request, PlacesParams params, PendingIntent intent) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, request);
        qbl.b(data, params);
        qbl.b(data, intent);
        this.transactAndReadExceptionReturnVoid(11, data);
    }

    @Override
    public void removeNearbyAlertsDeprecated(PlacesParams params, PendingIntent intent) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        qbl.b(data, intent);
        this.transactAndReadExceptionReturnVoid(12, data);
    }

    @Override
    public void getPlaceAutocompletePredictionsDeprecated(String query, LatLngBounds bounds, AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // This older autocomplete call (code 13) has the same layout as
        // getPlaceAutocompletePredictions (code 28) except that the newer one has an extra int
        // between bounds and filter.
        data.writeString(query);
        qbl.b(data, bounds);
        qbl.b(data, filter);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public void addPlace(AddPlaceRequest request, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, request);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(14, data);
    }

    @Override
    public void reportPlaceDeprecated(PlaceReport report, PlacesParams params) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // This call writes neither a callbacks binder nor a PendingIntent, only the report and
        // params, so the Stub reads two parcelables and nothing else.
        qbl.b(data, report);
        qbl.b(data, params);
        this.transactAndReadExceptionReturnVoid(15, data);
    }

    @Override
    public void setPlaceAlias(String first, String second, String third, PlacesParams params, IAliasedPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The three strings are positional: the Stub reads them back as first, second and third in
        // the same order, so swapping two writes would swap their meanings without any error.
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(16, data);
    }

    @Override
    public void getPlaceById(List<String> placeIds, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeStringList(placeIds);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(17, data);
    }

    @Override
    public void incrementQuota(String name, int amount, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The name is written before the amount, and the Stub reads readString then readInt in
        // that order.
        data.writeString(name);
        data.writeInt(amount);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(18, data);
    }

    @Override
    public void getPhotoMetadata(String placeId, PlacesParams params, IPhotosCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeString(placeId);
        qbl.b(data, params);
        // Photo calls pass an IPhotosCallbacks rather than an IPlacesCallbacks, and the Stub
        // decodes the binder with IPhotosCallbacks$Stub.asInterface.
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(19, data);
    }

    @Override
    public void getPhotoImage(String photoId, int first, int second, int third, PlacesParams params, IPhotosCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeString(photoId);
        // Three ints follow the photo id in a fixed order; the Stub reads them into first, second
        // and third in the same order, and mixing them up would not be detected.
        data.writeInt(first);
        data.writeInt(second);
        data.writeInt(third);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(20, data);
    }

    @Override
    public void deletePlaceAlias(String first, String second, PlacesParams params, IAliasedPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // Same layout as setPlaceAlias minus the third string, sent under its own code 21.
        data.writeString(first);
        data.writeString(second);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(21, data);
    }

    @Override
    public void getPlacesByLocation(LatLng latLng, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, latLng);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(22, data);
    }

    @Override
    public void countPlacePickerQuota(PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        // The smallest payloads in the interface are just params and a callbacks binder; several
        // calls (23 to 27) share this layout and only the transaction code tells the Stub which
        // method to run.
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(23, data);
    }

    @Override
    public void getStandardAliases(PlacesParams params, IAliasedPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(24, data);
    }

    @Override
    public void getNicknames(PlacesParams params, IAliasedPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(25, data);
    }

    @Override
    public void countAutocompleteWidgetQuota(PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(26, data);
    }

    @Override
    public void getUserPlaces(PlacesParams params, IUserPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        qbl.b(data, params);
        // The binder here is an IUserPlacesCallbacks, which the Stub decodes with
        // IUserPlacesCallbacks$Stub.asInterface.
        qbl.d(data, callbacks);
        this.transactAndReadExceptionReturnVoid(27, data);
    }

    @Override
    public void getPlaceAutocompletePredictions(String query, LatLngBounds bounds, int value, AutocompleteFilter filter, PlacesParams params, IPlacesCallbacks callbacks) {
        Parcel data = this.obtainAndWriteInterfaceToken();
        data.writeString(query);
        qbl.b(data, bounds);
        // The int sits between bounds and filter, the only difference in wire layout from the code
        // 13 variant.
        data.writeInt(value);
        qbl.b(data, filter);
        qbl.b(data, params);
        qbl.d(data, callbacks);
        // Code 28 is the highest code any method uses.
        this.transactAndReadExceptionReturnVoid(28, data);
    }
}
