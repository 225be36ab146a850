/*
 * Reverses Snapshot.writeToParcel. It finds the object's end from the header, then reads each
 * field header and hands the nested data to the CREATOR of the type tied to that field id, from 2
 * to 12. Members whose field never appears remain null and unknown ids are skipped. Once the end
 * position is checked, the collected values go to the Snapshot constructor.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.location.ActivityRecognitionResult;

public final class SnapshotCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Every member starts null, so a snapshot missing some signals still constructs, with those
    // members left null.
    ActivityRecognitionResult activityRecognitionResult = null;
    BeaconStateImpl beaconStateImpl = null;
    HeadphoneStateImpl headphoneStateImpl = null;
    Location location = null;
    NetworkStateImpl networkStateImpl = null;
    DataHolder dataHolder = null;
    PowerStateImpl powerStateImpl = null;
    ScreenStateImpl screenStateImpl = null;
    WeatherImpl weatherImpl = null;
    TimeIntervalsImpl timeIntervalsImpl = null;
    ContextData contextData = null;
    // Each pass consumes one field header plus its payload, advancing the position until it
    // reaches the end taken from the header.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      // Case numbers mirror the ids used in Snapshot.writeToParcel; for example, field 10 goes to
      // the weather member and field 11 to time intervals.
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 2:
          activityRecognitionResult = SafeParcelReader.createParcelable(parcel, readInt, ActivityRecognitionResult.CREATOR);
          break;
        case 3:
          beaconStateImpl = SafeParcelReader.createParcelable(parcel, readInt, BeaconStateImpl.CREATOR);
          break;
        case 4:
          headphoneStateImpl = SafeParcelReader.createParcelable(parcel, readInt, HeadphoneStateImpl.CREATOR);
          break;
        case 5:
          location = SafeParcelReader.createParcelable(parcel, readInt, Location.CREATOR);
          break;
        case 6:
          networkStateImpl = SafeParcelReader.createParcelable(parcel, readInt, NetworkStateImpl.CREATOR);
          break;
        case 7:
          dataHolder = SafeParcelReader.createParcelable(parcel, readInt, DataHolder.CREATOR);
          break;
        case 8:
          powerStateImpl = SafeParcelReader.createParcelable(parcel, readInt, PowerStateImpl.CREATOR);
          break;
        case 9:
          screenStateImpl = SafeParcelReader.createParcelable(parcel, readInt, ScreenStateImpl.CREATOR);
          break;
        case 10:
          weatherImpl = SafeParcelReader.createParcelable(parcel, readInt, WeatherImpl.CREATOR);
          break;
        case 11:
          timeIntervalsImpl = SafeParcelReader.createParcelable(parcel, readInt, TimeIntervalsImpl.CREATOR);
          break;
        case 12:
          contextData = SafeParcelReader.createParcelable(parcel, readInt, ContextData.CREATOR);
          break;
        default:
          // Skipping uses the size encoded in the field header, so ids other than 2 to 12 are
          // passed over without failing the read.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // Argument order must match the Snapshot constructor, which takes weather before time
    // intervals and context data last.
    return new Snapshot(activityRecognitionResult, beaconStateImpl, headphoneStateImpl, location, networkStateImpl, dataHolder, powerStateImpl, screenStateImpl, weatherImpl, timeIntervalsImpl, contextData);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Snapshot[i];
  }
}
