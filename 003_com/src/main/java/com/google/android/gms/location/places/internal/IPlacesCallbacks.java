/*
 * The five answers the Places service can send. Four carry a DataHolder of place, prediction, user
 * data or place results, and one carries a completion Status.
 */
package com.google.android.gms.location.places.internal;

import android.os.IInterface;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/** The calls of the IPlacesCallbacks binder interface. */
public interface IPlacesCallbacks extends IInterface {
    void onPlaceEstimated(DataHolder dataHolder);
    void onAutocompletePrediction(DataHolder dataHolder);
    void onPlaceUserDataFetched(DataHolder dataHolder);
    void onTaskCompleted(Status status);
    void onPlacesAvailable(DataHolder dataHolder);
}
