/*
 * Rebuilds a beacon info object from a safe-parcel stream. It reads the object header to find
 * where the object ends, then walks field headers up to that point, picking out the namespace,
 * type and content fields by id and skipping any other id.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeaconInfoImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // End position of this object in the parcel; the loop stops there and ensureAtEnd checks it.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel stay null, so a parcel with no known fields yields an object
    // with all three values null.
    String namespace = null;
    String type = null;
    byte[] content = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readInt = parcel.readInt();
      switch (SafeParcelReader.getFieldId(readInt)) {
        case 2:
          namespace = SafeParcelReader.createString(parcel, readInt);
          break;
        case 3:
          type = SafeParcelReader.createString(parcel, readInt);
          break;
        case 4:
          content = SafeParcelReader.createByteArray(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new BeaconStateImpl$BeaconInfoImpl(namespace, type, content);
  }

  @Override
  public final Object[] newArray(int i) {
    return new BeaconStateImpl$BeaconInfoImpl[i];
  }
}
