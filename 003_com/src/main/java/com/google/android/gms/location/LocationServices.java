/*
 * Entry point to the location APIs. Static factory methods build client objects from either a
 * Context or an Activity, and deprecated static fields expose the older GoogleApiClient-style API
 * handles. Each getter constructs a fresh internal client on every call, so a caller that wants
 * one shared client must keep the returned instance itself. The nested abstract class ties calls
 * made through a GoogleApiClient to the same Api object held in API.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation$ApiMethodImpl;
import com.google.android.gms.location.internal.InternalFusedLocationDebuggerClient;
import com.google.android.gms.location.internal.InternalFusedLocationProviderApi;
import com.google.android.gms.location.internal.InternalFusedLocationProviderClient;
import com.google.android.gms.location.internal.InternalFusedOrientationProviderClient;
import com.google.android.gms.location.internal.InternalGeofencingApi;
import com.google.android.gms.location.internal.InternalGeofencingClient;
import com.google.android.gms.location.internal.InternalNetworkLocationProviderClient;
import com.google.android.gms.location.internal.InternalSettingsApi;
import com.google.android.gms.location.internal.InternalSettingsClient;
import com.google.android.gms.location.internal.NetworkLocationProviderClient;

public class LocationServices {
    /**
     * This is the same Api object the fused location client uses, and the nested call class passes
     * it on as well.
     */
    @Deprecated
    public static final Api<Api$ApiOptions$NoOptions> API = InternalFusedLocationProviderClient.API;
    /**
     * These handles are single instances shared by every caller, created once when the class is
     * loaded.
     */
    @Deprecated
    public static final GeofencingApi GeofencingApi = new InternalGeofencingApi();
    @Deprecated
    public static final SettingsApi SettingsApi = new InternalSettingsApi();

    @Deprecated
    public static final FusedLocationProviderApi FusedLocationApi = new InternalFusedLocationProviderApi();

    /**
     * The private constructor leaves only the static members usable.
     */
    private LocationServices() {
    }

    /**
     * A new client is built on every call and nothing is cached here.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new InternalFusedLocationProviderClient(context);
    }

    /**
     * The Activity overload hands the activity itself to the client instead of a plain context.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new InternalFusedLocationProviderClient(activity);
    }

    public static FusedLocationDebuggerClient getFusedLocationDebuggerClient(Context context) {
        return new InternalFusedLocationDebuggerClient(context);
    }

    public static FusedLocationDebuggerClient getFusedLocationDebuggerClient(Activity activity) {
        return new InternalFusedLocationDebuggerClient(activity);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new InternalGeofencingClient(context);
    }

    public static GeofencingClient getGeofencingClient(Activity activity) {
        return new InternalGeofencingClient(activity);
    }

    public static FusedOrientationProviderClient getFusedOrientationProviderClient(Context context) {
        return new InternalFusedOrientationProviderClient(context);
    }

    public static FusedOrientationProviderClient getFusedOrientationProviderClient(Activity activity) {
        return new InternalFusedOrientationProviderClient(activity);
    }

    /**
     * Unlike the other getters, this client has only a Context overload.
     */
    public static NetworkLocationProviderClient getNetworkLocationProviderClient(Context context) {
        return new InternalNetworkLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new InternalSettingsClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new InternalSettingsClient(activity);
    }

    /** A location service call on a GoogleApiClient. */
    public abstract static class BaseContextServicesApiMethodImpl<R extends Result>
            extends BaseImplementation$ApiMethodImpl<R, Api$AnyClient> {
        /**
         * Every subclass call is bound to API and to the given client, and subclasses supply the
         * rest of the call.
         */
        public BaseContextServicesApiMethodImpl(GoogleApiClient client) {
            super(API, client);
        }
    }
}
