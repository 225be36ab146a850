// Stand-in for Play services' SafeParcelWriter (its name as the shrinker left it): zza(parcel)
// begins an object and zzc ends it; the other forms write one field (a null value writes nothing).
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class zzbij {
  private zzbij() {}

  public static int zza(Parcel parcel) {
    return SafeParcelWriter.beginObjectHeader(parcel);
  }

  public static void zzc(Parcel parcel, int header) {
    SafeParcelWriter.finishVariableData(parcel, header);
  }

  public static void zza(Parcel parcel, int id, boolean value) {
    SafeParcelWriter.writeBoolean(parcel, id, value);
  }

  public static void zza(Parcel parcel, int id, int value) {
    SafeParcelWriter.writeInt(parcel, id, value);
  }

  public static void zza(Parcel parcel, int id, long value) {
    SafeParcelWriter.writeLong(parcel, id, value);
  }

  public static void zza(Parcel parcel, int id, double value) {
    SafeParcelWriter.writeDouble(parcel, id, value);
  }

  public static void zza$ar$ds$629391d1_0(Parcel parcel, int id, Long value) {
    SafeParcelWriter.writeLongObject$ar$ds(parcel, id, value);
  }

  public static void zza$ar$ds$47a1df7f_0(Parcel parcel, int id, String value) {
    SafeParcelWriter.writeString$ar$ds(parcel, id, value);
  }

  public static void zza$ar$ds$d27e198_0(Parcel parcel, int id, byte[] value) {
    SafeParcelWriter.writeByteArray$ar$ds(parcel, id, value);
  }

  public static void zza$ar$ds$e01d6d68_0(Parcel parcel, int id, Parcelable value, int flags) {
    SafeParcelWriter.writeParcelable$ar$ds(parcel, id, value, flags);
  }

  public static void zzc$ar$ds$9abc90b6_0(Parcel parcel, int id, List<? extends Parcelable> value) {
    SafeParcelWriter.writeTypedList$ar$ds(parcel, id, value);
  }
}
