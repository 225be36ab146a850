// Stand-in for the older Play services' SafeParcelWriter (its name as the shrinker left it): zzH
// begins an object, zzI ends it, zza writes a value, zzc an int. A null value is skipped unless
// the last argument asks for it to be written as empty.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzd {
  private zzd() {}

  public static int zzH(Parcel parcel, int id) {
    return SafeParcelWriter.beginVariableData(parcel, id);
  }

  public static void zzI(Parcel parcel, int start) {
    SafeParcelWriter.finishVariableData(parcel, start);
  }

  public static void zzc(Parcel parcel, int id, int value) {
    SafeParcelWriter.writeInt(parcel, id, value);
  }

  public static void zza(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null && writeNull) {
      SafeParcelWriter.writeHeader(parcel, id, 0);
    } else {
      SafeParcelWriter.writeString$ar$ds(parcel, id, value);
    }
  }

  public static void zza(Parcel parcel, int id, byte[] value, boolean writeNull) {
    if (value == null && writeNull) {
      SafeParcelWriter.writeHeader(parcel, id, 0);
    } else {
      SafeParcelWriter.writeByteArray$ar$ds(parcel, id, value);
    }
  }

  public static void zza(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    if (value == null && writeNull) {
      SafeParcelWriter.writeHeader(parcel, id, 0);
    } else {
      SafeParcelWriter.writeParcelable$ar$ds(parcel, id, value, flags);
    }
  }
}
