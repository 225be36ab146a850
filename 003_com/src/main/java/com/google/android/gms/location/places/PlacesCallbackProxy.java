/*
 * Receives the Places service's answers over binder and turns each one into a result object. A
 * data holder is wrapped in the buffer type that matches its callback, and a status is passed on
 * as it is. All five callbacks end in deliver, which hands the result to the holder given at
 * construction.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.internal.IPlacesCallbacks$Stub;
import com.google.android.gms.location.places.personalized.PlaceUserDataBuffer;

/**
 * The Places service's callbacks for a GoogleApiClient call: each answer becomes the call's result.
 * Subclasses that answer a task instead pass no holder and override the callbacks they expect.
 */
public class PlacesCallbackProxy extends IPlacesCallbacks$Stub {
    /**
     * Null when the no-argument constructor is used; deliver then drops every result, so such
     * subclasses must override the callbacks they use.
     */
    private final BaseImplementation$ResultHolder holder;

    public PlacesCallbackProxy(BaseImplementation$ResultHolder holder) {
        this.holder = holder;
    }

    protected PlacesCallbackProxy() {
        this(null);
    }

    /**
     * Without a holder, the result object is still built but nothing receives it.
     */
    private void deliver(Object result) {
        if (holder != null) {
            holder.setResult(result);
        }
    }

    @Override
    public void onPlaceEstimated(DataHolder dataHolder) {
        // Estimates become a PlaceLikelihoodBuffer, while the other callbacks pick
        // AutocompletePredictionBuffer, PlaceUserDataBuffer or PlaceBuffer around the same kind of
        // holder.
        deliver(new PlaceLikelihoodBuffer(dataHolder));
    }

    @Override
    public void onAutocompletePrediction(DataHolder dataHolder) {
        deliver(new AutocompletePredictionBuffer(dataHolder));
    }

    @Override
    public void onPlaceUserDataFetched(DataHolder dataHolder) {
        deliver(new PlaceUserDataBuffer(dataHolder));
    }

    @Override
    public void onTaskCompleted(Status status) {
        deliver(status);
    }

    @Override
    public void onPlacesAvailable(DataHolder dataHolder) {
        deliver(new PlaceBuffer(dataHolder));
    }
}
