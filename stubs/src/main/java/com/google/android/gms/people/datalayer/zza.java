// Stand-in for Play services' parcel creator of the metadata (its name as the shrinker left it):
// reads what AutocompleteMetadata.writeToParcel writes: payload (2), version (3), source (4).
package com.google.android.gms.people.datalayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator<AutocompleteMetadata> {
  @Override
  public AutocompleteMetadata createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    byte[] payload = null;
    long version = 0;
    String source = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 2: payload = SafeParcelReader.createByteArray(in, header); break;
        case 3: version = SafeParcelReader.readLong(in, header); break;
        case 4: source = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new AutocompleteMetadata(payload, version, source);
  }

  @Override
  public AutocompleteMetadata[] newArray(int size) {
    return new AutocompleteMetadata[size];
  }
}
