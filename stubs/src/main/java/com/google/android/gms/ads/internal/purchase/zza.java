// Stand-in for the older ads SDK's in-app purchase parcel creator (its name as the shrinker left
// it): the listener (3), purchase manager (4), context (5) and purchase listener (6) go as binders
// of their object wrappers.
package com.google.android.gms.ads.internal.purchase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zza implements Parcelable.Creator<GInAppPurchaseManagerInfoParcel> {
  static void zza(GInAppPurchaseManagerInfoParcel parcel, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeIBinder$ar$ds(out, 3, parcel.zziL());
    SafeParcelWriter.writeIBinder$ar$ds(out, 4, parcel.zziM());
    SafeParcelWriter.writeIBinder$ar$ds(out, 5, parcel.zziN());
    SafeParcelWriter.writeIBinder$ar$ds(out, 6, parcel.zziK());
    SafeParcelWriter.finishVariableData(out, header);
  }

  @Override
  public GInAppPurchaseManagerInfoParcel createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    IBinder listener = null;
    IBinder purchaseManager = null;
    IBinder context = null;
    IBinder purchaseListener = null;
    while (in.dataPosition() < end) {
      int header = in.readInt();
      switch (SafeParcelReader.getFieldId(header)) {
        case 3: listener = SafeParcelReader.readIBinder(in, header); break;
        case 4: purchaseManager = SafeParcelReader.readIBinder(in, header); break;
        case 5: context = SafeParcelReader.readIBinder(in, header); break;
        case 6: purchaseListener = SafeParcelReader.readIBinder(in, header); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new GInAppPurchaseManagerInfoParcel(listener, purchaseManager, context, purchaseListener);
  }

  @Override
  public GInAppPurchaseManagerInfoParcel[] newArray(int size) {
    return new GInAppPurchaseManagerInfoParcel[size];
  }
}
