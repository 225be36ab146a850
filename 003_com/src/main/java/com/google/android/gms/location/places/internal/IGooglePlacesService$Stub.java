/*
 * Server-side receiver for the places service: an abstract binder stub that a concrete service
 * extends to implement every IGooglePlacesService method. dispatchTransaction maps each incoming
 * transaction code to one method, reads the arguments in the exact order
 * IGooglePlacesService$Stub$Proxy wrote them, calls enforceNoDataAvail, invokes the method on this
 * object, and writes an empty success reply. asInterface goes the other way for callers: it
 * returns a local implementation when the binder offers one for this descriptor and otherwise
 * wraps the binder in a Proxy. The TRANSACTION_ constants are the shared numbering between the two
 * sides.
 */
package com.google.android.gms.location.places.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.NearbyAlertRequest;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.places.PlaceRequest;
import com.google.android.gms.location.places.UserDataType;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks;
import com.google.android.gms.location.places.personalized.IAliasedPlacesCallbacks$Stub;
import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks;
import com.google.android.gms.location.places.personalized.IUserPlacesCallbacks$Stub;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import unnamed.qbk;
import unnamed.qbl;

/**
 * Abstract because it implements none of the service methods itself; a subclass supplies them, and
 * dispatchTransaction reaches them through this.
 */
public abstract class IGooglePlacesService$Stub extends qbk implements IGooglePlacesService {
    /**
     * The same text appears as literals in the constructor, in asInterface and in the Proxy
     * constructor; all copies must stay equal for the two sides to agree on the interface name.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.location.places.internal.IGooglePlacesService";
    /**
     * The constants are listed out of numeric order but each value is unique, covering 2 and 4
     * through 28; each must equal the code the Proxy passes for the same method, and changing one
     * side alone would route calls to the wrong method or to the default branch.
     */
    static final int TRANSACTION_getPlaceAutocompletePredictionsDeprecated = 13;
    static final int TRANSACTION_removePlaceUpdatesDeprecated = 10;
    static final int TRANSACTION_getPlaceUserData = 8;
    static final int TRANSACTION_incrementQuota = 18;
    static final int TRANSACTION_setPlaceAlias = 16;
    static final int TRANSACTION_deletePlaceAlias = 21;
    static final int TRANSACTION_getPlacesByIdDeprecated = 7;
    static final int TRANSACTION_getNicknames = 25;
    static final int TRANSACTION_getStandardAliases = 24;
    static final int TRANSACTION_getLastPlaceDeprecated = 5;

    /**
     * Codes 23 and 26 are both quota-counting calls with the same params-plus-callbacks layout, so
     * only the number tells them apart.
     */
    static final int TRANSACTION_countPlacePickerQuota = 23;
    static final int TRANSACTION_getPlaceById = 17;

    static final int TRANSACTION_countAutocompleteWidgetQuota = 26;
    static final int TRANSACTION_requestNearbyAlertsDeprecated = 11;

    static final int TRANSACTION_getPhotoMetadata = 19;
    static final int TRANSACTION_reportPlaceDeprecated = 15;
    static final int TRANSACTION_getPhotoImage = 20;
    static final int TRANSACTION_addPlace = 14;
    static final int TRANSACTION_getPlaceByIdDeprecated = 6;
    static final int TRANSACTION_getUserPlaces = 27;

    /**
     * 28 is the newer autocomplete call; 13 is its older form without the extra int argument.
     */
    static final int TRANSACTION_getPlaceAutocompletePredictions = 28;
    static final int TRANSACTION_removeNearbyAlertsDeprecated = 12;
    static final int TRANSACTION_requestPlaceUpdatesDeprecated = 9;
    static final int TRANSACTION_getPlacesByLocation = 22;
    /**
     * Code 2 is the lowest assigned code; 1 and 3 have no constant and no case.
     */
    static final int TRANSACTION_searchPlaces = 2;

    static final int TRANSACTION_getPlaceByLatLng = 4;



    /**
     * Passing the descriptor to the superclass lets a binder created from this object answer
     * queryLocalInterface for the same name, which asInterface depends on.
     */
    public IGooglePlacesService$Stub() {
        super("com.google.android.gms.location.places.internal.IGooglePlacesService");
    }

    /**
     * A null binder yields null rather than a Proxy, so callers must check the result before use.
     */
    public static IGooglePlacesService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface finds an object only when the binder lives in the same process
            // and registered this descriptor; in that case calls skip parceling entirely.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.location.places.internal.IGooglePlacesService");
            // The instanceof check also covers a local object of the wrong type, which falls back
            // to a Proxy; for example a remote binder gives null here and becomes new
            // IGooglePlacesService$Stub$Proxy(binder).
            return local instanceof IGooglePlacesService ? (IGooglePlacesService)local : new IGooglePlacesService$Stub$Proxy(binder);
        }
    }

    /**
     * Every handled case follows the same steps: read arguments, call enforceNoDataAvail, call the
     * method, writeNoException, return true. The order of reads in each case must mirror the
     * Proxy's writes for that code.
     */
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case TRANSACTION_getPlaceByIdDeprecated: {
                String placeId = data.readString();
                // The params parcelable is decoded with PlacesParams.CREATOR; this read appears in
                // every case because every Proxy method sends params.
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                // The callbacks slot is read as a strong binder and turned into an interface,
                // matching the last value the Proxy wrote for code 6.
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                // Runs only after every argument for this code has been read, and before the
                // method runs, so the implementation never starts on a parcel that fails this
                // step.
                this.enforceNoDataAvail(data);
                // The call is synchronous on the binder thread; if it throws, writeNoException and
                // return true are never reached and the exception leaves dispatchTransaction.
                this.getPlaceByIdDeprecated(placeId, params, callbacks);
                // The reply holds only the no-exception header; no method in this interface
                // returns data in the reply parcel.
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlacesByIdDeprecated: {
                // createStringArrayList is the reading counterpart of the Proxy's writeStringList
                // and gives back a new ArrayList.
                ArrayList<String> placeIds = data.createStringArrayList();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlacesByIdDeprecated(placeIds, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_removePlaceUpdatesDeprecated: {
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                // Intent-based calls end with a PendingIntent instead of a callbacks binder, so
                // there is no readStrongBinder in this case.
                PendingIntent intent = (PendingIntent)qbl.a(data, PendingIntent.CREATOR);
                this.enforceNoDataAvail(data);
                this.removePlaceUpdatesDeprecated(params, intent);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_requestNearbyAlertsDeprecated: {
                // The request parcelable comes first, then params, then the intent, matching
                // requestNearbyAlertsDeprecated in the Proxy.
                NearbyAlertRequest request = (NearbyAlertRequest)qbl.a(data, NearbyAlertRequest.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                PendingIntent intent = (PendingIntent)qbl.a(data, PendingIntent.CREATOR);
                this.enforceNoDataAvail(data);
                this.requestNearbyAlertsDeprecated(request, params, intent);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_removeNearbyAlertsDeprecated: {
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                PendingIntent intent = (PendingIntent)qbl.a(data, PendingIntent.CREATOR);
                this.enforceNoDataAvail(data);
                this.removeNearbyAlertsDeprecated(params, intent);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getLastPlaceDeprecated: {
                // The filter comes before params here, while getPlaceByLatLng reads a LatLng ahead
                // of the filter.
                PlaceFilter filter = (PlaceFilter)qbl.a(data, PlaceFilter.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getLastPlaceDeprecated(filter, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlacesByLocation: {
                // Same layout as getPlaceByLatLng without the filter; the different code 22
                // selects this method.
                LatLng latLng = (LatLng)qbl.a(data, LatLng.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlacesByLocation(latLng, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_addPlace: {
                // The request is decoded with AddPlaceRequest.CREATOR before params; swapping
                // these reads would apply the wrong CREATOR to each parcelable.
                AddPlaceRequest request = (AddPlaceRequest)qbl.a(data, AddPlaceRequest.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.addPlace(request, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlaceById: {
                // This layout is byte-for-byte the same as code 7, getPlacesByIdDeprecated; only
                // the code decides which implementation runs.
                ArrayList<String> placeIds = data.createStringArrayList();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlaceById(placeIds, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPhotoImage: {
                String photoId = data.readString();
                // The three ints are read in write order, so the values bound to first, second and
                // third match the Proxy's arguments of the same names.
                int first = data.readInt();
                int second = data.readInt();
                int third = data.readInt();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                // Photo calls resolve their binder through IPhotosCallbacks$Stub, not
                // IPlacesCallbacks$Stub; using the wrong stub would give the implementation an
                // interface of the wrong kind.
                IPhotosCallbacks callbacks = IPhotosCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPhotoImage(photoId, first, second, third, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPhotoMetadata: {
                String placeId = data.readString();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPhotosCallbacks callbacks = IPhotosCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPhotoMetadata(placeId, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_setPlaceAlias: {
                // Three strings read in order, then params, then an aliased-places callbacks
                // binder.
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IAliasedPlacesCallbacks callbacks = IAliasedPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.setPlaceAlias(first, second, third, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_reportPlaceDeprecated: {
                // Only two parcelables are read and no binder, matching the Proxy's
                // reportPlaceDeprecated, which sends neither callbacks nor intent.
                PlaceReport report = (PlaceReport)qbl.a(data, PlaceReport.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                this.enforceNoDataAvail(data);
                this.reportPlaceDeprecated(report, params);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_incrementQuota: {
                String name = data.readString();
                // The int follows the string, as the Proxy writes name before amount.
                int amount = data.readInt();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.incrementQuota(name, amount, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_deletePlaceAlias: {
                // Two strings rather than three; the otherwise similar setPlaceAlias case reads a
                // third before params.
                String first = data.readString();
                String second = data.readString();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IAliasedPlacesCallbacks callbacks = IAliasedPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.deletePlaceAlias(first, second, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getNicknames: {
                // getNicknames and getStandardAliases share this exact layout, so codes 25 and 24
                // are the only distinction.
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IAliasedPlacesCallbacks callbacks = IAliasedPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getNicknames(params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getStandardAliases: {
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IAliasedPlacesCallbacks callbacks = IAliasedPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getStandardAliases(params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_countPlacePickerQuota: {
                // Shares its layout with countAutocompleteWidgetQuota (code 26) and
                // getPlacesByLocation minus the LatLng.
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.countPlacePickerQuota(params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getUserPlaces: {
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                // The binder is decoded with IUserPlacesCallbacks$Stub, matching the
                // IUserPlacesCallbacks the Proxy sends for code 27.
                IUserPlacesCallbacks callbacks = IUserPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getUserPlaces(params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_requestPlaceUpdatesDeprecated: {
                // Three parcelables in sequence, PlaceRequest, PlacesParams, PendingIntent, each
                // decoded with its own CREATOR.
                PlaceRequest request = (PlaceRequest)qbl.a(data, PlaceRequest.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                PendingIntent intent = (PendingIntent)qbl.a(data, PendingIntent.CREATOR);
                this.enforceNoDataAvail(data);
                this.requestPlaceUpdatesDeprecated(request, params, intent);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_countAutocompleteWidgetQuota: {
                // Params and an IPlacesCallbacks binder only, as for code 23.
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.countAutocompleteWidgetQuota(params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlaceAutocompletePredictions: {
                String query = data.readString();
                LatLngBounds bounds = (LatLngBounds)qbl.a(data, LatLngBounds.CREATOR);
                // The extra int read between bounds and filter is what separates this case's wire
                // layout from code 13.
                int value = data.readInt();
                AutocompleteFilter filter = (AutocompleteFilter)qbl.a(data, AutocompleteFilter.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlaceAutocompletePredictions(query, bounds, value, filter, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlaceUserData: {
                // Mixed encodings in order: two parcelables, a string list, params, then the
                // binder.
                UserDataType type = (UserDataType)qbl.a(data, UserDataType.CREATOR);
                LatLngBounds bounds = (LatLngBounds)qbl.a(data, LatLngBounds.CREATOR);
                ArrayList<String> placeIds = data.createStringArrayList();
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlaceUserData(type, bounds, placeIds, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlaceAutocompletePredictionsDeprecated: {
                // Reads the same values as code 28 minus the int, so the two cases must not be
                // merged without checking the code.
                String query = data.readString();
                LatLngBounds bounds = (LatLngBounds)qbl.a(data, LatLngBounds.CREATOR);
                AutocompleteFilter filter = (AutocompleteFilter)qbl.a(data, AutocompleteFilter.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlaceAutocompletePredictionsDeprecated(query, bounds, filter, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_getPlaceByLatLng: {
                // The LatLng comes first, before the filter and params.
                LatLng latLng = (LatLng)qbl.a(data, LatLng.CREATOR);
                PlaceFilter filter = (PlaceFilter)qbl.a(data, PlaceFilter.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.getPlaceByLatLng(latLng, filter, params, callbacks);
                reply.writeNoException();
                return true;
            }

            case TRANSACTION_searchPlaces: {
                // For searchPlaces the int limit is read before the query string, following the
                // Proxy's writeInt then writeString.
                LatLngBounds bounds = (LatLngBounds)qbl.a(data, LatLngBounds.CREATOR);
                int limit = data.readInt();
                String query = data.readString();
                PlaceFilter filter = (PlaceFilter)qbl.a(data, PlaceFilter.CREATOR);
                PlacesParams params = (PlacesParams)qbl.a(data, PlacesParams.CREATOR);
                IPlacesCallbacks callbacks = IPlacesCallbacks$Stub.asInterface(data.readStrongBinder());
                this.enforceNoDataAvail(data);
                this.searchPlaces(bounds, limit, query, filter, params, callbacks);
                reply.writeNoException();
                return true;
            }

            // Unknown codes, including the unassigned 1 and 3, return false without reading the
            // parcel or writing a reply.
            default:
                return false;
        }
    }
}
