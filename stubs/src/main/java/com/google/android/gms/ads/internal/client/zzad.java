// Stand-in for the older ads SDK's mobile ads settings parcel creator (its name as the shrinker
// left it): the version (1), the analytics flag (2) and the tracking id (3).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes the version, analytics flag and tracking id as fields 1 to 3 under one object header, and
 * reads them back. Reading skips unknown field ids, and a missing field keeps 0, false or null.
 */
public final class zzad implements Parcelable.Creator<MobileAdsSettingsParcel> {
  static void zza(MobileAdsSettingsParcel parcel, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, parcel.versionCode);
    SafeParcelWriter.writeBoolean(out, 2, parcel.zztK);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(out, 3, parcel.zztL);
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public MobileAdsSettingsParcel createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int versionCode = 0;
    boolean analyticsEnabled = false;
    String trackingId = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: versionCode = SafeParcelReader.readInt(in, header); break;
        case 2: analyticsEnabled = SafeParcelReader.readBoolean(in, header); break;
        case 3: trackingId = SafeParcelReader.createString(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new MobileAdsSettingsParcel(versionCode, analyticsEnabled, trackingId);
  }

  @Override
  public MobileAdsSettingsParcel[] newArray(int size) {
    return new MobileAdsSettingsParcel[size];
  }
}
