/*
 * Bundles one reading of many context signals into a single safe parcel: detected activity,
 * beacons, headphones, location, network, places data, power, screen, weather, time intervals and
 * context data. writeToParcel writes each member as a nested parcelable under field ids 2 to 12.
 * SnapshotCreator reads the same ids back and passes them to the constructor in its parameter
 * order. The fields are final and set only in the constructor, and SnapshotCreator passes null for
 * any member whose field is missing.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.location.ActivityRecognitionResult;

public final class Snapshot extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Snapshot> CREATOR = new SnapshotCreator();
    public final ActivityRecognitionResult activityRecognitionResult;
    public final BeaconStateImpl beaconState;
    public final ContextData contextData;
    public final HeadphoneStateImpl headPhoneState;
    public final Location location;
    public final NetworkStateImpl networkState;
    /**
     * Places results held as a DataHolder and sent as field 7.
     */
    public final DataHolder placesData;
    public final PowerStateImpl powerState;
    public final ScreenStateImpl screenState;
    public final TimeIntervalsImpl timeIntervals;
    public final WeatherImpl weather;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids written here must stay in step with the switch cases in SnapshotCreator.
        // Changing an id on one side only makes the reader put a value into the wrong member or
        // skip it.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags argument i is passed down unchanged to each nested write.
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 2, this.activityRecognitionResult, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 3, this.beaconState, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 4, this.headPhoneState, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 5, this.location, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 6, this.networkState, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 7, this.placesData, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 8, this.powerState, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 9, this.screenState, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 10, this.weather, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 11, this.timeIntervals, i);
        SafeParcelWriter.writeParcelable$ar$ds(parcel, 12, this.contextData, i);
        SafeParcelWriter.finishVariableData(parcel, beginObjectHeader);
    }

    /**
     * Parameter order puts weather before time intervals, matching SnapshotCreator's call; the
     * field ids likewise give weather 10 and time intervals 11.
     */
    public Snapshot(ActivityRecognitionResult activityRecognitionResult, BeaconStateImpl beaconStateImpl, HeadphoneStateImpl headphoneStateImpl, Location location, NetworkStateImpl networkStateImpl, DataHolder dataHolder, PowerStateImpl powerStateImpl, ScreenStateImpl screenStateImpl, WeatherImpl weatherImpl, TimeIntervalsImpl timeIntervalsImpl, ContextData contextData) {
        this.activityRecognitionResult = activityRecognitionResult;
        this.beaconState = beaconStateImpl;
        this.headPhoneState = headphoneStateImpl;
        this.location = location;
        this.networkState = networkStateImpl;
        this.placesData = dataHolder;
        this.powerState = powerStateImpl;
        this.screenState = screenStateImpl;
        this.weather = weatherImpl;
        this.timeIntervals = timeIntervalsImpl;
        this.contextData = contextData;
    }
}
