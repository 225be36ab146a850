// Stand-in for Play services measurement's conditional user property creator: it reads back the
// fields ConditionalUserPropertyParcel writes (ids 2 to 12).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {
  @Override
  public ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String packageName = null;
    String origin = null;
    UserAttributeParcel userAttribute = null;
    long creationTimestamp = 0;
    boolean active = false;
    String triggerEventName = null;
    EventParcel timedOutEvent = null;
    long triggerTimeout = 0;
    EventParcel triggeredEvent = null;
    long timeToLive = 0;
    EventParcel expiredEvent = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: packageName = SafeParcelReader.createString(parcel, header); break;
        case 3: origin = SafeParcelReader.createString(parcel, header); break;
        case 4: userAttribute = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR); break;
        case 5: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
        case 6: active = SafeParcelReader.readBoolean(parcel, header); break;
        case 7: triggerEventName = SafeParcelReader.createString(parcel, header); break;
        case 8: timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR); break;
        case 9: triggerTimeout = SafeParcelReader.readLong(parcel, header); break;
        case 10: triggeredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR); break;
        case 11: timeToLive = SafeParcelReader.readLong(parcel, header); break;
        case 12: expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ConditionalUserPropertyParcel(packageName, origin, userAttribute, creationTimestamp,
        active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
  }

  @Override
  public ConditionalUserPropertyParcel[] newArray(int size) {
    return new ConditionalUserPropertyParcel[size];
  }
}
