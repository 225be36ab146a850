// Stand-in for Play services' parcel creator of a key filter inclusion (its name as the shrinker
// left it): zza writes KeyFilterImpl.Inclusion and createFromParcel reads it back: versionCode (1),
// keys (2), namespaces (3), tags (4).
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzn implements Parcelable.Creator<KeyFilterImpl.Inclusion> {
  static void zza(KeyFilterImpl.Inclusion value, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, value.getVersionCode());
    SafeParcelWriter.writeStringArray$ar$ds(out, 2, value.getKeys());
    SafeParcelWriter.writeStringArray$ar$ds(out, 3, value.getNamespaces());
    SafeParcelWriter.writeStringArray$ar$ds(out, 4, value.getTags());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public KeyFilterImpl.Inclusion createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    String[] keys = null;
    String[] namespaces = null;
    String[] tags = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: keys = SafeParcelReader.createStringArray(in, header); break;
        case 3: namespaces = SafeParcelReader.createStringArray(in, header); break;
        case 4: tags = SafeParcelReader.createStringArray(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new KeyFilterImpl.Inclusion(versionCode, keys, namespaces, tags);
  }

  @Override
  public KeyFilterImpl.Inclusion[] newArray(int size) {
    return new KeyFilterImpl.Inclusion[size];
  }
}
