/*
 * Extends GmsClient to describe the location service binding: the service descriptor, the start
 * action and the value 23 passed to the base constructor. Every operation method here, from
 * geofences and settings checks to activity, floor change and sleep segment updates, ignores its
 * arguments and only calls getService(). Its outcome is therefore whatever getService does in the
 * current connection state. createServiceInterface returns null, so a bound binder still yields no
 * service interface.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.location.ActivityRecognitionRequest;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Stand-in for the location service's client. This machine has no location service: the client
 * never connects, so each call below first asks for the service, which fails while not
 * connected.
 */
public class LocationClientImpl extends GmsClient {
    public LocationClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The 23 and the other arguments go to GmsClient unchanged; the Looper is the one the API
        // builder receives.
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // The binder is dropped and null is returned in its place, whatever the binder is.
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected String getStartServiceAction() {
        // Intent action for starting the service, returned to GmsClient as it is.
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    public void addGeofences(GeofencingRequest request, PendingIntent intent, BaseImplementation$ResultHolder holder) {
        // As in every method below, the request, intent and holder go unused, and the holder is
        // not given a result here.
        getService();
    }

    public void removeGeofences(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void removeGeofences(List<String> requestIds, BaseImplementation$ResultHolder holder) {
        getService();
    }

    /**
     * There are two settings-check forms: this one reports through a ResultHolder and takes a
     * package name, the next through a TaskCompletionSource. Neither set of arguments is used.
     */
    public void checkLocationSettings(LocationSettingsRequest request, BaseImplementation$ResultHolder holder, String packageName) {
        getService();
    }

    public void checkLocationSettings(LocationSettingsRequest request, TaskCompletionSource source) {
        getService();
    }

    public void isGoogleLocationAccuracyEnabled(TaskCompletionSource source) {
        getService();
    }

    public void isLocationEnabled(TaskCompletionSource source) {
        getService();
    }

    public void setGoogleLocationAccuracyEnabled(SetGoogleLocationAccuracyRequest request, TaskCompletionSource source) {
        getService();
    }

    public void flushActivityRecognitionResults(BaseImplementation$ResultHolder holder) {
        getService();
    }

    public ActivityRecognitionResult getLastActivity(String packageName) {
        // Called only for its effect; the returned activity is null whenever getService returns
        // normally.
        getService();
        return null;
    }

    /**
     * There are two forms, an interval in milliseconds with an intent, or an
     * ActivityRecognitionRequest with a result holder; both only fetch the service.
     */
    public void requestActivityUpdates(long intervalMillis, PendingIntent intent) {
        getService();
    }

    public void requestActivityUpdates(ActivityRecognitionRequest request, PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void removeActivityUpdates(PendingIntent intent) {
        getService();
    }

    public void requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void removeActivityTransitionUpdates(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void requestFloorChangeUpdates(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void removeFloorChangeUpdates(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void requestSleepSegmentUpdates(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    public void removeSleepSegmentUpdates(PendingIntent intent, BaseImplementation$ResultHolder holder) {
        getService();
    }

    /**
     * The key, removeAll flag and source go unused, and the source is not completed here.
     */
    public void unregisterLocationCallback(ListenerHolder$ListenerKey key, boolean removeAll, TaskCompletionSource source) {
        getService();
    }
}
